package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that inflates one row layout and binds each row through a holder kept in the row's
 * tag. The given list is kept by reference, so changes to it show after notifyDataSetChanged.
 */
public abstract class FactoryAdapter<E> extends BaseAdapter {

    protected LayoutInflater inflater;
    protected List<E> items;

    public FactoryAdapter(Context context) {
        // The default list is empty but mutable, so items can be added before
        // notifyDataSetChanged.
        this(context, new ArrayList<E>());
    }

    public FactoryAdapter(Context context, List<E> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change whenever items are inserted or removed.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderFactory<E> holder;
        // A new row is inflated and gets one holder, kept in its tag. A recycled row reuses the
        // holder from its tag.
        if (convertView == null) {
            // The parent supplies layout params; false leaves the attaching to the ListView.
            convertView = inflater.inflate(getLayoutResourceId(), parent, false);
            holder = createFactory(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderFactory<E>) convertView.getTag();
        }
        // This runs for every row shown, recycled or new, so init must set every view it touches.
        holder.init(getItem(position), position, this);
        return convertView;
    }

    protected abstract int getLayoutResourceId();

    protected abstract ViewHolderFactory<E> createFactory(View view);

    public interface ViewHolderFactory<E> {
        void init(E e, int position, FactoryAdapter<E> adapter);
    }

    /**
     * Holder for rows that need only the item.
     */
    public abstract static class ViewHolderFactoryAdapter<E> implements ViewHolderFactory<E> {
        @Override
        public void init(E e, int position, FactoryAdapter<E> adapter) {
            // The position and the adapter are dropped.
            init(e);
        }

        public abstract void init(E e);
    }

    /**
     * An item shown by its single key text.
     */
    public interface AdapterSingleKeyListener {
        String getKey();
    }
}
