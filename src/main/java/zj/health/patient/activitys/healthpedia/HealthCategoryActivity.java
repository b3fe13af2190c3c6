/*
 * Shows the health encyclopedia menu as a list and opens the screen each row leads to. onCreate
 * builds the header and fills the adapter from the type, text and icon array resources, and
 * onItemClick maps the tapped row's id to an activity class.
 */
package zj.health.patient.activitys.healthpedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.ArticleCategoryActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolBMIActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolChildbrithActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolHeptitesbActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.uitls.ArrayResLoadUitls;

/**
 * 健康百科: vaccines, medicine knowledge and the four self-test tools, one row each.
 */
public class HealthCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private ListIemCategoryAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain a ListView with the id list_view, or findViewById below returns
		// null and setAdapter fails.
		setContentView(R.layout.layout_top_listview);
		new HeaderView(this).setHome().setTitle(R.string.health_category_title);
		adapter = new ListIemCategoryAdapter(this, R.layout.list_item_image_category);
		adapter.setItems(ArrayResLoadUitls.loadCategoryRes(this, R.array.health_category_type,
				R.array.health_category_text, R.array.health_category_icon));
		ListView listview = (ListView) findViewById(R.id.list_view);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Class<?> target;
		// The switch reads the tapped item's id, not its position, so what a row opens depends on
		// its id alone.
		switch (adapter.getItem(position).id) {
		case 1:
			target = VaccineActivity.class;
			break;
		case 2:
			target = ArticleCategoryActivity.class;
			break;
		case 3:
			target = ToolBMIActivity.class;
			break;
		case 4:
			target = ToolSmokeActivity.class;
			break;
		case 5:
			target = ToolChildbrithActivity.class;
			break;
		// Any id outside 1 to 5, such as 0 or 6, opens ToolHeptitesbActivity, so a new row needs
		// its own case or it ends up there.
		default:
			target = ToolHeptitesbActivity.class;
			break;
		}
		startActivity(new Intent(this, target));
	}
}
