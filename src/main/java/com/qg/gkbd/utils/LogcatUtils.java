package com.qg.gkbd.utils;

import android.util.Log;

import com.qg.gkbd.activity.ZCConfig;

/**
 * Debug messages are written only in the debug build; errors always.
 */
public class LogcatUtils {

	public static void i (String tag , String msg) {
		if (ZCConfig.IS_DEBUG) {
			Log.i (tag , msg);
		}
	}

	public static void e (String tag , String msg) {
		Log.e (tag , msg);
	}

	public static void e (String tag , Exception e) {
		// Writes the message and stack trace at error level, even when IS_DEBUG is false.
		Log.e (tag , e.getMessage ( ) , e);
	}
}
