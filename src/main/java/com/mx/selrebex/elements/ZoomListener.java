package com.mx.selrebex.elements;

/**
 * Told the new scale each time a zoomable image changes its zoom.
 */
public interface ZoomListener {
	void onZoom(float scale);
}
