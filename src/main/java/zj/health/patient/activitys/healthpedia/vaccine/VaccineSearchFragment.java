/*
 * Runs a keyword vaccine search as a paged list and opens the detail screen for a tapped result.
 * newInstance stores the keyword in the arguments, and onCreate copies it into the keyword field.
 * createLoader builds a VaccineSearchListTask from that field, and the list's empty text comes
 * from vaccine_no_data.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.zj.hz.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 预防接种搜索结果: a tap opens VaccineDetailActivity.
 */
public class VaccineSearchFragment extends PagedItemFragment<ListItemVaccineModel> {

	/**
	 * One key is used both for writing and for reading the argument, so the two sides stay in
	 * step.
	 */
	private static final String KEYWORD = "keyword";

	private String keyword;

	public static VaccineSearchFragment newInstance(String keyword) {
		Bundle args = new Bundle();
		args.putString(KEYWORD, keyword);
		VaccineSearchFragment f = new VaccineSearchFragment();
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The keyword is read again on each onCreate, so a recreated fragment searches the keyword
		// passed to newInstance, not one set later through setKeyword.
		keyword = getArguments().getString(KEYWORD);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(R.string.vaccine_no_data);
	}

	/**
	 * Changes only the field. The new keyword applies when createLoader next builds a task.
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public int getLoadingText() {
		return R.string.list_end_load_text;
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new VaccineSearchListTask(getActivity(), this).setParams(keyword);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// Taps are ignored unless isUsable returns true.
		if (isUsable()) {
			ListItemVaccineModel model = (ListItemVaccineModel) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), VaccineDetailActivity.class);
			// VaccineDetailActivity receives the row's id and name under class_id and class_name.
			intent.putExtra("class_id", model.id);
			intent.putExtra("class_name", model.name);
			startActivity(intent);
		}
	}

	@Override
	protected List<ListItemVaccineModel> createListData() {
		return new ArrayList<ListItemVaccineModel>();
	}

	@Override
	protected FactoryAdapter<ListItemVaccineModel> createAdapter(List<ListItemVaccineModel> items) {
		return new ListItemVaccineAdapter(getActivity(), items);
	}
}
