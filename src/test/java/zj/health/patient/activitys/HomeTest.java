/*
 * Drives HomeActivity. Each home tile must start its screen, and auto-login must switch the user
 * icon only when the stored password is right. Logging out in UserCenterActivity must switch the
 * icon back on resume, and back must be pressed twice to close. Each test starts logged out
 * because AppContext's login state is static and shared.
 */
package zj.health.patient.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.ImageButton;

import com.lanrelor.basichosptial.register.RegisterNoteActivity;
import com.lanrelor.basichosptial.user.UserCenterActivity;
import com.lanrelor.zj.hz.patient.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.AppTestBase;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.uitls.AesUtils;

public class HomeTest extends AppTestBase {

    @Before
    public void loggedOut() {
        // Without this reset, a login left by an earlier test would carry over.
        AppContext.isLogin = false;
        AppContext.session = null;
    }

    private HomeActivity start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    @Test
    public void eachItemOpensItsScreen() {
        HomeActivity home = start();
        // ids and screens are parallel arrays: clicking the i-th view must start the i-th
        // activity. home_item_4 is checked apart because it only shows a tip toast.
        int[] ids = {R.id.home_item_1, R.id.home_item_2, R.id.home_item_3, R.id.home_item_5, R.id.home_item_6,
                R.id.home_item_7, R.id.home_item_8, R.id.home_more, R.id.home_login};
        Class<?>[] screens = {RegisterNoteActivity.class, WebActivity.class, SymptomCheckActivity.class,
                DepartmentListActivity.class, HospitalWebDetailActivity.class, ArticleTabCategroryActivity.class,
                HealthCategoryActivity.class, MoreMainActivity.class, UserCenterActivity.class};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own click started.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(R.id.home_item_4).performClick();
        assertEquals(home.getString(R.string.function_tip), toast());
    }

    private int userIcon(HomeActivity home) {
        // Reads the resource the login button's drawable was created from, which tells the
        // logged-in icon from the logged-out one.
        return shadowOf(((ImageButton) home.findViewById(R.id.home_login)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void autoLoginSwitchesTheIconLogoutBackAndAWrongPasswordDoesNot() {
        AppConfig config = AppConfig.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        // Auto-login reads the user name, the flag and the password encrypted with the user name
        // as key; the first run stores a wrong password, so login must fail.
        config.set("user_name", "13800138000");
        config.set("auto_login", "1");
        config.set("pass_word", AesUtils.encryptValue("13800138000", "wrong"));
        HomeActivity home = start();
        assertFalse(AppContext.isLogin);
        assertEquals(R.drawable.btn_user_unlogin_selector_nbyy, userIcon(home));

        config.set("pass_word", AesUtils.encryptValue("13800138000", "123456"));
        // A new HomeActivity is built so auto-login runs again with the right password; the
        // controller is kept to pause and resume it.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        assertTrue(AppContext.isLogin);
        assertEquals(R.drawable.btn_user_logined_selector_nbyy, userIcon(controller.get()));

        // logging out in the user centre switches it back when home shows again
        controller.pause();
        // The user centre is a separate activity; only AppContext's static login state connects
        // its logout to home.
        Robolectric.buildActivity(UserCenterActivity.class).setup().get().findViewById(R.id.user_center_logout).performClick();
        controller.resume();
        assertFalse(AppContext.isLogin);
        assertEquals(R.drawable.btn_user_unlogin_selector_nbyy, userIcon(controller.get()));
    }

    @Test
    public void backTwiceCloses() {
        HomeActivity home = start();
        // The first back press only shows exit_tip and leaves the activity running; the second
        // press, sent straight after, finishes it.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(home.getString(R.string.exit_tip), toast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }
}
