/*
 * Handles the login screen. It fills in the phone number and the remembered password from
 * AppConfig, and logs in by itself when auto-login is stored and both values pass validation.
 * submit validates the input and then starts a LoginTask; its result arrives in onLoadFinish.
 * There the remember and auto-login choices are saved along with the encrypted password, the user
 * model is stored, and the activity finishes. Password recovery opens a dialog with this activity
 * as its listener, and the positive button sends a ForgetPassTask.
 */
package com.lanrelor.basichosptial.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.task.ForgetPassTask;
import com.lanrelor.basichosptial.user.task.LoginTask;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.AesUtils;
import zj.health.patient.uitls.Analytics;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

public class LoginActivity extends BaseLoadingActivity<UserModel> implements
		DialogInterface.OnClickListener {
	@InjectView(R.id.header_title)
	TextView title;

	@InjectView(R.id.user_auto_login)
	CheckBox auto;

	@InjectView(R.id.user_pass)
	EditText pass;

	@InjectView(R.id.user_rember_psw)
	CheckBox rember;

	@InjectView(R.id.user_name)
	EditText name;

	@InjectView(R.id.submit)
	Button submit;

	private LoginTask loginTask;

	/**
	 * Set as the result when the screen was opened with a non-zero "from" extra.
	 * UpdatePassActivity also sets it on success.
	 */
	public static final int RESULT_CODE = 1002;

	// 判断界面来源
	int from;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_login);
		// Binding must come before title.setText and init, because the view fields stay null until
		// they are injected.
		Views.inject(this);
		title.setText(R.string.user_login_title);
		init(savedInstanceState);
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			from = getIntent().getIntExtra("from", 0);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		// The watchers are added before the setText calls below, so filling in the saved values
		// also updates whether submit is enabled.
		name.addTextChangedListener(login);
		pass.addTextChangedListener(login);

		AppConfig config = AppConfig.getInstance(this);
		// Each flag counts as on only when it is the string "1". A missing value or any other
		// value counts as off.
		String re_pass = config.get("re_pass");
		String user_name = config.get("user_name");
		String auto_login = config.get("auto_login");
		name.setText(user_name);
		if ("1".equals(re_pass)) {
			rember.setChecked(true);
			// The stored user name is the key argument here, the same one onLoadFinish gave
			// encryptValue, so the two must match for decryption.
			pass.setText(AesUtils.decryptValue(user_name,
					config.get("pass_word")));
		} else {
			rember.setChecked(false);
		}
		if ("1".equals(auto_login)) {
			auto.setChecked(true);
			// Auto-login calls login() directly and skips submit(), so setUserName is not called
			// before the request.
			if (ValidUtils.isValidPhoneNumber(name.getText().toString())
					&& ValidUtils.isValidPass(pass.getText().toString())) {// 自动登录验证账户密码
				login();
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		name.setText(intent.getStringExtra("phone"));
		// The password is cleared so the old one is not sent together with the new phone number.
		pass.setText(null);
	}

	@OnClick(R.id.header_left_small)
	public void back() {
		finish();
	}

	/**
	 * A new LoginTask is built on every call, with this activity as both its context and its
	 * result target.
	 */
	private void login() {
		loginTask = new LoginTask(LoginActivity.this,
				LoginActivity.this);
		loginTask.setClass(name.getText().toString(), pass.getText()
				.toString());
		loginTask.requestIndex();

		Analytics.onEvent(this, getClass().getSimpleName() + "- login");
	}

	private TextWatcher login = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable s) {
			submit.setEnabled(loginEnabled());
		}
	};

	/**
	 * Only checks that both fields are non-empty. Format checks wait until submit.
	 */
	private boolean loginEnabled() {
		if (TextUtils.isEmpty(name.getText())
				|| TextUtils.isEmpty(pass.getText())) {
			return false;
		}
		return true;
	}

	@OnClick(R.id.submit)
	public void submit() {
		// The phone number is checked first, then the password, and only the first failure is
		// shown as a toast.
		if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
			Toaster.show(LoginActivity.this, R.string.valid_phone);
			return;
		}
		if (!ValidUtils.isValidPass(pass.getText().toString())) {
			Toaster.show(LoginActivity.this, R.string.valid_pass);
			return;
		}
		AppConfig config = AppConfig.getInstance(this);
		config.setUserName(name.getText().toString());
		login();
	}

	@OnClick(R.id.user_register)
	public void register() {
		startActivity(new Intent(this, UserRegisterActivity.class));

		Analytics.onEvent(this, getClass().getSimpleName() + "- register");
	}

	@OnClick(R.id.user_password_find)
	public void pass() {
		if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
			Toaster.show(LoginActivity.this, R.string.valid_phone);
			return;
		}
		UIHelper.getPass(LoginActivity.this, LoginActivity.this).show();
	}

	@OnClick(R.id.user_auto_login)
	public void auto(CheckBox auto) {
		// Checking or unchecking auto-login always checks remember-password.
		rember.setChecked(true);
	}

	@OnClick(R.id.user_rember_psw)
	public void rember() {
		// The checkbox has already toggled when this runs. Clearing remember also clears
		// auto-login; if remember is checked, it stays checked.
		if (!rember.isChecked()) {
			rember.setChecked(false);
			auto.setChecked(false);
		} else {
			rember.setChecked(true);
		}
	}

	/**
	 * The stored flags follow three cases. Auto and remember both checked gives re_pass 1,
	 * auto_login 1 and the encrypted password. Remember alone gives 1, 0 and the encrypted
	 * password. Anything else, including auto checked without remember, gives 0, 0 and an empty
	 * password.
	 */
	@Override
	public void onLoadFinish(UserModel result) {
		AppConfig config = AppConfig.getInstance(this);
		String user_name = name.getText().toString();
		config.setUserName(name.getText().toString());
		if (auto.isChecked() && rember.isChecked()) {
			config.set("re_pass", "1");
			config.set("auto_login", "1");
			config.set("pass_word",
					AesUtils.encryptValue(user_name, pass.getText().toString()));
		} else if (rember.isChecked()) {
			config.set("re_pass", "1");
			config.set("auto_login", "0");
			config.set("pass_word",
					AesUtils.encryptValue(user_name, pass.getText().toString()));
		} else {
			config.set("re_pass", "0");
			config.set("auto_login", "0");
			config.set("pass_word", "");
		}

		result.store(LoginActivity.this);

        if (from != 0) {
            setResult(RESULT_CODE);
        }
		finish();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button sends the reset request, using whatever is in the name field at
		// that moment.
		if (DialogInterface.BUTTON_POSITIVE == which) {
			new ForgetPassTask(LoginActivity.this,
					LoginActivity.this).setClass(
					name.getText().toString()).requestIndex();
		}
	}
}
