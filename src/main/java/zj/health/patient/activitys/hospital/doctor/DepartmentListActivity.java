package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lanrelor.zj.hz.patient.R;
import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.fragment.DoctorListFragment;

/**
 * 科室医生: the first-level classes, then a class's departments, then a department's doctors; Back
 * goes up one level.
 */
public class DepartmentListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_depart_list);
        new HeaderView(this).setTitle(R.string.depart_list_title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.depart_container, DepartClassFragment.newInstance(0)).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * A tap on the first level opens that class's departments, a tap on a department its doctors.
     */
    @Subscribe
    public void depart(DepartEvent event) {
        Fragment next = getSupportFragmentManager().getBackStackEntryCount() == 0
                ? DepartClassFragment.newInstance(event.id) : DoctorListFragment.newInstance(event.id);
        getSupportFragmentManager().beginTransaction().replace(R.id.depart_container, next).addToBackStack(null).commit();
    }
}
