/*
 * Shows the details of one registration and lets the user cancel it. The registration id and a
 * type come from the Intent on a fresh launch, or are restored from the saved Bundle. For type 0
 * it sets the tip and header and starts UserBookHistoryDetailTask. The String[] handed to
 * onLoadFinish is laid out as key/value rows. The submit button opens a confirmation dialog, and a
 * positive answer sends CancelRegisterTask for the same id.
 */
package com.lanrelor.basichosptial.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.user.task.CancelRegisterTask;
import com.lanrelor.basichosptial.user.task.UserBookHistoryDetailTask;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.Analytics;
import zj.health.patient.uitls.UIHelper;

public class UserRegisterDetailActivity extends BaseLoadViewActivity<String[]>
        implements DialogInterface.OnClickListener {

    @InjectView(R.id.list_view)
    LinearListView list;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.register_tip)
    TextView tag;

    /**
     * Selects the screen variant; only 0 is handled. Any other value leaves the tip, header and
     * list unset and starts no request.
     */
    int type;
    /**
     * Registration id sent to both the detail task and the cancel task. It is 0 when the Intent
     * carries no "id" extra.
     */
    long id;
    /**
     * order_id and phone are set only through setOrderId and setPhone, and are carried across
     * recreation by the saved state.
     */
    String order_id;
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        // Must run after setContentView so the ids can be found, and before either init, because
        // both use submit and tag.
        Views.inject(this);
        init(savedInstanceState);
        init();
    }

    private void init(Bundle savedInstanceState) {
        // A fresh launch reads type and id from the Intent. After recreation the saved values,
        // including order_id and phone, replace the Intent's.
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", 0);
            id = getIntent().getLongExtra("id", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        submit.setText(R.string.register_cancle);
    }


    private void init() {
        switch (type) {
            case 0:
                tag.setText(R.string.register_detail_tag);
                new HeaderView(this).setTitle(R.string.register_info);
                new UserBookHistoryDetailTask(this, this).setClass(id).requestIndex();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.register_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.register_detail_content;
    }

    @Override
    public void onLoadFinish(String[] result) {

        // Uses the same switch as init, so a result is shown only for type 0.
        switch (type) {
            case 0:
                book(result);
                break;
        }

    }

    /**
     * Needs at least eight entries; fewer throws ArrayIndexOutOfBoundsException. Rows are not in
     * index order: the fifth row shows infos[7], while infos[4] to infos[6] fill the patient rows.
     * Example: infos[3] = "12" is shown as "12" followed by the unit string.
     */
    private void book(String[] infos) {
        ArrayList<KeyValueModel> items = new ArrayList<KeyValueModel>();

        KeyValueModel item0 = new KeyValueModel();
        item0.value = infos[0];
        item0.key(R.string.register_doctor_dept);
        items.add(item0);

        KeyValueModel item1 = new KeyValueModel();
        item1.value = infos[1];
        item1.key(R.string.register_doctor_name);
        items.add(item1);

        KeyValueModel item3 = new KeyValueModel();
        item3.value = infos[2];
        item3.key(R.string.register_doctor_look_time_3);
        items.add(item3);

        KeyValueModel item4 = new KeyValueModel();
        item4.value = infos[3] + getString(R.string.register_patient_unit_hao);
        item4.key(R.string.register_seq_num);
        items.add(item4);

        KeyValueModel item5 = new KeyValueModel();
        item5.value = infos[7];
        item5.key(R.string.register_doctor_look_time_4);
        items.add(item5);

        KeyValueModel item6 = new KeyValueModel();
        item6.value = infos[4];
        item6.key(R.string.register_patient_name);
        items.add(item6);

        KeyValueModel item7 = new KeyValueModel();
        item7.value = infos[5];
        item7.key(R.string.register_patient_treatment_id);
        items.add(item7);

        KeyValueModel item8 = new KeyValueModel();
        item8.value = infos[6];
        item8.key(R.string.register_patient_phone);
        items.add(item8);

        list.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
    }

    @OnClick(R.id.submit)
    public void cancle() {
        // The activity, which implements DialogInterface.OnClickListener, is passed to the dialog
        // helper, and the answer is handled in onClick below.
        UIHelper.cancel(this, this).show();
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOrderId(String order_id) {
        this.order_id = order_id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button starts the cancellation and records the analytics event; any
        // other button does nothing here.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            new CancelRegisterTask(this, this).setClass(id).requestIndex();
            Analytics.onEvent(this, this);
        }
    }
}
