/*
 * Shows vaccines as key-value rows: the name always fills key, while value shows the date only
 * when there is one.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.uitls.ViewUtils;

public class ListItemVaccineAdapter extends FactoryAdapter<ListItemVaccineModel> {
    public ListItemVaccineAdapter(Context context, List<ListItemVaccineModel> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value;
    }

    @Override
    protected ViewHolderFactory<ListItemVaccineModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemVaccineModel> {
        @InjectView(R.id.value)
        TextView value;
        @InjectView(R.id.key)
        TextView key;

        public ViewHolder(View convertView) {
            Views.inject(this, convertView);
        }

        @Override
        public void init(ListItemVaccineModel listItemVaccineModel) {
            key.setText(listItemVaccineModel.name);
            // TextUtils.isEmpty covers both null and "", so both cases take this branch and pass
            // true to ViewUtils.setGone. The text of value is left as it was.
            if (TextUtils.isEmpty(listItemVaccineModel.date)) {
                ViewUtils.setGone(value, true);
            } else {
                // Passing false here undoes an earlier true if the same holder is bound again. For
                // example, an item with no date followed by one with a date.
                ViewUtils.setGone(value, false);
                value.setText(listItemVaccineModel.date);
            }
        }
    }
}
