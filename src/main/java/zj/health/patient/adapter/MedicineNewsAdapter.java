/*
 * Shows a list of articles with one text line each: FactoryAdapter inflates list_item_singel_key
 * for a row, createFactory wraps that row view in a ViewHolder, and the holder's init writes the
 * item's getKey value, which ListItemActicleModel gives as its title.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemActicleModel;

/**
 * 文章列表
 *
 */
public class MedicineNewsAdapter extends FactoryAdapter<ListItemActicleModel> {
    public MedicineNewsAdapter(Context context,
                                  List<ListItemActicleModel> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemActicleModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends
            ViewHolderFactoryAdapter<ListItemActicleModel> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            // Fills key from the row view; this has to happen before init, because init calls
            // setText on key.
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemActicleModel data) {
            key.setText(data.getKey());
        }
    }

}
