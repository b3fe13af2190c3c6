/*
 * Base list adapter in which each item's type field picks both the row layout and the holder that
 * binds it. getView inflates a row only when ListView offers no recycled view, creates the holder
 * for that type and stores it in the view's tag. A recycled view already carries its holder, which
 * is simply rebound to the new item. Subclasses supply getViewTypeCount, getChildLayoutId and
 * createViewHolder.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import zj.health.patient.model.TypeModel;

/**
 * List adapter whose rows take their layout and holder from each item's type.
 */
public abstract class MultiTypeFactoryAdapter<E extends TypeModel> extends BaseAdapter {

    protected LayoutInflater inflater;
    protected List<E> items;

    public MultiTypeFactoryAdapter(Context context, List<E> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem is never reached with it.
        return items == null ? 0 : items.size();
    }

    @Override
    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id belongs to a place in the list, not to an item, and
        // shifts when items are inserted.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each type must lie between 0 and getViewTypeCount() minus 1, because ListView files
        // recycled views by this value.
        return getItem(position).type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MultiTypeViewHolderFactory<E> holder;
        if (convertView == null) {
            int type = getItemViewType(position);
            convertView = inflater.inflate(getChildLayoutId(type), parent, false);
            holder = createViewHolder(convertView, type);
            convertView.setTag(holder);
        } else {
            // ListView hands back only a view of the same type for reuse, so the holder in its tag
            // matches this row's type.
            holder = (MultiTypeViewHolderFactory<E>) convertView.getTag();
        }
        holder.init(getItem(position), position, this);
        return convertView;
    }

    protected abstract int getChildLayoutId(int type);

    protected abstract MultiTypeViewHolderFactory<E> createViewHolder(View view, int type);

    public interface MultiTypeViewHolderFactory<E> {
        void init(E e, int position, MultiTypeFactoryAdapter<?> adapter);
    }
}
