/*
 * Shows search results for a vaccine keyword in a VaccineSearchFragment and lets the user search
 * again from the same screen. The keyword comes from the keyword extra on first start or is
 * restored from saved state. It then seeds both the fragment and the search box text. A new,
 * different keyword updates the existing fragment and its loader and forces a refresh instead of
 * creating a new fragment.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineSearchListTask;

/**
 * 预防接种>>搜索Activity
 * 
 */
public class VaccineSearchActivity extends BaseFragmentActivity implements
		CustomSearchView.OnSearchListener {

	private VaccineSearchFragment fragment;

	private static final String KEYWORD = "keyword";

	String keywrod;

	private CustomSearchView searchView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);

		init(savedInstanceState);

		initUI();

		new HeaderView(this).setTitle(R.string.vaccine_search_title);

		searchView = new CustomSearchView(this);
		searchView.setText(keywrod).setEmpty(R.string.vaccine_search_tip)
				.setHint(R.string.vaccine_search_tip).setOnSearchListener(this);

	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			keywrod = getIntent().getStringExtra(KEYWORD);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	private void initUI() {
		// The fragment is kept in a field so that later searches can update it in place.
		fragment = VaccineSearchFragment.newInstance(keywrod);

		getSupportFragmentManager().beginTransaction()
				.replace(R.id.list_container, fragment).commit();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public void search(String text) {
		// Repeating the current keyword does nothing; fragment is set in initUI, so it is non-null
		// once onCreate has run.
		if (fragment != null && !keywrod.equals(text)) {
			keywrod = text;
			fragment.setKeyword(keywrod);
			// The cast assumes the fragment's loader is a VaccineSearchListTask; the new text is
			// set on it before the refresh.
			VaccineSearchListTask loader = (VaccineSearchListTask) fragment
					.getLoader();
			loader.setParams(text);
			fragment.forceRefresh();
		}
	}

	@Override
	public boolean verify(String text) {
		return true;
	}

}
