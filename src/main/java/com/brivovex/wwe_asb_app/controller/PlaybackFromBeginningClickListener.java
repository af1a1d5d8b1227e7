/*
 * Starts playback of the popup's video from the beginning. It uses the video's title and genre as
 * the media id and event key. When a non-English language is selected, it swaps in that language's
 * feed ids from the schedule item current at click time. It then plays the video, runs the
 * controller's onClick callback and logs an analytics event.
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

final class PlaybackFromBeginningClickListener implements View.OnClickListener {

    final PlaybackOptionsController controller;

    PlaybackFromBeginningClickListener(PlaybackOptionsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        String mediaId = this.controller.video.title;
        String eventKey = this.controller.video.genre;
        String languageCode = ScheduleUtil.getSelectedLanguage(this.controller.getActivity());
        // English or no selection keeps the defaults.
        if (languageCode != null && !LanguageCode.ENG.toString().equals(languageCode)) {

            List<VideoScheduleItemModel> schedule = ScheduleUtil.loadSchedule(this.controller.getActivity());
            VideoScheduleItemModel currentScheduleItem = ScheduleUtil.findCurrentItem(Calendar.getInstance(Locale.getDefault()), schedule);

            // No current item, no language feeds or no feed for the language also leaves the title
            // and genre in place.
            if (currentScheduleItem != null && currentScheduleItem.hasLanguageFeeds()) {
                MediaIdentifiers identifiers = ScheduleUtil.findByLanguage(currentScheduleItem.getLanguageFeeds(), languageCode);

                if (identifiers != null) {
                    mediaId = identifiers.primaryId;
                    eventKey = identifiers.secondaryId;
                }
            }
        }

        // The flags match the Now listener except the sixth argument, which is true here.
        this.controller.activity.playVideo(
                this.controller.video, mediaId, eventKey, false, true, true,
                false, false, this.controller.video.getImageUrl(), view, null);
        // runOnUiThread runs the callback at once when already on the UI thread, otherwise it
        // posts it.
        this.controller.activity.runOnUiThread(this.controller.onClick);
        AnalyticsTracker.trackEvent("PlayBack Option", "Pop Up-Playback", "Clicks", "From Beginning");
    }
}
