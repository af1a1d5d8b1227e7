/*
 * Runs a pre-roll ad through the IMA SDK and then an optional advisory video, finishing with
 * RESULT_OK, or with RESULT_CANCELED when the user backs out. onCreate reads the intent extras and
 * either goes straight to the advisory or builds an AdsLoader whose display container uses this
 * activity as the VideoAdPlayer. The SDK then drives the shared videoView through loadAd and
 * playAd and reports progress through onAdEvent. CONTENT_RESUME_REQUESTED and onAdError both lead
 * to playAdvisory. Its completion arrives in onComplete, which finishes the activity. The flags
 * isAdStarted, isAdPlaying and isPlayingAdvisory tie these callbacks to the lifecycle and key
 * handling.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.amazon.android.Kiwi;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.wwe_asb_app.R;
import com.brivovex.wwe_asb_app.util.AdUrlBuilder;
import com.brivovex.wwe_asb_app.util.BuildFlavor;
import com.brivovex.wwe_asb_app.util.ServerMessages;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

/**
 * Plays a pre-roll ad through the IMA SDK, followed by an optional advisory video.
 */

public class PreRollActivity
  extends BaseActivity
  implements Callback, com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener, com.google.ads.interactivemedia.v3.api.AdEvent.AdEventListener, com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener, com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer 
{

    private static final String TAG = PreRollActivity.class.getSimpleName();

    /**
     * Video the ad belongs to. It is read from the "show" parcelable extra and, together with
     * postPlayCount, builds the ad tag URL.
     */
    private VideoAssetModel show;

    /**
     * Container made together with the AdsLoader in onCreatePreRollActivity. It receives this
     * activity as its player and adContainer as its view.
     */
    private AdDisplayContainer adDisplayContainer;
    /**
     * Settings for the AdsLoader. They are created only if no instance is already present.
     */
    protected ImaSdkSettings sdkSettings;

    // Factory class for creating SDK objects.
    protected ImaSdkFactory sdkFactory;

    // The AdsLoader instance exposes the requestAds method.
    protected AdsLoader adsLoader;

    // AdsManager exposes methods to control ad playback and listen to ad events.
    protected AdsManager adsManager;

    // Whether an ad is currently displayed.
    protected boolean isAdStarted;

    /**
     * Set only by playAdvisory, and only when advisoryUrl is non-empty. onComplete,
     * onResumePreRollActivity and CONTENT_RESUME_REQUESTED read it to tell advisory playback from
     * ad playback.
     */
    protected boolean isPlayingAdvisory;

    /**
     * Set only in onComplete, just before the activity finishes with RESULT_OK.
     */
    protected boolean advisoryFinished;

    /**
     * True between STARTED or RESUMED and the next PAUSED, COMPLETED, SKIPPED or
     * ALL_ADS_COMPLETED. It gates skipping on the play/pause key.
     */
    protected boolean isAdPlaying;

    /**
     * Advisory video URL from the intent. If it is null or empty, the advisory is skipped and the
     * activity finishes at once.
     */
    String advisoryUrl;

    /**
     * When true, the ad request is bypassed entirely and playback goes straight to the advisory
     * path.
     */
    private boolean isLive;
    
    /**
     * Passed with show to AdUrlBuilder.buildPrerollUrl. It defaults to 0 when the extra is absent.
     */
    private int postPlayCount;
    
    /**
     * Single view used for both the ad and the advisory. It also holds the SDK callbacks and the
     * saved positions used across pause, resume and content switches.
     */
    NetworkAdVideoView videoView;

    /**
     * View group handed to the ad display container for the SDK's ad UI.
     */
    private FrameLayout adContainer;
    
    /**
     * Shown until the first playAd call makes it invisible.
     */
    View placeholderView;
    
    /**
     * Creates an Intent to start this Activity with the correct data.
     * 
     * @param context the context.
     * @param advisoryUrl the advisory video to play after the ad.
     * @param postPlayCount
     * @param isLive
     * @param show the video the pre-roll belongs to.
     * @return the Intent.
     */
    public static final Intent createIntent(Context context, String advisoryUrl, int postPlayCount, boolean isLive, VideoAssetModel show) {
        // The extra keys here must match the keys onCreatePreRollActivity reads: "advisoryUrl",
        // "postPlayCount", "live" and "show".
        Intent intent = new Intent(context, PreRollActivity.class);
        intent.putExtra("advisoryUrl", advisoryUrl);
        intent.putExtra("postPlayCount", postPlayCount);
        intent.putExtra("live", isLive);
        intent.putExtra("show", show);
        return intent;
    }
    
    private void playAdvisory() {
    	// TextUtils.isEmpty treats null and "" alike, so a missing extra ends the activity with
    	// RESULT_OK.
    	if (!TextUtils.isEmpty(advisoryUrl)) {
            isPlayingAdvisory = true;
            // The flag is set before the runnable is posted, so completion and resume handling
            // already see advisory mode.
            runOnUiThread(new PreRollStartRunnable(this));
        } else {
            Logger.debug();
            finishWithResult();
        }
	}

    private void finishWithResult() {
        Logger.debug();
        // Ads are released before finish(), so listeners are detached before the activity goes
        // away.
        setResult(RESULT_OK);
        releaseAds();
        finish();
    }

    /**
     * Each field is nulled after teardown, so later calls from ALL_ADS_COMPLETED,
     * finishWithResult, the back key or onDestroy do nothing.
     */
    private void releaseAds() {
        if (adsManager != null) {
            adsManager.removeAdEventListener(this);
            adsManager.removeAdErrorListener(this);
            adsManager.destroy();
            adsManager = null;
        }
        if (adsLoader != null) {
            // Tells the loader the content has finished before its listeners are removed.
            adsLoader.contentComplete();
            adsLoader.removeAdErrorListener(this);
            adsLoader.removeAdsLoadedListener(this);
            adsLoader = null;
        }
    }

    private void onCreatePreRollActivity(Bundle savedInstanceState) {
        // The superclass onCreate runs here. onCreate then calls Kiwi.onCreate after this method
        // returns.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pre_roll);
        final Intent intent = getIntent();
        advisoryUrl = intent.getStringExtra("advisoryUrl");
        postPlayCount = intent.getIntExtra("postPlayCount", 0);
        isLive = intent.getBooleanExtra("live", false);
        show = intent.getParcelableExtra("show");
        videoView = (NetworkAdVideoView) findViewById(R.id.videoView);
        adContainer = (FrameLayout) findViewById(R.id.adContainer);
        placeholderView = findViewById(R.id.placeholder);

        // Video completion is reported to onComplete, which only acts during the advisory.
        videoView.setCompleteCallback(this);
        
        final boolean isAdsEnabled = ServerMessages.isVideoAdsEnabled();
        // Any one of these skips the ad request: live content, an Amazon build, or video ads
        // disabled by ServerMessages.
        if (isLive || BuildFlavor.isAmazon() || !isAdsEnabled) {            	
            new StringBuilder("Play advisory - isLive: ").append(isLive).append(" isAmazonBuild: ").append(BuildFlavor.isAmazon()).append(" isAdsEnabled: ").append(isAdsEnabled);
            Logger.debug();
            playAdvisory();
        } else {
            new StringBuilder("Request ad  - isLive: ").append(isLive).append(" isAmazonBuild: ").append(BuildFlavor.isAmazon()).append(" isAdsEnabled: ").append(isAdsEnabled);
            Logger.debug();
            sdkFactory = ImaSdkFactory.getInstance();
            if (sdkSettings == null) {
                sdkSettings = sdkFactory.createImaSdkSettings();
            }
            // The inline assignment stores the new container in adDisplayContainer, so the
            // setPlayer and setAdContainer calls below configure the same instance the loader
            // uses.
            adsLoader = sdkFactory.createAdsLoader(this, sdkSettings, adDisplayContainer = sdkFactory.createAdDisplayContainer());
            adsLoader.addAdErrorListener(this);
            adsLoader.addAdsLoadedListener(this);

            // This activity is the VideoAdPlayer, so the SDK drives videoView through loadAd,
            // playAd, pauseAd and stopAd.
            adDisplayContainer.setPlayer(this);
            adDisplayContainer.setAdContainer(adContainer);

            // Create the ads request.
            AdsRequest request = sdkFactory.createAdsRequest();
            // For example, the same show with postPlayCount 0 or 2 yields different tag URLs from
            // AdUrlBuilder.
            request.setAdTagUrl(AdUrlBuilder.buildPrerollUrl(show, postPlayCount));

            // Request the ad. After the ad is loaded, onAdsManagerLoaded() will be called.
            adsLoader.requestAds(request);
            new StringBuilder("requestAds is called request url:").append(request.getAdTagUrl());
            Logger.debug();
        }
    }

    private void onPausePreRollActivity() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
            // The position saved here is restored in onResumePreRollActivity.
            videoView.pausedPosition = videoView.getCurrentPosition();
        }
    }

    private void onResumePreRollActivity() {
        super.onResume();

        // Continue playback if an ad or the advisory was playing.
        if (videoView != null && (isAdStarted || isPlayingAdvisory)) {
            videoView.seekTo(videoView.pausedPosition);
            videoView.start();
        }
    }
    
    @Override
    public final void onComplete() {
        // Completion of the ad video itself falls to the else branch and is ignored here.
        if(isPlayingAdvisory){
            Logger.debug();

            if (adsLoader != null) {
                adsLoader.contentComplete();
            }
            // Advisory completed, finishing
            advisoryFinished = true;
            finishWithResult();
         }else{
            Logger.debug();
        }
    }

    @Override
    public void addCallback(VideoAdPlayer.VideoAdPlayerCallback callback) {
        // The SDK registers its callbacks on the view's list, which removeCallback later updates.
        videoView.callbacks.add(callback);
    }

    @Override
    public VideoProgressUpdate getAdProgress() {
        // Despite the variable name, this holds the total duration. A value of 0 or less means the
        // video is not ready yet.
        int position = videoView.getDuration();
        VideoProgressUpdate result = null;
        if (position <= 0) {
            result = VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        } else {
            // For example, 5000 ms into a 30000 ms ad reports (5000, 30000).
            result = new VideoProgressUpdate(videoView.getCurrentPosition(), position);
            result.toString();
            Logger.debug();
        }
        return result;
    }

    @Override
    public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
        String url = adMediaInfo.getUrl();
        videoView.adMediaInfo = adMediaInfo;
    	// Marks the view as playing an ad. CONTENT_PAUSE_REQUESTED then does not save an ad
    	// position as the content position.
    	videoView.isPlayingContent = false;
        // Only the path is set here. Playback begins when the SDK calls playAd.
        videoView.setVideoPath(url);
        String tag = NetworkAdVideoView.TAG;
        Logger.debug();
    }

    @SuppressWarnings("deprecation")
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Kiwi gets the result first. The superclass handles it only when Kiwi returns false.
    if (!Kiwi.onActivityResult(this, requestCode, resultCode, data)) {
        super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAdError(AdErrorEvent error) {
        final StringBuilder errorMessage = new StringBuilder();
        errorMessage.append(error.getError().getMessage()).append("\n");
        Logger.debug();
        Logger.debug();
        // Any ad error from the loader or the manager moves on to the advisory, or straight to the
        // finish if none is set.
        playAdvisory();
    }

    @Override
    public void onAdEvent(AdEvent event) {
        switch (event.getType()) {
            case LOADED:
                Logger.debug();
                // LOADED follows the adsManager.init() call in onAdsManagerLoaded, so the manager
                // is set by now.
                adsManager.start();
                break;
            case CONTENT_PAUSE_REQUESTED:
                // AdsManager wants us to pause the content: remember the position and stop playback.
                if (videoView.isPlayingContent) {
                    Logger.debug();
                    videoView.contentPosition = videoView.getCurrentPosition();
                    videoView.stopPlayback();
                } else {
                    Logger.debug();
                }
                break;
            case CONTENT_RESUME_REQUESTED:
                // AdsManager wants us to resume the content
                if (isPlayingAdvisory) {
                    Logger.debug();
                    // The view's saved content path and position are restored so the advisory
                    // resumes where it was paused.
                    videoView.setVideoPath(videoView.contentPath);
                    videoView.seekTo(videoView.contentPosition);
                    videoView.start();
                } else {
                    // ad is finished, trying to start advisory
                    Logger.debug();
                    // The normal route from a finished ad to the advisory.
                    playAdvisory();
                }
                break;
            case STARTED:
                Logger.debug();
                isAdStarted = true;
                isAdPlaying = true;
                break;
            case COMPLETED:
                Logger.debug();
                isAdStarted = false;
                isAdPlaying = false;
                break;
            case ALL_ADS_COMPLETED:
                Logger.debug();
                isAdStarted = false;
                isAdPlaying = false;
                // Loader and manager are torn down here. Later releaseAds calls then find null
                // fields and skip.
                releaseAds();
                break;
            case PAUSED:
                Logger.debug();
                isAdPlaying = false;
                break;
            case RESUMED:
                Logger.debug();
                isAdPlaying = true;
                break;
            case SKIPPED:
                Logger.debug();
                isAdStarted = false;
                isAdPlaying = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        Logger.debug();

        // Ads were successfully loaded, so get the AdsManager instance. AdsManager has events
        // for ad playback and errors.
        adsManager = adsManagerLoadedEvent.getAdsManager();

        // Attach event and error event listeners.
        adsManager.addAdErrorListener(this);
        adsManager.addAdEventListener(this);

        Logger.debug();
        // Init leads to the LOADED event, which calls start() in onAdEvent.
        adsManager.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onCreatePreRollActivity(savedInstanceState);

        Kiwi.onCreate(this, true);
    }

    @SuppressWarnings("deprecation")
    @Override
    public Dialog onCreateDialog(int id) {
        // Kiwi gets the first chance to build the dialog. The superclass is used only when Kiwi
        // returns null.
        final Dialog dialog = Kiwi.onCreateDialog(this, id);
        if (null != dialog) {
            return dialog;
        }
        else {
            return super.onCreateDialog(id);
        }
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        // Same as the one-argument overload, except that only the id reaches Kiwi while the
        // superclass also receives args.
        final Dialog dialog = Kiwi.onCreateDialog(this, id);
        if (null != dialog) {
            return dialog;
        }
        else {
            return super.onCreateDialog(id, args);
        }
    }

    @Override
    public void onDestroy() {
        // Ads are released before the superclass teardown. This is a no-op if they were already
        // released.
        releaseAds();
        super.onDestroy();

        Kiwi.onDestroy(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode) {
        	case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
        		// Play/pause skips the current ad, but only while it is playing and a manager
        		// exists.
        		if (adsManager != null && isAdPlaying) {
                    adsManager.skip();
                }
        		break;
            case KeyEvent.KEYCODE_B:
            case KeyEvent.KEYCODE_BACK:
                Logger.debug();
                // Both B and Back cancel the pre-roll. The switch then falls out and the key still
                // goes to super.onKeyDown, whose value is returned.
                setResult(RESULT_CANCELED);
                releaseAds();
                finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        onPausePreRollActivity();
        Kiwi.onPause(this);
    }
    
    @Override
    public void onResume() {
        onResumePreRollActivity();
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

    @Override
    public void pauseAd(AdMediaInfo adMediaInfo) {
        videoView.pause();
    }

    @Override
    public void playAd(AdMediaInfo adMediaInfo) {
        // Hides the placeholder so the ad video becomes visible.
        placeholderView.setVisibility(View.INVISIBLE);
        videoView.start();
    }

    @Override
    public void removeCallback(VideoAdPlayer.VideoAdPlayerCallback callback) {
        videoView.callbacks.remove(callback);
    }

    public void resumeAd() {
        videoView.start();
    }

    @Override
    public void stopAd(AdMediaInfo adMediaInfo) {
        videoView.stopPlayback();
    }

    @Override
    public void release() {
        videoView.stopPlayback();
    }

    // the media stream's volume, in percent
    @Override
    public int getVolume() {
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // For example, a stream volume of 7 with a maximum of 15 gives 700 / 15 = 46 after integer
        // division. Math.max avoids division by zero when the maximum is 0.
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / Math.max(1, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }
    
}
