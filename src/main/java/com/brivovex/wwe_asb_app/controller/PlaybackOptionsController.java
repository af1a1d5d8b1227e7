/*
 * Runs the playback options popup for one scheduled video. It shows or hides the second-screen
 * indicator and the Spanish button, and toggles add/remove buttons for the episode and series
 * watch lists. setVideo must be called before viewDidLoad, which reads the video to decide list
 * membership and then calls updateButtons. The Back key runs the runnable given to setOnClick on
 * the UI thread.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.KeyEvent;
import android.view.View;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.brivovex.wwe_asb_app.activity.BaseActivity;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;
import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIView;

public class PlaybackOptionsController extends BaseController {

    private static final String TAG = "PlaybackOptionsCtr";

    BaseActivity activity;

    public MXUIButton spanButton;
    public MXUILiveTextView spanButLivetext;

    public MXUIButton addEpisodePuButton;
    public MXUILiveTextView addEpisodePuButttonLivetext;
    public MXUIButton removeEpisodePuButton;
    public MXUILiveTextView removeEpisodePuButttonLivetext;
    public MXUIButton addSeriesPuButton;
    public MXUILiveTextView addSeriesPuButttonLivetext;
    public MXUIButton removeSeriesPuButton;
    public MXUILiveTextView removeSeriesPuButttonLivetext;

    public MXUIButton nowButton;

    public MXUIView addRmvEpisodePuButtonGroup;
    public MXUIView addRmvSeriesPuButtonGroup;
    public MXUIView ssIndGroup;

    public View.OnClickListener onNow = new PlaybackNowClickListener(this);
    public View.OnClickListener onBegin = new PlaybackFromBeginningClickListener(this);
    public View.OnClickListener onSpan = new PlaybackSpanishClickListener(this);

    Runnable onClick;
    VideoScheduleItemModel video;
    /**
     * Both start true; viewDidLoad overwrites them from the watch list before updateButtons first
     * runs.
     */
    boolean isOnEpisodeList = true;
    boolean isOnSeriesList = true;

    public PlaybackOptionsController(BaseActivity activity, String familyId) {
        super(activity, familyId);
        this.activity = activity;
    }


    public View.OnClickListener onAddEpisodePu = new ShowEpisodeListClickListener(this);

    public View.OnClickListener onRemoveEpisodePu =
            new HideEpisodeListClickListener(this);

    public View.OnClickListener onAddSeriesPu = new ShowSeriesListClickListener(this);
    public View.OnClickListener onRemoveSeriesPu =
            new HideSeriesListClickListener(this);

    /**
     * Each add/remove pair shows exactly one side: when the item is on the list, the add button
     * and text are hidden and the remove ones shown, and the reverse when it is not.
     */
    final void updateButtons() {

        if (video.isSecondScreen) {
            ssIndGroup.setVisibility(View.VISIBLE);
        } else {
            ssIndGroup.setVisibility(View.GONE);
        }

        if (video.hasSpanishStream()) {
            spanButton.setVisibility(View.VISIBLE);
            spanButLivetext.setVisibility(View.VISIBLE);
        }
        else {
            spanButton.setVisibility(View.GONE);
            spanButLivetext.setVisibility(View.GONE);
        }

        addEpisodePuButttonLivetext.setHidden(isOnEpisodeList);
        removeEpisodePuButttonLivetext.setHidden(!isOnEpisodeList);
        addEpisodePuButton.setHidden(isOnEpisodeList);
        removeEpisodePuButton.setHidden(!isOnEpisodeList);

        addSeriesPuButttonLivetext.setHidden(isOnSeriesList);
        removeSeriesPuButttonLivetext.setHidden(!isOnSeriesList);
        addSeriesPuButton.setHidden(isOnSeriesList);
        removeSeriesPuButton.setHidden(!isOnSeriesList);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is always consumed here and never reaches the superclass; what happens next depends
        // on the runnable given to setOnClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.runOnUiThread(onClick);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void setOnClick(Runnable runnable) {
        onClick = runnable;
    }

    public void setVideo(VideoScheduleItemModel videoArg) {
        video = videoArg;
        // videoArg must not be null, since its fields are read right away.
        Logger.e(TAG, "----- video contentId: " + video.title + ", live: " + video.liveContentId);
    }

    @Override
    public void viewDidLoad() {
        super.viewDidLoad();

        Logger.e(TAG, "----- viewDidLoad: " + addRmvEpisodePuButtonGroup + ", " + addEpisodePuButton + ", " + addEpisodePuButttonLivetext);

        nowButton.requestFocus();

        // Episode membership is keyed by the video title.
        isOnEpisodeList = appContext.watchListManager.hasEpisode(video.title);
        // Fall back to a series key derived from the show name
        if (video.extraInfo == null || video.extraInfo.length() == 0) {
            // Example: showName "Monday Night Show" becomes "monday_night_show". The key is
            // written back into the video, so later checks reuse it.
            video.extraInfo = video.showName.toLowerCase().replace(" ", "_");
        }
        isOnSeriesList = appContext.watchListManager.hasSeries(video.extraInfo);

        updateButtons();

        AnalyticsTracker.trackScreenView("PlayBack Option");
    }
}
