/*
 * Robolectric tests of the account screens: sign-up with an SMS code, login failures, logout,
 * password change and SMS reset, editing user info, finding or creating a patient record, listing
 * and cancelling a booking, and answering callers after recreation. Each test starts logged out by
 * clearing the shared AppContext fields. login(phone) fakes a session on the test server, while
 * logIn drives the real login screen. account adds a user with password abc123 straight into the
 * server's users array, and several tests read server.data afterwards to check what a request
 * stored.
 */
package com.lanrelor.basichosptial.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.zj.hz.patient.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.AppTestBase;

public class UserTest extends AppTestBase {

    @Before
    public void loggedOut() {
        AppContext.isLogin = false;
        AppContext.session = null;
    }

    /**
     * Signs up a new phone with the SMS code, then logs in through the gate the user centre opens
     * and checks that the user centre shows the phone.
     */
    @Test
    public void signUpWithTheSmsCodeThenLogInFromTheUserCentre() {
        UserRegisterActivity reg = Robolectric.buildActivity(UserRegisterActivity.class).setup().get();
        type(reg, R.id.user_phone, "13600136000");
        click(reg, R.id.user_config_num);
        assertEquals(str(R.string.user_sms_msg), toast());
        type(reg, R.id.user_ver, server.lastSms("13600136000").replaceAll("\\D", ""));
        type(reg, R.id.user_pass, "abc123");
        type(reg, R.id.user_config_pass, "abc123");
        click(reg, R.id.submit);
        assertEquals(str(R.string.user_sign_success), toast());
        // The sign-up screen starts a screen carrying the phone; that intent is later handed to
        // the login screen.
        Intent back = shadowOf(reg).getNextStartedActivity();
        assertEquals("13600136000", back.getStringExtra("phone"));

        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        // Opening the user centre while logged out starts the login screen for a result, with from
        // = 1.
        IntentForResult gate = shadowOf(center).getNextStartedActivityForResult();
        assertEquals(1, gate.intent.getIntExtra("from", 0));
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, gate.intent).setup();
        // Delivers the sign-up intent through onNewIntent; only the password is typed afterwards,
        // so the login must take the phone from that intent.
        c.newIntent(back);
        type(c.get(), R.id.user_pass, "abc123");
        click(c.get(), R.id.submit);
        assertTrue(AppContext.isLogin);
        assertEquals(LoginActivity.RESULT_CODE, shadowOf(c.get()).getResultCode());
        // Results are not routed between screens here, so the login result is handed to the user
        // centre by hand before its phone field is read.
        shadowOf(center).receiveResult(gate.intent, LoginActivity.RESULT_CODE, null);
        assertEquals("13600136000", text(center, R.id.user_center_phone));
    }

    @Test
    public void wrongCodeAndWrongPasswordAreRefused() {
        UserRegisterActivity reg = Robolectric.buildActivity(UserRegisterActivity.class).setup().get();
        type(reg, R.id.user_phone, "13600136001");
        click(reg, R.id.user_config_num);
        // A code that differs from the one sent is refused with a toast and starts no screen.
        type(reg, R.id.user_ver, "12345");
        type(reg, R.id.user_pass, "abc123");
        type(reg, R.id.user_config_pass, "abc123");
        click(reg, R.id.submit);
        assertEquals("验证码错误", toast());
        assertNull(shadowOf(reg).getNextStartedActivity());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.user_name, "13800138000");
        // Right phone, wrong password: the screen stays open and the login flag stays false.
        type(login, R.id.user_pass, "654321");
        click(login, R.id.submit);
        assertEquals("用户名或密码错误", toast());
        assertFalse(AppContext.isLogin);
        assertFalse(login.isFinishing());
    }

    @Test
    public void logoutFromTheUserCentre() {
        login("13800138000");
        AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        // Stored values logout must reset: auto_login goes to "0" and the saved password to "".
        config.set("auto_login", "1");
        config.set("pass_word", "x");
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        assertEquals("13800138000", text(center, R.id.user_center_phone));
        click(center, R.id.user_center_logout);
        assertFalse(AppContext.isLogin);
        assertNull(AppContext.session);
        assertEquals("0", config.get("auto_login"));
        assertEquals("", config.get("pass_word"));
        assertTrue(center.isFinishing());
    }

    /**
     * Changing the password logs the user out. The result brings the user centre back to the login
     * screen, where only the new password works.
     */
    @Test
    public void changePasswordThenLogInWithTheNewOne() throws JSONException {
        // Together, account and login give a user with password abc123 and a live session without
        // touching the login screen.
        account("13700137001");
        login("13700137001");
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        click(center, R.id.user_center_pass);
        IntentForResult i = shadowOf(center).getNextStartedActivityForResult();
        UpdatePassActivity pass = Robolectric.buildActivity(UpdatePassActivity.class, i.intent).setup().get();
        type(pass, R.id.user_old_pass, "abc123");
        type(pass, R.id.user_new_pass, "xyz789");
        type(pass, R.id.user_config_pass, "xyz789");
        click(pass, R.id.submit);
        assertEquals(str(R.string.user_change_pass_success), toast());
        // On LoginActivity.RESULT_CODE the user centre starts the login screen for a result again;
        // logIn then drives that screen.
        assertFalse(AppContext.isLogin);
        assertEquals(LoginActivity.RESULT_CODE, shadowOf(pass).getResultCode());
        shadowOf(center).receiveResult(i.intent, LoginActivity.RESULT_CODE, null);
        logIn(shadowOf(center).getNextStartedActivityForResult().intent, "13700137001", "xyz789");
    }

    @Test
    public void forgottenPasswordIsSentBySms() throws JSONException {
        account("13700137002");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.user_name, "13700137002");
        click(login, R.id.user_password_find);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(str(R.string.user_chane_pass_success), toast());
        // The SMS digits are the new password; a bare intent is enough to drive the login screen.
        logIn(new Intent(), "13700137002", server.lastSms("13700137002").replaceAll("\\D", ""));
    }

    @Test
    public void myInfoIsSavedAndShownInTheUserCentre() throws JSONException {
        // The returned object is the same one held in server.data, so its fields show what the
        // update request stored.
        JSONObject user = account("13700137003");
        login("13700137003");
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        click(center, R.id.user_center_info);
        IntentForResult i = shadowOf(center).getNextStartedActivityForResult();
        UpdateUserInfoActivity info = Robolectric.buildActivity(UpdateUserInfoActivity.class, i.intent).setup().get();
        type(info, R.id.user_update_name, "王芳");
        type(info, R.id.user_update_idcard, "330106199003154322");
        type(info, R.id.user_update_treate, "0098765432");
        // The second sex option is stored as "2" and shown as 女 in the user centre.
        info.findViewById(R.id.user_update_sex_1).performClick();
        click(info, R.id.submit);
        assertEquals(str(R.string.update_success), toast());
        assertEquals("王芳", user.optString("name"));
        assertEquals("2", user.optString("sex"));
        assertEquals(UpdateUserInfoActivity.RESULT_CODE, shadowOf(info).getResultCode());
        // The user centre refreshes only after this result is handed back, which is when its name,
        // card and sex fields are read.
        shadowOf(center).receiveResult(i.intent, UpdateUserInfoActivity.RESULT_CODE, null);
        assertEquals("王芳", text(center, R.id.user_center_name));
        assertEquals("0098765432", text(center, R.id.user_center_treate_card));
        assertEquals("女", text(center, R.id.user_center_sex));
    }

    @Test
    public void patientRecordFoundOrCreated() throws JSONException {
        // A known name and card find the existing record and close the screen. An unknown pair
        // shows a not-found toast and a dialog; confirming opens the new-record screen, and its
        // result closes the record screen.
        UserRegisterInfoUpdataActivity record = Robolectric.buildActivity(UserRegisterInfoUpdataActivity.class).setup().get();
        type(record, R.id.user_update_name, "张三");
        type(record, R.id.user_register_card, "0012345678");
        click(record, R.id.submit);
        assertEquals("已找到就诊档案", toast());
        assertTrue(record.isFinishing());

        record = Robolectric.buildActivity(UserRegisterInfoUpdataActivity.class).setup().get();
        type(record, R.id.user_update_name, "赵敏");
        type(record, R.id.user_register_card, "0000000000");
        click(record, R.id.submit);
        assertEquals("未找到就诊档案", toast());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        IntentForResult i = shadowOf(record).getNextStartedActivityForResult();
        UserRegisterNewActivity create = Robolectric.buildActivity(UserRegisterNewActivity.class, i.intent).setup().get();
        type(create, R.id.user_name, "赵敏");
        type(create, R.id.user_id_card, "330105199207085625");
        type(create, R.id.user_address, "杭州市上城区解放路12号");
        type(create, R.id.user_work_place, "浙江大学");
        type(create, R.id.user_tel, "0571-87651234");
        type(create, R.id.user_phone, "13600136002");
        click(create, R.id.submit);
        assertEquals("建档成功", toast());
        // 101 is the create screen's result code; handing it back makes the record screen finish.
        assertEquals(101, shadowOf(create).getResultCode());
        shadowOf(record).receiveResult(i.intent, 101, null);
        assertTrue(record.isFinishing());
        JSONArray patients = server.data.getJSONArray("patients");
        // The new record is the last entry of the server's patients array.
        JSONObject made = patients.getJSONObject(patients.length() - 1);
        // No nation was typed, yet the stored record holds 汉族.
        assertEquals("汉族", made.getString("nation"));
        assertEquals("13600136002", made.getString("mobile_phone"));
        assertEquals("0571-87651234", made.getString("family_phone"));
        // Under the treate_card key AppConfig keeps the typed ID card number, encrypted, and
        // getDecrypt reads it back.
        assertEquals("330105199207085625", AppConfig.getInstance(create).getDecrypt("treate_card"));
    }

    /**
     * Lists the logged-in phone's bookings and opens the first. Cancelling it must remove booking
     * 1001 on the server, return its number to the doctor's free pool and refresh the history
     * list.
     */
    @Test
    public void bookingListedShownAndCancelled() throws JSONException {
        login("13800138000");
        UserRegisterHistoryActivity history = Robolectric.buildActivity(UserRegisterHistoryActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        idle();
        ListView list = history.f.getListView();
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("心血管内科", ((TextView) row.findViewById(R.id.value)).getText().toString());
        list.performItemClick(row, 0, 0);
        IntentForResult i = shadowOf(history).getNextStartedActivityForResult();
        UserRegisterDetailActivity detail = Robolectric.buildActivity(UserRegisterDetailActivity.class, i.intent).setup().get();
        idle();
        View dept = ((android.view.ViewGroup) detail.findViewById(R.id.list_view)).getChildAt(0);
        assertEquals("心血管内科", ((TextView) dept.findViewById(R.id.value)).getText().toString());
        click(detail, R.id.submit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // 1002 is the detail screen's result after a cancellation.
        assertEquals(1002, shadowOf(detail).getResultCode());
        assertFalse(server.data.getJSONObject("bookings").getJSONArray("13800138000").toString().contains("\"id\":1001"));
        JSONArray pool = server.data.getJSONArray("number_pool");
        String freed = "";
        // Scans the pool for the doctor and clinic day of the cancelled booking; if several
        // entries match, the last one wins.
        for (int p = 0; p < pool.length(); p++) {
            JSONObject e = pool.getJSONObject(p);
            if ("D1001".equals(e.getString("doct_id")) && "2024-06-10".equals(e.getString("clinic_date"))) {
                freed = e.getJSONArray("free").toString();
            }
        }
        // The cancelled number 5 is free again.
        assertTrue(freed.contains("\"reg_no\":\"5\""));
        shadowOf(history).receiveResult(i.intent, 1002, null);
        idle();
        // The list is rebuilt after the result, so the first row now holds the next booking.
        row = list.getAdapter().getView(0, null, list);
        assertEquals("消化内科", ((TextView) row.findViewById(R.id.value)).getText().toString());
    }

    @Test
    public void loginAndMyInfoStillAnswerTheirCallerAfterRecreation() throws JSONException {
        account("13700137004");
        // recreate() destroys the screen and builds it again from saved state; the result code
        // must still be set after the rebuild.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("from", 1)).setup().recreate().get();
        type(login, R.id.user_name, "13700137004");
        type(login, R.id.user_pass, "abc123");
        click(login, R.id.submit);
        assertEquals(LoginActivity.RESULT_CODE, shadowOf(login).getResultCode());

        // The same check for the user info screen, opened with from = 1 and recreated before it is
        // filled in.
        UpdateUserInfoActivity info = Robolectric.buildActivity(UpdateUserInfoActivity.class, new Intent().putExtra("from", 1)).setup().recreate().get();
        type(info, R.id.user_update_name, "李四");
        type(info, R.id.user_update_idcard, "330106199003154322");
        type(info, R.id.user_update_treate, "0098765431");
        click(info, R.id.submit);
        assertEquals(UpdateUserInfoActivity.RESULT_CODE, shadowOf(info).getResultCode());
    }

    /**
     * Drives the real login screen; it must log in and finish.
     */
    private void logIn(Intent intent, String phone, String pass) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(login, R.id.user_name, phone);
        type(login, R.id.user_pass, pass);
        click(login, R.id.submit);
        assertTrue(AppContext.isLogin);
        assertTrue(login.isFinishing());
    }

    private static JSONObject account(String phone) throws JSONException {
        // Every account made here shares the password abc123.
        JSONObject u = new JSONObject().put("phone", phone).put("password", "abc123");
        server.data.getJSONArray("users").put(u);
        return u;
    }

    private static void login(String phone) {
        // Sets up a logged-in state without the login screen: a server session, the shared flag,
        // and the stored user name, which the user centre shows as its phone.
        AppContext.session = server.newSession(phone);
        AppContext.isLogin = true;
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).setUserName(phone);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Lets work posted by the click run before the test asserts.
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
