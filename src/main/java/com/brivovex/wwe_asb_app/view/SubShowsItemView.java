/*
 * Second-level show tile that adds a series title, air date, summary and bookmark progress bar to
 * ShowsItemView. initializeViewReferences binds them by subview name, the bookmark form of
 * setVideoShow fills them and sizes the progress bar to the bookmarked position, and
 * setShowSeriesTitle decides whether the series title is written, moving the other texts up when
 * it is off.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.wwe_asb_app.AppContext;
import com.brivovex.wwe_asb_app.model2.Bookmark2;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.MXUILayerInfo;
import com.mx.selrebex.parser.UIImageView;

import java.io.IOException;
import java.text.SimpleDateFormat;

public class SubShowsItemView extends ShowsItemView {

	private static final String TAG = SubShowsItemView.class.getSimpleName();
	
	/**
	 * Starts true; setVideoShow writes the category into the series title only while this is true.
	 */
	protected boolean showSeriesTitle = true;
	protected MXUILiveTextView descriptionLivetext;
	protected MXUILiveTextView airDateText;
	protected SimpleDateFormat formatter;
	protected MXUIView bkmrkTimelineSmGroup;
	protected MXUIView bkmrkSmProgressBarGroup;
	
	public SubShowsItemView(ShowsItemView view) {
		super(view);
	}
	
	public SubShowsItemView(Context context, CocoaShopInputStream inputStream) throws IOException {
		super(context, inputStream);
	}

	public SubShowsItemView(Context context, Rect frame) {
		super(context, frame);
	}
	
	public void initializeViewReferences() {
		// super is not called, so the parent's button and focus listener are never set up here.
		// The text lookups tolerate a missing name, but the timeline group must exist because it
		// is dereferenced to find the progress bar.
		descriptionLivetext = (MXUILiveTextView) findSubviewNamed("shows_l2_tile_desc_livetext");
		if (descriptionLivetext != null) {
			descriptionLivetext.setText("");
			descriptionLivetext.setVisibility(View.GONE);	
		}
		
		episodeTitleLivetext = (MXUILiveTextView) findSubviewNamed("shows_l2_tile_episode_title_livetext");
		if (episodeTitleLivetext != null) {
			episodeTitleLivetext.setText("");
			episodeTitleLivetext.setEllipsize(true);
			episodeTitleLivetext.setMaxLines(1);
		}
		
		seriesTitleLivetext = (MXUILiveTextView) findSubviewNamed("shows_l2_tile_series_title_livetext");
		if (seriesTitleLivetext != null) {
			seriesTitleLivetext.setText("");
			seriesTitleLivetext.setEllipsize(true);
			seriesTitleLivetext.setMaxLines(1);
		}
		
		airDateText = (MXUILiveTextView) findSubviewNamed("shows_l2_tile_date_livetext");
		if (airDateText != null) {
			airDateText.setText("");
		}
		
		bkmrkTimelineSmGroup = (MXUIView) findSubviewNamed("bkmrk_timeline_sm_group");
		bkmrkSmProgressBarGroup = (MXUIView) bkmrkTimelineSmGroup.findSubviewNamed("bkmrk_sm_progress_bar_group");
		bkmrkTimelineSmGroup.setVisibility(View.INVISIBLE);

		thumbImage = (UIImageView) findSubviewNamed("shows_l2_mlb_52_thumb");
		formatter = ((AppContext)getContext().getApplicationContext()).mediumDateFormat;
	}
	
	public void insertImage(Bitmap drawable, MXUILayerInfo layerInfo) {
		if (layerInfo.name.equals("shows_l2_mlb_52_thumb")) {
			thumbImage = new UIImageView(getContext(), layerInfo.frame);
			thumbImage.setLayerInfo(layerInfo);
			addSubview(thumbImage);
		} else {
			super.insertImage(drawable, layerInfo);
		}
	}

	public void setDescriptionVisible(boolean visible) {
		// Unlike the setup lookups, this assumes the description text was found.
		descriptionLivetext.setVisibility(visible ? VISIBLE : GONE);
	}
	
	public void setShowSeriesTitle(boolean value) {
		// Passing true only sets the flag and leaves the texts where they are; passing false needs
		// all three texts to exist.
		showSeriesTitle = value;
		// without a series title, move the remaining texts up into its place
		if (!showSeriesTitle) {
			// Shifting a copy of the layer frame leaves the layer info's own rect untouched by
			// this step.
			Rect frame = new Rect(episodeTitleLivetext.layerInfo.frame);
			frame.top -= 30;
			frame.bottom -= 30;
			episodeTitleLivetext.setFrame(frame);
			episodeTitleLivetext.setLayerInfo(episodeTitleLivetext.layerInfo);
			
			frame = new Rect(airDateText.layerInfo.frame);
			frame.top -= 30;
			frame.bottom -= 30;
			airDateText.setFrame(frame);
			airDateText.setLayerInfo(airDateText.layerInfo);

			frame = new Rect(descriptionLivetext.layerInfo.frame);
			frame.top -= 30;
			frame.bottom -= 30;
			descriptionLivetext.setFrame(frame);
			descriptionLivetext.setLayerInfo(descriptionLivetext.layerInfo);
		}
	}
	
	public void setVideoShow(VideoAssetModel asset, boolean refresh, Bookmark2 bookmark) {
		// The parent call fills the thumbnail and titles first; the summary, date and series title
		// written below then replace any text it set in those views.
		super.setVideoShow(asset, refresh);

		descriptionLivetext.setText(asset.summary);		
		
		// The air date shows the asset's end date in the medium date format, or nothing when there
		// is none.
		if (asset.endDate != null) {
			airDateText.setText(formatter.format(asset.endDate.getTime()));
		} else {
			airDateText.setText("");
		}

		if (showSeriesTitle) {
			seriesTitleLivetext.setText(asset.getCategory());
		}
		
		// A tile that already has focus shows its description at once; otherwise the description's
		// visibility is left as it was.
		if (hasFocus()) {
			descriptionLivetext.setVisibility(VISIBLE);
		}
		// The bar appears only for a bookmarked asset with no rating; in every other case the
		// whole timeline is GONE.
		if (bookmark != null && asset.getRating() == null) {
			bkmrkTimelineSmGroup.setVisibility(View.VISIBLE);
			// scale the progress bar to the bookmarked position (milliseconds to seconds)
			Rect frame = new Rect(bkmrkSmProgressBarGroup.layerInfo.frame);
			// Example: width 200 and durationSeconds 100 give rate 2; position 50000 is divided by 1000 to
			// 50, so right becomes left plus 100.
			float rate = (float)frame.width() / (float)asset.durationSeconds;
			// Width over duration gives pixels per second, so the right edge grows from the left
			// edge in step with the seconds watched.
			frame.right = (int) (frame.left + (rate * (bookmark.position / 1000)));
			bkmrkSmProgressBarGroup.setLayerInfo(bkmrkSmProgressBarGroup.layerInfo);
			bkmrkSmProgressBarGroup.setFrame(frame);
		} else {
			bkmrkTimelineSmGroup.setVisibility(View.GONE);
		}
	}
}
