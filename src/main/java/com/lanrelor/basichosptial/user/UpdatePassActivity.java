/*
 * Handles the password-change screen. Submit is enabled only while all three fields are non-empty.
 * On click, it checks each password's format and that the new password matches the confirmation,
 * then sends an UpdatePassTask. Success is handled through a bus event, not onLoadFinish: the
 * event sets LoginActivity.RESULT_CODE and finishes the screen. The subscription exists only
 * between onResume and onPause.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.UpdatePassTask;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UpdatePassActivity extends BaseLoadingActivity<Void> {
	@InjectView(R.id.user_old_pass)
	EditText oldPass;

	@InjectView(R.id.user_new_pass)
	EditText newPass;

	@InjectView(R.id.user_config_pass)
	EditText configPass;

	@InjectView(R.id.submit)
	Button submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_change_pass);
		new HeaderView(this).setTitle(R.string.user_change_pass_title);
		// Injection runs after setContentView, because the ids are looked up in the layout it
		// inflates.
		Views.inject(this);
		init();
	}

	@Override
	public void onLoadFinish(Void result) {
	}

	private void init() {
		oldPass.addTextChangedListener(submitStatus);
		newPass.addTextChangedListener(submitStatus);
		configPass.addTextChangedListener(submitStatus);
	}

	/**
	 * True only when all three fields hold text. For example, an empty confirmation field keeps
	 * submit disabled.
	 */
	private boolean isEnbale() {
		return !(TextUtils.isEmpty(oldPass.getText())
				|| TextUtils.isEmpty(newPass.getText()) || TextUtils
					.isEmpty(configPass.getText()));
	}

	@OnClick(R.id.submit)
	public void submit() {

		// A single toast covers a format failure in any of the three fields.
		if (!ValidUtils.isValidPass(oldPass.getText().toString())
				|| !ValidUtils.isValidPass(newPass.getText().toString())
				|| !ValidUtils.isValidPass(configPass.getText().toString())) {
			Toaster.show(UpdatePassActivity.this, R.string.valid_pass);
			return;
		}

		// Only the new password and the confirmation are compared; the old password is not
		// compared with either.
		if (!ValidUtils.isSame(newPass.getText().toString(), configPass
				.getText().toString())) {
			Toaster.show(UpdatePassActivity.this,
					R.string.user_pass_not_same);
			return;
		}
		// Only the old and new passwords are sent; the confirmation is used only for the check
		// above.
		new UpdatePassTask(UpdatePassActivity.this,
				UpdatePassActivity.this).setClass(
				oldPass.getText().toString(), newPass.getText()
						.toString()).requestIndex();
	}

	private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {

		@Override
		public void afterTextChanged(Editable s) {
			submit.setEnabled(isEnbale());
		}

	};

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.getInstance().register(this);
		// Watchers fire only when text changes, so the button state is set here too. With all
		// fields empty it starts disabled.
		submit.setEnabled(isEnbale());
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Unregistering here means success events are not delivered while the screen is paused.
		BusProvider.getInstance().unregister(this);
	}

	/**
	 * Runs on Events.RegisterSuccessEvent posted to the bus while this screen is registered.
	 */
	@Subscribe
	public void success(Events.RegisterSuccessEvent event) {
		setResult(LoginActivity.RESULT_CODE);
		finish();
	}
}
