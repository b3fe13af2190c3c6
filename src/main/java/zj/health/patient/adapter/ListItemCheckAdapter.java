/*
 * Lists ListItemQuestionItem rows as a checkbox plus text and lets a caller toggle one row. update
 * flips the item's isCheck flag and announces the new state on the shared event bus as a
 * CheckEvent. It then rebinds the given row view so the checkbox matches the model.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.model.ListItemQuestionItem;

public class ListItemCheckAdapter extends FactoryAdapter<ListItemQuestionItem> {
    public ListItemCheckAdapter(Context context, List<ListItemQuestionItem> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemQuestionItem> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_check;
    }

    /**
     * For example, an unchecked item at position 2 becomes checked, a CheckEvent carrying its id
     * and true is posted, and the view's checkbox is set checked. The view must contain both bound
     * ids, or building the new holder throws.
     */
    public void update(int position, View view) {
        ListItemQuestionItem item = getItem(position);
        item.isCheck = !item.isCheck;
        BusProvider.getInstance().post(new CheckEvent(item.id, item.isCheck));
        ViewHolder holder = new ViewHolder(view);
        holder.init(item);
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemQuestionItem> {
        @InjectView(R.id.list_item_check)
        CheckBox check;
        @InjectView(R.id.list_item_check_text)
        TextView text;

        public ViewHolder(View convertView) {
            Views.inject(this, convertView);
        }

        @Override
        public void init(ListItemQuestionItem listItemQuestionItem) {
            text.setText(listItemQuestionItem.content);
            if (listItemQuestionItem.isCheck) {
                check.setChecked(true);
            } else {
                check.setChecked(false);
            }
        }
    }
}
