/*
 * Holds one public, mutable, app-wide scale factor that starts at 1.
 */
package com.mx.selrebex.utils;

public class MXUISettings {
	public static float scaleFactor = 1;
}
