package com.qg.gkbd.utils;

import android.os.SystemClock;

public class ButtonUtils {
	private static final int MIN_CLICK_DELAY_TIME = 500;
	/**
	 * Starts one window in the past, so the first click soon after boot is not taken as fast.
	 */
	private static long lastClickTime = - MIN_CLICK_DELAY_TIME;

	/**
	 * True for a click within MIN_CLICK_DELAY_TIME ms of the last accepted one; a clock that has
	 * gone back (a new boot) accepts the click.
	 */
	public static synchronized boolean isFastClick () {
		long time = SystemClock.uptimeMillis ( );
		long delta = time - lastClickTime;
		if (delta >= 0 && delta < MIN_CLICK_DELAY_TIME) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
}
