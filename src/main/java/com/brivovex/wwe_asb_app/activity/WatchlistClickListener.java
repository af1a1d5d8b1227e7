/*
 * Tracks a Watchlist click event under the screen's name and category, then opens
 * WatchlistActivity through startActivityResult; unlike continue watching, it has no precondition.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class WatchlistClickListener implements View.OnClickListener {
    final AccountController screen;

    WatchlistClickListener(AccountController screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View aView) {
        AnalyticsTracker.trackEvent(screen.screenName, screen.screenCat, "Clicks", "Watchlist");
        screen.startActivityResult(WatchlistActivity.class);
    }
}
