package com.qg.gkbd.view.swipe;

/**
 * Closing actions a swipe menu exposes to callers.
 */
public interface Closeable {

    /**
     * Close the opened menu.
     */
    void smoothCloseMenu();

    /**
     * Close the Left Menu.
     */
    void smoothCloseLeftMenu();

    /**
     * Close the Right Menu.
     */
    void smoothCloseRightMenu();

    /**
     * close opened menu at the position.
     *
     * @param position position.
     */
    void smoothCloseMenu(int position);

}
