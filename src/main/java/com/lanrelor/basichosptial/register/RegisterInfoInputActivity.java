/*
 * Collects a name and a card number for a registration. A text watcher enables the submit button
 * only while both fields hold text, and submit sends the two values through RegisterInfoInputTask.
 * The task's String result arrives in onLoadFinish as a record id. That id, together with the
 * model received from the intent and updated with the trimmed inputs, opens
 * RegisterSubmitActivity. While resumed, the activity also listens on the bus for
 * RegisterSuccessEvent, which sets result 1002 and closes it.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.task.RegisterInfoInputTask;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;

public class RegisterInfoInputActivity extends BaseLoadingActivity<String> {
    @InjectView(R.id.register_info_name)
    EditText name;
    @InjectView(R.id.register_info_card)
    EditText card;
    @InjectView(R.id.submit)
    Button submit;
    /**
     * Comes from the model extra on a first start and from the saved bundle after recreation; it
     * may be null, and then onLoadFinish does nothing.
     */
    RegisterInfoModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_info_submit);
        new HeaderView(this).setTitle(R.string.register_input_info_title);
        Views.inject(this);
        init(savedInstanceState);
        init();
    }


    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            model = intent.getParcelableExtra("model");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void init() {
        name.addTextChangedListener(submitStatus);
        card.addTextChangedListener(submitStatus);
    }

    /**
     * Shared by both fields, so an edit to either one rechecks the pair.
     */
    private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable editable) {
            submit.setEnabled(isEnbale());
        }
    };

    private boolean isEnbale() {
        // TextUtils.isEmpty is true only for null or zero length, so a single space counts as
        // filled; name Li with an empty card gives false, and both fields filled gives true.
        return !TextUtils.isEmpty(name.getText()) && !TextUtils.isEmpty(card.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        RegisterInfoInputTask task = new RegisterInfoInputTask(this, this);
        // The raw, untrimmed text is sent here, while onLoadFinish stores the trimmed text in the
        // model.
        task.setClass(name.getText().toString(), card.getText().toString()).requestIndex();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        // Syncs the button with whatever the fields hold on resume, before any edit has triggered
        // the watcher.
        submit.setEnabled(isEnbale());
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        // Sets result code 1002 for the starting activity, then closes this screen.
        setResult(1002);
        finish();
    }

    @Override
    public void onLoadFinish(String record_id) {
        // Without a model the record id is dropped and no next screen opens.
        if (model != null) {
            model.name = name.getText().toString().trim();
            model.treatcard = card.getText().toString().trim();
            Intent intent = new Intent(this, RegisterSubmitActivity.class);
            intent.putExtra("record_id", record_id);
            intent.putExtra("model", model);
            startActivity(intent);
        }
    }
}
