package com.pelvofen.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 
 * Description:This is a simple {@link android.widget.LinearLayout} based{@link android.widget.ListView}. <br>
 * 
 * this class calls the adapter's getView for every item
 * and uses a {@link android.util.SparseArray} to cache the added views.<br>
 * 
 * This components can be used in a scrollview to show some items.
 * the {@link android.widget.LinearLayout} layout direction suggest use the vertical. 
 */
public class LinearListView extends LinearLayout {
	
	private ListAdapter mAdapter;
	private OnItemClickListener mOnItemClickListener;
	private View mEmptyView;
	
	private SparseArray<View> cacheView;
	private SparseIntArray cacheType = new SparseIntArray();
	private SparseArray<InternalOnClickListener> cacheClick;

	public LinearListView(Context context) {
		super(context);
	}

	public LinearListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListAdapter getAdapter() {
		return mAdapter;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	public final OnItemClickListener getOnItemClickListener() {
		return mOnItemClickListener;
	}

	/**
	 * Sets the view to show if the adapter is empty
	 */
	public void setEmptyView(View emptyView) {
		mEmptyView = emptyView;

		final ListAdapter adapter = getAdapter();
		final boolean empty = ((adapter == null) || adapter.isEmpty());
		updateEmptyStatus(empty);
	}

	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mDataObserver);
		}
		mAdapter = adapter;

		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mDataObserver);
			
			// The view cache is cleared when the adapter changes so old views are not passed as
			// convertView to the new adapter. Click listeners are kept and have their positions
			// reset on rebuild.
			if (cacheView == null) {
				cacheView = new SparseArray<View>(adapter.getCount());
			} else {
				cacheView.clear();
			}
			
			if (cacheClick == null) {
				cacheClick = new SparseArray<LinearListView.InternalOnClickListener>(adapter.getCount());
			}
		}

		setupChildren();
	}

	private DataSetObserver mDataObserver = new DataSetObserver() {

		@Override
		public void onChanged() {
			setupChildren();
		}

		@Override
		public void onInvalidated() {
			setupChildren();
		}

	};

	private void setupChildren() {
		// All children are removed before re-adding, so views cached by position may be reused as
		// convertView for the same index while its view type is unchanged.
		removeAllViews();
		
		boolean empty = mAdapter == null || mAdapter.isEmpty();
		updateEmptyStatus(empty);

		if (mAdapter != null) {
			for (int i = 0; i < mAdapter.getCount(); i++) {
				// getView must not return null, because the result is used directly below.
				int type = mAdapter.getItemViewType(i);
				View convertView = cacheType.get(i, type) == type ? cacheView.get(i) : null;
				View child = mAdapter.getView(i, convertView, LinearListView.this);
				if (mAdapter.isEnabled(i)) {
					child.setClickable(true);
					
					InternalOnClickListener listener = cacheClick.get(i);
					if (listener == null) {
						listener = new InternalOnClickListener();
						cacheClick.put(i, listener);
					}
					
					listener.setPosition(i);
					child.setOnClickListener(listener);
				} else {
					child.setOnClickListener(null);
					child.setClickable(false);
				}
				
				cacheView.put(i, child);
				cacheType.put(i, type);
				addView(child);
			}
		}
	}

	private void updateEmptyStatus(boolean empty) {
		
		// When an empty view is set it replaces this layout; without one this layout stays visible
		// with no children.
		if (empty) {
			if (mEmptyView != null) {
				mEmptyView.setVisibility(View.VISIBLE);
				setVisibility(View.GONE);
			} else {
				setVisibility(View.VISIBLE);
			}
			
		} else {
			if (mEmptyView != null) {
				mEmptyView.setVisibility(View.GONE);
			}
			
			setVisibility(View.VISIBLE);
		}
	}

	/**
	 * One listener per position is reused across rebuilds. Its position is reassigned every time,
	 * so clicks report the current index and item id.
	 */
	private class InternalOnClickListener implements View.OnClickListener {
		int mPosition;

		public void setPosition(int position) {
			mPosition = position;
		}

		@Override
		public void onClick(View v) {
			if (mOnItemClickListener != null && mAdapter != null) {
				mOnItemClickListener.onItemClick(LinearListView.this, v,
						mPosition, mAdapter.getItemId(mPosition));
			}
		}

	}

	/**
	 * Callback method to be invoked when an item in this LinearListView has
	 * been clicked.
	 */
	public interface OnItemClickListener {

		/**
		 * Callback method to be invoked when an item in this LinearListView has
		 * been clicked.
		 */
		void onItemClick(LinearListView parent, View child, int position,
				long id);
	}
}
