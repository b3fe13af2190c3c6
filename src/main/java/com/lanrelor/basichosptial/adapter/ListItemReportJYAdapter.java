/*
 * Shows ListItemJYModel records on top of FactoryAdapter, one row per item. The adapter supplies
 * the row layout and builds a ViewHolder for each inflated row view. The holder binds its three
 * text views in its constructor through Views.inject, and its init fills them from the item.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportJYAdapter extends FactoryAdapter<ListItemJYModel> {

	public ListItemReportJYAdapter(Context context, List<ListItemJYModel> datas) {
		super(context, datas);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_jy;
	}

	@Override
	protected ViewHolderFactory<ListItemJYModel> createFactory(View view) {
		return new ViewHolder(view);
	}


	static class ViewHolder implements ViewHolderFactory<ListItemJYModel> {
		@InjectView(R.id.list_jy_time)
		TextView time;
		@InjectView(R.id.list_jy_specimen)
		TextView specimen;
		@InjectView(R.id.key)
		TextView key;

		public ViewHolder(View view) {
			Views.inject(this, view);
		}

		@Override
		public void init(final ListItemJYModel item, int position, FactoryAdapter<ListItemJYModel> adapter) {
			key.setText(item.notes_for_spcm);
			specimen.setText(item.specimen);
			time.setText(item.requested_date_time);
		}
	}
}
