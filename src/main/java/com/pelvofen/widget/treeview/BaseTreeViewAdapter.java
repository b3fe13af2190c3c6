package com.pelvofen.widget.treeview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * Keeps each group's open (1) or closed (0) state; a group click on the TreeView calls
 * onHeaderClick(group, next state) and then expands or collapses the group.
 */
public abstract class BaseTreeViewAdapter extends BaseExpandableListAdapter implements ITreeViewHeaderUpdater {

	private final SparseIntArray groupStatus = new SparseIntArray();

	public BaseTreeViewAdapter(TreeView treeView) {
		treeView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// The next state is read before the list toggles; returning false lets the list
				// expand or collapse the group.
				onHeaderClick(groupPosition, parent.isGroupExpanded(groupPosition) ? 0 : 1);
				return false;
			}
		});
	}

	@Override
	public int getHeaderState(int groupPosition, int childPosition) {
		// childPosition is not used; only groups marked open show the header.
		return getHeaderClickStatus(groupPosition) == 1 ? STATE_VISIBLE_ALL : STATE_GONE;
	}

	@Override
	public void onHeaderClick(int groupPosition, int nextState) {
		groupStatus.put(groupPosition, nextState);
	}

	@Override
	public int getHeaderClickStatus(int groupPosition) {
		// Groups never clicked count as closed (0).
		return groupStatus.get(groupPosition, 0);
	}
}
