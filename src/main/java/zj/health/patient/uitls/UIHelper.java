/*
 * Builds confirmation dialogs that share one shape: the tip title, a message chosen per method, a
 * cancel button with no listener, and an OK button that runs the caller's click listener. Each
 * method returns the dialog without showing it, so the caller must call show. The builder's
 * context must be able to host a window, normally an Activity.
 */
package zj.health.patient.uitls;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;

import com.lanrelor.zj.hz.patient.R;

public final class UIHelper {

    /**
     * Uses the tip_register message. The OK listener receives the dialog and
     * DialogInterface.BUTTON_POSITIVE as the button id.
     */
    public static Dialog exit(Context c, OnClickListener click) {
        AlertDialog.Builder b = new AlertDialog.Builder(c);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_register);
        // A null listener still dismisses the dialog, because AlertDialog buttons dismiss by
        // default.
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, click);
        return b.create();
    }

    /**
     * Same layout as exit, with the tip_register_2 message.
     */
    public static Dialog cancel(Context c, OnClickListener click) {
        AlertDialog.Builder b = new AlertDialog.Builder(c);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_register_2);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, click);
        return b.create();
    }

    /**
     * Same layout, with the tip_register_1 message.
     */
    public static Dialog exit1(Context c, OnClickListener click) {
        AlertDialog.Builder b = new AlertDialog.Builder(c);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_register_1);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, click);
        return b.create();
    }

    /**
     * Same layout, with tip_ccb_pay. bank_icbc, pay and getPass differ only in their message
     * resource.
     */
    public static Dialog bank(Context c, OnClickListener click) {
        AlertDialog.Builder b = new AlertDialog.Builder(c);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_ccb_pay);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, click);
        return b.create();
    }

    public static Dialog bank_icbc(Context c, OnClickListener click) {
        AlertDialog.Builder b = new AlertDialog.Builder(c);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_icbc_pay);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, click);
        return b.create();
    }

    public static Dialog pay(Context c, OnClickListener click) {
        AlertDialog.Builder b = new AlertDialog.Builder(c);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_ccb_pay_1);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, click);
        return b.create();
    }

    public static Dialog getPass(Context c, OnClickListener click) {
        AlertDialog.Builder b = new AlertDialog.Builder(c);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_find_pass);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, click);
        return b.create();
    }
}
