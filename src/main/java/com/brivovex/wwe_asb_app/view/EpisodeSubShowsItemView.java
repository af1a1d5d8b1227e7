/*
 * Makes an episode cell from SubShowsItemView with the series title always hidden and with no
 * bookmark. The constructors clear showSeriesTitle, and setShowSeriesTitle is a no-op so later
 * callers can't turn it back on. setVideoShow drops the bookmark before handing the show to the
 * superclass. After the superclass binds its views, initializeViewReferences moves the text block
 * up so it starts where the bookmark timeline group sits.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Rect;
import android.widget.RelativeLayout;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.wwe_asb_app.model2.Bookmark2;
import com.mx.selrebex.parser.CocoaShopInputStream;

import java.io.IOException;

public class EpisodeSubShowsItemView extends SubShowsItemView {

    private static final String TAG = EpisodeSubShowsItemView.class.getSimpleName();

    public EpisodeSubShowsItemView(Context context, Rect frame) {
        super(context, frame);

        // Set after super returns, so it overrides whatever the superclass constructor chose.
        showSeriesTitle = false;
    }

    public EpisodeSubShowsItemView(ShowsItemView source) {
        super(source);
        showSeriesTitle = false;
    }

    public EpisodeSubShowsItemView(Context context, CocoaShopInputStream css)
            throws IOException {
        super(context, css);
        showSeriesTitle = false;
    }

    @Override
    public void setShowSeriesTitle(boolean show) {
        //Series title is always hidden for this cell type
    }

    @Override
    public void setVideoShow(VideoAssetModel show, boolean reset, Bookmark2 bookmark) {
        // The bookmark is never passed on for this cell type.
        super.setVideoShow(show, reset, null);
    }

    @Override
    public void initializeViewReferences() {
        // The superclass call must come first, because it fills the view fields read below.
        super.initializeViewReferences();

        //When the bookmark timeline group exists, slide the text elements up
        //so the episode title takes the group's position.
        int offset = 0;
        if(episodeTitleLivetext != null) {
            RelativeLayout.LayoutParams episodeTitleLayoutParams = (RelativeLayout.LayoutParams) episodeTitleLivetext.getLayoutParams();
            if(bkmrkTimelineSmGroup != null) {
                RelativeLayout.LayoutParams bkmrkGroupParams = (RelativeLayout.LayoutParams) bkmrkTimelineSmGroup.getLayoutParams();

                // Example: title topMargin 120 and group topMargin 80 give offset 40, so the title
                // moves to 80 and the air date and description each move up 40. With no group the
                // offset stays 0.
                offset = episodeTitleLayoutParams.topMargin - bkmrkGroupParams.topMargin;
            }
            episodeTitleLayoutParams.topMargin -= offset;
            episodeTitleLivetext.setLayoutParams(episodeTitleLayoutParams);
        }
        // Uses the offset worked out for the title. If the title view is missing, the offset is 0
        // and these margins don't change.
        if(airDateText != null) {
            RelativeLayout.LayoutParams airDateLayoutParams = (RelativeLayout.LayoutParams) airDateText.getLayoutParams();
            airDateLayoutParams.topMargin -= offset;
            airDateText.setLayoutParams(airDateLayoutParams);
        }
        if(descriptionLivetext != null) {
            RelativeLayout.LayoutParams descriptionLayoutParams = (RelativeLayout.LayoutParams) descriptionLivetext.getLayoutParams();
            descriptionLayoutParams.topMargin -= offset;
            descriptionLivetext.setLayoutParams(descriptionLayoutParams);
        }
    }
}
