/*
 * Callbacks for moving a list item to another position, or dismissing it.
 */
package com.qg.gkbd.view.swipe.touch;

/**
 * <p/>
 * RecyclerView的item滑动 拖动监听
 * <p/>
 *
 */
public interface OnItemMoveListener {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
