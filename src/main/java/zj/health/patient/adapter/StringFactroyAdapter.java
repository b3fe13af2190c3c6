/*
 * Lists any items that implement AdapterSingleKeyListener as one line of text each, using the same
 * row layout and text view as the article list. FactoryAdapter inflates the layout, createFactory
 * wraps each row view in a ViewHolder, and init shows whatever getKey returns for the item.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import java.util.List;

public class StringFactroyAdapter<E extends FactoryAdapter.AdapterSingleKeyListener> extends
        FactoryAdapter<FactoryAdapter.AdapterSingleKeyListener> {

    public StringFactroyAdapter(Context context) {
        super(context);
    }

    public StringFactroyAdapter(Context context, List<AdapterSingleKeyListener> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<AdapterSingleKeyListener> createFactory(View view) {
        return new ViewHolder<>(view);
    }

    static class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            // Fills key from the row view; this must happen before init, which calls setText on
            // it.
            Views.inject(this, view);
        }

        @Override
        public void init(E data) {
            // The shown text depends on each model's getKey; a ListItemTextCategoryModel shows its
            // text, and a ListItemDepartModel shows its name.
            key.setText(data.getKey());
        }
    }
}
