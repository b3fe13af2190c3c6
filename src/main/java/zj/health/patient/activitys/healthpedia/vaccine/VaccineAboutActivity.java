/*
 * Shows a list of vaccination notes. onCreate sets the layout, binds listview and sets the header
 * title. init then builds a DetailAdapter from the title and content array resources and attaches
 * it to the list.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.uitls.ArrayResLoadUitls;

/**
 * 预防接种知识
 * 
 */
public class VaccineAboutActivity extends BaseActivity {

	@InjectView(R.id.list_view)
	ListView listview;

	private DetailAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_listview);

		Views.inject(this);

		new HeaderView(this).setTitle(R.string.vaccine_note_title);

		// Must follow Views.inject, because init calls setAdapter on listview, which is null until
		// binding.
		init();
	}

	private void init() {
		adapter = new DetailAdapter(this, ArrayResLoadUitls.loadDetail(this,
				R.array.vaccine_note_title, R.array.vaccine_note_content));

		listview.setAdapter(adapter);
	}
}
