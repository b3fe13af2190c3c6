package com.pelvofen.widget.treeview;

import android.view.View;

/**
 * TreeViewHeader的监听器
 */
public interface ITreeViewHeaderUpdater {

	/**
	 * header is Gone mGroupPositon<0
	 */
	public final static int STATE_GONE = 0;
	/**
	 * header visible all
	 */
	public final static int STATE_VISIBLE_ALL = 1;

	/**
	 * visible part and in mGroupPosition is mCurrentTopChildGId
	 */
	public final static int STATE_VISIBLE_PART = 2;

	/**
	 * Implementations return STATE_GONE, STATE_VISIBLE_ALL or STATE_VISIBLE_PART for the given
	 * group and child position.
	 */
	public int getHeaderState(int groupPosition, int childPosition);

	public void updateHeader(View headerView, int groupPosition, int childPosition, int alpha);

	public void onHeaderClick(int groupPosition, int nextState);

	public int getHeaderClickStatus(int groupPosition);

}
