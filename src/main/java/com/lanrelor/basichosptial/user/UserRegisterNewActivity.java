/*
 * Shows a patient registration form, lets the user pick job, marital status and nation from
 * string-array dialogs, and sends the entered data through UserRegisterNewTask. Views are injected
 * first, then the picker arrays and text watchers are set up, and the from value is read from the
 * launching intent or restored after recreation. The activity listens on the event bus only while
 * resumed; a RegisterSuccessEvent opens the login screen with the entered phone. When the loading
 * base calls onLoadFinish, name and id card are stored encrypted in AppConfig and the activity
 * finishes with result 101.
 */
package com.lanrelor.basichosptial.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.UserRegisterNewTask;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.Analytics;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UserRegisterNewActivity extends BaseLoadingActivity<String> {

    @InjectView(R.id.user_name)
    EditText name;

    @InjectView(R.id.user_id_card)
    EditText id_card;

    @InjectView(R.id.user_address)
    EditText address;

    @InjectView(R.id.user_work_place)
    EditText work_place;

    @InjectView(R.id.user_tel)
    EditText tel;

    @InjectView(R.id.user_phone)
    EditText phone;

    @InjectView(R.id.user_sex_man)
    RadioButton sex_man;

    @InjectView(R.id.user_job)
    TextView job;

    @InjectView(R.id.submit)
    Button submit;

    @InjectView(R.id.user_marrary)
    TextView marrary;

    @InjectView(R.id.user_nation)
    TextView nation;
    /**
     * AppConfig instance obtained in init() and used in onLoadFinish to store the name and id
     * card.
     */
    private AppConfig config;
    private CharSequence[] jobArray;
    private CharSequence[] marraryArray;
    private CharSequence[] nationArray;
    /**
     * Package-private so the Icicle helper can read and write it; it comes from the intent extra
     * on a fresh start and from the saved bundle on recreation.
     */
    int from;
    /**
     * Holds the six edit fields and the submit button; valid() is run on it each time the screen
     * resumes.
     */
    private TextWatcherFactory watcherFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_register_new);
        // Must run before init(), which sets text on job, marrary and nation and hands the edits
        // to the watcher factory.
        Views.inject(this);
        new HeaderView(this)
                .setTitle(R.string.user_register_title);
        // Created before init() because init() adds the edit fields to it.
        watcherFactory = new TextWatcherFactory();
        init(savedInstanceState);
        init();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // With no saved state the value comes from the intent, defaulting to 0 when the extra
            // is absent.
            from = getIntent().getIntExtra("from", 0);
        } else {
            // On recreation from is taken from the bundle written in onSaveInstanceState instead
            // of from the intent.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Each of the three string arrays must have at least one entry, since index 0 fills the
     * default text of its picker; an empty array throws ArrayIndexOutOfBoundsException.
     */
    private void init() {
        config = AppConfig.getInstance(this);
        jobArray = getResources().getStringArray(R.array.register_job);
        marraryArray = getResources().getStringArray(R.array.register_marrary);
        nationArray = getResources().getStringArray(R.array.register_nation);
        job.setText(jobArray[0]);
        marrary.setText(marraryArray[0]);
        nation.setText(nationArray[0]);
        watcherFactory.addEdit(name).addEdit(id_card).addEdit(address).addEdit(work_place).addEdit(tel).addEdit(
                phone);
        watcherFactory.setSubmit(submit);
    }

    @OnClick(R.id.user_job)
    public void jobs() {
        // The dialog lists jobArray and which is the index of the tapped row, so tapping the third
        // row sets job to jobArray[2]; marrary() and nations() follow the same pattern.
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle(R.string.register_job_select);
        b.setItems(jobArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                job.setText(jobArray[which]);
            }
        });
        b.create().show();
    }

    @OnClick(R.id.user_marrary)
    public void marrary() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle(R.string.register_marrary_select);
        b.setItems(marraryArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                marrary.setText(marraryArray[which]);
            }
        });
        b.create().show();
    }

    @OnClick(R.id.user_nation)
    public void nations() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle(R.string.register_nation_select);
        b.setItems(nationArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                nation.setText(nationArray[which]);
            }
        });
        b.create().show();
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Checks run in order and return at the first failure, so a bad phone shows only the phone
        // toast and the id card is not checked.
        if (!ValidUtils.isValidPhoneNumber(phone.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
            return;
        }
        // The id card check receives the EditText itself, unlike the phone check, which receives
        // its text.
        if (!ValidUtils.isValidIdCard(id_card)) {
            Toaster.show(this, R.string.valid_idcard);
            return;
        }
        // The activity is passed both as activity and as target, so the task reports back to this
        // screen.
        UserRegisterNewTask registerTask = new UserRegisterNewTask(this, this);
        // The argument order must match UserRegisterNewTask.setClass: tel is the family_phone, phone the
        // mobile_phone.
        registerTask.setClass(id_card.getText().toString(), name.getText().toString(), address.getText().toString(),
                work_place.getText().toString(), tel.getText().toString(), phone.getText().toString(),
                job.getText().toString(), marrary.getText().toString(), nation.getText().toString());
        registerTask.requestIndex();
        Analytics.onEvent(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means success() only receives
        // events while the screen is in front.
        BusProvider.getInstance().register(this);
        watcherFactory.valid();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        ActivityUtils.startActivity(this, LoginActivity.class, new ActivityUtils.OnIntentPutListener() {
            @Override
            public void put(Intent intent) {
                intent.putExtra("phone", phone.getText().toString());
            }
        });
    }

    @Override
    public void onLoadFinish(String t) {
        config.storeEncrypt("real_name", name.getText().toString());
        config.storeEncrypt("treate_card", id_card.getText().toString());
        setResult(101);
        finish();
    }
}
