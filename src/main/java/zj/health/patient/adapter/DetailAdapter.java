/*
 * Shows a detail page as rows of two kinds; each row's single text view is filled from the model
 * field its type selects.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.model.DetailModel;

/**
 * 详情: type 0 rows are section titles, type 1 rows their (HTML) content.
 */
public class DetailAdapter extends MultiTypeFactoryAdapter<DetailModel> {

	public DetailAdapter(Context context, List<DetailModel> items) {
		super(context, items);
	}

	@Override
	public int getViewTypeCount() {
		// getItemViewType returns the model's own type, and ListView needs it to be below this
		// count, so types must be 0 or 1.
		return 2;
	}

	@Override
	protected int getChildLayoutId(int type) {
		// Any type other than 0 gets the content layout; both layouts must contain
		// list_item_detail_text.
		return type == 0 ? R.layout.list_item_detail_title : R.layout.list_item_detail_content;
	}

	@Override
	protected MultiTypeViewHolderFactory<DetailModel> createViewHolder(View view, final int type) {
		final TextView text = (TextView) view.findViewById(R.id.list_item_detail_text);
		return new MultiTypeViewHolderFactory<DetailModel>() {
			@Override
			public void init(DetailModel model, int position, MultiTypeFactoryAdapter<?> adapter) {
				// The type is fixed per holder, which is right because ListView recycles a view
				// only for rows of the same type.
				text.setText(type == 0 ? model.getText() : model.getContent());
			}
		};
	}
}
