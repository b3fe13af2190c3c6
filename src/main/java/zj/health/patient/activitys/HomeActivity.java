/*
 * Home screen that lays out a three-page banner pager with dot indicators and a caption, and opens
 * a feature screen when a tile is clicked. It keeps the login button's image in step with the
 * login state. On each resume it resumes the pager and checks login. When the user is not logged
 * in but auto-login is enabled with saved credentials, it starts a login request whose success
 * callback switches the button to its logged-in image. A back press has to be repeated within
 * three seconds to finish, and an incoming intent with exit=true finishes the activity.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.register.RegisterNoteActivity;
import com.lanrelor.basichosptial.user.UserCenterActivity;
import com.lanrelor.basichosptial.user.task.LoginTask;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.CatchViewPager;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.adapter.HomePagerAdapter;
import zj.health.patient.uitls.AesUtils;
import zj.health.patient.uitls.Toaster;

public class HomeActivity extends BaseLoadingActivity<UserModel> {

    private HomePagerAdapter adapter;

    @InjectView(R.id.pager)
    CatchViewPager pager;

    @InjectView(R.id.home_header_dot_3)
    ImageView dot3;

    @InjectView(R.id.home_header_dot_1)
    ImageView dot1;

    @InjectView(R.id.home_header_dot_2)
    ImageView dot2;

    @InjectView(R.id.home_header_text)
    TextView note;

    @InjectView(R.id.home_login)
    ImageButton home;

    /**
     * Time of the last back press that showed the exit tip. It starts at 0, so the first press
     * always shows the tip.
     */
    private long currentTime;

    private long delayedTime = 50;

    /**
     * With the value "100", neither the "103" nor the "104" branch below runs: note stays visible
     * and more opens its screen.
     */
    String app_type = "100";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_home);
        // Injection has to come before init, which reads pager and note.
        Views.inject(this);

        this.init();

        UpdateUitl.update(this, false);
    }

    private void init() {
        // 计算首页轮播高度
        calculateHeight();

        adapter = new HomePagerAdapter(this);

        if (app_type.equals("103")) {
            this.note.setVisibility(View.GONE);
        }
        this.pager.setNoteText(note);
        this.pager.setAdapter(adapter);
        this.pager.addDots(dot1);
        this.pager.addDots(dot2);
        this.pager.addDots(dot3);

        this.pager.setFocused(R.drawable.bg_dot_focused);
        this.pager.setNormal(R.drawable.bg_dot_normal);

        this.pager.setChange(true);
    }

    /**
     * The height follows a 520 by 210 banner scaled to 520/540 of the screen width. A 1080-pixel
     * screen gives w = 1080*520/540 = 1040 and h = 1040*210/520 = 420, with integer division
     * truncating at each step.
     */
    private void calculateHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        int w = width * 520 / 540;
        int h = w * 210 / 520;

        // The existing layout params are changed in place, and this runs in onCreate before the
        // first layout pass, so the new height is used when the view is first measured.
        this.pager.getLayoutParams().height = h;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.exit(intent);
    }

    /**
     * Finishes and returns true when the intent carries exit=true. onNewIntent ignores the result.
     */
    private boolean exit(Intent intent) {
        if (intent != null) {
            boolean exit = intent.getBooleanExtra("exit", false);
            if (exit) {
                this.finish();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.pager.onResume();
        this.initLogin();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with pager.onResume in onResume, so the pager is paused while the screen is not
        // in front.
        this.pager.onPause();
    }

    /**
     * AppContext.isLogin is read on every resume, so the button image is refreshed each time the
     * screen comes back into view.
     */
    private void initLogin() {
        if (AppContext.isLogin) {
            this.loginIn();
        } else {
            this.loginOut();
            if (this.isAutoLogin()) {
                this.goLogin();
            }
        }
    }

    private boolean isAutoLogin() {
        AppConfig config = AppConfig.getInstance(this);
        String userName = config.get("user_name");
        String password = config.get("pass_word");
        String autoLogin = config.get("auto_login");
        // All three conditions must hold: auto_login is exactly "1", and the user name and
        // password are non-empty. A null from config fails the check, because "1".equals(null) is
        // false and TextUtils.isEmpty(null) is true.
        return "1".equals(autoLogin) && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password);
    }

    private void goLogin() {
        AppConfig config = AppConfig.getInstance(this);
        String userName = config.get("user_name");
        String password = config.get("pass_word");

        LoginTask loginTask = new LoginTask(this, this);
        // The saved password is passed through AesUtils.decryptValue, keyed by the user name,
        // before the request is sent.
        loginTask.setClass(userName, AesUtils.decryptValue(userName, password));
        loginTask.requestIndex();
    }

    /**
     * Called with the login result. The button switches to its logged-in image whatever the model
     * contains.
     */
    @Override
    public void onLoadFinish(UserModel t) {
        this.loginIn();
    }

    public void loginIn() {
        this.home.setImageResource(R.drawable.btn_user_logined_selector_nbyy);
    }

    public void loginOut() {
        this.home.setImageResource(R.drawable.btn_user_unlogin_selector_nbyy);
    }

    @OnClick(R.id.home_item_1)
    public void register() {
        Intent intent = new Intent(this, RegisterNoteActivity.class);
        this.startActivity(intent);
    }

    @OnClick(R.id.home_item_2)
    public void report() {
        Intent intent = new Intent(this, WebActivity.class);
        // Type 1 skips WebActivity's type 0 replacement, so this URL is loaded as given.
        intent.putExtra("type", 1);
        intent.putExtra("url", "http://report.hospital.example/report/report.htm");
        this.startActivity(intent);
    }

    @OnClick(R.id.home_item_3)
    public void selftest(View v) {
        Intent intent = new Intent(this, SymptomCheckActivity.class);
        this.startActivity(intent);
    }

    @OnClick(R.id.home_item_4)
    public void askonline() {
        // This tile only shows the function_tip toast and opens no screen.
        Toast.makeText(this, R.string.function_tip, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.home_item_5)
    public void depart() {
        Intent intent = new Intent(this, DepartmentListActivity.class);
        this.startActivity(intent);
    }

    @OnClick(R.id.home_item_6)
    public void navigation() {
        Intent intent = new Intent(this, HospitalWebDetailActivity.class);
        this.startActivity(intent);
    }

    @OnClick(R.id.home_item_7)
    public void article() {
        Intent intent = new Intent(this, ArticleTabCategroryActivity.class);
        this.startActivity(intent);
    }

    @OnClick(R.id.home_item_8)
    public void healthPedia() {
        Intent intent = new Intent(this, HealthCategoryActivity.class);
        this.startActivity(intent);
    }

    @OnClick(R.id.home_more)
    public void more(View v) {
        if (!app_type.equals("104")) {
            Intent intent = new Intent(this, MoreMainActivity.class);
            this.startActivity(intent);
        }
    }

    @OnClick(R.id.home_login)
    public void info() {
        Intent intent = new Intent(this, UserCenterActivity.class);
        this.startActivity(intent);
    }

    /**
     * Worked example: a press at 10000 ms after one at 8000 ms finishes the activity, since 2000 <
     * 3000. A press at 11500 ms after one at 8000 ms shows the tip again and resets currentTime.
     * Returning true consumes the tip press, while the finishing press returns false, as does any
     * other key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - currentTime >= 3000) {
                currentTime = System.currentTimeMillis();
                Toaster.show(this, R.string.exit_tip);
                return true;
            } else {
                this.finish();
            }
        }
        return false;
    }
}
