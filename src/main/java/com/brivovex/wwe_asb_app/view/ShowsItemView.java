/*
 * Base tile for shows: it binds a title text, thumbnail and button by subview name and renders
 * either a video section or a video asset, clearing whichever of the two it was not given. A
 * description text is created only on the first getDescription call, and the setters write into it
 * only once it exists. The other setVideoShow overloads all call the two-argument form, so an
 * override of that form changes them too.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.wwe.network.model.VideoSectionModel;
import com.brivovex.mobile.android.wwe.network.model.VideoShowCategoryModel;
import com.brivovex.wwe_asb_app.R;
import com.brivovex.wwe_asb_app.model2.Bookmark2;
import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.MXUILayerInfo;
import com.mx.selrebex.parser.UIImageView;

import java.io.IOException;

public class ShowsItemView extends ImageItemView {

	protected MXUILiveTextView seriesTitleLivetext;
	protected MXUIButton button;
	
	protected MXUILiveTextView description;
	
	public MXUILiveTextView getDescription() {
		if (description == null) {
			// Built on first call by passing episodeTitleLivetext to the constructor, so
			// initializeViewReferences must have run; it starts invisible, 30 pixels lower, with a
			// typeface named in a string resource, and later calls return the same view.
			description = new MXUILiveTextView(getContext(), episodeTitleLivetext);
			description.setTranslationY(30);
			description.setVisibility(View.INVISIBLE);
			description.setTypeFace(getContext().getString(R.string.Helvetica35));
			addView(description);
		}
		return description;
	}
	
	public ShowsItemView(Context context, CocoaShopInputStream inputStream) throws IOException {
		super(context, inputStream);
	}

	public ShowsItemView(Context context, Rect frame) {
		super(context, frame);
	}
	
	public ShowsItemView(ShowsItemView view) {
		super(view);
	}
	
	private VideoSectionModel section;
	private VideoAssetModel videoAsset;
	
	public VideoSectionModel getVideoSection() {
		return section;
	}
	
	public VideoAssetModel getVideoShow() {
		return videoAsset;
	}
	
	/**
	 * Only the title, thumbnail and button are bound here; seriesTitleLivetext stays null, which
	 * is why setVideoShow checks it.
	 */
	public void initializeViewReferences() {
		
		episodeTitleLivetext = (MXUILiveTextView) findSubviewNamed("shows_title_livetext");
		episodeTitleLivetext.setText("");
		episodeTitleLivetext.setEllipsize(true);
		episodeTitleLivetext.setMaxLines(1);

		thumbImage = (UIImageView) findSubviewNamed("shows_tile_mlb_44_thumb");

		button = (MXUIButton) findSubviewNamed("shows_tile_button");
		button.setOnFocusChangeListener(new ShowsItemFocusListener(this));

	}

	public void insertImage(Bitmap drawable, MXUILayerInfo layerInfo) {

		// For the thumbnail layer an image view is built from the layer's frame and info and
		// added; other layers go to the parent.
		if (layerInfo.name.equals("shows_tile_mlb_44_thumb")) {
			thumbImage = new UIImageView(getContext(), layerInfo.frame);
			thumbImage.setLayerInfo(layerInfo);
			addSubview(thumbImage);
		} else {
			super.insertImage(drawable, layerInfo);
		}
	}
	
	public void setVideoSection(VideoSectionModel section,boolean refresh) {
		videoAsset = null;
		this.section = section;
		setImage(section.thumbnailSmall, refresh);

		episodeTitleLivetext.setText(section.title);
		
		// Clearing the description stops a previous asset's text from staying under the section.
		if(description != null){
			description.setText("");
		}
	}

	public void setVideoShow(VideoAssetModel asset) {
		setVideoShow(asset, true);
	}
	
	public void setVideoShow(VideoAssetModel asset, boolean refresh) {
		section = null;
		videoAsset = asset;
		setImage(asset.posterUrl, refresh);

		// A category asset puts its slug in the series title and blanks the episode title, but
		// only when a series title text exists; otherwise the slug goes to the episode title and
		// any series title is cleared.
		if (asset instanceof VideoShowCategoryModel && seriesTitleLivetext != null) {
			seriesTitleLivetext.setText(asset.slug);
			episodeTitleLivetext.setText("");
		} else {
			episodeTitleLivetext.setText(asset.slug);
			if (seriesTitleLivetext != null) {
				seriesTitleLivetext.setText("");
			}
		}
	}
	
	public void setVideoShow(VideoAssetModel asset, boolean refresh, boolean addDescription) {
		setVideoShow(asset, refresh);
		// Written only if getDescription has already created the view; addDescription false blanks
		// it.
		if (description != null) {
			description.setText(addDescription ? asset.getDescription() : "");
		}
	}

	/**
	 * The bookmark is ignored here; SubShowsItemView overrides this form to use it.
	 */
	public void setVideoShow(VideoAssetModel asset, boolean refresh, Bookmark2 bookmark) {
		setVideoShow(asset, refresh);
	}
	
}
