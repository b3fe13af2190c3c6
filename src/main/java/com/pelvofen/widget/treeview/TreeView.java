package com.pelvofen.widget.treeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView whose group clicks go to its BaseTreeViewAdapter's onHeaderClick.
 */
public class TreeView extends ExpandableListView {

	/**
	 * Group clicks reach onHeaderClick only once a BaseTreeViewAdapter is built with this view.
	 */
	public TreeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
