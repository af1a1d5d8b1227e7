package com.mx.selrebex.parser;

import android.graphics.Rect;

import java.io.IOException;

/**
 * Name and frame of a layer of an interface file, and the layer made from it. A record's payload
 * starts with the layer name.
 */
public class MXUILayerInfo {
	public String name;
	public Rect frame;
	public CALayer layer;

	public MXUILayerInfo() {
	}

	public MXUILayerInfo(CocoaShopInputStream input) throws IOException {
		name = input.readUTF();
	}
}
