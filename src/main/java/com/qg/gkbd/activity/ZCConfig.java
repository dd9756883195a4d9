package com.qg.gkbd.activity;

import com.qg.gkbd.R;
import com.qg.gkbd.application.MyApplication;

/**
 * Build settings of the network layer.
 */
public class ZCConfig {

	/**
	 * The debug build: operaters with a debug JSON serve it in place of the server's reply.
	 */
	public static final boolean IS_DEBUG = true;

	/**
	 * 参数加密方式: none sends plain JSON, dynamic encrypts it with the key kept in preferences.
	 */
	public enum Encrypt {
		none, dynamic
	}

	/**
	 * Sent unchanged as cid with every request, so changing it changes the client id the server
	 * sees.
	 */
	private static final String BASE_CID = "1";

	public static Encrypt getEncrypt() {
		return Encrypt.none;
	}

	/**
	 * The API address, ending in "/": the string resource api_base_url.
	 */
	public static String getBaseUrl() {
		// Reads through the application instance, so this returns nothing useful before
		// MyApplication.onCreate has set it.
		return MyApplication.getInstance().getString(R.string.api_base_url);
	}

	/**
	 * 客户端id, sent as cid with every request.
	 */
	public static String getBaseCid() {
		return BASE_CID;
	}
}
