/*
 * Screen for editing the user's name, ID card number, the number held in identifyNo, address and
 * sex, prefilled from values stored in AppConfig. onCreate sets the layout and binds views, then
 * init reads `from` and fills the fields from AppConfig. A shared text watcher keeps the submit
 * button enabled only while name, idcard and identifyNo are all non-empty. Tapping submit checks
 * the ID card and starts UpdateUserInfoTask. The activity listens on the event bus between
 * onResume and onPause, and a RegisterSuccessEvent makes it write the edited values back to
 * AppConfig and finish.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.UpdateUserInfoTask;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UpdateUserInfoActivity extends BaseLoadingActivity<Void> {

    @InjectView(R.id.user_update_idcard)
    EditText idcard;
    @InjectView(R.id.user_update_treate)
    EditText identifyNo;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.user_update_address)
    EditText address;
    @InjectView(R.id.user_update_name)
    EditText name;
    @InjectView(R.id.user_update_sex)
    RadioButton man;
    @InjectView(R.id.user_update_sex_1)
    RadioButton feman;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_change_info);
        // Must follow setContentView, because injection looks the ids up in the layout just set
        // and throws if any is missing.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.user_change_info_title);
        // config has to be assigned before init, which reads the stored profile values from it.
        config = AppConfig.getInstance(this);
        init(savedInstanceState);
    }

    private AppConfig config;
    private void init(Bundle savedInstanceState) {
        // On first creation `from` comes from the "from" intent extra, defaulting to 0 when it is
        // absent. After recreation, state is restored through Bundles instead of being read from
        // the intent.
        if (savedInstanceState == null) {
            from = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // The watchers are attached before the setText calls below, so filling the fields fires
        // afterTextChanged and sets the initial button state. Address changes also rerun the
        // check, although isEnbale never reads address.
        name.addTextChangedListener(submitStatus);
        idcard.addTextChangedListener(submitStatus);
        identifyNo.addTextChangedListener(submitStatus);
        address.addTextChangedListener(submitStatus);
        String idCard = config.getDecrypt("id_card");
        String realName = config.getDecrypt("real_name");
        String treateCard = config.getDecrypt("treate_card");
        // Uses the "addresss" key, the same key success writes to.
        address.setText(config.getDecrypt("addresss"));
        // Any stored sex value other than "1", including none at all, checks feman.
        if ("1".equals(config.get("user_sex"))){
            man.setChecked(true);
        }else {
            feman.setChecked(true);
        }
        name.setText(realName);
        idcard.setText(idCard);
        identifyNo.setText(treateCard);
    }

    private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(isEnbale());
        }
    };

    /**
     * True only when all three fields hold text. For example, name "A", idcard "x" and identifyNo
     * "" gives false, and the button is disabled.
     */
    private boolean isEnbale() {
        return !TextUtils.isEmpty(name.getText())
                && !TextUtils.isEmpty(idcard.getText())
                && !TextUtils.isEmpty(identifyNo.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // isValidIdCard is handed the EditText itself rather than its string. When the check
        // fails, only a toast is shown and no request is sent.
        if (!ValidUtils.isValidIdCard(idcard)) {
            Toaster.show(this, R.string.valid_idcard);
        }else {
            // Sends name, identifyNo, idcard and the sex code ("1" when man is checked, otherwise
            // "2"). Address is not passed to the task.
            new UpdateUserInfoTask(this, this).setClass(
                    name.getText().toString(),
                    identifyNo.getText().toString(),
                    idcard.getText().toString(),
                    man.isChecked()?"1":"2"
            ).requestIndex();
        }
    }

    int from;
    public static final int RESULT_CODE = 1003;

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so the success handler below does not run for events
        // posted while this screen is paused.
        BusProvider.getInstance().register(this);
        // Recomputes the button state each time the screen returns to the foreground.
        submit.setEnabled(isEnbale());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with Bundles.restoreInstanceState in init, which reads this bundle back after
        // recreation.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(final Events.RegisterSuccessEvent e) {
        // Stores what the fields hold when the event arrives, under the same keys init reads, so
        // the next visit shows these values.
        config.storeEncrypt("real_name", name.getText().toString());
        config.storeEncrypt("id_card", idcard.getText().toString());
        config.storeEncrypt("treate_card", identifyNo.getText().toString());
        config.storeEncrypt("addresss", address.getText().toString());
        config.set("user_sex", man.isChecked()?"1":"2");
        // A `from` of 0 means the extra was absent, so no result is set. Any other value returns
        // RESULT_CODE (1003) to the caller.
        if (from != 0) {
            setResult(RESULT_CODE);
        }
        finish();
    }

    @Override
    public void onLoadFinish(Void data) {

    }
}
