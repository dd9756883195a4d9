/*
 * Formats a message with String.format and writes it to the Android log under the "Volley" tag at
 * verbose, debug or error level, the last with a stack trace.
 */
package com.ixratia.minivolley;

import android.util.Log;

public class VolleyLog {
    public static final String TAG = "Volley";

    public static void v(String format, Object... args) {
        Log.v(TAG, String.format(format, args));
    }

    public static void d(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void e(Throwable tr, String format, Object... args) {
        Log.e(TAG, String.format(format, args), tr);
    }
}
