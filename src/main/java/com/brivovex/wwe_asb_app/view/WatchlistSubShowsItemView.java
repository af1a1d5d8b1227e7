/*
 * Shows-item view for the watchlist that always shows the series title and never uses bookmark
 * data. initializeViewReferences runs once the inherited subview fields are set and moves the
 * texts up into the space the timeline group would take. setVideoShow then fills or clears the
 * texts depending on whether the asset is a show category.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.wwe.network.model.VideoShowCategoryModel;
import com.brivovex.wwe_asb_app.model2.Bookmark2;
import com.mx.selrebex.parser.CocoaShopInputStream;

import java.io.IOException;

public class WatchlistSubShowsItemView extends SubShowsItemView {

    private static final String TAG = "WatchlistSubShowsItemView";

    public WatchlistSubShowsItemView(Context context, Rect bounds) {
        super(context, bounds);
        showSeriesTitle = true;
    }

    public
    WatchlistSubShowsItemView(Context context, CocoaShopInputStream is) throws IOException {
        super(context, is);
        showSeriesTitle = true;
    }

    public WatchlistSubShowsItemView(ShowsItemView v) {
        super(v);
        showSeriesTitle = true;
    }

    @Override
    public void initializeViewReferences() {
        super.initializeViewReferences();
        RelativeLayout.LayoutParams textParams;
        int topMarginAdjustment = 0;

        // adjust margins for watchlist - no timeline
        if (seriesTitleLivetext != null) {
            textParams = (RelativeLayout.LayoutParams) seriesTitleLivetext.getLayoutParams();
            if (bkmrkTimelineSmGroup != null) {
                RelativeLayout.LayoutParams timelineParams = (RelativeLayout.LayoutParams) bkmrkTimelineSmGroup.getLayoutParams();
                // The offset is the gap between the series title and the timeline group; with a
                // title margin of 40 and a timeline margin of 10 it is 30, so the title moves up
                // to 10.
                topMarginAdjustment = textParams.topMargin - timelineParams.topMargin;
            }

            textParams.topMargin -= topMarginAdjustment;
            seriesTitleLivetext.setLayoutParams(textParams);
        }

        // Episode title, air date and description move up by the same offset, so their spacing
        // under the series title is kept; with no timeline group the offset stays 0.
        if (episodeTitleLivetext != null) {
            textParams = (RelativeLayout.LayoutParams) episodeTitleLivetext.getLayoutParams();
            textParams.topMargin -= topMarginAdjustment;
            episodeTitleLivetext.setLayoutParams(textParams);
        }

        if (airDateText != null) {
            textParams = (RelativeLayout.LayoutParams) airDateText.getLayoutParams();
            textParams.topMargin -= topMarginAdjustment;
            airDateText.setLayoutParams(textParams);
        }

        if (descriptionLivetext != null) {
            textParams = (RelativeLayout.LayoutParams) descriptionLivetext.getLayoutParams();
            textParams.topMargin -= topMarginAdjustment;
            descriptionLivetext.setLayoutParams(textParams);
        }

    }

    @Override
    public void setShowSeriesTitle(boolean showTitle) {
        // the watchlist item always shows the series title;
        // the value is set in the constructors
    }


    @Override
    public void setVideoShow(VideoAssetModel show, boolean showDuration, Bookmark2 bookmark) {
        super.setVideoShow(show, showDuration);

        // do not use bookmark data in the watchlist view
        bkmrkTimelineSmGroup.setVisibility(View.GONE);

        // For a show category the episode, air date and description texts are emptied and the
        // description hidden; the episode and air date keep their visibility.
        if (show instanceof VideoShowCategoryModel) {
            episodeTitleLivetext.setText("");
            airDateText.setText("");
            descriptionLivetext.setText("");
            descriptionLivetext.setVisibility(View.GONE);
        } else {
            episodeTitleLivetext.setVisibility(View.VISIBLE);
            airDateText.setVisibility(View.VISIBLE);

            descriptionLivetext.setText(show.summary);
            // With no end date the air date is blanked so text from an earlier call is not left
            // behind.
            if (show.endDate != null) {
                airDateText.setText(formatter.format(show.endDate.getTime()));
            } else {
                airDateText.setText("");
            }

            // Only this branch changes the series title, setting it to the content type string.
            if (showSeriesTitle) {
                seriesTitleLivetext.setText(
                        show.getContentType()
                );
            }

            // The description is shown here only if the item already has focus; otherwise its
            // current visibility is kept.
            if (hasFocus()) {
                descriptionLivetext.setVisibility(View.VISIBLE);
            }

        }
    }
}
