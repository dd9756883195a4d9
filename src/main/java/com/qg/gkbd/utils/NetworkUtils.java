/*
 * Reports whether the application's connectivity service has an active network that is also
 * connected; having no active network counts as not connected.
 */
package com.qg.gkbd.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qg.gkbd.application.MyApplication;

public class NetworkUtils {

	public static boolean isNetWorkConnected () {
		ConnectivityManager manager = (ConnectivityManager) MyApplication.getInstance ( ).getSystemService (Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo ( );
		return info != null && info.isConnected ( );
	}
}
