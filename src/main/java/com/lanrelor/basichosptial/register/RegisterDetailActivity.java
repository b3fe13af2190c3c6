/*
 * Shows a read-only booking summary built from the string array in the intent extra infos. init()
 * pairs each entry with a label resource and feeds the rows to a LinearListView. The submit
 * button, the header home button and the Back key each start HomeActivity and finish this screen,
 * instead of returning to the previous one.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ActivityUtils;

public class RegisterDetailActivity extends BaseActivity {
    /**
     * Read by fixed index in init(), indices 0 to 7; fewer than eight entries throws
     * ArrayIndexOutOfBoundsException and a null array throws NullPointerException.
     */
    String[] infos;
    private ArrayList<KeyValueModel> items;

    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.register_tip)
    TextView tag;
    @InjectView(R.id.list_view)
    LinearListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.register_info).setHome();
        // The intent or restored state must be applied before init() reads infos.
        init(savedInstanceState);
        init();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Only a fresh start reads the intent; after recreation the values come from the saved
            // bundle through Bundles.
            infos = getIntent().getStringArrayExtra("infos");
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
        submit.setText(R.string.back_home);
        tag.setText(R.string.register_tag_1);
        items = new ArrayList<>();
        KeyValueModel m1 = new KeyValueModel();
        m1.key(R.string.register_doctor_dept);
        m1.value = infos[0];
        items.add(m1);

        KeyValueModel m2 = new KeyValueModel();
        m2.key(R.string.register_doctor_name);
        m2.value = infos[1];
        items.add(m2);

        KeyValueModel m3 = new KeyValueModel();
        m3.key(R.string.register_doctor_look_time_3);
        m3.value = infos[2];
        items.add(m3);

        KeyValueModel m5 = new KeyValueModel();
        m5.key(R.string.register_seq_num);
        // The sequence number gets a unit string appended; for example, an infos[3] of 12 shows as
        // 12 followed by the register_patient_unit_hao text.
        m5.value = infos[3] + getString(R.string.register_patient_unit_hao);
        items.add(m5);

        KeyValueModel m8 = new KeyValueModel();
        m8.key(R.string.register_doctor_look_time_4);
        // Index 7 is shown fourth, right after the sequence number, so the display order differs
        // from the array order.
        m8.value = infos[7];
        items.add(m8);

        KeyValueModel m4 = new KeyValueModel();
        m4.key(R.string.register_patient_name);
        m4.value = infos[4];
        items.add(m4);

        KeyValueModel m6 = new KeyValueModel();
        m6.key(R.string.register_patient_treatment_id);
        m6.value = infos[5];
        items.add(m6);

        KeyValueModel m7 = new KeyValueModel();
        m7.key(R.string.register_patient_phone);
        m7.value = infos[6];
        items.add(m7);

        DetailKeyValueNoArrowAdapter adapter = new DetailKeyValueNoArrowAdapter(this, items);
        list.setAdapter(adapter);
    }

    @OnClick({R.id.header_left_small})
    void home() {
        ActivityUtils.startActivity(this, HomeActivity.class);
        finish();
    }

    @OnClick(R.id.submit)
    public void submit() {
        ActivityUtils.startActivity(this, HomeActivity.class);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled like the home button and consumed by returning true; other keys return
        // false here without reaching the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtils.startActivity(this, HomeActivity.class);
            finish();
            return true;
        }
        return false;
    }
}
