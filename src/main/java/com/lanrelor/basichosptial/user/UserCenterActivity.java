/*
 * Shows the logged-in user's stored profile and routes to the user screens. onCreate either fills
 * the views from AppConfig or first starts LoginActivity for a result. onActivityResult then uses
 * the request code and LoginActivity.RESULT_CODE to decide whether to close, log in again or
 * refresh the views. Logging out clears the login state held in AppContext and AppConfig, then
 * closes the screen.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.report.ReportSearchActivity;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * The user centre: logs in first when nobody is logged in, shows the stored user, leads to the
 * user screens nothing else starts, and logs out.
 */
public class UserCenterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes for startActivityForResult. INFO and RECORD have no branch of their own in
     * onActivityResult and fall through to a refresh.
     */
    private static final int LOGIN = 1, INFO = 2, RECORD = 3, PASS = 4;

    TextView phone, name, idCard, treateCard, sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_center);
        new HeaderView(this).setHome().setTitle(R.string.user_center_title);
        phone = (TextView) findViewById(R.id.user_center_phone);
        name = (TextView) findViewById(R.id.user_center_name);
        idCard = (TextView) findViewById(R.id.user_center_id_card);
        treateCard = (TextView) findViewById(R.id.user_center_treate_card);
        sex = (TextView) findViewById(R.id.user_center_sex);
        for (int id : new int[]{R.id.user_center_history, R.id.user_center_info, R.id.user_center_record,
                R.id.user_center_pass, R.id.user_center_report, R.id.user_center_logout}) {
            findViewById(id).setOnClickListener(this);
        }
        // isLogin is a static, process-wide flag; while it is false the views stay empty until the
        // login result arrives.
        if (AppContext.isLogin) {
            show();
        } else {
            login();
        }
    }

    private void login() {
        Intent i = new Intent(this, LoginActivity.class);
        // from is set to 1, the same value this screen passes to UpdateUserInfoActivity.
        i.putExtra("from", 1);
        startActivityForResult(i, LOGIN);
    }

    private void show() {
        AppConfig config = AppConfig.getInstance(this);
        phone.setText(config.getUserName());
        name.setText(config.getDecrypt("real_name"));
        idCard.setText(config.getDecrypt("id_card"));
        treateCard.setText(config.getDecrypt("treate_card"));
        // Sex is stored as "1" or "2". Any other value, including null, shows an empty string,
        // because equals is called on the literal.
        String userSex = config.get("user_sex");
        sex.setText("1".equals(userSex) ? getString(R.string.user_center_man)
                : "2".equals(userSex) ? getString(R.string.user_center_woman) : "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed login closes the centre instead of leaving it on empty views.
        if (requestCode == LOGIN && resultCode != LoginActivity.RESULT_CODE) {
            finish();
        } else if (requestCode == PASS && resultCode == LoginActivity.RESULT_CODE) {
            // 1002 from UpdatePassActivity means it logged out.
            login();
        } else {
            // Reached for a successful login, INFO, RECORD, and PASS results other than
            // RESULT_CODE. Each case re-reads AppConfig so that edits show at once.
            show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.user_center_history) {
            startActivity(new Intent(this, UserRegisterHistoryActivity.class).putExtra("type", 0));
        } else if (id == R.id.user_center_info) {
            startActivityForResult(new Intent(this, UpdateUserInfoActivity.class).putExtra("from", 1), INFO);
        } else if (id == R.id.user_center_record) {
            startActivityForResult(new Intent(this, UserRegisterInfoUpdataActivity.class), RECORD);
        } else if (id == R.id.user_center_pass) {
            startActivityForResult(new Intent(this, UpdatePassActivity.class), PASS);
        } else if (id == R.id.user_center_report) {
            // Started without a result, so nothing is refreshed when the user returns.
            startActivity(new Intent(this, ReportSearchActivity.class));
        } else if (id == R.id.user_center_logout) {
            logout();
        }
    }

    /** Client-side logout, as UpdatePassTask does it; auto-login is switched off too. */
    private void logout() {
        AppConfig config = AppConfig.getInstance(this);
        // The flags are cleared before finish, so any screen that checks isLogin afterwards sees
        // nobody logged in.
        AppContext.isLogin = false;
        AppContext.session = null;
        config.set("auto_login", "0");
        // The saved password is kept only when re_pass is "1"; in every other case it is blanked.
        if (!"1".equals(config.get("re_pass"))) {
            config.set("pass_word", "");
        }
        finish();
    }
}
