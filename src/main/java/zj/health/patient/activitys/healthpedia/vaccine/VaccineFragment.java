/*
 * Lists the vaccines for a scope and birth date, page by page, and announces taps on a shared
 * event bus. newInstance packs scope, year, month and day into the arguments. onCreate takes them
 * from there on a fresh start, or from the saved Bundle after recreation, and createLoader passes
 * all four to VaccineListTask. A tapped row becomes a VaccineEvent carrying its id and name, for
 * whatever listens on BusProvider's bus.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zj.hz.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.event.VaccineEvent;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 预防接种列表: the vaccines for a birth date (name and date); a tap posts a VaccineEvent.
 */
public class VaccineFragment extends PagedItemFragment<ListItemVaccineModel> {

	/**
	 * These four values are sent to VaccineListTask unchanged. onCreate sets them, and
	 * createLoader reads them.
	 */
	long scope;
	long year;
	long month;
	long day;

	public static VaccineFragment newInstance(long scope, long year, long month, long day) {
		Bundle args = new Bundle();
		args.putLong("scope", scope);
		args.putLong("year", year);
		args.putLong("month", month);
		args.putLong("day", day);
		VaccineFragment f = new VaccineFragment();
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On a fresh start the arguments hold the values. After recreation the saved Bundle is
		// used instead, and the arguments are not read at all.
		if (savedInstanceState == null) {
			scope = getArguments().getLong("scope");
			year = getArguments().getLong("year");
			month = getArguments().getLong("month");
			day = getArguments().getLong("day");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(R.string.vaccine_no_data);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with Bundles.restoreInstanceState in onCreate. Because onCreate skips the
		// arguments when a Bundle exists, this save is what carries the date across recreation.
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public int getLoadingText() {
		return R.string.list_end_load_text;
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new VaccineListTask(getActivity(), this).setParams(scope, year, month, day);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// Taps are ignored unless isUsable returns true.
		if (isUsable()) {
			ListItemVaccineModel model = (ListItemVaccineModel) l.getItemAtPosition(position);
			// Unlike the search list, this list doesn't open the detail screen itself; whoever
			// subscribes to VaccineEvent decides what a tap does.
			BusProvider.getInstance().post(new VaccineEvent(model.id, model.name));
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
