/*
 * Lists chosen symptoms, each with a delete button. Pressing the button posts that row's
 * ListItemPossibleSymptomModel itself on the shared bus, so any subscriber for that model type
 * receives the tapped row's model.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.model.ListItemPossibleSymptomModel;

public class ListItemSymptomAdapter extends FactoryAdapter<ListItemPossibleSymptomModel> {
    public ListItemSymptomAdapter(Context context, List<ListItemPossibleSymptomModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemPossibleSymptomModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_delete;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPossibleSymptomModel> implements View.OnClickListener {
        @InjectView(R.id.list_item_delete)
        Button delete;
        @InjectView(R.id.list_item_delete_text)
        TextView text;
        /**
         * Set on every init, so a click reports the item last bound to this holder, not the one it
         * was created for.
         */
        private ListItemPossibleSymptomModel item;

        public ViewHolder(View convertView) {
            Views.inject(this, convertView);
        }

        @Override
        public void init(ListItemPossibleSymptomModel e) {
            text.setText(e.symptom);
            item = e;
            // Registering the holder itself as the listener on each bind is what ties onClick to
            // item.
            delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            BusProvider.getInstance().post(item);
        }
    }
}
