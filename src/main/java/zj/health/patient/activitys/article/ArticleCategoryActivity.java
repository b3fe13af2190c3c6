/*
 * Lists article categories, each built from three array resources (type, text and icon), and opens
 * ArticleListActivity for the tapped one. onCreate sets the layout, binds listview with
 * Views.inject, sets the header and then fills the adapter. Injection has to come first because
 * initDate uses listview.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import java.util.ArrayList;

import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class ArticleCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @InjectView(R.id.list_view) ListView listview;

    private ListIemCategoryAdapter adapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        Views.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.acticle_category_title);
        initDate();
    }

    private void initDate() {
        // The adapter and the item-click listener are attached to the list before the items are
        // supplied.
        adapter = new ListIemCategoryAdapter(this, R.layout.list_item_image_category);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        // The category type, text and icon arrays are passed together, so each model is assembled
        // from the matching entries of the three resources.
        ArrayList<ListItemIcoCategoryModel> datas = ArrayResLoadUitls.loadCategoryRes(
                getApplicationContext(),
                R.array.article_category_type,
                R.array.article_category_text,
                R.array.article_category_icon);
        adapter.setItems(datas);
        datas.clear();
    }

    /**
     * The tapped row's model supplies its id and text as the extras "class_id" and "class_name".
     * ArticleListActivity reads them back under those same keys.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ArticleListActivity.class);
        ListItemIcoCategoryModel item = adapter.getItem(position);
        intent.putExtra("class_id", item.id);
        intent.putExtra("class_name", item.text);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs only when AppConfig.DEBUG is set.
        if (AppConfig.DEBUG) {
            Log.d("Huzhou", "onDestroy");
        }
    }
}
