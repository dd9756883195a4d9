package com.qg.gkbd.view.swipe;

/**
 * The menu of one side of a swiped item.
 */
public class SwipeMenu {
}
