/*
 * Shows a paged list of article items for one class id, displayed with MedicineNewsAdapter and
 * loaded by ListMedicineTask. newInstance puts the id into the arguments. onCreate reads it from
 * there on first creation, or from saved state afterwards, and createLoader passes it to the task.
 * Tapping an item opens MedinineNewsDetailActivity with that item.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zj.hz.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.article.task.ListMedicineTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineNewsAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineListFragment extends PagedItemFragment<ListItemActicleModel> {

    int id;

    private static final String CLASS_ID = "class_id";

    public static MedicineListFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt(CLASS_ID, id);
        MedicineListFragment f = new MedicineListFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // A missing argument gives id 0.
            id = getArguments().getInt(CLASS_ID);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.article_no_data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public int getLoadingText() {
        return R.string.acticle_load_more;
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListMedicineTask(getActivity(), this).setClass(id);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long listid) {
        super.onListItemClick(l, v, position, listid);
        // Nothing starts unless isUsable() returns true.
        if (isUsable()) {
            ListItemActicleModel model = (ListItemActicleModel) l.getItemAtPosition(position);
            // setClass replaces the ArticleDetailActivity target, so MedinineNewsDetailActivity is
            // what actually starts. The tapped item goes in under "list_item".
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            intent.setClass(getActivity(), MedinineNewsDetailActivity.class);
            intent.putExtra("list_item", model);
            startActivity(intent);
        }
    }

    @Override
    protected List<ListItemActicleModel> createListData() {
        // Each call returns a new, empty, mutable list for the base class to fill.
        return new ArrayList<ListItemActicleModel>();
    }

    @Override
    protected FactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> items) {
        return new MedicineNewsAdapter(getActivity(), items);
    }

}
