/*
 * Lets the user edit the stored real name and card number and send them off. The stored values are
 * decrypted from AppConfig into the two fields. A text watcher keeps submit enabled only while
 * both fields are non-empty, and submit runs UserRegisterInfoUpdataTask. The String[] result
 * either opens a prompt to register through UserRegisterNewActivity, or stores the new values
 * encrypted and closes the screen. A RegisterSuccessEvent heard on the bus between onResume and
 * onPause closes the screen with result 1002.
 */
package com.lanrelor.basichosptial.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.UserRegisterInfoUpdataTask;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.MarqueeTextView;

import zj.health.patient.AppConfig;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;

public class UserRegisterInfoUpdataActivity extends BaseLoadingActivity<String[]> {

    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.user_update_name)
    EditText name;
    @InjectView(R.id.user_register_card)
    EditText card;
    @InjectView(R.id.header_title)
    MarqueeTextView title;

    private AppConfig config;

    /**
     * One watcher is shared by both fields, so editing either one checks the pair again. It reads
     * submit, so it must not fire before injection.
     */
    private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {

        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(isEnbale());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_change_info_new);
        Views.inject(this);
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void init() {
        config = AppConfig.getInstance(this);
        String cardNumber = config.getDecrypt("treate_card");
        String realName = config.getDecrypt("real_name");
        card.setText(cardNumber);
        name.setText(realName);
        title.setText(R.string.user_change_ingo_1);
        // The listeners are added after setText, so filling the fields here does not run the
        // watcher; onResume sets the first enabled state instead.
        name.addTextChangedListener(submitStatus);
        card.addTextChangedListener(submitStatus);
    }

    /**
     * TextUtils.isEmpty treats null and zero-length text as empty, so text made only of spaces
     * still counts as filled.
     */
    private boolean isEnbale() {
        return !TextUtils.isEmpty(name.getText()) &&
                !TextUtils.isEmpty(card.getText());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A 101 from the registration screen closes this screen too; requestCode is not checked.
        if (resultCode == 101) {
            finish();
        }
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        finish();
    }

    @OnClick(R.id.user_register_btn)
    public void register() {
        Intent i = new Intent(this, UserRegisterNewActivity.class);
        startActivityForResult(i, 100);
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Sends the text exactly as typed, without trimming; the card number comes before the name
        // in the arguments.
        new UserRegisterInfoUpdataTask(this, this).setClass(card.getText().toString(), name.getText().toString()).requestIndex();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        submit.setEnabled(isEnbale());
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        // 1002 is the code that UserRegisterHistoryActivity treats as a reason to refresh its
        // list.
        setResult(1002);
        finish();
    }

    @Override
    public void onLoadFinish(String[] result) {
        // A first element of "0" opens the register prompt. Any other value counts as success: the
        // typed values are stored encrypted and the screen closes. An empty array throws
        // ArrayIndexOutOfBoundsException here.
        if ("0".equals(result[0])) {
            showRegisterDialog();
        } else {
            config.storeEncrypt("real_name", name.getText().toString());
            config.storeEncrypt("treate_card", card.getText().toString());
            finish();
        }
    }

    public void showRegisterDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(R.string.tip);
        builder.setMessage(R.string.register_dialog_msg_tip);
        builder.setCancelable(true);
        // The positive button starts registration with request code 100, the same as the register
        // button. The negative button has no listener, so it only dismisses the dialog.
        builder.setPositiveButton(R.string.user_register, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(UserRegisterInfoUpdataActivity.this, UserRegisterNewActivity.class);
                startActivityForResult(i, 100);
            }
        }).setNegativeButton(R.string.tip_cancel, null);
        builder.show();

    }
}
