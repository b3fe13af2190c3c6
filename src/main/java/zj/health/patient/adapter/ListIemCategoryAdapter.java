/*
 * Lists categories as icon-plus-name rows in a row layout the caller picks. That layout must
 * contain list_item_category_ico and list_item_category_text. Rows come only from setItems.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.zj.hz.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.model.ListItemIcoCategoryModel;

/**
 * 分类列表: icon and name per row, in the row layout given.
 */
public class ListIemCategoryAdapter extends FactoryAdapter<ListItemIcoCategoryModel> {

    private final int layoutId;

    public ListIemCategoryAdapter(Context context, int layoutId) {
        // Starts on FactoryAdapter's empty list, so no rows show until setItems is called.
        super(context);
        this.layoutId = layoutId;
    }

    /**
     * Copies the given items, so the caller may clear its list afterwards.
     */
    public void setItems(List<ListItemIcoCategoryModel> datas) {
        // The new list replaces the old one rather than adding to it, so after each call exactly
        // the given items are shown.
        items = new ArrayList<ListItemIcoCategoryModel>(datas);
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResourceId() {
        return layoutId;
    }

    @Override
    protected ViewHolderFactory<ListItemIcoCategoryModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemIcoCategoryModel> {
        ImageView ico;
        TextView text;

        ViewHolder(View view) {
            ico = (ImageView) view.findViewById(R.id.list_item_category_ico);
            text = (TextView) view.findViewById(R.id.list_item_category_text);
        }

        @Override
        public void init(ListItemIcoCategoryModel data) {
            // The icon is a drawable the model already holds, so binding a row loads nothing.
            ico.setImageDrawable(data.ico);
            text.setText(data.text);
        }
    }
}
