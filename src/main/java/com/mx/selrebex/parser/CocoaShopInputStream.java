package com.mx.selrebex.parser;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Reads an interface file (.mxcsi): big-endian ints and floats and modified-UTF-8 strings, one
 * record after another.
 */
public class CocoaShopInputStream extends DataInputStream {
	public CocoaShopInputStream(InputStream in) {
		super(in);
	}
}
