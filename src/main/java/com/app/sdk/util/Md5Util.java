/*
 * Hashes a string's UTF-8 bytes with MD5 and returns lowercase hex. It uses one MessageDigest that
 * is created on first use and shared by all calls, and synchronized stops calls from interleaving
 * on it.
 */
package com.app.sdk.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * You know, md5
 */
public final class Md5Util
{
	private static MessageDigest md = null;

	public static synchronized String md5(String str)
	{
		if (md == null) {
			try {
				md = MessageDigest.getInstance("MD5");
			} catch (NoSuchAlgorithmException e) {
				return null;
			}
		}

		// Null or empty input gives null, as does a missing MD5 provider.
		if (StringUtil.isEmpty(str)) {
			return null;
		}

		try {
			byte[] input = str.getBytes("UTF-8");

			md.reset();
			md.update(input);

			byte[] output = md.digest();

			StringBuffer buff = new StringBuffer();

			for (int i = 0; i < output.length; i++) {
				// OR-ing in 0x100 forces three hex digits so two remain, e.g. 0x0A gives "10a",
				// then "0a".
				buff.append(Integer.toHexString((output[i] & 0xFF) | 0x100).substring(1, 3));
			}

			return buff.toString();
		} catch (UnsupportedEncodingException e) {}

		// Reached only if UTF-8 encoding is reported unsupported.
		return "";
	}
}
