/*
 * Joins the Openable and Closeable contracts into one swipe type.
 */
package com.qg.gkbd.view.swipe;

public interface SwipeSwitch extends Openable, Closeable {
}
