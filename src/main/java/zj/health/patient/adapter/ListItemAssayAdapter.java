/*
 * Shows a list of ListItemAssayModel rows, each a single line of text. It gives FactoryAdapter the
 * layout id and a holder that writes the item's key into that line.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemAssayModel;

public class ListItemAssayAdapter extends FactoryAdapter<ListItemAssayModel> {
    public ListItemAssayAdapter(Context context, List<ListItemAssayModel> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemAssayModel> createFactory(View view) {
        return new ViewHolder<ListItemAssayModel>(view);
    }

    /**
     * Accepts any E that implements AdapterSingleKeyListener, so creating
     * ViewHolder<ListItemAssayModel> compiles only because the model implements that interface.
     */
    static class ViewHolder<E extends FactoryAdapter.AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View convertView) {
            Views.inject(this, convertView);
        }

        @Override
        public void init(E e) {
            // The text comes from getKey(), not from a model field.
            key.setText(e.getKey());
        }
    }
}
