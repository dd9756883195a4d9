/*
 * A single callback reporting which RecyclerView item's action state changed, and to which state:
 * idle, swiping or dragging.
 */
package com.qg.gkbd.view.swipe.touch;

import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p/>
 * RecyclerView的item状态改变 监听
 * <p/>
 *
 */
public interface OnItemStateChangedListener {
    int ACTION_STATE_IDLE = 0;
    int ACTION_STATE_SWIPE = 1;
    int ACTION_STATE_DRAG = 2;

    /**
     * Source-retained annotation that lets lint check an int argument is one of the three
     * action-state constants above.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ACTION_STATE_IDLE, ACTION_STATE_SWIPE, ACTION_STATE_DRAG})
    @interface ActionStateMode {}

    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, @ActionStateMode int actionState);
}
