/*
 * Robolectric tests of appointment booking against the test server: notice screen, department
 * search, doctor list, confirm screen with SMS code, booked detail and booking history, plus
 * logged-out, unknown-patient, wrong-code and back-key cases. Screens are chained by taking the
 * intent a screen started (next) and building the target from it (start), so each step gets
 * exactly the extras the previous one put. The click, type and start helpers call idle() before
 * returning, and assertions follow those calls.
 */
package com.lanrelor.basichosptial.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UserRegisterHistoryActivity;
import com.lanrelor.basichosptial.user.UserRegisterNewActivity;
import com.lanrelor.zj.hz.patient.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.patient.AppContext;
import zj.health.patient.AppTestBase;

public class RegisterTest extends AppTestBase {

    /**
     * Books the first doctor of the surgery department for the seed patient, then checks that the
     * number is taken and that the booking appears in the history.
     */
    @Test
    public void loggedInPatientBooksANumberThatLeavesThePoolAndShowsInTheHistory() {
        login();
        RegisterNoteActivity note = Robolectric.buildActivity(RegisterNoteActivity.class).setup().get();
        click(note, R.id.register_note_submit_1);
        RegisterDepartListStackActivity departs = start(RegisterDepartListStackActivity.class, next(note));
        search(departs, "普外");
        // With a null view, performItemClick on the wrapped ListView still fires the item listener
        // for the first row left after the search.
        tree(departs).getWrappedList().performItemClick(null, 0, 0);
        RegisterOutpatientListActivity doctors = start(RegisterOutpatientListActivity.class, next(departs));
        assertEquals("孙强", rowValue(tree(doctors), 0, R.id.key));
        tree(doctors).getWrappedList().performItemClick(null, 0, 0);
        // Kept so the same doctor and slot can be opened a second time after booking.
        Intent toSubmit = next(doctors);
        RegisterSubmitActivity submit = start(RegisterSubmitActivity.class, toSubmit);
        assertEquals("张三", text(submit, R.id.register_submit_name));
        assertEquals("第1号   08:00", text(submit, R.id.register_submit_num));
        // Asks for an SMS code; the test server records the message, so code() can read it back.
        click(submit, R.id.register_submit_v);
        type(submit, R.id.register_submit_valid, code());
        click(submit, R.id.submit);
        RegisterDetailActivity detail = start(RegisterDetailActivity.class, next(submit));
        // Row 3 of the detail group holds the booked number; it is read as a child view, so it
        // must already be added to the group.
        assertEquals("1号", rowValue((android.view.ViewGroup) detail.findViewById(R.id.list_view), 3));
        click(detail, R.id.submit);
        assertTrue(detail.isFinishing());

        RegisterSubmitActivity again = start(RegisterSubmitActivity.class, toSubmit);
        // Number 1 has left the pool, so the next free number for the same slot is 2, ten minutes
        // later.
        assertEquals("第2号   08:10", text(again, R.id.register_submit_num));
        UserRegisterHistoryActivity history = start(UserRegisterHistoryActivity.class, new Intent().putExtra("type", 0));
        ListView list = (ListView) history.findViewById(android.R.id.list);
        boolean found = false;
        // Rows without a value view are skipped by the null check; found is OR-ed over every row,
        // so the department may sit at any position.
        for (int i = 0; i < list.getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list).findViewById(R.id.value);
            found |= v != null && "普外科".equals(((TextView) v).getText().toString());
        }
        assertTrue(found);
    }

    @Test
    public void bookingWhileLoggedOutOpensTheLoginScreen() {
        // Only the flag is cleared; the session is left untouched.
        AppContext.isLogin = false;
        RegisterNoteActivity note = Robolectric.buildActivity(RegisterNoteActivity.class).setup().get();
        click(note, R.id.register_note_submit_1);
        Intent i = next(note);
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing from extra fails this check just like a wrong
        // value.
        assertEquals(1, i.getIntExtra("from", 0));
    }

    @Test
    public void departmentSearchFilters() {
        RegisterDepartListStackActivity departs = Robolectric.buildActivity(RegisterDepartListStackActivity.class).setup().get();
        idle();
        // Seven departments before filtering. A one-character search narrows the list to one; a
        // search with no match empties it and shows the second no-data text.
        assertEquals(7, tree(departs).getAdapter().getCount());
        search(departs, "骨");
        assertEquals(1, tree(departs).getAdapter().getCount());
        assertEquals("骨科", rowValue(tree(departs), 0, R.id.list_item_single_key_text));
        search(departs, "眼科");
        assertEquals(0, tree(departs).getAdapter().getCount());
        assertEquals(View.VISIBLE, departs.findViewById(R.id.emptyview).getVisibility());
        assertEquals(str(R.string.register_no_data_2), text(departs, R.id.emptyview));
    }

    @Test
    public void unknownPatientIsOfferedANewPatientRecord() {
        login();
        RegisterSubmitActivity submit = start(RegisterSubmitActivity.class, submitIntent());
        // A name and card with no patient record, so tapping the number row asks whether to create
        // one.
        type(submit, R.id.register_submit_name, "王五");
        type(submit, R.id.register_submit_treatcard, "0099999999");
        click(submit, R.id.register_submit_no_layout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(str(R.string.register_dialog_msg_tip), shadowOf(dialog).getMessage().toString());
        // Confirming starts the new-record screen for a result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(UserRegisterNewActivity.class.getName(),
                shadowOf(submit).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        login();
        RegisterSubmitActivity submit = start(RegisterSubmitActivity.class, submitIntent());
        click(submit, R.id.register_submit_v);
        assertEquals(str(R.string.user_sms_msg), toast());
        // Picks a six-digit code that always differs from the one sent: if the sent code is
        // 111111, 222222 is typed, otherwise 111111.
        type(submit, R.id.register_submit_valid, code().equals("111111") ? "222222" : "111111");
        click(submit, R.id.submit);
        assertEquals("验证码错误", toast());
        // A refused code starts no screen.
        assertNull(shadowOf(submit).getNextStartedActivity());
    }

    @Test
    public void leavingTheConfirmScreenAsksFirst() {
        login();
        RegisterSubmitActivity submit = start(RegisterSubmitActivity.class, submitIntent());
        // onKeyDown is called directly with BACK; the screen stays open and shows a confirm
        // dialog.
        submit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(submit.isFinishing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(str(R.string.tip_register), shadowOf(dialog).getMessage().toString());
        // Confirming the dialog is what finishes the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(submit.isFinishing());
    }

    @Test
    public void departmentListScreenOpensTheTappedDepartment() {
        RegisterDepartListActivity departs = start(RegisterDepartListActivity.class, new Intent());
        ListView list = (ListView) departs.findViewById(android.R.id.list);
        assertEquals(7, list.getCount());
        // Position and id are both 3; in the seed data that row is the surgery department with
        // code 0301.
        list.performItemClick(null, 3, 3);
        Intent i = next(departs);
        assertEquals("0301", i.getStringExtra("dept_code"));
        assertEquals("普外科", i.getStringExtra("dept_name"));
    }

    /** A real login as the seed's patient 张三 through the login screen. */
    private static void login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.user_name, "13800138000");
        type(login, R.id.user_pass, "123456");
        click(login, R.id.submit);
        // Fails here unless the login finished within the click's idle.
        assertTrue(AppContext.isLogin);
    }

    /** 心血管内科, 王建国, 2024-06-11 morning: what the schedule list passes on. */
    private static Intent submitIntent() {
        RegisterInfoModel m = new RegisterInfoModel();
        m.admit_date = "2024-06-11";
        m.deprt_code = "0101";
        m.dept_name = "心血管内科";
        m.doctor_name = "王建国";
        m.doctor_id = "D1001";
        m.queue_no = "1";
        m.admit_range = "星期二";
        return new Intent().putExtra("model", m);
    }

    private static String code() {
        // Strips every non-digit from the last SMS to the login phone, so the message must hold no
        // digits other than the code.
        return server.lastSms("13800138000").replaceAll("\\D", "");
    }

    private static void search(Activity a, String text) {
        // A finished filter is detected only by a change in row count. A search that leaves the
        // count unchanged waits all 200 rounds of 10 ms, about 2 seconds, before going on.
        int before = tree(a).getAdapter().getCount();
        type(a, R.id.search_edit, text);
        // the adapter's Filter runs on its own thread
        for (int i = 0; i < 200 && tree(a).getAdapter().getCount() == before; i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
    }

    private static <T extends Activity> T start(Class<T> c, Intent i) {
        // setClass replaces the component and changes the passed intent, so both a bare new
        // Intent() and an intent taken from next() open c. Reusing toSubmit works because it
        // targets the same class.
        T a = Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
        idle();
        return a;
    }

    private static Intent next(Activity a) {
        // Removes and returns the oldest started intent; with none left it gives null.
        return shadowOf(a).getNextStartedActivity();
    }

    private static StickyListHeadersListView tree(Activity a) {
        return (StickyListHeadersListView) a.findViewById(R.id.list_view);
    }

    private static String rowValue(StickyListHeadersListView l, int p, int id) {
        // Rows are built against the wrapped ListView as parent and with no convertView, so each
        // call inflates a new row.
        return ((TextView) l.getAdapter().getView(p, null, l.getWrappedList()).findViewById(id)).getText().toString();
    }

    private static String rowValue(android.view.ViewGroup l, int p) {
        // getChildAt counts only views already added to the group.
        return ((TextView) l.getChildAt(p).findViewById(R.id.value)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String str(int id) {
        // Resolved through the application, so assertions compare against the app's own string
        // resources.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
