package com.mx.selrebex.parser;

import android.graphics.Rect;

/**
 * One image of an interface file that is fetched after parsing, and where it goes.
 */
public class MXUIDownloadObjectParentInfo {
	public int parentID;
	public String name;
	public Rect frame;
	public String imageFile;
	public String localFilePath;
	public int state;
	public CALayer imageLayer;
}
