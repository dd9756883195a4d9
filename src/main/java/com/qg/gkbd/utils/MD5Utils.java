/*
 * Computes MD5 over the UTF-8 bytes of a string. digest returns the 16 raw bytes, which AESCryptor
 * in this package uses as its key, and encode turns them into hex text.
 */
package com.qg.gkbd.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

	/**
	 * The MD5 of the text's UTF-8 bytes, as 32 lowercase hex digits.
	 */
	public static String encode(String text) {
		StringBuilder hex = new StringBuilder();
		for (byte b : digest(text)) {
			// Masking with 0xff turns a negative byte such as -1 into 255, printed as ff, and %02x
			// pads 10 to 0a, so the result is always 32 characters.
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}

	static byte[] digest(String text) {
		try {
			return MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("utf-8")));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
