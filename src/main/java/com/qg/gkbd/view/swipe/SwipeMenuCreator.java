package com.qg.gkbd.view.swipe;

/**
 * Called per item position to fill its left and right menus.
 */
public interface SwipeMenuCreator {

    /**
     * Creates the menus for an item.
     *
     * @param leftMenu  menu can be added items.
     * @param rightMenu menu can be added items.
     * @param position position.
     */
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
