/*
 * Handles a click on the account screen's continue-watching control by tracking an analytics event
 * and opening ContinueWatchingActivity.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class ContinueWatchingClickListener implements View.OnClickListener {
    final AccountController screen;

    ContinueWatchingClickListener(AccountController screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View aView) {
        // Without an active bookmark from the watch-list manager the click does nothing: no event
        // is tracked and no activity starts.
        if (screen.appContext.watchListManager.findActiveBookmark() != null) {
            AnalyticsTracker.trackEvent(screen.screenName, screen.screenCat, "Clicks", "Continue Watching");
            screen.startActivityResult(ContinueWatchingActivity.class);
        }
    }
}
