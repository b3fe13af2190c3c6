/*
 * Lists the individual result lines of a report (JYItemModel) on top of FactoryAdapter, one row
 * per item. Each inflated row gets a ViewHolder. Its init writes the item name and result, and the
 * reference range and units formatted through string resources. It also picks a marker icon from
 * abnormal_indicator and sets the row background by the row's place in the list.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.adapter.FactoryAdapter;

public class ListJYItemAdapter extends FactoryAdapter<JYItemModel> {

	public ListJYItemAdapter(Context context, List<JYItemModel> datas) {
		super(context, datas);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_jy_item;
	}

	@Override
	protected ViewHolderFactory<JYItemModel> createFactory(View view) {
		return new ViewHolder(view);
	}


	static class ViewHolder implements ViewHolderFactory<JYItemModel> {
		@InjectView(R.id.report_jy_item_name)
		TextView name;
		@InjectView(R.id.report_jy_item_result)
		TextView result;
		@InjectView(R.id.report_jy_item_units)
		TextView units;
		@InjectView(R.id.report_jy_item_reference)
		TextView reference;
		@InjectView(R.id.list_item_jy_layout)
		View frame;
		@InjectView(R.id.report_jy_item_status)
		ImageView status;

		public ViewHolder(View view) {
			Views.inject(this, view);
		}

		@Override
		public void init(final JYItemModel item, int position, FactoryAdapter<JYItemModel> adapter) {
			name.setText(item.report_item_name);
			result.setText(item.result);
			// Reference and units are run through format strings taken from the application
			// context, so each raw value is embedded in surrounding resource text instead of being
			// shown alone.
			reference.setText(AppContext.appContext().getString(R.string.report_reference, item.reference));
			units.setText(AppContext.appContext().getString(R.string.report_units, item.units));
			// Only the exact strings "H" and "L" select an icon. A null indicator or any other
			// value sets the image to null, so no marker is shown.
			if ("H".equals(item.abnormal_indicator)) {
				status.setImageResource(R.drawable.ico_report_height);
			} else if ("L".equals(item.abnormal_indicator)) {
				status.setImageResource(R.drawable.ico_report_lower);
			} else {
				status.setImageDrawable(null);
			}

			// The first row gets the top background.
			if (position ==0) {
				if (adapter.getCount() > 0) {
					frame.setBackgroundResource(R.drawable.color_type_content_top);
				} else {
					frame.setBackgroundResource(R.drawable.color_type_content_centre);
				}

			} else if (adapter.getCount() -1 == position) {
				frame.setBackgroundResource(R.drawable.color_type_content_bottom);
			} else {
				frame.setBackgroundResource(R.drawable.color_type_content_centre);
			}
			// Padding is reset to zero after the background is set, because setting a background
			// resource can apply the drawable's own padding to the view.
			frame.setPadding(0,0,0,0);
		}
	}
}
