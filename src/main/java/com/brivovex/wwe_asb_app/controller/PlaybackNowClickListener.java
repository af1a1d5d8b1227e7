/*
 * Starts live playback of the popup's video. It uses the video's live content and event ids by
 * default. When a non-English language is selected, it replaces them with the matching language
 * feed of the schedule item current at click time. It then plays the video, runs the controller's
 * onClick callback on the UI thread and logs a "Now" analytics event.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

import com.brivovex.mobile.android.lib.media.data.MediaIdentifiers;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;
import com.brivovex.wwe_asb_app.util.LanguageCode;
import com.brivovex.wwe_asb_app.util.ScheduleUtil;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

final class PlaybackNowClickListener implements View.OnClickListener {

    final PlaybackOptionsController controller;

    PlaybackNowClickListener(PlaybackOptionsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        String mediaId = this.controller.video.liveContentId;
        String eventKey = this.controller.video.liveEventId;
        String languageCode = ScheduleUtil.getSelectedLanguage(this.controller.getActivity());
        // English or no selected language keeps the live ids.
        if (languageCode != null && !LanguageCode.ENG.toString().equals(languageCode)) {

            List<VideoScheduleItemModel> schedule = ScheduleUtil.loadSchedule(this.controller.getActivity());
            VideoScheduleItemModel currentScheduleItem = ScheduleUtil.findCurrentItem(Calendar.getInstance(Locale.getDefault()), schedule);

            // A missing current item, no language feeds or no feed for the language also keeps
            // them.
            if (currentScheduleItem != null && currentScheduleItem.hasLanguageFeeds()) {
                MediaIdentifiers identifiers = ScheduleUtil.findByLanguage(currentScheduleItem.getLanguageFeeds(), languageCode);

                if (identifiers != null) {
                    mediaId = identifiers.primaryId;
                    eventKey = identifiers.secondaryId;
                }
            }
        }

        // All five flags here are false except the second; the From Beginning listener differs
        // only in the third.
        this.controller.activity.playVideo(
                this.controller.video, mediaId, eventKey, false, true, false,
                false, false, this.controller.video.getImageUrl(), view, null);
        this.controller.activity.runOnUiThread(this.controller.onClick);
        AnalyticsTracker.trackEvent("PlayBack Option", "Pop Up-Playback", "Clicks", "Now");
    }
}
