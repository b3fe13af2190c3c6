/*
 * Displays ListItemFristAid items as single text rows in the list_item_singel_key layout, with the
 * holder taking each row's text from getKey().
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemFristAid;

public class ListItemFristAidAdapter extends FactoryAdapter<ListItemFristAid> {
    /**
     * Passes only the context to FactoryAdapter; the second constructor also hands over an item
     * list.
     */
    public ListItemFristAidAdapter(Context context) {
        super(context);
    }

    public ListItemFristAidAdapter(Context context, List<ListItemFristAid> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemFristAid> createFactory(View view) {
        return new ViewHolder<ListItemFristAid>(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    /**
     * Generic over AdapterSingleKeyListener, so the same binding works for any model with
     * getKey(). ListItemFristAid must implement that interface for createFactory to compile.
     */
    static class ViewHolder<E extends FactoryAdapter.AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View convertView) {
            Views.inject(this, convertView);
        }

        @Override
        public void init(E e) {
            key.setText(e.getKey());
        }
    }
}
