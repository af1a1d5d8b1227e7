/*
 * Hosts the player screen. It reads launch flags from the arguments that newInstance packs, builds
 * a PlayerController for the "media_player_segment" layout and registers it with the player
 * activity. Content that is not live, or is ghost, gets milestones from a background loader
 * thread. Resume and pause handle audio focus, caption state and dialog dismissal, and for live
 * playback the video asset follows whatever the schedule says is airing now, with the schedule
 * fetched at most once per fragment.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.lib.media.data.VideoContentDescriptor;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.brivovex.wwe_asb_app.R;
import com.brivovex.wwe_asb_app.task.DataRefreshTask;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;
import com.brivovex.wwe_asb_app.util.ClosedCaptionSettings;
import com.brivovex.wwe_asb_app.util.ScheduleUtil;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class PlayerFragment extends VideoPlayerFragment{
    /**
     * Covers both clock ticks and clock changes; the controller registers timeTickReceiver with it
     * in onResume.
     */
    static IntentFilter playerIntentFilter;
    boolean isGhost = false;
    boolean isSpanish;
    boolean isBeginning;
    boolean isLiveVideo;
    String externalId;
    JSONObject contentJson;
    /**
     * −1 until onCreate sets it from the asset's outPoint in seconds; for example, 3600 becomes
     * 3600000.
     */
    long videoDurationMs = -1;
    public boolean isFragmentReady = true;


    // when set, the advisory video check is skipped
    boolean ignoreAdvisory = false;

    final BroadcastReceiver timeTickReceiver = new TimeTickReceiver(this);
    final Handler playerHandler = new PlayerHandler(this);

    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;

    /**
     * compareAndSet lets only the first fetchSchedule call submit a task; later calls do nothing.
     */
    AtomicBoolean fetchStarted = new AtomicBoolean(false);

    static {
        playerIntentFilter = new IntentFilter();
        playerIntentFilter.addAction(Intent.ACTION_TIME_TICK);
        playerIntentFilter.addAction(Intent.ACTION_TIME_CHANGED);
    }

    final void fetchSchedule() {
        if(this.fetchStarted.compareAndSet(false, true)) {
            DataRefreshTask datatask = new DataRefreshTask(activity, videoAsset);
            datatask.callback = new VideoAssetCallback(this);
            datatask.isLive = isLive;
            ScheduledExecutors.getExecutor().submit(datatask);
        }
    }

    /**
     * The keys written here must match those read in onCreate. The 8 passed to Bundle is only a
     * starting capacity, since ten entries are stored.
     */
    public static PlayerFragment newInstance(VideoAssetModel show, boolean isLive, boolean isSpanish, boolean isBeginning, String externalId, VideoContentDescriptor contentDescriptor, UserVerifiedMediaResponse authResponse, int postPlayIndex, boolean ignoreAdvisory, boolean isGhost) {
        PlayerFragment fragment = new PlayerFragment();
        Bundle args = new Bundle(8);
        args.putParcelable("show", show);
        args.putBoolean("live", isLive);
        args.putBoolean("spanish", isSpanish);
        args.putBoolean("beginning", isBeginning);
        args.putString("externalId", externalId);
        args.putBoolean("ghost", isGhost);
        args.putParcelable("com.irdeto.activecloakmediasample.contentdescriptor", contentDescriptor);
        args.putParcelable("response", authResponse);
        args.putInt("postPlayCount", postPlayIndex);
        args.putBoolean("ignoreAdvisoryVideo", ignoreAdvisory);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Calls for non-live playback are ignored.
     */
    public void setVideoAsset(VideoAssetModel videoAsset) {
        if (this.isLive) {
            this.videoAsset = videoAsset;
        }
    }

    // Switches to the schedule item airing now, or refetches the schedule when none matches
    void updateFromSchedule() {
        Calendar now = Calendar.getInstance();
        List schedule = ScheduleUtil.loadSchedule(this.activity);
        if (schedule != null) {
            ScheduleUtil.sortSchedule(schedule);
            VideoScheduleItemModel current = ScheduleUtil.findCurrentItem(now, schedule);
            if (current != null) {
                if (this.videoAsset != null) {
                    // The asset is replaced only when the content id differs, ignoring case.
                    if (!this.videoAsset.getContentId().equalsIgnoreCase(current.contentId)) {
                        setVideoAsset(current);
                    }
                } else {
                    fetchSchedule();
                }
            } else {
                fetchSchedule();
            }
        }
    }

    void finishActivity() {
        if (this.activity != null) {
            this.activity.finish();
        }
    }

    boolean markFragmentReady() {
        this.isFragmentReady = true;
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_player, container, false);

    }

    public final void showOrRestoreDialog() {
        DialogFragment restored = (DialogFragment) this.fragmentManager.findFragmentByTag("dialog");
        if (restored != null) {
            restored.dismiss();
        } else {
            showPlayerDialog();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.trace();
        Bundle args = getArguments();
        this.isSpanish = args.getBoolean("spanish", false);
        this.isBeginning = args.getBoolean("beginning", false);
        // videoAsset is read right after super.onCreate, so it must be set by then.
        this.isLiveVideo = videoAsset.getLength() != 0;
        this.externalId = args.getString("externalId");
        this.ignoreAdvisory = args.getBoolean("ignoreAdvisoryVideo", false);
        this.isGhost = args.getBoolean("ghost", false);
        // "audio" is the value of Context.AUDIO_SERVICE.
        this.audioManager = (AudioManager) this.activity.getSystemService("audio");
        this.audioFocusListener = new AudioFocusListener(this);
        String tag = videoAsset.title;
        // Milestones are loaded only for on-demand or ghost content, which matches where the
        // controller shows a timeline.
        if (!this.isLive || this.isGhost) {
            new Thread(new MilestonesLoader(this, tag)).start();
        }
        // The controller is created here, before the view exists; onViewCreated then adds its view
        // to the controller container.
        this.controller = new PlayerController(this, this.activity, "media_player_segment");
        this.playerActivity.setController(this.controller);
        AnalyticsTracker.trackScreenView("Video Player Page");
        this.videoDurationMs = ((long) videoAsset.outPoint) * 1000;
    }

    @Override
    public final void onViewCreated(View view, Bundle b) {
        super.onViewCreated(view, b);
        ((RelativeLayout) view.findViewById(R.id.controller)).addView(this.controller.getView());
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.appContext.hintsEnabled) {
            ClosedCaptionSettings.syncFromSystem();
        }
        sCcEnabled = ClosedCaptionSettings.isEnabled2();
        // Asks for permanent focus (AUDIOFOCUS_GAIN, 1) on the music stream (STREAM_MUSIC, 3),
        // which onPause gives up.
        this.audioManager.requestAudioFocus(this.audioFocusListener, 3, 1);
        this.playerActivity.play();
        // Runs after play so the controller's schedule refresh and live receiver restart with
        // playback.
        this.controller.onResume();
    }


    @Override
    public final void onPause() {
        super.onPause();
        this.audioManager.abandonAudioFocus(this.audioFocusListener);
        DialogFragment oldDialog = (DialogFragment) this.fragmentManager.findFragmentByTag("dialog");
        if (oldDialog != null) {
            oldDialog.dismiss();
        }
    }


    public final void showPlayerDialog() {
        LanguageDialogFragment dialog = LanguageDialogFragment.newInstance(videoAsset, this.isLive);
        dialog.show(this.fragmentManager, "dialog");
        // Language choices from the dialog reach PlayerController.onLanguageSelected, and the
        // overlay starts fading at once.
        dialog.languageListener = (PlayerController) this.controller;
        ((PlayerController) this.controller).startFade();
    }

    public final void pausePlayer() {
        ((PlayerController) this.controller).doPause();
    }

    /**
     * Integer division truncates; for example, 125900 ms remaining gives 125.
     */
    public final int getRemainingSeconds() {
        return (getTotalDuration() - getCurrentPosition()) / 1000;
    }
}
