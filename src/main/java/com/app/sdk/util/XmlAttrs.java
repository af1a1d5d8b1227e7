package com.app.sdk.util;

import org.xmlpull.v1.XmlPullParser;

public final class XmlAttrs
{
	/**
	 * Int attribute, or the default when missing or not a number
	 *
	 * @param aParser XmlPullParser
	 * @param ref     String
	 * @param def int
	 *
	 * @return int
	 */
	static public int getIntAttr(XmlPullParser aParser, String ref, int def)
	{
		int ret = def;
		String tmpStr;

		// The null namespace looks up the attribute by its plain name.
		tmpStr = aParser.getAttributeValue(null, ref);

		if (tmpStr != null) {
			try {
				// Anything that is not a whole int, such as "1.5", keeps def.
				ret = Integer.parseInt(tmpStr);
			} catch (NumberFormatException e) {
				// keep the default
			}
		}

		return ret;
	}

	/**
	 * String attribute, or the default when missing
	 *
	 * @param aParser XmlPullParser
	 * @param ref String
	 * @param def String
	 *
	 * @return String
	 */
	public static String getStringAttr(XmlPullParser aParser, String ref, String def)
	{
		String ret = def;
		String tmpStr;

		tmpStr = aParser.getAttributeValue(null, ref);

		if (tmpStr != null) {
			// A present but empty attribute returns "", not def.
			ret = tmpStr;
		}

		return ret;
	}

	/**
	 * Boolean attribute, true when missing
	 *
	 * @param aParser XmlPullParser
	 * @param ref String
	 *
	 * @return Boolean
	 */
	public static boolean getBoolAttr(XmlPullParser aParser, String ref)
	{
		// A missing attribute means true.
		boolean ret = true;
		String tmpStr;

		tmpStr = aParser.getAttributeValue(null, ref);

		if (tmpStr != null) {
			// Any value other than "true", in any case, gives false.
			ret = Boolean.parseBoolean(tmpStr);
		}

		return ret;
	}
}
