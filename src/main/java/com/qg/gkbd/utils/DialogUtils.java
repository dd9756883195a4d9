/*
 * Shows a short toast through the application instance from MyApplication, so it needs no
 * activity. The int overload looks up the string resource and passes the text on.
 */
package com.qg.gkbd.utils;

import android.widget.Toast;

import com.qg.gkbd.application.MyApplication;

public class DialogUtils {

	public static void showToastMessage (String msg) {
		Toast.makeText (MyApplication.getInstance ( ) , msg , Toast.LENGTH_SHORT).show ( );
	}

	public static void showToastMessage (int resId) {
		showToastMessage (MyApplication.getInstance ( ).getString (resId));
	}
}
