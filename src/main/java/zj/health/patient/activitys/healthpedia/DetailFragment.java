/*
 * Shows one item's detail rows as a multi-type list and chooses the loader by the item's type.
 * newInstance puts id and type into the arguments, and onCreate reads them back. createLoader then
 * builds a VaccineDetailTask or a MedicineDetailTask for that id, whose rows fill the
 * DetailAdapter.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;

import com.lanrelor.zj.hz.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.medicine.task.MedicineDetailTask;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineDetailTask;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ItemListMultiTypeFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 详情: title and content rows of one item; type 4 is a vaccine, any other type a medicine.
 */
public class DetailFragment extends ItemListMultiTypeFragment<ArrayList<DetailModel>, DetailModel> {

	/**
	 * Only this value selects the vaccine task. For example, type 4 loads VaccineDetailTask, while
	 * type 1 or 0 loads MedicineDetailTask.
	 */
	public static final int TYPE_VACCINE = 4;

	private long id;
	private int type;

	public static DetailFragment newInstance(long id, int type) {
		Bundle args = new Bundle();
		args.putLong("id", id);
		args.putInt("type", type);
		DetailFragment f = new DetailFragment();
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A fragment's arguments survive recreation, so id and type are read again on every
		// onCreate and need no saved state. The fragment must be created through newInstance, or
		// getArguments returns null here.
		id = getArguments().getLong("id");
		type = getArguments().getInt("type");
	}

	@Override
	public int getLoadingText() {
		return R.string.list_end_load_text;
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		if (type == TYPE_VACCINE) {
			return new VaccineDetailTask(getActivity(), this).setClass(id);
		}
		return new MedicineDetailTask(getActivity(), this).setClass(id);
	}

	@Override
	protected ArrayList<DetailModel> createListData() {
		return new ArrayList<DetailModel>();
	}

	@Override
	protected MultiTypeFactoryAdapter<DetailModel> createAdapter(List<DetailModel> items) {
		return new DetailAdapter(getActivity(), items);
	}
}
