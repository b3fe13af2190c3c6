/*
 * Registration screen that takes a phone number, verification code, password and password
 * confirmation. A TextWatcherFactory tracks four edits and the submit button. A separate watcher
 * enables the get-code button while the phone field is non-empty, unless a countdown is running.
 * getNum checks the phone format, starts PhoneValidTask and begins a 60-second TimeCount that
 * disables the code button and shows the remaining seconds. isRun is shared between the countdown,
 * the phone watcher and onResume, so neither of the latter two re-enables the button
 * mid-countdown. On a RegisterSuccessEvent, received only while resumed, it opens LoginActivity
 * carrying the phone number.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.register.task.PhoneValidTask;
import com.lanrelor.basichosptial.user.task.UserRegisterTask;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.Analytics;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UserRegisterActivity extends BaseLoadingActivity<Void> {

    @InjectView(R.id.user_config_pass)
    EditText Configpass;
    @InjectView(R.id.user_config_num)
    Button number;
    @InjectView(R.id.user_phone)
    EditText name;
    @InjectView(R.id.user_ver)
    EditText user_ver;
    @InjectView(R.id.user_pass)
    EditText pass;
    @InjectView(R.id.submit)
    Button submit;
    /**
     * Created anew in each start call and kept so onDestroy can cancel it.
     */
    private TimeCount timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_register);
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.user_register_title);
        // Must be created before init, which registers the edits and the submit button with it.
        watcherFactory = new TextWatcherFactory();
        init();
    }

    private String nextTimes;

    private void init() {
        // Format string with one placeholder, filled with the remaining seconds in onTick.
        nextTimes = getString(R.string.user_next_times);
        watcherFactory.addEdit(name)
                .addEdit(user_ver)
                .addEdit(pass)
                .addEdit(Configpass);
        watcherFactory.setSubmit(submit);
        // Only the phone field drives the code button; the other three fields affect only the
        // submit button.
        name.addTextChangedListener(phoneWatcher);
    }

    private TextWatcherFactory watcherFactory;

    /**
     * Set true on every countdown tick and back to false in onFinish.
     */
    boolean isRun = false;

    private TextWatcher phoneWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            // While the countdown runs, the watcher leaves the button alone, so typing cannot
            // re-enable it early.
            if (!isRun) {
                update();
            }
        }
    };

    private void update() {
        number.setEnabled(validName());
    }

    /**
     * Only checks for text; the phone number format is checked in getNum and submit.
     */
    private boolean validName() {
        return !TextUtils.isEmpty(name.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Checks run in order and stop at the first failure, which shows a single toast. For
        // example, a bad phone number is reported even when the passwords also differ.
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else if (!ValidUtils.isValidPass(pass.getText().toString())) {
            Toaster.show(this, R.string.valid_pass);
        } else if (!ValidUtils.isSame(pass.getText().toString(), Configpass.getText().toString())) {
            Toaster.show(this, R.string.valid_pass_sure);
        } else {
            UserRegisterTask registerTask = new UserRegisterTask(this, this);
            // Arguments go in the order phone, password, verification code.
            registerTask.setParams(
                    name.getText().toString(),
                    pass.getText().toString(),
                    user_ver.getText().toString()
            );
            registerTask.requestIndex();
            // The analytics event is recorded right after the request starts, whatever its
            // outcome.
            Analytics.onEvent(this, this);
        }
    }

    @OnClick(R.id.user_config_num)
    public void getNum() {
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            new PhoneValidTask(this, this, true)
                    .setClass(name.getText().toString())
                    .requestIndex();
            // The countdown starts as soon as the request is issued, not when a reply arrives.
            start();
        }
    }

    public void start() {
        // Runs for 60000 ms with a tick every 1000 ms.
        timeCount = new TimeCount(60000, 1000);
        timeCount.start();
    }

    @Override
    protected void onDestroy() {
        // timeCount stays null when no code was ever requested, so cancel is skipped.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadFinish(Void data) {

    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the 60 seconds end, the button gets its original label back, is enabled and the
            // phone watcher takes over again.
            number.setEnabled(true);
            number.setText(R.string.user_ver_tip);
            isRun = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            number.setEnabled(false);
            isRun = true;
            // Remaining milliseconds are shown as whole seconds by integer division. For example,
            // 42500 ms shows "42" in the nextTimes text.
            number.setText(String.format(nextTimes, String.valueOf(millisUntilFinished / 1000)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        // Recomputes button states on return, since fields may have changed while paused; the
        // code button stays as the countdown left it while it runs.
        watcherFactory.valid();
        // Skipped during a countdown, so a running countdown keeps the code button disabled.
        if (!isRun) {
            update();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(final Events.RegisterSuccessEvent e) {
        // The typed phone number is passed to LoginActivity as the "phone" extra. This activity is
        // not finished here.
        ActivityUtils.startActivity(this, LoginActivity.class, new ActivityUtils.OnIntentPutListener() {
            @Override
            public void put(Intent intent) {
                intent.putExtra("phone", name.getText().toString());
            }
        });
    }

}
