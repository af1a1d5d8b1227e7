/*
 * Tiled layer built from a Context, passing only that Context to the CATiledLayer constructor.
 */
package com.mx.selrebex.elements;

import android.content.Context;

import com.mx.selrebex.parser.CATiledLayer;
import com.mx.selrebex.parser.CocoaShopInputStream;

public class MXUITiledLayer extends CATiledLayer {
	
	public MXUITiledLayer(Context sc,CocoaShopInputStream cps) {
		super(sc);
	}
}
