/*
 * Shows the registration notes screen, with a section that can be expanded and two actions. One
 * action opens the department list for registration, but only for a logged-in user. The other
 * opens the call-number list. onCreate sets the layout before Views.inject, because injection
 * looks the annotated views up in that content view. The header then gets a home button and the
 * notes title.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.basichosptial.call.CallNumberListActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterNoteActivity extends BaseActivity {
	@InjectView(R.id.register_note_open)
	ImageView open;
	@InjectView(R.id.register_note_more)
	View more;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_note);
		// This fails with IllegalStateException if the layout lacks any of the bound ids.
		Views.inject(this);
		new HeaderView(this).setHome().setTitle(R.string.register_note_title);
	}

	@OnClick(R.id.register_note_submit_1)
	public void submit() {
		// When the user is not logged in, isLogin has already started the login screen, so nothing
		// more is started here.
		if (isLogin()) {
			startActivity(new Intent(this, RegisterDepartListStackActivity.class));
		}
	}

	@OnClick(R.id.register_note_submit_2)
	public void call() {
		startActivity(new Intent(this, CallNumberListActivity.class));
	}

	@OnClick(R.id.register_note_open)
	public void open() {
		// The argument to ViewUtils.setGone is picked from the current visibility, and the image
		// switches between the open and close selectors, so each tap flips both.
		if (more.getVisibility() == View.VISIBLE) {
			ViewUtils.setGone(more, true);
			open.setImageResource(R.drawable.btn_register_note_open_selector);
		} else {
			ViewUtils.setGone(more, false);
			open.setImageResource(R.drawable.btn_register_note_close_selector);
		}
	}

	/**
	 * Reads the global AppContext.isLogin flag. When it is false, this starts LoginActivity with
	 * the extra "from" set to 1 and returns false, so callers only need to test the result.
	 */
	private boolean isLogin() {
		if (!AppContext.isLogin) {
			Intent intent = new Intent(this, LoginActivity.class);
			intent.putExtra("from", 1);
			startActivity(intent);
			return false;
		}
		return true;
	}
}
