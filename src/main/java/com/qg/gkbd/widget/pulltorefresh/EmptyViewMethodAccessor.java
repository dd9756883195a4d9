package com.qg.gkbd.widget.pulltorefresh;

import android.view.View;

/**
 * Two setters: the overridable public one and an internal one that reaches the AbsListView setter
 * directly.
 */
public interface EmptyViewMethodAccessor {

    /**
     * Calls the <code>android.widget.AbsListView</code> method
     * <code>setEmptyView</code>, so classes extending from
     * <code>AbsListView</code> should implement this to set the empty view.
     */
    public void setEmptyView(View emptyView);

    /**
     * For classes that extend from <code>AbsListView</code>, this method will
     * actually be called in place of the {@link #setEmptyView(View)} method, to set
     * the empty view to be used internally.
     */
    public void setEmptyViewInternal(View emptyView);
}
