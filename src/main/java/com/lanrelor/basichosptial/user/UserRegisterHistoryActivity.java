/*
 * Hosts the list of the user's past registrations in a fragment and opens a detail screen when an
 * item is chosen. Item clicks arrive as ListItemRegisterBookHistoryModel events on the shared bus.
 * The activity listens only between onResume and onPause. Each click starts
 * UserRegisterDetailActivity for a result, and a returned result code of 1002 makes the fragment
 * reload.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class UserRegisterHistoryActivity extends BaseFragmentActivity {
    /**
     * A new fragment is created on every onCreate, including after recreation, and it is the one
     * that replace installs and onActivityResult refreshes.
     */
    UserBookHistoryFragment f;
    int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);

        init(savedInstanceState);
        init();
    }

    private void init(Bundle savedInstanceState) {

        if (savedInstanceState == null) {
            // type starts at 0, so a missing extra also gives 0.
            type = getIntent().getIntExtra("type", type);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        f = UserBookHistoryFragment.newInstance();

    }

    private void init() {
        switch (type) {
            case 0:
                new HeaderView(this).setTitle(R.string.user_register_record);
                replace(f);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void replace(Fragment f) {

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.list_container, f)
                .commit();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any returning activity that sets 1002 triggers the
        // refresh.
        if (resultCode == 1002) {
            f.forceRefresh();
        }
    }

    @Subscribe
    public void onItemClick(ListItemRegisterBookHistoryModel model) {
        Intent i = new Intent(this, UserRegisterDetailActivity.class);
        // Only the id is passed. The detail screen then reads type with a default of 0, which is
        // the only variant it handles.
        i.putExtra("id", model.id);
        startActivityForResult(i, 1000);
    }
}
