package com.qg.gkbd.view.swipe;

/**
 * Receives menu clicks along with a Closeable for closing the menu afterwards.
 */
public interface OnSwipeMenuItemClickListener {

    /**
     * 当有菜单被点击的时候.
     *
     * @param menuBridge    menu bridge.
     * @param menuPosition  menu position.
     * @param adapterPosition adapter position.
     * @param direction       direction, left or right.
     */
    public void onItemClick(Closeable menuBridge, int menuPosition, int adapterPosition, int direction);
}
