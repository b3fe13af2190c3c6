/*
 * Lists vaccines for a date and a scope. The four long fields come from intent extras on first
 * start or are restored after recreation, then go to a new VaccineFragment placed in
 * list_container. While the activity is resumed it is registered on the Otto bus, and a
 * VaccineEvent opens VaccineDetailActivity with the event's id and name.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.VaccineEvent;

/**
 * 预防接种列表
 * 
 */
public class VaccineListActivity extends BaseFragmentActivity {

	long scope;

	long year;

	long month;

	long day;

	private HeaderView headerView;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);

		init(savedInstanceState);

		headerView = new HeaderView(this);
		headerView.setTitle(R.string.vaccine_search_title);

		Fragment newFragment = VaccineFragment.newInstance(scope, year, month,
				day);
		// Not added to the back stack, so Back leaves the activity instead of removing the
		// fragment.
		replace(newFragment, false);
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			Intent args = getIntent();
			// With no intent the four fields keep their default of 0.
			if (args != null) {
				scope = args.getLongExtra("scope", 0);
				year = args.getLongExtra("year", 0);
				month = args.getLongExtra("month", 0);
				day = args.getLongExtra("day", 0);
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	private void replace(Fragment f, boolean isBack) {
		FragmentTransaction ft = getSupportFragmentManager()
				.beginTransaction();
		ft.replace(R.id.list_container, f);
		if (isBack)
			ft.addToBackStack(null);
		ft.commit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registering in onResume and unregistering in onPause keeps the calls paired, so events
		// posted while the activity is paused are not delivered here.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void onItemOnClick(VaccineEvent event) {
		Intent intent = new Intent(this, VaccineDetailActivity.class);
		// These keys match the ones VaccineDetailActivity reads.
		intent.putExtra("class_id", event.id);
		intent.putExtra("class_name", event.name);
		startActivity(intent);
	}
}
