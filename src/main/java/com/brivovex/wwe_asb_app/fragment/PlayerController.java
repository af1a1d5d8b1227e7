/*
 * Runs the on-screen control overlay for a remote-driven video player: it lays out the timeline,
 * playhead, milestone markers and hint layers, then turns key presses into seeking, play/pause,
 * marker focus and dialog actions on the owning PlayerFragment. viewDidLoad must run first,
 * because it creates the handler, the playhead updater and the marker geometry that later calls
 * rely on. It ends by fetching an advisory slate, deciding on a pre-roll screen, or starting
 * playback directly. During key repeats, seeking only moves currentVideoPos locally; the real
 * seekTo is sent on key release. doPause saves the bookmark position, sends watched time as an
 * analytics timing event and detaches the schedule refresh and time-tick receiver, and onResume
 * sets both up again.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequest;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;
import com.brivovex.mobile.android.lib.media.data.MediaIdentifiers;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.lib.media.request.PostPlayTrigger;
import com.brivovex.wwe_asb_app.R;
import com.brivovex.wwe_asb_app.activity.BaseActivity;
import com.brivovex.wwe_asb_app.activity.PreRollActivity;
import com.brivovex.wwe_asb_app.controller.BaseController;
import com.brivovex.wwe_asb_app.task.DataRefreshTask;
import com.brivovex.wwe_asb_app.task.TaskCallback;
import com.brivovex.wwe_asb_app.model2.Bookmark2;
import com.brivovex.wwe_asb_app.model2.MediaItem;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;
import com.brivovex.wwe_asb_app.util.BuildFlavor;
import com.brivovex.wwe_asb_app.util.ScheduleUtil;
import com.brivovex.wwe_asb_app.util.ServerMessages;
import com.brivovex.wwe_asb_app.util.WatchListManager;
import com.brivovex.wwe_asb_app.view.MilestoneView;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.CALayer;
import com.mx.selrebex.parser.MXUILayerInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PlayerController extends BaseController implements TaskCallback, PlayerOptionsListener {
    private static final String TAG = "PlayerController";
    private static final int NAVIGATION_TIMEOUT = 15000;
    /**
     * Five minutes in milliseconds, the same value runVideoTracker posts as a literal 300000.
     */
    private static final int DELAY_VIDEO_TRACKING = 5 * 60 * 1000;
    /**
     * Matches the literal 500 ms delay that runPositionTracker posts.
     */
    private static final int DELAY_POSITION_UPDATE = 500;
    private static final int ANIMATION_DURATION = 1000;
    private static final int FAST_MS_SKIP = 1 * 1000;
    /**
     * Cap on the accelerating seek step, which doubles from FAST_MS_SKIP: 1000, 2000, 4000 and so
     * on up to 64000 after six doublings.
     */
    private static final int MAX_FAST_MS_SKIP = 64000;
    private static final int BOOKMARK_KILL_LIMIT = 15000;
    /**
     * Horizontal inset added to the playhead and marker templates in viewDidLoad; the 70
     * subtracted from the progress width there is twice this value.
     */
    private static final int OFFSET_PROGRESSBAR = 35;
    private static final int OFFSET_END_PROGRESSBAR = 175;
    /**
     * Delay before milestoneFader runs after the last left or right move between milestones.
     */
    private static final int MILESTONE_TIMEOUT = 5000;
    private static final int MILESTONE_Y_TRANSLATION = 25;
    private static final int MILESTONE_ANI_DURATION = 250;

    // Constants for Playerstates
    private static final int PLAYER_STOP_ICON = 0;
    /**
     * Indices into playerStateIconNames and playerStateIcons, so each value must match the
     * position of its name in that array.
     */
    private static final int PLAYER_PAUSE_ICON = 1;
    private static final int PLAYER_PLAY_ICON = 2;
    private static final int PLAYER_SEEK_BACK_ICON = 3;
    private static final int PLAYER_SEEK_FWD_ICON =4;
    private static final int PLAYER_SKIP_BACK_ICON=5;
    private static final int PLAYER_SKIP_FWD_ICON =6;

    final PlayerFragment fragment;

    /**
     * Order must follow the PLAYER_*_ICON indices; for example, index 2 is "play_icon".
     * viewDidLoad looks up each name as a sublayer of transIconGroup.
     */
    public String[] playerStateIconNames = new String[]{"stop_icon", "pause_icon", "play_icon", "seek_back_icon", "seek_fwd_icon","skip_back_icon","skip_fwd_icon"};
    /**
     * Holds one of the PLAYER_*_ICON indices; play/pause key releases flip it between
     * PLAYER_PLAY_ICON and PLAYER_PAUSE_ICON.
     */
    int playerIconState = PLAYER_PLAY_ICON;

    /**
     * Same length as the name array and filled index by index in viewDidLoad.
     */
    CALayer[] playerStateIcons = new CALayer[playerStateIconNames.length];
    ImageView aniImg;
    /**
     * Both trackers are posted on handler, and doPause removes both so neither fires while paused.
     */
    PositionTracker positionTracker = new PositionTracker(this);
    VideoTrackerTask videoTracker = new VideoTrackerTask(this);
    Handler handler;

    public FrameLayout videoFrame;
    /**
     * Content length in milliseconds; it caps fast-forward and drives the total-time text and
     * marker placement.
     */
    long videoLength;
    /**
     * While true, a key press does not make the hidden controls visible again.
     */
    boolean inFading;
    private DataRefreshTask epgRefreshTask;
    private PlayheadRevealRunner milestoneFader = new PlayheadRevealRunner(this, (byte) 0);
    /**
     * True from the first seek key repeat until release; onKeyUp clears it and commits
     * currentVideoPos with seekTo.
     */
    boolean isSeeking = false;
    /**
     * Cleared on every key down and set true only by the branches that move focus onto a marker.
     */
    boolean milestonesAllowed = false;
    private BaseActivity activity;
    /**
     * Local playhead position in milliseconds; seeking changes it immediately, while the player
     * itself only moves on key release.
     */
    long currentVideoPos = 0;
    /**
     * Current seek step in milliseconds, reset to FAST_MS_SKIP whenever a new seek starts.
     */
    private int fastMsSkip = FAST_MS_SKIP;
    private ViewGroup markerParent;
    /**
     * Kept in milestone order, so an index here matches the same index in milestones and is what
     * markerFocus points at.
     */
    List<PlayerMarker> markers = new ArrayList();
    private List milestones;
    private Rect milestoneFrame;
    private ViewGroup milestoneParent;
    private List milestoneViews = new ArrayList();
    /**
     * Rightmost X offset a marker may take on the progress bar, computed in viewDidLoad.
     */
    private int markerMaxX;
    /**
     * While true, startPlayer does not begin playback; a successful pre-roll result clears it.
     */
    boolean preRollCheck;
    /**
     * Set by startPlayback; it is one of the three conditions setupMilestonesIfRequired waits for.
     */
    private boolean playerReady;
    /**
     * Index into markers of the focused marker, or -1 when no marker has focus yet.
     */
    int markerFocus = -1;
    /**
     * Captured at key down so the matching DPAD_UP key up knows whether the controls were already
     * showing.
     */
    private boolean areControlsVisible;
    /**
     * Time after which the next seek key repeat may double fastMsSkip.
     */
    private long seekStartTime;
    /**
     * lastKeyTime and lastKeyCode record the previous key up for the 100 ms play/pause debounce in
     * onKeyUp.
     */
    private long lastKeyTime;
    private int lastKeyCode;
    /**
     * One of the three conditions setupMilestonesIfRequired waits for, so markers are never placed
     * against an unknown length.
     */
    boolean isVideoLengthFromPlayerSet = false;
    PlayheadUpdater playHead;
    public MXUIView playheadGroup;


    public MXUIView matchMarkerGroup;
    public MXUIView moveMarkerGroup;
    public MXUIView timebarGroup;
    public MXUILiveTextView tlTotalTimeLivetext;

    public MXUIView mainBgGroup;

    public MXUIView tlProgressBarGroup;

    public MXUIView transIconGroup;
    public MXUIView tlOverlayGroup;
    public MXUILiveTextView currentTimeLivetext;

    public MXUILiveTextView rewindHintLivetext;
    public MXUILiveTextView playHintLivetext;
    public MXUILiveTextView ffwdHintLivetext;

    public MXUILiveTextView lasteventHintLivetext;
    public MXUILiveTextView nexteventHintLivetext;

    public CALayer currentSelectedBackground;
    FadeRunnable naviOutFader;
    public MXUIView currentBackgroundGroup;
    private boolean hasFfRewButtons;

    public MXUIView hintsGroup;

    public MXUIView ccButtonGroup;
    public MilestoneView milestoneThumbGroup;

    public MXUIView loadingAnimGroup;
    /**
     * Filled in viewDidLoad from frames at 100 ms per frame and set to loop.
     */
    AnimationDrawable  spinner = new AnimationDrawable();

    /**
     * Loading-animation bitmaps gathered by addImage before viewDidLoad builds the spinner.
     */
    private List frames = new ArrayList();
    private ParentalBumperCallback advisoryHandler = new ParentalBumperCallback(this, (byte) 0);
    public CALayer ltDpadHint;
    public CALayer rtDpadHint;


    Bookmark2 bookmark;
    /**
     * Start of the current viewing interval in milliseconds; 0 means no interval is open.
     */
    long startTime;
    /**
     * Milliseconds watched since the last analytics event; doPause sends it and resets it to 0.
     */
    long watchedTime;
    boolean playHeadVisible;


    /**
     * Collects every "load_frame" bitmap for the spinner and still hands each image to the base
     * class. Inserting at index 0 means the spinner plays frames in reverse order of arrival.
     */
    @Override
    public boolean addImage(Bitmap bitmap, String resourceName, MXUILayerInfo info) {
        if(resourceName.startsWith("load_frame")) {
            frames.add(0, new BitmapDrawable(fragment.getResources(), bitmap));
        }
        return super.addImage(bitmap, resourceName, info);
    }

    /**
     * Makes the layout inflate "milestone_thumb_group" as a MilestoneView, which
     * milestoneThumbGroup and setupMilestones depend on.
     */
    @Override
    public Class classForViewNamed(String viewName) {
        if (viewName.equals("milestone_thumb_group")) {
            return MilestoneView.class;
        }
        return super.classForViewNamed(viewName);
    }


    /**
     * The activity is cast to BaseActivity, so it must be one or construction throws
     * ClassCastException.
     */
    public PlayerController(PlayerFragment fragment, Activity activity, String layoutName) {
        super(activity, layoutName);
        this.fragment = fragment;
        this.activity = (BaseActivity) activity;
    }

    /**
     * Stops both trackers first, then saves the bookmark unless a pre-roll is pending, so the
     * position is not overwritten before content has played.
     */
    final void doPause() {
        this.handler.removeCallbacks(this.positionTracker);
        this.handler.removeCallbacks(this.videoTracker);
        if (this.bookmark != null && !this.fragment.isPreRollPending) {
            this.bookmark.position = this.currentVideoPos;
            this.bookmark.timestamp = System.currentTimeMillis();
        }
        if (this.fragment.isPlaying()) {
            this.fragment.pauseVideo();
            this.playerIconState = PLAYER_PAUSE_ICON;
            updatePlayerUI();
        }
        // Closes an open viewing interval; for example, startTime 10000 with the clock at 70000
        // adds 60000 ms.
        if (this.startTime != 0) {
            this.watchedTime += System.currentTimeMillis() - this.startTime;
            this.startTime = 0;
        }
        // show is dereferenced for durationSeconds below, so videoAsset must be set whenever a
        // pause happens.
        VideoAssetModel show = this.fragment.videoAsset;
        String externalId = this.fragment.externalId;
        boolean isLive = this.fragment.isLive;
        long watchedTime = this.watchedTime;
        Map<String, String> event = new HashMap<>();
        String label = AnalyticsTracker.formatLabel(show, externalId);
        event.put("&t", "timing");
        event.put("&utc", "Total Videos Consumed");
        event.put("&utv", isLive ? "Live" : "VOD");
        event.put("&utl", label);
        event.put("&utt", Long.toString(watchedTime));
        event.put("&ec", "Video Player");
        event.put("&ea", "video duration");
        event.put("&el", Integer.toString(show.durationSeconds));
        AnalyticsTracker.tracker.send(event);
        // Reset so the next event reports only time watched after this pause.
        this.watchedTime = 0;
        // Clearing the callback detaches a running refresh; onResume takes the null callback as
        // the signal to start a new one.
        if (this.epgRefreshTask != null) {
            this.epgRefreshTask.callback = null;
        }
        // Pairs with the registration in onResume; both happen only for live playback.
        if (this.fragment.isLive) {
            Context context = this.getActivity();
            if (context != null) {
                context.unregisterReceiver(this.fragment.timeTickReceiver);
            }
        }
    }

    /**
     * Formats milliseconds as hours:minutes:seconds; for example, 3725000 gives 01:02:05. Hours do
     * not wrap, so 100 hours or more prints three digits.
     */
    final String formatTime(long milis) {
        return String.format("%02d:%02d:%02d", new Object[]{Integer.valueOf((int) (milis / 3600000)), Integer.valueOf((int) ((milis / 60000) % 60)), Integer.valueOf((int) ((milis / 1000) % 60))});
    }

    private boolean hasMileStones() {
        return this.milestones != null && this.milestones.size() > 0;
    }

    /**
     * Accelerating forward seek. The first repeat sets a 1000 ms step and a doubling deadline one
     * second out. Each later repeat past the deadline doubles the step and pushes the deadline on
     * by a second, until the step reaches 64000.
     */
    private void onFF() {
        if (!this.isSeeking) {
            this.isSeeking = true;
            this.fastMsSkip = FAST_MS_SKIP;
            this.seekStartTime = System.currentTimeMillis() + 1000;
        } else if (System.currentTimeMillis() > this.seekStartTime && this.fastMsSkip < MAX_FAST_MS_SKIP) {
            this.fastMsSkip += this.fastMsSkip;
            this.seekStartTime += 1000;
        }
        // Once the position reaches videoLength, further repeats neither move it nor refresh the
        // icon.
        if (this.currentVideoPos < this.videoLength) {
            this.currentVideoPos += this.fastMsSkip;
            if (this.currentVideoPos > this.videoLength) {
                this.currentVideoPos = this.videoLength;
            }
            // In a live start-over, the position is capped at the time elapsed since
            // startTime. For example, 600000 ms elapsed caps the position at 10 minutes.
            if (this.fragment.isLive && this.fragment.isBeginning) {
                // videoAsset.startTime must be non-null in a live start-over.
                long newPosition = System.currentTimeMillis() - this.fragment.videoAsset.startTime.getTimeInMillis();
                if (this.currentVideoPos > newPosition) {
                    this.currentVideoPos = newPosition;
                }
            }
            this.playerIconState = PLAYER_SEEK_FWD_ICON;
            updatePlayerUI();
        }
    }

    /**
     * Same acceleration as onFF, allowed only for on-demand content or a live start-over. The
     * position is clamped at 0; for example, position 3000 with a 4000 step gives 0.
     */
    private void onRewind() {
        if ((!this.fragment.isLive && !this.fragment.isGhost) || this.fragment.isBeginning) {
            if (!this.isSeeking) {
                this.isSeeking = true;
                this.fastMsSkip = FAST_MS_SKIP;
                this.seekStartTime = System.currentTimeMillis() + 1000;
            } else if (System.currentTimeMillis() > this.seekStartTime && this.fastMsSkip < MAX_FAST_MS_SKIP) {
                this.fastMsSkip += this.fastMsSkip;
                this.seekStartTime += 1000;
            }
            this.currentVideoPos = Math.max(0, this.currentVideoPos - this.fastMsSkip);
            this.playerIconState = PLAYER_SEEK_BACK_ICON;
            updatePlayerUI();
        }
    }

    final void runPositionTracker() {
        this.handler.postDelayed(this.positionTracker, 500);
    }

    final void runVideoTracker() {
        this.handler.postDelayed(this.videoTracker, 300000);
    }

    final void runVideoTrackerNow() {
        this.handler.post(this.videoTracker);
    }

    /**
     * Runs only for on-demand content. It looks up the watch-list bookmark by schedule media id
     * (the Spanish id when isSpanish is set) or by asset title, and resumes at its position unless
     * isBeginning is set or the position is 0. When no bookmark exists, it builds one from the
     * asset.
     */
    private void setupBookmark() {
        Bookmark2 fbookmark = null;
        if (!this.fragment.isLiveVideo && !this.fragment.isLive && !this.fragment.isGhost) {
            String name = null;
            if (this.fragment.scheduleItem != null) {
                if (!this.fragment.isLive) {
                    name = this.fragment.isSpanish ? this.fragment.scheduleItem.spanishContentId : this.fragment.scheduleItem.mediaId;
                }
            } else {
                name = this.fragment.videoAsset.title;
            }
            if (name != null) {
                this.bookmark = appContext.watchListManager.getBookmark(name);
                if (!this.fragment.isBeginning && this.bookmark != null && this.bookmark.position != 0) {
                    // The stored long position is narrowed to int for resumeAt.
                    this.fragment.resumeAt((int) this.bookmark.position);
                }
                if (this.bookmark == null) {
                    WatchListManager watchListManager = appContext.watchListManager;
                    VideoAssetModel show = this.fragment.videoAsset;
                    if (!(show == null || show.title == null)) {
                        fbookmark = new Bookmark2(show.title, System.currentTimeMillis());
                        fbookmark.airDate = show.endDate;
                        fbookmark.thumbnailUrl = show.summary;
                        fbookmark.durationSeconds = show.durationSeconds;
                        fbookmark.rating = show.slug;
                        fbookmark.posterUrl = show.posterUrl;
                        // Excluded content still gets a bookmark in this.bookmark for doPause to
                        // update, but it is never added to the manager's lists.
                        if (!watchListManager.appContext.isExcluded(fbookmark.contentId)) {
                            watchListManager.bookmarksById.put(fbookmark.contentId, fbookmark);
                            watchListManager.bookmarks.add(fbookmark);
                            // Re-sorting after the append keeps the bookmark list in its natural
                            // order.
                            Collections.sort(watchListManager.bookmarks);
                        }
                    }
                    this.bookmark = fbookmark;
                }
            }
        }
    }

    /**
     * Markers alternate between the match and move templates by even and odd index. Each marker
     * owns one thumbnail. milestone.offset is scaled by 1000 into the marker position.
     */
    private void setupMilestones() {
        MediaItem milestone;
        MXUIView frame_holder;

        // Needs markerParent, milestoneFrame and markerMaxX from viewDidLoad and a non-null
        // milestones list, which setupMilestonesIfRequired checks before calling.
        for (int i = 0; i < this.milestones.size(); i++) {
            milestone = (MediaItem) this.milestones.get(i);

            if (i % 2 == 0) {
                frame_holder = new MXUIView((MXUIView)this.matchMarkerGroup);
            } else {
                frame_holder = new MXUIView((MXUIView)this.moveMarkerGroup);
            }

            // Each marker view is built from a template group that viewDidLoad detached, and is
            // added under the parent recorded there.
            this.markerParent.addView(frame_holder);
            CALayer sublayer = frame_holder.findSublayerNamed(i % 2 == 0 ? "match_mark_s" : "move_mark_s");
            // Milestone offsets are seconds; for example, 90 places the marker at 90000 ms on a
            // bar of videoLength milliseconds.
            PlayerMarker marker = new PlayerMarker(this, frame_holder, sublayer, this.markerMaxX, this.videoLength, milestone.offset * 1000);
            marker.updateTranslation();
            this.markers.add(marker);

            MilestoneView milestoneThumb = new MilestoneView(this.milestoneThumbGroup);
            milestoneThumb.initializeViewReferences();
            milestoneThumb.setDescription(milestone.title);
            milestoneThumb.setImage(milestone.imageUrl, false);
            this.milestoneParent.addView(milestoneThumb);
            // Thumbnails start invisible and are handed to their marker through setMilestone.
            milestoneThumb.setVisibility(View.INVISIBLE);
            // A fresh Rect per thumbnail, so later frame changes on one thumbnail do not alter
            // milestoneFrame or the others.
            milestoneThumb.setFrame( new Rect(this.milestoneFrame));

            marker.setMilestone(milestoneThumb);
        }
        // With at least one milestone, the previous/next event hints and both d-pad hints that
        // viewDidLoad hid are shown.
        if(this.milestones != null && this.milestones.size() > 0) {
            this.nexteventHintLivetext.setVisibility(View.VISIBLE);
            this.lasteventHintLivetext.setVisibility(View.VISIBLE);
            this.ltDpadHint.setVisibility(View.VISIBLE);
            this.rtDpadHint.setVisibility(View.VISIBLE);
            this.nexteventHintLivetext.setVisibility(View.VISIBLE);
            this.lasteventHintLivetext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from both setMilestones and startPlayback, so markers are built by whichever of those
     * runs after all three conditions hold.
     */
    final void setupMilestonesIfRequired() {
        if (this.milestones != null && this.playerReady && this.isVideoLengthFromPlayerSet) {
            setupMilestones();
        }
    }

    /**
     * A pre-roll screen opens when an advisory slate url is given, or for non-live content when
     * ads are enabled and the build flavor check returns false. Its result comes back to
     * onActivityResult under request code 1000. Otherwise playback starts on the UI thread.
     */
    final void showPreRollIfRequired(String url) {
        boolean displayAds = ServerMessages.isVideoAdsEnabled();
        if (url != null || (!this.fragment.isLive && !BuildFlavor.isAmazon() && displayAds)) {
            Intent intent = PreRollActivity.createIntent(getActivity(), url, this.fragment.postPlayIndex, this.fragment.isLive, this.fragment.videoAsset);
            getActivity().startActivityForResult(intent, 1000);
        } else {
            getActivity().runOnUiThread(new StartPlaybackRunnable(this));
        }
    }

    /**
     * Removing any queued fader first keeps a single pending fade, which here runs at once.
     */
    final void startFade() {
        getView().removeCallbacks(this.naviOutFader);
        getView().post(this.naviOutFader);
    }

    /**
     * Restarts the 15 second hide countdown, so every key press keeps the controls up for another
     * 15 seconds.
     */
    final void startFadeTimeout() {
        getView().removeCallbacks(this.naviOutFader);
        getView().postDelayed(this.naviOutFader, 15000);
    }

    /**
     * Restarts playback in another language. For seekable content the new stream resumes at the
     * current position minus offset, for example 120000 − 8000 = 112000; live content starts at 0.
     * If the show has no ids for that language, the selection is cleared and the asset title and
     * genre serve as the ids. A controller update is posted 5 seconds later.
     */
    final void startLanguageGhostWithOffset(int offset, String language, VideoAssetModel show) {
        String playbackId = null;
        String mediaId = null;
        boolean isLive = this.fragment.isLive;
        if (show != null) {
            MediaIdentifiers mediaIdentifiers = ScheduleUtil.findByLanguage(show.getPlaybackIds(), language);
            if (mediaIdentifiers != null) {
                playbackId = mediaIdentifiers.primaryId;
                mediaId = mediaIdentifiers.secondaryId;
                // Language-specific ids are always played as non-live.
                isLive = false;
            }
        }
        int position = (this.fragment.isBeginning || (!this.fragment.isLive && !this.fragment.isGhost)) ? this.fragment.getCurrentPosition() - offset : 0;
        if (playbackId == null || mediaId == null) {
            ScheduleUtil.clearSelectedLanguage(appContext);
            playbackId = this.fragment.videoAsset.title;
            mediaId = this.fragment.videoAsset.genre;
            isLive = false;
        }
        if (playbackId != null && mediaId != null) {
            this.activity.startPlayback(this.fragment.videoAsset, playbackId, mediaId, false, isLive, this.fragment.isBeginning, this.fragment.isSpanish, true, this.fragment.externalId, null, null, this.fragment.postPlayIndex, PostPlayTrigger.DEFAULT, position, true, true);
            this.handler.postDelayed(new ControllerUpdateRunnable(this), 5000);
        }
    }

    /**
     * Slides the playhead down 25 px while fading it out over 250 ms, then restarts the milestone
     * fade countdown.
     */
    private void startMilestoneFadeTimeout() {
        if (this.playheadGroup.getVisibility() == View.VISIBLE) {
            // Resetting translation first makes the hide animation always start from the resting
            // position.
            this.playheadGroup.setTranslationY(0);
            this.playHeadVisible = false;
            this.playheadGroup.animate().alpha(0.0f).translationY(25).setDuration(250).setListener(new PlayheadHideListener(this));
        }
        getView().removeCallbacks(this.milestoneFader);
        getView().postDelayed(this.milestoneFader, MILESTONE_TIMEOUT);
    }

    /**
     * Order matters: playerReady must be true before setupMilestonesIfRequired can build markers,
     * and setupBookmark must call resumeAt before startPlayer calls playVideo.
     */
    final void startPlayback() {
        this.fragment.attachListener(this.videoFrame, new PlayerEventListener(this, (byte) 0));
        if (!this.preRollCheck) {
            startFadeTimeout();
        }
        this.playerReady = true;
        setupMilestonesIfRequired();
        setupBookmark();
        startPlayer();
    }

    /**
     * Skipped while a pre-roll is still pending or before startPlayback has marked the player
     * ready.
     */
    private void startPlayer() {
        if (!this.preRollCheck && this.playerReady) {
            this.fragment.playVideo();
            startFadeTimeout();
        }
    }

    /**
     * Reverses startMilestoneFadeTimeout, giving the playhead focus and sliding it back to full
     * opacity over 250 ms.
     */
    private void startPlayheadFadeIn() {
        this.playheadGroup.requestFocus();
        this.playheadGroup.setVisibility(View.VISIBLE);
        this.playheadGroup.animate().alpha(1.0f).translationY(0).setDuration(250).setListener(new PlayheadShowListener(this));

    }

    /**
     * Seekable content shows the formatted length as total time; live content without start-over
     * shows the "live" string instead. Then the playhead and every marker are moved to match
     * currentVideoPos and videoLength.
     */
    final void updatePlayerUI() {
        if ((!this.fragment.isLive && !this.fragment.isGhost) || this.fragment.isBeginning) {
            this.tlTotalTimeLivetext.setText(formatTime(this.videoLength));
        } else {
            this.tlTotalTimeLivetext.setText(this.fragment.getString(R.string.live));
        }
        this.playHead.setPosition(this.currentVideoPos);
        this.playHead.updatePlayerState();
        if (this.markers != null) {
            for (PlayerMarker marker : (List<PlayerMarker>) this.markers) {
                marker.updateTranslation();
            }
        }
    }

    /**
     * Reached from onTaskCompleted once a schedule refresh finishes; PostPlayNavigator runs one
     * second later.
     */
    void handleScheduleUpdate() {
        this.handler.postDelayed(new PostPlayNavigator(this), 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000 is the request code used in showPreRollIfRequired, and −1 equals
        // Activity.RESULT_OK; any other result closes the player.
        if (requestCode == 1000) {
            if (resultCode == -1) {
                this.preRollCheck = false;
                startPlayback();
            } else {
                this.fragment.closePlayer();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAutoPlayChanged(boolean enabled) {
    }

    @Override
    public void onCloseCaption(boolean enabled) {
        this.fragment.toggleCaptions();
    }


    /**
     * Every key except back and B first makes the hidden controls visible again (unless a fade is
     * running), returns focus to the last marker and restarts the hide countdown. Branches that
     * consume the key return true; any other key goes to the base class, whose result is returned.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isPlaying = true;
        View nav = getView();
        this.areControlsVisible = nav.getVisibility() == View.VISIBLE;
        this.milestonesAllowed = false;
        // KEYCODE_B and KEYCODE_BACK both close the player without first revealing the controls.
        if (!(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_B)) {
            if (this.fragment.controlsEnabled) {
                if (nav.getVisibility() == View.INVISIBLE) {
                    if (!this.inFading) {
                        nav.setVisibility(View.VISIBLE);
                        if(this.markerFocus != -1) {

                            ((PlayerMarker)markers.get(this.markerFocus)).getFocusView().requestFocus();
                        }
                    }
                }
                startFadeTimeout();
            }
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_B:
                this.fragment.closePlayer();
                break;
            // DPAD_UP while a marker has focus brings the playhead back into view.
            case KeyEvent.KEYCODE_DPAD_UP:
                for (PlayerMarker pm : (List<PlayerMarker>) this.markers) {
                    if (pm.getFocusView().hasFocus() && this.fragment.controlsEnabled) {
                        startPlayheadFadeIn();
                    }
                }
                break;
                // Focus moves to the marker nearest the current position.
                // The scan stops once distances stop shrinking, which relies on markers being in
                // position order. For example, position 50000 with markers at 20000, 45000 and
                // 90000 gives distances 30000, 5000 and 40000, so the marker at 45000 is picked.
                case KeyEvent.KEYCODE_DPAD_DOWN:
                if(this.currentBackgroundGroup.hasFocus() && this.markers != null && this.fragment.contentData != null && this.fragment.controlsEnabled) {
                    int pos = this.fragment.getCurrentPosition();
                    int offsetLastMarker = Integer.MAX_VALUE;
                    PlayerMarker last = null;
                    for(PlayerMarker pm : (List<PlayerMarker>) this.markers) {
                        int offset = Math.abs(((int)(pm.getPosition()) - this.fragment.offset) - pos);
                        if(offset >= offsetLastMarker) {
                            break;
                        } else {
                            offsetLastMarker = offset;
                            last = pm;
                        }
                    }
                    if(last != null) {
                        this.milestonesAllowed = true;
                        // The chosen index is stored so later left and right presses step from
                        // this marker.
                        this.markerFocus = this.markers.indexOf(last);
                        last.getFocusView().requestFocus();
                        return isPlaying;
                    }
                }
                break;
            // Media seek keys only move the local position here; onKeyUp sends the seek.
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                if (this.fragment.controlsEnabled) {
                    onRewind();
                    break;
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                if (this.fragment.controlsEnabled) {
                    onFF();
                    break;
                }
                break;
            // Without hint buttons, left on the focused playhead rewinds. Otherwise, with
            // milestones, focus moves one marker left, or to the first marker when none has focus
            // yet. At index 0 the key falls through to the base class.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (!this.hasFfRewButtons && this.playheadGroup.hasFocus() && this.fragment.controlsEnabled) {
                    onRewind();
                    return isPlaying;
                }
                if (hasMileStones() && this.fragment.controlsEnabled) {
                    startMilestoneFadeTimeout();
                    if (this.markerFocus > 0) {
                        this.markerFocus--;
                        this.milestonesAllowed = true;
                        ((PlayerMarker) this.markers.get(this.markerFocus)).getFocusView().requestFocus();
                        return isPlaying;
                    } else if (this.markerFocus == -1) {
                        this.markerFocus = 0;
                        this.milestonesAllowed = true;
                        ((PlayerMarker) this.markers.get(this.markerFocus)).getFocusView().requestFocus();
                        return isPlaying;
                    }
                }
                break;
            // Mirrors left. From −1 the increment lands on marker 0, and on the last marker the
            // key falls through to the base class.
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (!this.hasFfRewButtons && this.playheadGroup.hasFocus() && this.fragment.controlsEnabled) {
                    onFF();
                    return isPlaying;
                }
                if (hasMileStones() && this.fragment.controlsEnabled) {
                    startMilestoneFadeTimeout();
                    if (this.markerFocus < this.markers.size() - 1) {
                        this.markerFocus++;
                        this.milestonesAllowed = true;
                        ((PlayerMarker) this.markers.get(this.markerFocus)).getFocusView().requestFocus();
                        return isPlaying;
                    }
                }
                break;
        }
        // Reached only when no branch consumed the key.
        if (!super.onKeyDown(keyCode, event)) {
            isPlaying = false;
        }
        return isPlaying;
    }


    /**
     * Key releases commit seeks, toggle play/pause, and open dialogs. The key code and time are
     * recorded after every release for debouncing.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean isPlaying = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // The language dialog opens on DPAD_UP release only when hints are disabled, the
                // controls were visible at key down, and no dialog is already open.
                if (!appContext.hintsEnabled && this.areControlsVisible && this.fragment.fragmentManager.findFragmentByTag("dialog") == null) {
                    this.fragment.showPlayerDialog();
                }
                return isPlaying;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // Releasing left or right after a d-pad seek sends the accumulated position to the
                // player.
                if (this.isSeeking && ((!this.fragment.isLive && !this.fragment.isGhost) || this.fragment.isBeginning)) {
                    this.isSeeking = false;
                    this.fragment.seekTo((int) this.currentVideoPos);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_BUTTON_A:
                // A DPAD_CENTER release within 100 ms after a BUTTON_A release is ignored. For
                // example, A at t=0 toggles and CENTER at t=40 does nothing, so both together
                // toggle once.
                if (this.lastKeyCode != KeyEvent.KEYCODE_BUTTON_A || keyCode != KeyEvent.KEYCODE_DPAD_CENTER || System.currentTimeMillis() - this.lastKeyTime >= 100) {
                    // Opens a viewing interval when paused or when none is open; otherwise the
                    // interval is closed into watchedTime.
                    if (!this.fragment.isPlaying() || this.startTime == 0) {
                        this.startTime = System.currentTimeMillis();
                    } else {
                        this.watchedTime += System.currentTimeMillis() - this.startTime;
                        this.startTime = 0;
                    }
                    if (this.fragment.controlsEnabled) {
                        this.fragment.togglePlayback();
                    }
                    // The icon alternates between play and pause on each accepted press.
                    this.playerIconState = this.playerIconState == PLAYER_PLAY_ICON ? PLAYER_PAUSE_ICON : PLAYER_PLAY_ICON;
                    updatePlayerUI();
                    break;
                }
                break;
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_CAPTIONS:
                if (this.fragment.controlsEnabled) {
                    this.fragment.showOrRestoreDialog();
                }
                return isPlaying;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                this.fragment.closePlayer();
                break;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                // Seeking ends on release, but live content without start-over never seeks.
                this.isSeeking = false;
                if ((!this.fragment.isLive && !this.fragment.isGhost) || this.fragment.isBeginning) {
                    this.fragment.seekTo((int) this.currentVideoPos);
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                this.fragment.playVideo();
                this.playerIconState = PLAYER_PLAY_ICON;
                updatePlayerUI();
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                if (this.fragment.controlsEnabled) {
                    this.fragment.pauseVideo();
                    this.playerIconState = PLAYER_PAUSE_ICON;
                    updatePlayerUI();
                    break;
                }
                break;
        }
        this.lastKeyCode = keyCode;
        this.lastKeyTime = System.currentTimeMillis();
        if (!super.onKeyUp(keyCode, event)) {
            isPlaying = false;
        }
        return isPlaying;
    }

    /**
     * Live content without start-over switches language at once with no offset. Other content goes
     * through BumperOffsetTask with the chosen language and show.
     */
    @Override
    public void onLanguageSelected(String language, VideoAssetModel show) {
        if ((this.fragment.isLive || this.fragment.isGhost) && !this.fragment.isBeginning) {
            startLanguageGhostWithOffset(0, language, show);
        } else {
            new BumperOffsetTask(this, language, show).execute();
        }
    }

    /**
     * doPause is skipped only when video is playing, the platform is API 21 or newer, and
     * requestVisibleBehind(true) is granted, so playback can continue behind another activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!this.fragment.isPlaying() || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !this.fragment.playerActivity.requestVisibleBehind(true)) {
            doPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // doPause detaches a running refresh; it is run again so its result is not lost.
        if (this.epgRefreshTask != null && this.epgRefreshTask.callback == null) {
            refreshSchedule();
        }
        // Re-registers the time-tick receiver that doPause unregistered, again only for live
        // playback.
        if (this.fragment.isLive) {
            Context context = getActivity();
            if (context != null) {
                context.registerReceiver(this.fragment.timeTickReceiver, PlayerFragment.playerIntentFilter);
            }
        }
    }

    @Override
    public void onTaskCompleted(VideoAssetModel fvideoAsset) {
        handleScheduleUpdate();
    }

    /**
     * Shows the "cc_button_a" layer while captions are enabled and hides it otherwise.
     */
    public void refreshCcUi() {
        this.ccButtonGroup.findSublayerNamed("cc_button_a").setVisibility(VideoPlayerFragment.sCcEnabled ? View.VISIBLE : View.INVISIBLE);
        this.ccButtonGroup.invalidate();
    }

    /**
     * Each call replaces the previous task. With this as callback, a finished refresh reaches
     * onTaskCompleted and then handleScheduleUpdate.
     */
    void refreshSchedule() {
        this.epgRefreshTask = new DataRefreshTask(this.fragment.activity, this.fragment.videoAsset);
        this.epgRefreshTask.callback = this;
        this.epgRefreshTask.isLive = this.fragment.isLive;
        ScheduledExecutors.getExecutor().submit(this.epgRefreshTask);
    }

    /**
     * An empty or null list removes both d-pad hints, whose fields stay null until viewDidLoad
     * sets them. A non-empty list builds markers once startPlayback has run and the player length
     * is known.
     */
    public void setMilestones(List milestones) {
        this.milestones = milestones;
        if (milestones == null || milestones.size() == 0) {
            if (this.ltDpadHint != null) {
                this.ltDpadHint.removeFromSuperlayer();
            }
            if (this.rtDpadHint != null) {
                this.rtDpadHint.removeFromSuperlayer();
                return;
            }
            return;
        }
        setupMilestonesIfRequired();
    }

    @Override
    public void viewDidLoad() {
        super.viewDidLoad();
        // The hints setting decides both whether hint buttons show and whether left and right on
        // the playhead seek.
        this.hasFfRewButtons = appContext.hintsEnabled;
        this.hintsGroup.setHidden(!this.hasFfRewButtons);

        this.hintsGroup.setTag("hintsGroup");
        MXUILiveTextView captionButtonLivetext = ((MXUILiveTextView)hintsGroup.findSubviewNamed("cc_hint_livetext"));
        captionButtonLivetext.getLabel().setText(this.fragment.getString(R.string.caption_dialogue_hint));

        // Reset here; only startPlayback sets it true again.
        this.playerReady = false;
        // The fader is bound to the root view, which startFade and startFadeTimeout post it on.
        this.naviOutFader = new FadeRunnable(this, getView());
        getView().setTag("MainView");
        this.handler = new Handler();
        this.rewindHintLivetext.setMaxLines(1);
        this.playHintLivetext.setMaxLines(1);
        this.ffwdHintLivetext.setMaxLines(1);

        this.nexteventHintLivetext.setVisibility(View.INVISIBLE);
        this.nexteventHintLivetext.setTag("nexteventHintLivetext");
        this.lasteventHintLivetext.setVisibility(View.INVISIBLE);
        this.lasteventHintLivetext.setTag("lasteventHintLivetext");

        this.ltDpadHint = hintsGroup.findSublayerNamed("lt_dpad_hint");
        this.ltDpadHint.setTag("ltDpadHint");
        this.ltDpadHint.setVisibility(View.INVISIBLE);

        this.rtDpadHint = hintsGroup.findSublayerNamed("rt_dpad_hint");
        this.rtDpadHint.setTag("rtDpadHint");
        this.ltDpadHint.setVisibility(View.GONE);

        this.rtDpadHint.setVisibility(View.GONE);
        this.milestoneThumbGroup.initializeViewReferences();
        this.milestoneThumbGroup.setTag("milestoneThumbGroup");
        // Every state icon is looked up and hidden; just the current state's icon is shown again
        // further down.
        for (int i = 0; i < this.playerStateIconNames.length; i++) {
            this.playerStateIcons[i] = this.transIconGroup.findSublayerNamed(this.playerStateIconNames[i]);
            this.playerStateIcons[i].setTag(this.playerStateIconNames[i]);
            this.playerStateIcons[i].setVisibility(View.INVISIBLE);
        }

        this.milestoneThumbGroup.setVisibility(View.GONE);
        this.mainBgGroup.setVisibility(View.GONE);

        this.mainBgGroup.setTag("mainBgGroup");
        Rect bounds = this.timebarGroup.getFrame();
        this.timebarGroup.setTag("timebarGroup");
        Rect frame = this.playheadGroup.getFrame();
        this.playheadGroup.setTag("playheadGroup");
        Rect progress = this.tlProgressBarGroup.getFrame();
        // Centers the playhead on the bar start plus the 35 px inset. For example, width 20,
        // progress.left 100 and bounds.left 50 give left 175 and right 195.
        int fheight = frame.right - frame.left;
        frame.left = (progress.left + bounds.left) - (fheight / 2);
        frame.left += OFFSET_PROGRESSBAR;
        frame.right = frame.left + fheight;
        this.playheadGroup.setFrame(frame);

        // The bar width minus the inset at both ends is the playhead's travel; for example, 800 px
        // leaves 730.
        int progressWidth = (progress.right - progress.left) - 70;
        this.playHead = new PlayheadUpdater(this, this.playheadGroup, progressWidth);
        this.currentVideoPos = 0;
        this.playerIconState = PLAYER_PLAY_ICON;
        this.playerStateIcons[this.playerIconState].setVisibility(View.VISIBLE);
        this.playHead.setPosition(this.currentVideoPos);


        // Live content without start-over has no timeline, so the playhead, markers and bar are
        // hidden and every seek hint is removed.
        if ((this.fragment.isLive || this.fragment.isGhost) && !this.fragment.isBeginning) {
            this.playheadGroup.setHidden(true);
            this.matchMarkerGroup.setHidden(true);
            this.moveMarkerGroup.setHidden(true);
            this.tlProgressBarGroup.setHidden(true);
            this.tlOverlayGroup.setHidden(true);

            this.hintsGroup.findSublayerNamed("rew_button_hint").removeFromSuperlayer();
            this.hintsGroup.findSublayerNamed("fwd_button_hint").removeFromSuperlayer();

            this.rewindHintLivetext.removeFromSuperview();
            this.ffwdHintLivetext.removeFromSuperview();
            this.ltDpadHint.removeFromSuperlayer();
            this.rtDpadHint.removeFromSuperlayer();
        }

        // Centers the match marker template on progress.left plus the inset; unlike the playhead,
        // bounds.left is not added.
        Rect match_frame = this.matchMarkerGroup.getFrame();
        this.matchMarkerGroup.setTag("matchMakerGroup");
        int width = match_frame.right - match_frame.left;
        match_frame.left = progress.left - (width / 2);
        match_frame.left += OFFSET_PROGRESSBAR;
        match_frame.right = match_frame.left + width;

        this.matchMarkerGroup.setFrame(match_frame);
        // Maximum X available on marker bar
        this.markerMaxX = ((progress.right - progress.left) - 70) - 5;

        // The move template is given the same horizontal span as the match template.
        Rect move_frame = this.moveMarkerGroup.getFrame();
        move_frame.left = match_frame.left;
        move_frame.right = match_frame.right;
        this.moveMarkerGroup.setFrame(move_frame);

        // The parent is captured before the templates are detached, so setupMilestones can add
        // marker copies there.
        this.markerParent = (ViewGroup) this.moveMarkerGroup.getParent();
        this.markerParent.setTag("markerParent");
        // Both templates are detached so only the per-milestone copies appear on screen.
        this.matchMarkerGroup.removeFromSuperview();
        this.matchMarkerGroup.setTag("matchMarkerGroup");
        this.moveMarkerGroup.removeFromSuperview();
        this.moveMarkerGroup.setTag("moveMarkerGroup");

        this.milestoneParent = (ViewGroup) this.milestoneThumbGroup.getParent();
        this.milestoneParent.setTag("milestoneParent");
        Rect m_frame = this.milestoneThumbGroup.getFrame();
        int m_width = m_frame.right - m_frame.left;
        // Thumbnails keep the template's height and width but start 20 px past bounds.left plus
        // progress.left.
        this.milestoneFrame = new Rect(m_frame);
        this.milestoneFrame.left = bounds.left + progress.left + 20;
        this.milestoneFrame.right = this.milestoneFrame.left + m_width;
        this.milestoneThumbGroup.removeFromSuperview();
        this.milestoneThumbGroup.setTag("milestoneThumbGroup");

        associateLiveTextViewsWithButtons(mxView());

        updatePlayerUI();

        this.videoFrame = (FrameLayout) getActivity().findViewById(R.id.videoframe);
        this.videoFrame.setTag("videoFrame");
        // Each frame shows for 100 ms, so ten frames make a one-second loop.
        Iterator i = this.frames.iterator();
        while (i.hasNext()) {
            this.spinner.addFrame((BitmapDrawable) i.next(), 100);
        }
        this.aniImg = new ImageView(getActivity());
        this.aniImg.setImageDrawable(this.spinner);
        // The spinner takes over the layout slot of loadingAnimGroup, which is hidden in its
        // place.
        this.aniImg.setLayoutParams(this.loadingAnimGroup.getLayoutParams());

        this.loadingAnimGroup.setVisibility(View.GONE);
        mxView().addSubview(this.aniImg);
        this.spinner.setOneShot(false);

        this.aniImg.setVisibility(View.GONE);

        this.currentSelectedBackground = this.currentBackgroundGroup.findSublayerNamed("current_selected_bg");
        this.currentBackgroundGroup.setFocusable(true);
        this.currentBackgroundGroup.setOnFocusChangeListener(new ControllerFocusListener(this));
        this.currentBackgroundGroup.setTag("currentBackgroundGroup");

        this.playheadGroup.requestFocus();
        this.playheadGroup.setTag("playheadGroup");

        String url;
        // The advisory path runs unless ignoreAdvisory is set, and only for a start-over or for
        // non-live content with no bookmark. A non-empty advisory slate holds playback with
        // preRollCheck while the slate request runs; an empty one goes straight to the pre-roll
        // decision. Other cases, such as resuming a bookmarked video, start playback at once.
        if (!this.fragment.ignoreAdvisory && ((!this.fragment.isLiveVideo && !appContext.watchListManager.hasBookmark(this.fragment.videoAsset.title)) || this.fragment.isBeginning)) {
            this.preRollCheck = false;
            url = this.fragment.videoAsset.advisorySlate;
            if (url != null && url.length() > 0) {
                this.preRollCheck = true;
                DataRequest request = DataRequestFactory.buildRequest("advisoryslates");
                request.callback = advisoryHandler;
                request.fetchAsync();
            } else {
                showPreRollIfRequired(null);
            }
        } else {
            startPlayback();
        }
    }
}
