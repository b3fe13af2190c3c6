/*
 * Lists articles as title-and-date rows on MultiTypeFactoryAdapter, using a single row type.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemActicleModel;

/**
 * 文章列表: one row type (title and date); the server's articles all have type 0.
 */
public class ListItemMutilActicleAdapter extends MultiTypeFactoryAdapter<ListItemActicleModel> {

    public ListItemMutilActicleAdapter(Context context, List<ListItemActicleModel> datas) {
        super(context, datas);
    }

    @Override
    public int getViewTypeCount() {
        // MultiTypeFactoryAdapter returns each model's own type, and ListView needs it to be below
        // this count, so every item must have type 0.
        return 1;
    }

    @Override
    protected int getChildLayoutId(int type) {
        // The type is ignored, so every row inflates the article layout.
        return R.layout.list_item_article;
    }

    @Override
    protected MultiTypeViewHolderFactory<ListItemActicleModel> createViewHolder(View view, int type) {
        // One holder class serves all rows, because there is only one layout.
        return new ViewHolder(view);
    }

    static class ViewHolder implements MultiTypeViewHolderFactory<ListItemActicleModel> {
        TextView title;
        TextView date;

        ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.list_item_article_title);
            date = (TextView) view.findViewById(R.id.list_item_article_date);
        }

        @Override
        public void init(ListItemActicleModel data, int position, MultiTypeFactoryAdapter<?> adapter) {
            // Both texts come straight from public fields; a null field shows as empty text.
            title.setText(data.title);
            date.setText(data.date);
        }
    }
}
