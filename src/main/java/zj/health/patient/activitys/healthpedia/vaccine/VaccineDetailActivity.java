/*
 * Shows the detail of one vaccine entry in a DetailFragment of type TYPE_VACCINE, with the entry's
 * name as the title. On first creation id and name come from the intent extras class_id and
 * class_name. After recreation they are restored through Bundles, and onSaveInstanceState saves
 * them through the same helper.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

/**
 * 预防接种详情
 * 
 */
public class VaccineDetailActivity extends BaseFragmentActivity {

	private static final String CLASS_ID = "class_id";
	private static final String CLASS_NAME = "class_name";

	long id;

	String name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);

		init(savedInstanceState);

		initUI();

		new HeaderView(this).setTitle(name);

	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			// A missing id falls back to 0, and a missing name stays null.
			id = getIntent().getLongExtra(CLASS_ID, 0);
			name = getIntent().getStringExtra(CLASS_NAME);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	private void initUI() {
		// Runs on every onCreate, including after recreation, and replaces whatever is in
		// list_container with a fresh fragment built from the current id.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.list_container, DetailFragment.newInstance(id, DetailFragment.TYPE_VACCINE))
				.commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

}
