/*
 * Confirms and submits a booking for one doctor session. onCreate binds the views, takes the
 * RegisterInfoModel from the intent or from saved state, and fills the doctor, time and patient
 * fields from AppConfig. It then requests queue numbers with ListRegisterNumGetTask.
 * onLoadNumFinish stores the returned list in numList and array and builds the picker popup, and
 * onItemClick records the chosen index in position. submit copies the form and numList at position
 * into model and sends RegisterSubmitTask; onLoadFinish passes a String[] result on to
 * RegisterDetailActivity. Editing name or card invalidates the shown number, and TimeCount with
 * isRun throttles the phone-code button.
 */
package com.lanrelor.basichosptial.register;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.ListItemScheduleQueues;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.model.RegisterSubmitNumModel;
import com.lanrelor.basichosptial.register.task.ListRegisterNumGetTask;
import com.lanrelor.basichosptial.register.task.PhoneValidTask;
import com.lanrelor.basichosptial.register.task.RegisterSubmitTask;
import com.lanrelor.basichosptial.user.UserRegisterNewActivity;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.MarqueeTextView;
import com.pelvofen.widget.titlepup.ActionItem;
import com.pelvofen.widget.titlepup.TitlePopup;

import java.util.ArrayList;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.Analytics;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

/**
 * This one instance handles the exit dialog's buttons, the number popup's item clicks and text
 * changes in the name and card fields.
 */
public class RegisterSubmitActivity extends BaseLoadingActivity<String[]>
        implements DialogInterface.OnClickListener, TitlePopup.OnItemOnClickListener, TextWatcher {
    @InjectView(R.id.header_title)
    MarqueeTextView title;

    @InjectView(R.id.register_submit_name)
    EditText patientName;

    @InjectView(R.id.register_submit_phone)
    EditText patientPhone;

    @InjectView(R.id.register_submit_doctor_depart)
    TextView registerDepart;

    @InjectView(R.id.register_submit_doctor_name)
    TextView registerName;

    @InjectView(R.id.register_submit_doctor_time)
    TextView registerTime;

    @InjectView(R.id.register_submit_treatcard)
    EditText treatCard;

    @InjectView(R.id.register_submit_valid)
    EditText patientVf;

    @InjectView(R.id.register_submit_no_layout)
    View numLayout;

    /**
     * Display strings for the number picker, one per numList entry in the same order, so one index
     * is valid for both.
     */
    String[] array;

    @InjectView(R.id.register_submit_num)
    TextView registerNum;
    /**
     * Null until onLoadNumFinish receives a non-empty list. An empty list later keeps the old
     * value.
     */
    ArrayList<RegisterSubmitNumModel> numList;
    @InjectView(R.id.submit)
    Button submit;

    @InjectView(R.id.register_submit_v)
    Button vfButton;

    /**
     * Index into numList and array of the number to submit. It is saved with model and isRun
     * across recreation.
     */
    int position;
    RegisterInfoModel model;
    private TimeCount timeCount;
    private TitlePopup popup;

    /**
     * True while TimeCount ticks. The phone watcher checks it so that typing cannot re-enable
     * vfButton mid-countdown.
     */
    boolean isRun = false;

    /**
     * The name and card the current numList was fetched for. Both are empty until the first
     * non-empty load, so any real input counts as changed.
     */
    String cacheName = "";
    String cacheCard = "";

    private TextWatcherFactory watcherFactory;


    private AppConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_submit);
        Views.inject(this);
        // This must run before initData, which reads model straight away.
        init(savedInstanceState);
        watcherFactory = new TextWatcherFactory();
        // initData sets the field texts before putView adds the name and card listeners, so those
        // prefills do not trigger onTextChanged.
        initData();
        putView();
    }

    private void pop() {
        popup = new TitlePopup(this, R.layout.layout_register_time);
        popup.setItemOnClickListener(this);
        popup.setDirection(4);
        popup.setListresId(R.id.list_view);
        popup.setItemLayoutId(R.layout.list_item_symptom_age);
        popup.setItemContentId(R.id.symptom_list_item_age);
        int i = 0;
        String[] array = new String[model.queues.size()];
        for (ListItemScheduleQueues queue : model.queues) {
            array[i++] = queue.time;
        }

        popup.addActions(array);
        // array has one entry per queue, so position must stay below model.queues.size().
        model.admit_range = array[position];
        model.queue_no = model.queues.get(position).queue_no;
    }

    private void putView() {
        watcherFactory.addEdit(patientName);
        watcherFactory.addEdit(patientPhone)
                .addEdit(patientVf).addEdit(treatCard);
        watcherFactory.setSubmit(submit);
        patientName.addTextChangedListener(this);
        treatCard.addTextChangedListener(this);
        // The phone field gets a separate watcher that only toggles vfButton. During the countdown
        // TimeCount owns that button's state.
        patientPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isRun) {
                    updateValidButton();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 101 reloads name and card from AppConfig and refetches numbers. These
        // setText calls do fire onTextChanged, which shows the prompt until the new list arrives.
        if (resultCode == 101) {
            String treatCardValue = config.getDecrypt("treate_card");
            String nameValue = config.getDecrypt("real_name");
            patientName.setText(nameValue);
            treatCard.setText(treatCardValue);
            getNumData();
        }
    }

    private void updateValidButton() {
        // Enabled whenever the phone field is non-empty; the number's format is checked only in
        // valid().
        vfButton.setEnabled(!TextUtils.isEmpty(patientPhone.getText()));
    }

    @OnClick(R.id.user_register_btn)
    public void register() {
        Intent intent = new Intent(this, UserRegisterNewActivity.class);
        startActivityForResult(intent, 100);
    }

    @OnClick(R.id.register_submit_question)
    public void question() {
        showQuestionDialog();
    }


    public void showQuestionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.tip);
        builder.setMessage(R.string.register_dialog_card_tip);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.tip_ok, null).setNegativeButton(R.string.tip_cancel, null);
        builder.show();
    }

    public void showRegisterDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.tip);
        builder.setMessage(R.string.register_dialog_msg_tip);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.user_register, new DialogInterface.OnClickListener() {


            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(RegisterSubmitActivity.this, UserRegisterNewActivity.class);
                startActivityForResult(intent, 100);
            }
        }).setNegativeButton(R.string.tip_cancel, null);
        builder.show();
    }


    @OnClick(R.id.register_submit_v)
    public void valid() {
        // An invalid number only shows a toast. A valid one starts the countdown, then sends the
        // number to PhoneValidTask.
        if (!ValidUtils.isValidPhoneNumber(patientPhone.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            if (timeCount == null) {
                // The timer is created once and reused on later presses.
                timeCount = new TimeCount(60000, 1000);
            }
            timeCount.start();
            new PhoneValidTask(this, this, false)
                    .setClass(patientPhone.getText().toString())
                    .requestIndex();
        }
    }

    @OnClick(R.id.register_submit_no_layout)
    public void numGet() {
        String name = patientName.getText().toString().trim();
        String card = treatCard.getText().toString().trim();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(card)) {
            // The cached list is reused only when both inputs match what it was fetched for; then
            // popup is the one built from it. Otherwise, or with no list yet, the numbers are
            // fetched again.
            if (cacheName.equals(name) && cacheCard.equals(card) && numList != null && numList.size() >= 1) {
                popup.show(registerNum, registerNum);
            } else {
                new ListRegisterNumGetTask(this, this).setParams(model.admit_date,
                        model.queue_no, model.deprt_code, card, name, model.doctor_id).requestIndex();
            }
        } else {
            Toaster.show(this, R.string.register_num_get_tip);
        }

    }

    @OnClick(R.id.submit)
    public void submit() {
        String hint = getString(R.string.register_patient_num_get);
        if (!ValidUtils.isValidPhoneNumber(patientPhone.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else if (TextUtils.isEmpty(registerNum.getText().toString().trim()) || hint.equals(registerNum.getText().toString().trim())) {
            Toaster.show(this, R.string.valid_register_num);
        } else {
            model.name = patientName.getText().toString();
            // position indexes numList, which stays in step with array through onLoadNumFinish and
            // onItemClick.
            model.reg_no = numList.get(position).reg_no;
            model.time = numList.get(position).time;
            model.phone = patientPhone.getText().toString();
            model.valid = patientVf.getText().toString();
            model.idcard = treatCard.getText().toString();
            new RegisterSubmitTask(this, this).setClass(model).requestIndex();
            Analytics.onEvent(this, this);
        }
    }

    private void initData() {
        title.setText(R.string.register_submit_order_sure);
        this.config = AppConfig.getInstance(this);
        registerDepart.setText(model.dept_name);
        registerName.setText(model.doctor_name);

        String time;

        // queue_no "1" and "2" each pick their own label. Any other value, including null, gets
        // the third.
        if ("1".equals(model.queue_no)) {
            time = getString(R.string.register_time_play_1);
        } else if ("2".equals(model.queue_no)) {
            time = getString(R.string.register_time_play_2);
        } else {
            time = getString(R.string.register_time_play_3);
        }

        registerTime.setText(model.admit_date + " " + model.admit_range + " " + time);

        // Prefills the fields from stored user data. getNumData then fetches numbers at once if
        // both name and card are non-empty.
        String pname = config.getDecrypt("real_name");
        String pphone = config.getUserName();
        String treatcard = config.getDecrypt("treate_card");

        patientName.setText(pname);
        patientPhone.setText(pphone);
        treatCard.setText(treatcard);
        getNumData();
    }

    private void getNumData() {
        String name = patientName.getText().toString().trim();
        String card = treatCard.getText().toString().trim();
        // Uses the same gate as numGet but always fetches, ignoring the cache.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(card)) {
            new ListRegisterNumGetTask(this, this).setParams(model.admit_date,
                    model.queue_no, model.deprt_code, card, name, model.doctor_id).requestIndex();
        } else {
            Toaster.show(this, R.string.register_num_get_tip);
        }
    }

    /**
     * On a fresh start the model comes from the intent extra. On recreation it comes from saved
     * state. In both cases a missing model breaks initData.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            model = getIntent().getParcelableExtra("model");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        UIHelper.exit(this, this).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        watcherFactory.valid();
        updateValidButton();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes model, position and isRun under the Icicle keys. numList and array are not saved,
        // so after recreation they stay null until initData's fetch delivers a list.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onLoadFinish(String[] result) {
        Intent intent = new Intent(this, RegisterDetailActivity.class);
        String[] infos = new String[]{
                model.dept_name,
                model.doctor_name,
                registerTime.getText().toString().trim(),
                result[0],
                model.name,
                model.idcard,
                model.phone,
                result[1]
        };
        intent.putExtra("infos", infos);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and opens the same exit dialog as the header back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UIHelper.exit(this, this).show();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button logs the cancel event and finishes; other buttons leave the
        // screen open.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Analytics.onEvent(this, getClass().getSimpleName() + "- Submit Cancel");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching vfButton after the activity is
        // destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    @Override
    public void onItemClick(ActionItem item, int position) {
        // The popup row index is taken as an index into array and numList.
        registerNum.setText(array[position]);
        this.position = position;

    }

    public void onLoadNumFinish(ArrayList<RegisterSubmitNumModel> list) {
        // An empty list keeps the previous numList, cache and popup and only shows a warning. A
        // non-empty one records the inputs it belongs to.
        if (list.size() >= 1) {
            String name = patientName.getText().toString().trim();
            String card = treatCard.getText().toString().trim();
            cacheName = name;
            cacheCard = card;
            numList = list;

            array = new String[numList.size()];
            for (int i = 0; i < numList.size(); i++) {
                // Each entry is the formatted number, three spaces, then its time.
                array[i] = (getString(R.string.tip_register_number, numList.get(i).reg_no) + "   " + numList.get(i).time);
            }

            popup = new TitlePopup(this, R.layout.layout_register_no);
            popup.setItemOnClickListener(this);
            popup.setDirection(4);
            popup.setListresId(R.id.list_view);
            popup.setItemLayoutId(R.layout.list_item_symptom_age);
            popup.setItemContentId(R.id.symptom_list_item_age);
            popup.addActions(array);
            if (array.length > 0) {
                // the first number is shown, so it is the one submitted
                position = 0;
                registerNum.setText(array[0]);
            }
        } else {
            Toaster.show(this, R.string.register_input_info_card_warn);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for edits in either name or card. Example: with cacheName A and cacheCard 1, typing
        // card 12 shows the prompt and blocks submit. Deleting back to 1 shows array[0] again and
        // resets position to 0.
        String name = patientName.getText().toString().trim();
        String card = treatCard.getText().toString().trim();
        String tip = getString(R.string.register_patient_num_get);
        if (cacheName.equals(name) && cacheCard.equals(card)) {
            if (array != null) {
                if (array.length > 0) {
                    position = 0;
                }
                registerNum.setText(array.length > 0 ? array[0] : tip);
            } else {
                registerNum.setText(tip);
            }
        } else {
            registerNum.setText(tip);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Inner class that reaches the activity's vfButton and isRun. With 60000 and 1000 it disables
     * the button and shows seconds left once per second, then restores it.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            vfButton.setEnabled(true);
            vfButton.setText(R.string.user_ver_tip);
            // Clearing isRun lets phone edits toggle the button again.
            isRun = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            vfButton.setEnabled(false);
            isRun = true;
            // Integer division drops the fraction: 42500 ms left shows 42.
            vfButton.setText(AppContext.getAppContext().getString(R.string.user_next_times, String.valueOf((millisUntilFinished / 1000))));
        }
    }
}
