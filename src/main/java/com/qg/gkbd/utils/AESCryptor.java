package com.qg.gkbd.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 参数加解密: AES/ECB/PKCS5Padding with the MD5 of the key text as its 128-bit key; the cipher text
 * travels as URL-safe Base64 without line breaks.
 */
public class AESCryptor {
	private static final Charset UTF_8 = Charset.forName("utf-8");
	/**
	 * Both directions use the same flags. The URL-safe alphabet and the lack of line breaks let
	 * the text go into a URL or form field unchanged.
	 */
	private static final int BASE64_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP;

	public static String encrypt(String text, String key) {
		try {
			// The MD5 digest is always 16 bytes, which AES takes as a 128-bit key, so any key text
			// is accepted.
			return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(UTF_8)), BASE64_FLAGS);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @throws GeneralSecurityException when the text was not encrypted with this key
	 * @throws IllegalArgumentException when the text is not Base64
	 */
	public static String decrypt(String text, String key) throws GeneralSecurityException {
		return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, BASE64_FLAGS)), UTF_8);
	}

	private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
		// A new Cipher is made for every call, because Cipher instances keep state and are not
		// thread-safe.
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(MD5Utils.digest(key), "AES"));
		return cipher;
	}
}
