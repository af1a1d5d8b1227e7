/*
 * Search result tile that reuses SubShowsItemView's fields, insertImage chain and setVideoShow
 * logic but binds them to the search layout's subview names. initializeViewReferences runs the
 * parent lookup and then reassigns each field from the search names.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import com.brivovex.wwe_asb_app.AppContext;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.MXUILayerInfo;
import com.mx.selrebex.parser.UIImageView;

import java.io.IOException;

public class SearchItemView extends SubShowsItemView {

	public SearchItemView(ShowsItemView view) {
		super(view);
	}

	public SearchItemView(Context context, CocoaShopInputStream inputStream) throws IOException {
		super(context, inputStream);
	}

	public SearchItemView(Context context, Rect frame) {
		super(context, frame);
	}
	
	public void initializeViewReferences() {
		// Every field the parent sets is reassigned below unconditionally, so a search name that
		// is missing leaves that field null rather than keeping the parent's subview.
		super.initializeViewReferences();

		descriptionLivetext = (MXUILiveTextView) findSubviewNamed("search_tile_desc_livetext");
		if (descriptionLivetext != null) {
			descriptionLivetext.setText("");
			descriptionLivetext.setVisibility(View.GONE);
		}

		episodeTitleLivetext = (MXUILiveTextView) findSubviewNamed("search_tile_episode_title_livetext");
		if (episodeTitleLivetext != null) {
			episodeTitleLivetext.setText("");
			episodeTitleLivetext.setEllipsize(true);
			episodeTitleLivetext.setMaxLines(1);
		}
		
		seriesTitleLivetext = (MXUILiveTextView) findSubviewNamed("search_tile_series_title_livetext");
		if (seriesTitleLivetext != null) {
			seriesTitleLivetext.setText("");
			seriesTitleLivetext.setEllipsize(true);
			seriesTitleLivetext.setMaxLines(1);
		}
		
		airDateText = (MXUILiveTextView) findSubviewNamed("search_tile_date_livetext");
		if (airDateText != null) {
			airDateText.setText("");
		}
		// The progress bar group is found inside the timeline group, which starts INVISIBLE until
		// setVideoShow decides whether a bookmark bar is shown.
		bkmrkTimelineSmGroup = (MXUIView) findSubviewNamed("bkmrk_timeline_sm_group");
		bkmrkSmProgressBarGroup = (MXUIView) bkmrkTimelineSmGroup.findSubviewNamed("bkmrk_sm_progress_bar_group");
		bkmrkTimelineSmGroup.setVisibility(View.INVISIBLE);

		thumbImage = (UIImageView) findSubviewNamed("search_mlb_52_thumb");
		// setVideoShow formats the air date with this shared medium date format.
		formatter = ((AppContext)getContext().getApplicationContext()).mediumDateFormat;
	}
	
	public void insertImage(Bitmap drawable, MXUILayerInfo layerInfo) {
		// For the thumbnail layer an image view is built from the layer's frame and info alone and
		// added as a subview; any other layer goes to the parent's handling.
		if (layerInfo.name.equals("search_mlb_52_thumb")) {
			thumbImage = new UIImageView(getContext(), layerInfo.frame);
			thumbImage.setLayerInfo(layerInfo);
			addSubview(thumbImage);
		} else {
			super.insertImage(drawable, layerInfo);
		}
	}
}
