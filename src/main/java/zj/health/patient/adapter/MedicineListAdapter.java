/*
 * Presents ListItemMedicineModel items as single text rows, using the list_item_singel_key layout
 * and a holder that writes each item's getKey() result.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemMedicineModel;

public class MedicineListAdapter extends FactoryAdapter<ListItemMedicineModel> {
    /**
     * Gives FactoryAdapter only the context; the other constructor also passes an initial list.
     */
    public MedicineListAdapter(Context context) {
        super(context);
    }

    public MedicineListAdapter(Context context, List<ListItemMedicineModel> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemMedicineModel> createFactory(View view) {
        return new ViewHolder<ListItemMedicineModel>(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    /**
     * The type bound means ViewHolder<ListItemMedicineModel> compiles only if
     * ListItemMedicineModel implements FactoryAdapter.AdapterSingleKeyListener.
     */
    static class ViewHolder<E extends FactoryAdapter.AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        /**
         * Views.inject fills key from convertView, so init relies on this constructor having bound
         * it first.
         */
        public ViewHolder(View convertView) {
            Views.inject(this, convertView);
        }

        @Override
        public void init(E e) {
            key.setText(e.getKey());
        }
    }
}
