package com.mx.selrebex.parser;

import android.content.Context;

/**
 * A layer whose contents are drawn in tiles; here it draws as one layer.
 */
public class CATiledLayer extends CALayer {
	public CATiledLayer(Context context) {
	}
}
