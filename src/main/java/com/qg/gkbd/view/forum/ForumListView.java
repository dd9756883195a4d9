/*
 * List view of ForumInfoEntry rows whose data comes from one ForumListOperater and whose rows are
 * ForumItemView instances.
 */
package com.qg.gkbd.view.forum;

import android.content.Context;
import android.util.AttributeSet;

import com.qg.gkbd.model.api.IArrayOperater;
import com.qg.gkbd.model.api.forum.ForumListOperater;
import com.qg.gkbd.model.entry.ForumInfoEntry;
import com.qg.gkbd.widget.adapterview.pulltorefresh.loadingview.MListView;
import com.qg.gkbd.widget.layoutview.ILayoutView;

public class ForumListView extends MListView<ForumInfoEntry> {
	protected ForumListOperater operater;


	public void setParams(int orderState) {
	    createMode();
	}

	public ForumListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected IArrayOperater<ForumInfoEntry>  createMode() {
		// Built lazily on first call and then reused, so createMode and setParams share one
		// operater.
		if (operater == null) {
			operater = new ForumListOperater(mContext);
		}
		return operater;
	}

	@Override
	protected ILayoutView<ForumInfoEntry> getLayoutView(int position, ForumInfoEntry t, int viewType) {
		// Each call makes a new ForumItemView, whatever the position or view type.
		return  new ForumItemView(getContext());
	}
}
