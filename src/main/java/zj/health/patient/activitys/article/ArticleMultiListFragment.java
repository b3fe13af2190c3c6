/*
 * Shows a paged list of articles for one class id through a multi-type adapter. The id comes from
 * the arguments built by newInstance, or from saved state. It selects both the loader and the
 * detail screen: ids below 10 use WeekArticleListTask and WeekArticleDetailActivity, and all
 * others use ArticleListTask and ArticleDetailActivity. The overrides give the base class its
 * loader, adapter and a fresh item list.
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

import zj.health.patient.activitys.article.task.ArticleListTask;
import zj.health.patient.activitys.article.task.WeekArticleListTask;
import zj.health.patient.adapter.ListItemMutilActicleAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

public class ArticleMultiListFragment extends PagedItemMultiTypeFragment<ListItemActicleModel> {

    int id;

    private static final String CLASS_ID = "class_id";

    /**
     * The id travels in the arguments Bundle under CLASS_ID, which onCreate reads when the
     * fragment is first created.
     */
    public static ArticleMultiListFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt(CLASS_ID, id);
        ArticleMultiListFragment f = new ArticleMultiListFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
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
        // For example, class id 3 is below 10 and gets a WeekArticleListTask, while class id 12
        // gets an ArticleListTask. Both tasks receive the id through setClass.
        if (id < 10) {
            return new WeekArticleListTask(getActivity(), this).setClass(id);

        } else {
            return new ArticleListTask(getActivity(), this).setClass(id);

        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long listid) {
        super.onListItemClick(l, v, position, listid);
        // Nothing starts unless isUsable() returns true.
        if (isUsable()) {
            ListItemActicleModel model = (ListItemActicleModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            // The intent starts out aimed at ArticleDetailActivity and switches to
            // WeekArticleDetailActivity for ids below 10, matching the loader choice. The item
            // goes in under "list_item", the key ArticleDetailActivity reads.
            if (id < 10) {
                intent.setClass(getActivity(), WeekArticleDetailActivity.class);
            }
            intent.putExtra("list_item", model);
            startActivity(intent);
        }
    }

    @Override
    protected MultiTypeFactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> items) {
        return new ListItemMutilActicleAdapter(getActivity(), items);
    }

    @Override
    protected List<ListItemActicleModel> createListData() {
        // Each call returns a new, empty, mutable list.
        return new ArrayList<ListItemActicleModel>();
    }

}
