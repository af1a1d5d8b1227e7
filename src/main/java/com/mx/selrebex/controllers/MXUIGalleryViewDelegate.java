package com.mx.selrebex.controllers;

/**
 * Told when a gallery starts to be dragged or zoomed, and which image it shows.
 */
public interface MXUIGalleryViewDelegate {
	void galleryWillDrag(MXUIGalleryView gallery);

	void galleryWillZoom(MXUIGalleryView gallery);

	void galleryView(MXUIGalleryView gallery, String imageName);
}
