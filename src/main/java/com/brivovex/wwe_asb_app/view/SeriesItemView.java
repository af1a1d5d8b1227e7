/*
 * Series tile that shows either a video section or a single video asset, keeping only the one last
 * set: setVideoSection clears the asset and setVideoShow clears the section.
 * initializeViewReferences must run first, since the title, description, thumbnail and button it
 * binds are used without null checks.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.wwe.network.model.VideoSectionModel;
import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.MXUILayerInfo;
import com.mx.selrebex.parser.UIImageView;

import java.io.IOException;

public class SeriesItemView extends ShowsItemView {

	private static final String TAG = SeriesItemView.class.getSimpleName();
	
	protected MXUILiveTextView descriptionLivetext;
	/**
	 * This button hides ShowsItemView's field of the same name; code in the parent reads its own
	 * field, not the one set here.
	 */
	protected MXUIButton button;
	
	public SeriesItemView(Context context, CocoaShopInputStream inputStream) throws IOException {
		super(context, inputStream);
	}

	public SeriesItemView(Context context, Rect frame) {
		super(context, frame);
	}
	
	public SeriesItemView(ShowsItemView view) {
		super(view);
	}
	
	/**
	 * These are separate from ShowsItemView's private fields of the same names, and the getters
	 * below read only these.
	 */
	private VideoSectionModel section;
	private VideoAssetModel videoAsset;
	
	public VideoSectionModel getVideoSection() {
		return section;
	}
	
	public VideoAssetModel getVideoShow() {
		return videoAsset;
	}
	
	public void initializeViewReferences() {
		episodeTitleLivetext = (MXUILiveTextView) findSubviewNamed("series_tile_title_livetext");
		episodeTitleLivetext.setText("");
		episodeTitleLivetext.setEllipsize(true);
		episodeTitleLivetext.setMaxLines(1);

		descriptionLivetext = (MXUILiveTextView) findSubviewNamed("series_tile_desc_livetext");
		// The description text starts hidden and this class never writes text into it.
		descriptionLivetext.setHidden(true);
		
		thumbImage = (UIImageView) findSubviewNamed("series_mlb_52_thumb");

		button = (MXUIButton) findSubviewNamed("series_tile_button");
		// Focus changes on the button are handled by a SeriesItemFocusListener that is given this
		// tile.
		button.setOnFocusChangeListener(new SeriesItemFocusListener(this));
	}

	public void insertImage(Bitmap drawable, MXUILayerInfo layerInfo) {
		// For the thumbnail layer an image view is built from the layer's frame and info and
		// added; other layers go to the parent.
		if (layerInfo.name.equals("series_mlb_52_thumb")) {
			thumbImage = new UIImageView(getContext(), layerInfo.frame);
			thumbImage.setLayerInfo(layerInfo);
			addSubview(thumbImage);
		} else {
			super.insertImage(drawable, layerInfo);
		}
	}
		
	public void setVideoSection(VideoSectionModel section, boolean refresh) {
		videoAsset = null;
		this.section = section;
		// The section's small thumbnail is loaded with the given refresh flag, and its title goes
		// into the single title text.
		setImage(section.thumbnailSmall, refresh);

		episodeTitleLivetext.setText(section.title);
	}

	public void setVideoShow(VideoAssetModel asset) {
		// The one-argument form always refreshes the image.
		setVideoShow(asset, true);
	}
	
	public void setVideoShow(VideoAssetModel asset,boolean refresh) {
		section = null;
		videoAsset = asset;
		setImage(asset.posterUrl, refresh);

		episodeTitleLivetext.setText(asset.slug);
	}
}
