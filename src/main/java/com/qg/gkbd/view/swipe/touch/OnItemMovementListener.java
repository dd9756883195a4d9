/*
 * Callbacks that return per-item drag and swipe direction flags for a RecyclerView.
 */
package com.qg.gkbd.view.swipe.touch;

import android.support.v7.widget.RecyclerView;

/**
 * <p/>
 * RecyclerView的item滑动、拖动移动监听
 * <p/>
 *
 */
public interface OnItemMovementListener {
    /**
     * INVALID is zero and sets no direction bit; the other four are distinct bits, so directions
     * combine with bitwise OR, e.g. UP | DOWN is 3.
     */
    int INVALID = 0;
    int UP = 1;
    int DOWN = 1 << 1;
    int LEFT = 1 << 2;
    int RIGHT = 1 << 3;

    int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
