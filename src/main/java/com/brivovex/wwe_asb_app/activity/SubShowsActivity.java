/*
 * Opens a second-level shows screen from an Intent that carries one parcelable item and a mode
 * name, then starts a loader for that item's list. createIntent puts the item under "shows", the
 * mode under "mode" and an optional year. onCreate reads them back and keeps the item in the one
 * field that matches its type. It then derives showNameKey and, in Collections mode, collectionId.
 * loadShows turns whichever field is set into a loader id and an argument Bundle.
 * SubShowsController shares year, hasYear and the item fields, and calls loadShows again after a
 * year pick.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.amazon.android.Kiwi;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoShowItemModel;
import com.brivovex.mobile.android.wwe.network.model.NextAssetModel;
import com.brivovex.mobile.android.wwe.network.model.VideoMetaDataModel;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.brivovex.mobile.android.wwe.network.model.VideoSectionModel;
import com.brivovex.mobile.android.wwe.network.model.VideoShowCategoryModel;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class SubShowsActivity extends BaseActivity {
    /**
     * Set once year holds a real value, from the Intent here or from a year pick in the
     * controller; the controller's titles show the number only when it is true.
     */
    boolean hasYear;
    VideoMetaDataModel videoMeta;
    NextAssetModel nextAsset;
    /**
     * Parsed from the "mode" extra. Collections changes which key identifies the item and what is
     * sent to the loader.
     */
    ShowMode mode;
    /**
     * Set only in Collections mode. When it is non-empty, the controller's watchlist calls use the
     * collection instead of showNameKey.
     */
    String collectionId;
    String showNameKey;
    /**
     * Used as the loader id: 9 for a section, 7 for any single show or collection, and 4 when no
     * item field is set.
     */
    private int loadType;
    VideoShowCategoryModel showCategory;
    VideoSectionModel section;
    VideoScheduleItemModel schedule;
    VideoShowItemModel show;
    List shows;
    /**
     * -1 means no year, and no "year" argument is written while it holds.
     */
    int year;
    /**
     * A single Bundle reused by every loadShows call, so a key written by an earlier load stays in
     * it unless a later load overwrites it.
     */
    private Bundle loadArgs;
    private androidx.loader.app.LoaderManager.LoaderCallbacks loadCallback;

    public SubShowsActivity() {
        shows = new ArrayList();
        year = -1;
        loadArgs = new Bundle();
        loadCallback = new SubShowsLoaderCallbacks(this);
    }

    /**
     * Years of zero or less are left out of the Intent, so the activity reads the default -1. For
     * example, year 0 gives a screen with hasYear false.
     */
    public static Intent createIntent(Context context, VideoShowCategoryModel category, String modeName, int year) {
        Intent intent = new Intent(context, SubShowsActivity.class);
        intent.putExtra("shows", category);
        intent.putExtra("mode", modeName);
        if (year > 0) {
            intent.putExtra("year", year);
        }
        return intent;
    }

    private void onCreateSubShowsActivity(Bundle bundle) {
        super.onCreate(bundle);
        String modeName = getIntent().getStringExtra("mode");
        Logger.isEnabled();
        mode = ShowMode.fromDisplayName(modeName);
        // Read before any load starts, because every loadShows branch consults year.
        year = getIntent().getIntExtra("year", -1);
        if (year != -1) {
            hasYear = true;
        }
        controller = new SubShowsController(this, this, "shows_l2_segment");
        setContentView(controller.getView());
        // Only the first matching type is used. An extra of any other type, or no extra at all,
        // starts no load and leaves every item field null.
        Parcelable parcelable = getIntent().getParcelableExtra("shows");
        // The debug texts below are built but never written anywhere.
        if (parcelable instanceof VideoShowCategoryModel) {
            showCategory = (VideoShowCategoryModel) parcelable;
            (new StringBuilder()).append("----- showCategory: ").append(showCategory.title);
            Logger.isEnabled();
            showNameKey = showCategory.showNameKey;
            if (mode == ShowMode.Collections) {
                collectionId = showCategory.id;
            }
            loadShows();
        } else if (parcelable instanceof VideoSectionModel) {
            section = (VideoSectionModel) parcelable;
            (new StringBuilder()).append("----- section: ").append(section.title);
            Logger.isEnabled();
            showNameKey = section.key;
            loadShows();
        } else if (parcelable instanceof VideoScheduleItemModel) {
            schedule = (VideoScheduleItemModel) parcelable;
            (new StringBuilder()).append("----- schedule: ").append(schedule.showName);
            Logger.isEnabled();
            showNameKey = schedule.showNameKey;
            loadShows();
        } else if (parcelable instanceof VideoShowItemModel) {
            show = (VideoShowItemModel) parcelable;
            (new StringBuilder()).append("----- show: ").append(show.getShowName()).append(", series: ").append(show.getSeriesTitle());
            Logger.isEnabled();
            showNameKey = show.showNameKey;
            loadShows();
        } else if (parcelable instanceof VideoMetaDataModel) {
            videoMeta = (VideoMetaDataModel) parcelable;
            (new StringBuilder()).append("----- show: ").append(videoMeta.getShowName()).append(", ").append(videoMeta.getSeriesName()).append(", ").append(videoMeta.videoTitle);
            Logger.isEnabled();
            showNameKey = videoMeta.showNameKey;
            loadShows();
        } else if (parcelable instanceof NextAssetModel) {
            nextAsset = (NextAssetModel) parcelable;
            (new StringBuilder()).append("----- next show: ").append(nextAsset.getShowName()).append(", ").append(nextAsset.monetization).append(", ").append(nextAsset.collectionId);
            Logger.isEnabled();
            showNameKey = nextAsset.showNameKey;
            // A next asset carries its own collectionId, which in Collections mode becomes the key
            // for the watchlist calls.
            if (mode == ShowMode.Collections) {
                collectionId = nextAsset.collectionId;
            }
            loadShows();
        } else {
            Logger.isEnabled();
        }
        Logger.isEnabled();
        AnalyticsTracker.trackScreenView("Shows 2");
    }

    /**
     * Fields are tested in a fixed order: section, category, schedule, show, next asset, then
     * video metadata. Only the first non-null one shapes the arguments.
     */
    final void loadShows() {
        if (section != null) {
            Logger.isEnabled();
            loadType = 9;
            loadArgs.putString("franchiseName", section.key);
            if (year != -1)
                loadArgs.putString("year", Integer.toString(year));
        } else
        if (showCategory != null) {
            (new StringBuilder()).append("------ load show by category name: ").append(showCategory.getShowName());
            Logger.isEnabled();
            loadType = 7;
            loadArgs.putString("showName", showCategory.getShowName());
            if (year != -1)
                loadArgs.putString("year", Integer.toString(year));
            if (mode == ShowMode.Collections)
                loadArgs.putBoolean("sort", false);
        } else
        if (schedule != null) {
            (new StringBuilder()).append("----- load show by schedule show name, ").append(schedule.scheduleTitle).append(", ").append(schedule.showName).append(", ").append(schedule.showNameKey);
            Logger.isEnabled();
            loadType = 7;
            String key = schedule.showNameKey;
            // An empty or null key falls back to the lower-cased show name with spaces turned into
            // underscores, so "Main Event" becomes "main_event".
            String showKey = key == null || key.length() == 0 ? schedule.showName.toLowerCase().replace(" ", "_") : key;
            loadArgs.putString("showName", showKey);
            if (year != -1)
                loadArgs.putString("year", Integer.toString(year));
        } else
        if (show != null) {
            Logger.isEnabled();
            (new StringBuilder()).append("----- show: ").append(show.title).append(", ").append(show.getShowName()).append(", ").append(show.showNameKey);
            Logger.isEnabled();
            loadType = 7;
            loadArgs.putString("showName", show.getShowName());
            if (year != -1)
                loadArgs.putString("year", Integer.toString(year));
        } else
        if (nextAsset != null) {
            String showKey;
            // In Collections mode the collection id goes in as "showName", sorting is turned off
            // and no year is added.
            if (mode == ShowMode.Collections) {
                showKey = nextAsset.collectionId;
                Logger.isEnabled();
                loadType = 7;
                loadArgs.putString("showName", showKey);
                loadArgs.putBoolean("sort", false);
            } else {
                showKey = nextAsset.showNameKey;
                Logger.isEnabled();
                (new StringBuilder()).append("----- show: ").append(nextAsset.title).append(", ").append(nextAsset.getShowName()).append(", ").append(showKey);
                Logger.isEnabled();
                loadType = 7;
                loadArgs.putString("showName", showKey);
                if (year != -1)
                    loadArgs.putString("year", Integer.toString(year));
            }
        } else
        if (videoMeta != null) {
            Logger.isEnabled();
            (new StringBuilder()).append("----- videoMeta: ").append(videoMeta.title).append(", ").append(videoMeta.getShowName()).append(", ").append(videoMeta.showNameKey);
            Logger.isEnabled();
            loadType = 7;
            loadArgs.putString("showName", videoMeta.showNameKey);
            if (year != -1)
                loadArgs.putString("year", Integer.toString(year));
        } else {
            // With no item set, loader 4 runs with only the content restriction written by this
            // call.
            loadType = 4;
        }
        loadArgs.putString("contentRestriction", "g");
        // restartLoader drops any existing loader with this id and starts a new one with the
        // current arguments, so a year pick reloads even when the id is unchanged.
        getSupportLoaderManager().restartLoader(loadType, loadArgs, loadCallback);
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent) {
        // Kiwi returns true when it has handled the result. Only otherwise does the base class
        // receive it.
        if (!Kiwi.onActivityResult(this, i, j, intent))
            super.onActivityResult(i, j, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The base onCreate runs inside onCreateSubShowsActivity, so the first load has already
        // been requested when Kiwi.onCreate is called.
        onCreateSubShowsActivity(bundle);
        Kiwi.onCreate(this, true);
    }

    @Override
    public Dialog onCreateDialog(int i) {
        // A null from Kiwi means it supplies no dialog for this id, and the base class builds one
        // instead. Both overloads ask Kiwi with the id alone.
        Dialog dialog = Kiwi.onCreateDialog(this, i);
        if (dialog != null)
            return dialog;
        else
            return super.onCreateDialog(i);
    }

    @Override
    public Dialog onCreateDialog(int i, Bundle bundle) {
        Dialog dialog = Kiwi.onCreateDialog(this, i);
        if (dialog != null)
            return dialog;
        else
            return super.onCreateDialog(i, bundle);
    }

    /**
     * This and the following lifecycle hooks run the base class first and then the matching Kiwi
     * call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Kiwi.onDestroy(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Kiwi.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Kiwi.onResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Kiwi.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Kiwi.onStop(this);
    }
}
