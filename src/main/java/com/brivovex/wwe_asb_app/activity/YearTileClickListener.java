/*
 * Year tile handler: it remembers the tile for later refocus and logs the choice. With a show
 * section it loads content for that year; otherwise it returns the year to the caller as the
 * result code and closes the screen.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class YearTileClickListener implements android.view.View.OnClickListener {

    final SelectYearController controller;

    private String year;

    public YearTileClickListener(SelectYearController outer, String year) {
        this.controller = outer;
        this.year = year;
    }

    @Override
    public final void onClick(View view) {
        controller.lastFocused = view;
        AnalyticsTracker.trackEvent("Shows 2", "Shows Episodes Nav", "Year", year);
        if (controller.activity.showSection != null) {
            controller.loadShows(controller.activity.showSection, year);
        } else {
            controller.activity.setResult(Integer.parseInt(year));
            controller.activity.finish();
        }
    }
}
