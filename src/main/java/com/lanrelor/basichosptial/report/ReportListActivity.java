/*
 * Hosts one report-list fragment chosen by an integer type: 0 gives ReportJCFragment with the
 * examination title, and 1 gives ReportJYFragment with the lab title, each built with patientId.
 * Both values come from the intent on first start or from the saved bundle after recreation. The
 * no-argument init runs after that, so the switch sees the final type.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportListActivity extends BaseFragmentActivity {
    int type;
    String patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        this.init();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // The fallback is the field's current value, which is the int default 0, so an intent
            // with no "type" extra opens the examination list.
            this.type = getIntent().getIntExtra("type", this.type);
            this.patientId = getIntent().getStringExtra("patientId");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void init() {
        switch (type) {
            case 0:
                new HeaderView(this).setTitle(R.string.report_jcd_list);
                this.replace(ReportJCFragment.newInstance(patientId));
                break;

            case 1:
                new HeaderView(this).setTitle(R.string.report_jyd_list);
                this.replace(ReportJYFragment.newInstance(patientId));
                break;
            // Any other type sets no title and adds no fragment, which leaves the container empty.
            default:
                break;
        }
    }

    private void replace(Fragment f) {
        // commit schedules the swap, so the fragment is not attached yet when this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, f).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
