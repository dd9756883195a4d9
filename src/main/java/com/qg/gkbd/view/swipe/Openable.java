package com.qg.gkbd.view.swipe;

/**
 * The opening side of a swipe menu; SwipeSwitch joins it with Closeable.
 */
public interface Openable {
}
