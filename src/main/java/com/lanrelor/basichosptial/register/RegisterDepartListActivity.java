/*
 * Hosts DepartListFragment under a header and a search box, and connects the two before the
 * fragment is attached so its adapter filter follows the typed text. While resumed it listens on
 * the bus. A department click from the fragment arrives as a RegisterDepartEvent and opens
 * RegisterOutpatientListActivity with the event's dept_code and dept_name as extras.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class RegisterDepartListActivity extends BaseFragmentActivity {
    private CustomSearchView searchView;
    private HeaderView headerView;
    private DepartListFragment f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.disease_detail_class_name);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(true).setHint(R.string.register_search_depart);
        // The search view is passed in before replace so that createAdapter can find it; each
        // onCreate, including after recreation, installs a fresh fragment.
        f = DepartListFragment.newInstance();
        f.setSearchView(searchView);
        replace(f, false);
    }

    private void replace(DepartListFragment f, boolean addBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        // onCreate passes false, so this first fragment adds no back stack entry and Back leaves
        // the activity.
        if (addBack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause; a bus post made while paused reaches no
        // subscriber here and is lost.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemClick(Events.RegisterDepartEvent event) {
        Intent intent = new Intent(this, RegisterOutpatientListActivity.class);
        // The keys dept_code and dept_name match the ones RegisterDepartListStackActivity uses for
        // the same target screen.
        intent.putExtra("dept_code", event.dept_code);
        intent.putExtra("dept_name", event.dept_name);
        startActivity(intent);
    }
}
