/*
 * Static typed get and put calls over one private SharedPreferences file taken from the
 * application instance, fetched again on every call. A missing key reads as "" for strings and 0
 * for numbers, unless getInt is given its own default. contains is the only way to tell a stored
 * default from no value at all.
 */
package com.qg.gkbd.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.qg.gkbd.application.MyApplication;

/**
 * All values live in one preference file.
 */
public class PreferenceUtils {
	private static final String PREFERENCE_NAME = "gkbd_preference";

	private static SharedPreferences getPreferences () {
		return MyApplication.getInstance ( ).getSharedPreferences (PREFERENCE_NAME , Context.MODE_PRIVATE);
	}

	public static String getString (String key) {
		return getPreferences ( ).getString (key , "");
	}

	public static void putString (String key , String value) {
		// apply changes the in-memory values at once and writes to disk in the background, so a
		// get that follows already sees the new value.
		getPreferences ( ).edit ( ).putString (key , value).apply ( );
	}

	public static int getInt (String key) {
		return getInt (key , 0);
	}

	public static int getInt (String key , int defValue) {
		return getPreferences ( ).getInt (key , defValue);
	}

	public static void putInt (String key , int value) {
		getPreferences ( ).edit ( ).putInt (key , value).apply ( );
	}

	public static long getLong (String key) {
		return getPreferences ( ).getLong (key , 0);
	}

	public static void putLong (String key , long value) {
		getPreferences ( ).edit ( ).putLong (key , value).apply ( );
	}

	public static void remove (String key) {
		getPreferences ( ).edit ( ).remove (key).apply ( );
	}

	public static boolean contains (String key) {
		return getPreferences ( ).contains (key);
	}
}
