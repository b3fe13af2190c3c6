/*
 * Shows each ListItemPossibleSymptomModel as one text row in the list_item_singel_key layout.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemPossibleSymptomModel;

public class ListItemPossibleSymptomAdapter extends FactoryAdapter<ListItemPossibleSymptomModel> {
    public ListItemPossibleSymptomAdapter(Context context, List<ListItemPossibleSymptomModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemPossibleSymptomModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    /**
     * Unlike the generic single-key holders, this one reads the symptom field directly rather than
     * calling getKey(), so the model does not need to implement AdapterSingleKeyListener.
     */
    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPossibleSymptomModel> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View convertView) {
            Views.inject(this, convertView);
        }

        @Override
        public void init(ListItemPossibleSymptomModel e) {
            // A null symptom shows as empty text, since TextView treats a null text as empty.
            key.setText(e.symptom);
        }
    }
}
