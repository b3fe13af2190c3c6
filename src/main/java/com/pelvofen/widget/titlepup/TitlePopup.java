/*
 * Shows a focusable popup with a list of text items that drops below an anchor view and closes on
 * outside touches. The list needs setup before use. setListresId wires the list view, while
 * setItemLayoutId and setItemContentId name the row layout and its text view, which the adapter
 * reads each time it inflates or fills a row. addActions appends items. A row click dismisses the
 * popup and then reports the item and its position to the listener.
 */
package com.pelvofen.widget.titlepup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A drop-down list of ActionItems in the given layout; a click reports the item and closes the
 * popup.
 */
public class TitlePopup extends PopupWindow implements AdapterView.OnItemClickListener {

	public interface OnItemOnClickListener {
		void onItemClick(ActionItem item, int position);
	}

	private final Context mContext;
	private final ArrayList<ActionItem> mActions = new ArrayList<ActionItem>();
	private final ActionAdapter mAdapter = new ActionAdapter();
	private OnItemOnClickListener mListener;
	private int mItemLayoutId, mItemContentId;

	public TitlePopup(Context context, int layoutId) {
		super(LayoutInflater.from(context).inflate(layoutId, null), ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		mContext = context;
		setOutsideTouchable(true);
		// A set background, here fully transparent, is what lets outside touches dismiss the popup
		// on older platform versions.
		setBackgroundDrawable(new ColorDrawable(0));
	}

	public void setItemOnClickListener(OnItemOnClickListener listener) {
		mListener = listener;
	}

	/**
	 * The popup always drops down below the anchor, whatever the direction.
	 */
	public void setDirection(int direction) {
	}

	public void setListresId(int listId) {
		ListView list = (ListView) getContentView().findViewById(listId);
		list.setAdapter(mAdapter);
		list.setOnItemClickListener(this);
	}

	public void setItemLayoutId(int itemLayoutId) {
		mItemLayoutId = itemLayoutId;
	}

	public void setItemContentId(int itemContentId) {
		mItemContentId = itemContentId;
	}

	public void addActions(String[] texts) {
		for (String text : texts) {
			mActions.add(new ActionItem(mContext).setText(text));
		}
		// Items accumulate across calls, since nothing removes them, and the list refreshes after
		// each batch.
		mAdapter.notifyDataSetChanged();
	}

	public void show(View anchor, View parent) {
		showAsDropDown(anchor);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		dismiss();
		if (mListener != null) {
			// The item is taken from mActions by list position, which matches because the adapter
			// ids are positions.
			mListener.onItemClick(mActions.get(position), position);
		}
	}

	private class ActionAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return mActions.size();
		}

		@Override
		public ActionItem getItem(int position) {
			return mActions.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			if (view == null) {
				view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
			}
			((TextView) view.findViewById(mItemContentId)).setText(getItem(position).getText());
			return view;
		}
	}
}
