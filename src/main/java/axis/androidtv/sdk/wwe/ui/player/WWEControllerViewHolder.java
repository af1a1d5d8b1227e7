/*
 * Drives the on-screen playback controls of the player detail page, for both video-on-demand and
 * live channels, sitting between a WWEPlayerDetailFragment, its WWEPlayerViewModel and the
 * ExoPlayer views. Once bindPageEntry has copied the player, view models and player view from the
 * fragment, progress ticks from the control view arrive through updateProgressCallback. That
 * callback drives the skip intro or next match button, the live time codes and the chain-play up
 * next countdown. Remote key presses are caught by the root layout's intercept listener and passed
 * to WWEAutoContinueFfRw and WWEPlayerEventHelper for seeking, auto fast-forward/rewind and
 * trickplay previews. Milestone, live-detail and postroll events arrive as Rx subscriptions, and
 * shared flags such as isLiveChannel, isUpNextClosed and released decide which branch each of
 * these paths takes.
 */
package axis.androidtv.sdk.wwe.ui.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.util.image.RegionResourceDecoder;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.wwe.shared.ui.metadata.carousel.CarouselMetadataHandler;
import axis.android.sdk.wwe.shared.ui.metadata.carousel.CarouselMetadataUIModel;
import axis.android.sdk.wwe.shared.ui.player.animation.ChainPlayAnimationHelper;
import axis.android.sdk.wwe.shared.ui.player.trickplay.model.VideoThumbnail;
import axis.android.sdk.wwe.shared.ui.player.viewmodel.PlayerDetailMetadataHandler;
import axis.android.sdk.wwe.shared.util.AppCustomProperties;
import axis.android.sdk.wwe.shared.util.ContentTypeUtil;
import axis.android.sdk.wwe.shared.util.LiveUtil;
import axis.android.sdk.wwe.shared.util.QaTokenHelper;
import axis.android.sdk.wwe.shared.util.TimeUtil;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;
import axis.androidtv.sdk.wwe.ui.dialog.FullDescriptionDialogFragment;
import axis.androidtv.sdk.wwe.ui.player.setting.LivePlayerSettingFragment;
import axis.androidtv.sdk.wwe.ui.player.setting.PlayerSettingFragment;
import axis.androidtv.sdk.wwe.ui.template.pageentry.milestones.MilestonesViewModel;
import axis.androidtv.sdk.wwe.ui.template.pageentry.milestones.model.MilestoneEventModel;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.meltavex.wwe_asb_app.R;

import io.reactivex.disposables.Disposable;

public class WWEControllerViewHolder extends BasePageEntryViewHolder implements WWEAutoContinueFfRw.PlayerControlCustomListener {
    /**
     * Formats a speed multiplier, so a scale of 8 becomes "x8"; it also wraps the scale joined
     * with the live offset text.
     */
    private static final String STRING_FORMAT = "x%s";
    /**
     * Separator placed between the speed multiplier and the live offset in the no-thumbnail
     * trickplay label.
     */
    private static final String BLANK_SPACES = "  ";
    /**
     * Rule number passed to CarouselMetadataHandler.process when filling the up next card.
     */
    private static final int FALLBACK_UP_NEXT_RULE_NUMBER = 5;
    /**
     * Puts a minus sign before a formatted duration to show how far behind the live point playback
     * is; it is not limited to ten seconds.
     */
    private static final String LEFT_TEN_SECONDS = "-%s";
    /**
     * Step for one left/right press. It is also added as slack to the live refresh interval when
     * isLiveActive decides whether playback is at the live point.
     */
    private static final int FF_RW_DEFAULT_TIMESPAN_IN_MS = 10000;

    /**
     * Alpha that enableButton gives disabled buttons; enabled buttons get the value below.
     */
    private static final Float DISABLED_BTN_ALPHA_VALUE = 0.5f;
    private static final Float ENABLED_BTN_ALPHA_VALUE = 1.0f;

    /**
     * Root of the inflated layout; setupLayout installs its key intercept listener, which sees
     * remote key events before the child views handle them.
     */
    @BindView(R.id.controller_root_view)
    CustomRelativeLayout rootView;
    @BindView(R.id.player_play_btn)
    Button playerPlayButton;
    @BindView(R.id.player_bookmark_btn)
    Button bookmarkBtn;
    @BindView(R.id.player_bottom_gradient_layout)
    View bottomGradient;
    @BindView(R.id.player_buttons_layout)
    LinearLayout playerButtonLayout;
    @BindView(R.id.main_action_layout)
    RelativeLayout controlButtonLayout;
    @BindView(R.id.btnDeleteUserToken)
    Button btnDeleteUserToken;
    @BindView(R.id.btnResetAuthToken)
    Button btnResetAuthToken;
    @BindView(R.id.player_milestone_indicator_layout)
    RelativeLayout milestoneIndicatorLayout;
    @BindView(R.id.milestone_indicator_time)
    TextView milestoneIndicatorTime;
    @BindView(R.id.metadata_layout)
    LinearLayout metadataLayout;
    @BindView(R.id.metadata_title)
    TextView metadataTitle;
    @BindView(R.id.metadata_date_info)
    TextView metadataDateInfo;
    @BindView(R.id.txtMore)
    TextView txtMore;
    @BindView(R.id.metadata_description)
    TextView metadataDescription;
    @BindView(R.id.metadata_available_languages)
    TextView metadataLanguages;
    @BindView(R.id.metadata_session_episode_info)
    TextView metadataSessionInfo;
    @BindView(R.id.metadata_reference_tag)
    TextView metadataReferenceTag;
    @BindView(R.id.metadata_tagline)
    TextView metadataTagLine;
    /*NEW NETWORK DETAIL PAGE*/
    @BindView(R.id.live_data)
    View liveContainer;
    @BindView(R.id.live_state)
    TextView liveState;
    @BindView(R.id.live_start_time)
    TextView liveStartTime;
    @BindView(R.id.live_text)
    TextView liveTextView;
    @BindView(R.id.player_live_start_over)
    Button liveStartOverBtn;
    @BindView(R.id.player_go_to_live)
    Button goToLiveBtn;
    @BindView(R.id.player_setting)
    Button playerSettingBtn;
    @BindView(R.id.start_over)
    Button startOverBtn;
    @BindView(R.id.next_video)
    Button nextVideoBtn;
    @BindView(R.id.exo_duration)
    TextView exoDuration;
    @BindView(R.id.exo_live_duration)
    TextView exoLiveTimeView;
    @BindView(R.id.exo_position)
    TextView exoPosition;
    @BindView(R.id.live_time_text)
    TextView liveTimeText;
    @BindView(R.id.skip_btn)
    Button skipButton;
    @BindView(R.id.exo_playback_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.layout_controller)
    RelativeLayout controllerLayout;
    /**
     * Custom time bar that shows progress and also serves as the scrub target for left/right
     * presses, the anchor for trickplay previews and the ruler for the milestone indicator.
     */
    @BindView(R.id.exo_progress)
    CustomTimeBar timeBar;
    @BindView(R.id.exo_controller)
    PlaybackControlView controlView;
    @BindView(R.id.preview_no_thumbnail_layout)
    RelativeLayout previewNoThumbnailLayout;
    @BindView(R.id.time_text_layout)
    LinearLayout previewNoThumbnailTextLayout;
    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.preview_thumbnail_layout)
    RelativeLayout previewThumbnailLayout;
    @BindView(R.id.preview_thumbnail_image)
    ImageView previewThumbnailImage;
    @BindView(R.id.ff_rw_text)
    TextView ffRwText;
    @BindView(R.id.time_icon)
    ImageView timeIcon;
    @BindView(R.id.time_bar_layout)
    LinearLayout timeBarLayout;
    @BindDrawable(R.drawable.ic_fast_forward)
    Drawable ffDrawable;
    @BindDrawable(R.drawable.ic_fast_forward_black)
    Drawable ffBlackDrawable;
    @BindDrawable(R.drawable.ic_fast_rewind)
    Drawable rewindDrawable;
    @BindDrawable(R.drawable.ic_fast_rewind_black)
    Drawable rewindBlackDrawable;
    @BindDrawable(R.drawable.ic_buttons_add_to_list)
    Drawable iconAdd;
    @BindDrawable(R.drawable.ic_buttons_remove_to_list)
    Drawable iconRemove;
    @BindString(R.string.player_control_skip_intro)
    String skipIntroText;
    @BindString(R.string.player_control_skip_match)
    String skipMatchText;
    @BindDimen(R.dimen.player_controller_layout_margin_start)
    int timeBarLeftMargin;
    @BindDimen(R.dimen.player_controller_trick_play_view_offset)
    int trickPlayViewLeftOffset;
    @BindView(R.id.layout_up_next_controller)
    FrameLayout upNextLayout;

    /**
     * Main-thread handler used to defer work until the current callback or layout pass has
     * finished.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private WWEAutoContinueFfRw autoContinueFfRw;
    private PlayerUpNextView upNextView;
    private WWEPlayerViewModel playerViewModel;
    private MilestonesViewModel milestonesViewModel;
    private SimpleExoPlayerView playerView;
    private WWEPlayerDetailFragment playerDetailFragment;
    /**
     * Copied from the fragment at bind time and fetched again by retrievePlayerReference when
     * null; several other paths read the fragment's player directly instead.
     */
    SimpleExoPlayer player;
    /**
     * Playback position saved on the first press of a fast-forward or rewind key, so Back during
     * auto FF/RW can return to it.
     */
    private long originalPosition;
    /**
     * Set when the user closes the up next card; it stops the card from reopening until
     * clearChainPlayState runs.
     */
    private boolean isUpNextClosed;

    private Timeline.Window currentTimeWindow;
    /**
     * Default position of the current live window in ms, refreshed by updateTimeCodeForLive and
     * updateLiveTimeCode. Zero means no live window has been read yet, and onGoToLive then does
     * nothing.
     */
    private long livePositionMs;
    /**
     * Last minus-prefixed live offset text, reused in the no-thumbnail trickplay label during live
     * FF/RW.
     */
    private String timeFromLivePoint;
    private boolean isLiveChannel = false;
    /**
     * Makes the setup in bindPageEntry run only once.
     */
    private boolean hasBound;
    private Disposable liveDetailDisposable;
    /**
     * Full synopsis and title kept for the More dialog, since the on-screen description may be cut
     * off.
     */
    private String metadataSynopsisText;
    private String metadataTitleText;
    private boolean isBookmarked;
    private Disposable settingsDisposable;
    /**
     * Captured by initVodButton; when false on a non-live page, the play button acts as Back.
     */
    private boolean hasDiceVideoId;
    /**
     * Last thumbnail shown. It is compared by reference, so the same sprite tile is not loaded
     * twice in a row.
     */
    private VideoThumbnail currentPosThumbnail;
    /**
     * True while a Glide request for a preview tile is running; new requests are dropped until it
     * succeeds or fails.
     */
    private boolean isPreviewThumbnailLoading;
    /**
     * Expanded height of the controller root, computed in initRootViewHeight and restored by
     * expandControlLayout.
     */
    private int controllerViewHeight;
    /**
     * Lets the time bar take focus back once, when the Next Match button disappears while focused;
     * showing that button sets it again.
     */
    private boolean shouldTimeBarGetFocus = true;
    /**
     * Whether playback has passed the last milestone; read by isNextMatchAvailable.
     */
    private boolean isAtLastSkipMatchPoint;
    private WWEPlayerEventHelper playerEventHelper;
    /**
     * Last clamped target from scrubTimeBar. It starts at -1, so a scrubber resting at 0 is not
     * treated as an earlier seek to the start.
     */
    private long finalSeekTo = -1;

    /**
     * PostRoll ended event.
     */
    public Disposable postrollEnded;
    /**
     * Set by release and cleared by init; if the up next countdown finishes while it is set, the
     * card is hidden instead of the next episode starting.
     */
    boolean released = false;
    /**
     * True from choosing Play Next during a postroll until that ad break ends.
     */
    private boolean waitingForAdFinishBeforePlayingNextVideo = false;

    /**
     * Runs on each progress tick of the control view with the content position and the remaining
     * time in ms. Live channels only refresh the live time code. For video-on-demand it picks the
     * skip button label and then manages the up next card. With a 10 000 ms countdown threshold
     * and 8 000 ms left, the card is shown once; if the user seeks back and 12 000 ms remain, a
     * shown card is stopped and hidden.
     */
    private Action2<Long, Long> updateProgressCallback = (position, remainingTime) -> {
        //Do not show any of the buttons before video played
        if (!playerDetailFragment.hasRenderedFirstFrame()) {
            return;
        }
        if (isLiveChannel) {
            updateTimeCodeForLive();
        } else {
            if (playerViewModel.shouldSkipIntro(position)) {
                showSkipButtonWithType(skipIntroText);
            } else {
                playerDetailFragment.hideSkipIntroStartButton();

                // isAtLastSkipMatchPoint still holds the value from the previous tick here,
                // because it is recomputed further down.
                if (isNextMatchAvailable(position)) {
                    showSkipButtonWithType(skipMatchText);
                } else {
                    hideSkipButton();
                }
            }
            // If the next match button vanishes while it has focus, this also returns focus to the
            // time bar.
            updateSkipMatchButtonVisibility(position);
            // Check if method is at last skip match point
            isAtLastSkipMatchPoint = position > playerViewModel.getLastMilestonePoint();

            // If Auto play is inactive, return
            if (!playerViewModel.isAutoPlayActive()) return;
            // If no next episode, return
            if (!playerViewModel.hasNextEpisode()) return;
            // If player is not ready yet, return
            if (remainingTime < 0L) return;

            if (remainingTime <= playerViewModel.getChainPlayCountDownMillisecond()) {
                //if there's postroll ads, wait for it ended, if not, show up next view and start countdown
                if (!waitingForAdFinishBeforePlayingNextVideo
                        && !upNextView.isCountdownRunning()
                        && !isUpNextClosed
                        && (!isUpNextViewShown() || !playerDetailFragment.isUpNextViewShown())) {
                    // The card is skipped while a postroll wait is pending, while a countdown is
                    // running, after the user closed it, or when it is already up in both the
                    // holder and the fragment.
                    showUpNextView();
                }
            } else {
                // Remaining time has grown past the threshold, for example after a seek back, so
                // the card is withdrawn and the controller may auto-hide again.
                if (isUpNextViewShown()) {
                    upNextView.stopCountdown();
                    hideUpNextView();
                    playerDetailFragment.hideControllerAfterTimeout();
                }
            }
        }
    };

    /**
     * Handles the up next card's play, close and countdown-finished events.
     */
    private final PlayerUpNextView.OnUpNextListener onUpNextListener = new PlayerUpNextView.OnUpNextListener() {
        @Override
        public void onPlayNextClicked() {
            upNextView.stopCountdown();

            // With a postroll ad, playback jumps to the ad's start position so the ad plays first,
            // and the next episode waits until the ad break ends.
            if (playerDetailFragment.hasPostrollAd()) {
                long postrollPosition = playerDetailFragment.getPostrollStartContentPosition();
                playerDetailFragment.seekTo(postrollPosition);
                startPlayNextEpisodeOnNextAdBreakEnd();
            } else {
                startPlayNextEpisode();
                playerDetailFragment.trackVideoContentComplete();
            }
        }

        @Override
        public void onCloseClicked() {
            // Keeps the progress callback from reopening the card for this content.
            isUpNextClosed = true;
            upNextView.stopCountdown();
            hideUpNextView();
            playerDetailFragment.showPlayerControl();
            // Focus goes back to the time bar only when the bar is on screen.
            if (timeBar != null && timeBar.getVisibility() == View.VISIBLE) {
                timeBar.requestFocus();
            }
        }

        @Override
        public void onCountDownFinished() {
            // Once the countdown is over the up next view can no longer be closed,
            // so play the next episode unless the holder has been released.
            disableUpNextCloseBtn();
            if (released) {
                hideUpNextView();
            } else {
                startPlayNextEpisode();
            }
        }

    };

    /**
     * Inflates the controller layout with attachToRoot false, binds the ButterKnife fields to it
     * and only then adds it to the root group, so the bindings exist before setupLayout installs
     * the key listener. The player and view models are not available until bindPageEntry runs.
     */
    public WWEControllerViewHolder(final View rootView) {
        super(rootView);
        context = rootView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup rootGroup = (ViewGroup) rootView;
        View view = inflater.inflate(R.layout.view_holder_controller, rootGroup, false);
        ButterKnife.bind(this, view);
        rootGroup.addView(view);
        setupLayout();
    }

    /**
     * Detaches the FF/RW controller's dispatcher from the player view; does nothing if
     * bindPageEntry never created it.
     */
    @Override
    public void unbind() {
        if (autoContinueFfRw != null) {
            autoContinueFfRw.removeControlDispatcher();
        }
    }

    /**
     * Connects the holder to a WWEPlayerDetailFragment. The fragment's fields must be copied
     * before initQaTokenHelper, initRootViewHeight and bindController, since all three read them.
     * Any other fragment type still marks the holder as bound but leaves it unconnected.
     */
    @Override
    public void bindPageEntry(final Fragment fragment) {
        super.bindPageEntry(fragment);

        // Guard against multiple calls to bindPageEntry..
        if (hasBound) return;
        hasBound = true;

        if (!(fragment instanceof WWEPlayerDetailFragment)) return;

        setControlButtonLayoutFocusListener();
        playerDetailFragment = (WWEPlayerDetailFragment) fragment;
        player = playerDetailFragment.player;
        milestonesViewModel = playerDetailFragment.getMilestonesViewModel();
        playerView = playerDetailFragment.playerView;
        playerViewModel = playerDetailFragment.playerViewModel;
        initQaTokenHelper();
        initRootViewHeight();
        bindController();

        // The FF/RW controller reports speed changes, stops and play/pause back into this holder;
        // setControlDispatcher is called only after every callback has been set.
        autoContinueFfRw = new WWEAutoContinueFfRw(playerView);
        autoContinueFfRw.setUpdateTrickPlayCallBack(scaleOfFfRw -> updateTrickPlay((int) scaleOfFfRw));
        autoContinueFfRw.setFastForwardRewindStopCallBack(() -> hideTrickplay());
        autoContinueFfRw.setPlayOrPauseCallBack(isPlay -> updatePlayPause(isPlay));
        autoContinueFfRw.setPlayPauseTimeBarCallback(isPlay -> onPlayPauseTimeBar(isPlay));
        autoContinueFfRw.setPlayerControlCustomListener(this);
        autoContinueFfRw.setControlDispatcher();

        playerEventHelper = new WWEPlayerEventHelper(autoContinueFfRw, () -> {
            hideTrickplay();
        });

        // Milestone focus, unfocus and select events from the milestone rail; errors are only
        // logged.
        disposable.add(milestonesViewModel.getMilestoneEventRelay().subscribe(this::onMilestoneEvent, this::logError));

        // isLiveChannel is true here only if setIsLiveChannel ran before binding.
        if (!isLiveChannel) {
            initVodButton();
        }
    }

    /**
     * Forwards the play-when-ready dispatch to the auto FF/RW controller.
     */
    public void onDispatchSetPlayWhenReady(final Player player, boolean playWhenReady) {
        // Requires bindPageEntry to have run, because autoContinueFfRw is not null-checked here.
        autoContinueFfRw.onDispatchSetPlayWhenReady(player, playWhenReady);
    }

    /**
     * Posted to the main looper, so the release and the restart run in that order after the
     * current callback returns.
     */
    @Override
    public void onRetryPlayback() {
        handler.post(() -> {
            playerDetailFragment.releasePlayer();
            playerDetailFragment.playVideo();
        });
    }

    /**
     * Plays or resumes; when hasDiceVideoId is false on a non-live page, it leaves the page
     * instead.
     */
    @OnClick(R.id.player_play_btn)
    void onPlayClick() {
        // Without a dice video id the button acts as a back button
        if (!hasDiceVideoId && !isLiveChannel) {
            AxisLogger.instance().i("TAG_RELEASE_WWE", "onPlayClick, onBackPressed");
            playerDetailFragment.onBackPressed();
            return;
        }

        // Once playback starts the play button is hidden, and the bookmark button's left focus
        // points to itself so focus cannot move into the hidden button.
        ViewUtil.setViewVisibility(playerPlayButton, View.GONE);

        if (bookmarkBtn != null) {
            bookmarkBtn.setNextFocusLeftId(R.id.player_bookmark_btn);
            if (ViewUtil.isViewVisible(bookmarkBtn)) {
                bookmarkBtn.requestFocus();
            }
        }
        // Trick play info is requested after playback starts; it feeds the thumbnail previews used
        // while scrubbing.
        playerDetailFragment.playVideo();
        playerViewModel.fetchTrickPlayInfo();
    }

    /**
     * Focuses the play button if it is shown, then the time bar when both the controller and the
     * bar are visible, so the time bar wins when both are present.
     */
    @Override
    public void handleBackToTop() {
        focusOnPlayButton();
        if (isViewVisible(controllerLayout) && isViewVisible(timeBar)) {
            timeBar.requestFocus();
        }
    }

    /**
     * Control buttons show their label only while focused; the two start-over buttons also switch
     * between the focus background and a transparent one.
     */
    @OnFocusChange({R.id.player_live_start_over, R.id.start_over, R.id.next_video, R.id.player_setting, R.id.player_go_to_live})
    void onFocusChanged(View v, boolean hasFocus) {
        Button btn = (Button) v;
        if (btn == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.player_live_start_over:
            case R.id.start_over:
                btn.setText(hasFocus ?
                        UiUtils.getStringRes(context, R.string.player_control_start_over) : "");
                btn.setBackground(ContextCompat.getDrawable(context, hasFocus
                        ? R.drawable.player_control_btn_focus : android.R.color.transparent));
                break;
            case R.id.player_setting:
                btn.setText(hasFocus
                        ? UiUtils.getStringRes(context, R.string.player_control_setting) : "");
                break;
            case R.id.next_video:
                btn.setText(hasFocus
                        ? UiUtils.getStringRes(context, R.string.player_control_next_video) : "");
                break;
            case R.id.player_go_to_live:
                btn.setText(hasFocus
                        ? UiUtils.getStringRes(context, R.string.player_control_go_to_live) : "");
                break;
        }
    }

    /**
     * Opens the live or VOD settings panel and keeps the controller hidden until the panel's
     * change listener fires.
     */
    @OnClick(R.id.player_setting)
    void onSettingClick() {
        playerDetailFragment.setControllerVisibility(View.GONE);
        PlayerSettingFragment settingFragment;
        if (isLiveChannel) {
            settingFragment = new LivePlayerSettingFragment();
        } else {
            settingFragment = new PlayerSettingFragment();
        }

        // Restores the controller and the focus, then drops the refresh subscription made further
        // below.
        settingFragment.setSettingPanelChangedListener(() -> {
            playerDetailFragment.setControllerVisibility(View.VISIBLE);
            if (playerSettingBtn != null) {
                playerSettingBtn.requestFocus();
            }
            if (settingsDisposable != null) {
                disposable.remove(settingsDisposable);
            }
        });

        // Selection types: 1 audio, 2 captions, 3 auto play
        settingFragment.setOnLanguageSelectionListener((type, language, languageCode) -> {
            switch (type) {
                case 1:
                    playerViewModel.savePlayerSettingsUserPreferences(languageCode, null, null);
                    playerViewModel.updateAudioLanguage(language);
                    break;
                case 2:
                    // Off is recognised by its localised label and is saved as that label instead
                    // of a language code.
                    boolean isOff = language.equalsIgnoreCase(context
                            .getString(R.string.player_setting_off_text));
                    String preferenceCode = isOff ? context
                            .getString(R.string.player_setting_off_text) : languageCode;
                    playerViewModel.savePlayerSettingsUserPreferences(null, preferenceCode, null);
                    playerDetailFragment.updateSubtitle(language);
                    break;
                case 3:
                    // Auto play is on when the chosen label matches the localised "on" text.
                    boolean autoPlay = language.equalsIgnoreCase(context
                            .getString(R.string.player_setting_on_text));
                    playerViewModel.savePlayerSettingsUserPreferences(null, null, autoPlay);
                    playerViewModel.setAutoPlay(autoPlay);
                    break;
                default:
                    // Any other selection type is rejected with an exception.
                    throw new IllegalArgumentException("not support selection type");
            }
        });

        // The panel is shown first and then filled with audio, caption and auto play data.
        settingFragment.show(playerDetailFragment.requireActivity()
                .getSupportFragmentManager(), PlayerSettingFragment.class.getSimpleName());
        settingFragment.setAudioData(playerViewModel.getAudioLanguages());
        settingFragment.setCaptionsList(playerViewModel.getSubtitleLanguages());
        settingFragment.setAutoPlayOption(playerViewModel.isAutoPlayActive());

        // Attach a listener so when the live details are re-loaded (which contains the language info)
        // we can refresh the settings window
        PlayerSettingFragment finalSettingFragment = settingFragment;
        settingsDisposable = playerViewModel.getOnLiveDetailLoadedRelay().subscribe(itemSchedule -> {
            AxisLogger.instance().v("Refreshing settings fragment");
            finalSettingFragment.setAudioData(playerViewModel.getAudioLanguages());
            finalSettingFragment.setCaptionsList(playerViewModel.getSubtitleLanguages());
            finalSettingFragment.setAutoPlayOption(playerViewModel.isAutoPlayActive());
            finalSettingFragment.refresh();
        }, (Throwable throwable) -> {
            AxisLogger.instance().e("Can not refresh settings", throwable);
        });
        disposable.add(settingsDisposable);
    }

    /**
     * On click handler for the skip button.
     * <p>
     * If button shows "Skip Intro", then skip to end of intro.
     * If button shows "Next Match" then skip to next match point.
     */
    @OnClick(R.id.skip_btn)
    void onSkipButtonClick() {
        // When skip button becomes visible in the middle of fast-forward/rewind - stop the FF/RW.
        if (isTrickplayShown()) {
            hideTrickPlayViews();
        }
        playerEventHelper.stopAutoRewindAndFastForward();

        if (playerDetailFragment.player == null) {
            return;
        }

        // The action is chosen by the label that showSkipButtonWithType set, compared with the
        // bound string resources; any other label does nothing.
        String buttonText = skipButton.getText().toString();
        if (buttonText.equals(skipIntroText)) {
            doSkipIntro();
        } else if (buttonText.equals(skipMatchText)) {
            playerViewModel.trackNextMatchButtonEvent();
            doSkipMatch();
        }
    }

    /**
     * Seeks to zero and moves the scrubber there directly, so the bar shows the jump before the
     * next progress tick.
     */
    @OnClick(R.id.start_over)
    void onStartOverClick() {
        hideTrickplay();
        playerEventHelper.stopAutoRewindAndFastForward();
        if (playerDetailFragment.player != null) {
            playerDetailFragment.seekTo(0);
        }
        if (timeBar != null) {
            timeBar.setScrubPosition(0);
            timeBar.requestFocus();
        }
    }

    @OnClick(R.id.next_video)
    void onNextVideoClick() {
        playNextVideo();
    }

    /**
     * Jumps to the start of the current show inside the live window, a position the view model
     * derives from the content duration.
     */
    @OnClick(R.id.player_live_start_over)
    void onLiveStartOver() {
        if (playerDetailFragment.player == null) {
            return;
        }

        hideTrickplay();

        long currentStartPosition = playerViewModel
                .getBeginOfShowPosition(playerDetailFragment.getPlayerContentDuration());
        playerDetailFragment.seekTo(currentStartPosition);
        if (timeBar != null) {
            timeBar.setScrubPosition(currentStartPosition);
        }
    }

    /**
     * Acts only once a live window has been read. Afterwards Go To Live stays disabled until
     * dealWithRightTimeCode finds playback behind live again.
     */
    @OnClick(R.id.player_go_to_live)
    void onGoToLive() {
        if (playerDetailFragment.player != null && livePositionMs != 0) {
            playerDetailFragment.seekTo(livePositionMs);
            if (timeBar != null) {
                timeBar.setScrubPosition(livePositionMs);
                timeBar.requestFocus();
            }
            enableGoToLiveBtn(false);
        }
    }

    /**
     * Episodes open a bookmark dialog, while shows and programs toggle the bookmark directly,
     * using the current isBookmarked to choose add or remove. Other content types do nothing after
     * the click is tracked.
     */
    @OnClick(R.id.player_bookmark_btn)
    void onBookmarkClick() {
        playerDetailFragment.hideControllerAfterTimeout();

        ItemSummary itemSummary = playerViewModel.provideItemDetail();
        if (itemSummary == null) return;

        playerViewModel.trackMyListNavClick();

        boolean isEpisode = ContentTypeUtil.isEpisode(itemSummary);
        if (isEpisode) {
            playerDetailFragment.showBookmarkDialogFragment(itemSummary);
        } else if (ContentTypeUtil.isShow(itemSummary) || ContentTypeUtil.isProgram(itemSummary)) {
            disposable.add(playerViewModel.addOrRemoveBookmark(isBookmarked)
                    .subscribe(() -> onBookmarkUpdated(itemSummary),
                            throwable -> {
                                logError(throwable);
                                String errorMessage = context.getString(R.string.generic_error_title);
                                playerDetailFragment.showToastBookmark(errorMessage);
                                // The error is tracked with the intended action: add when the item
                                // is not yet bookmarked.
                                playerViewModel.trackMyListAddRemoveButtonError(errorMessage, !isBookmarked);
                            }));
        }
    }

    /**
     * Shows the full title and synopsis saved by setDetailMetadata, using the page fragment's
     * child fragment manager.
     */
    @OnClick(R.id.txtMore)
    void onMoreButtonClick() {
        FullDescriptionDialogFragment fragment = FullDescriptionDialogFragment.newInstance(metadataTitleText, metadataSynopsisText);
        fragment.show(pageFragment.getChildFragmentManager(), FullDescriptionDialogFragment.TAG);
    }

    WWEPlayerEventHelper getPlayerEventHelper() {
        return playerEventHelper;
    }

    /**
     * Shrinks the controller. It stops auto FF/RW, hides the trickplay and the metadata block and,
     * if the buttons were showing, hides them, wraps the root height and hides the scrub bar while
     * the fragment shows its own title.
     */
    void collapseControlLayout() {
        playerEventHelper.stopAutoRewindAndFastForward();

        if (isTrickplayShown()) {
            hideTrickPlayViews();
        }

        // shouldHideMetadataLayout is true whenever the metadata layout exists and is not GONE.
        if (shouldHideMetadataLayout()) {
            setMetadataVisibility(View.GONE);
        }

        if (isControlButtonVisible()) {
            setControlButtonVisibility(View.GONE);
            setRootViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            playerDetailFragment.setMetadataTitleVisibility(View.VISIBLE);
            if (timeBar != null) {
                timeBar.hideScrubBar(true);
            }
        }
    }

    /**
     * Reverse of collapseControlLayout. Metadata comes back only when it is GONE, and the root
     * returns to the height from initRootViewHeight.
     */
    void expandControlLayout() {
        if (!shouldHideMetadataLayout()) {
            setMetadataVisibility(View.VISIBLE);
        }
        if (!isControlButtonVisible()) {
            setRootViewHeight(controllerViewHeight);
            setControlButtonVisibility(View.VISIBLE);
            if (timeBar != null) {
                timeBar.hideScrubBar(false);
            }
        }
    }

    /**
     * Either preview layout being visible counts; the thumbnail layout is hidden with INVISIBLE
     * and the text layout with GONE.
     */
    boolean isTrickplayShown() {
        return previewNoThumbnailLayout.getVisibility() == View.VISIBLE ||
                previewThumbnailLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * When Next is hidden, the start-over button's right focus skips straight to settings.
     */
    void showNextButton(final boolean needToShow) {
        ViewUtil.setViewVisibility(nextVideoBtn, needToShow ? View.VISIBLE : View.GONE);
        if (startOverBtn != null) {
            startOverBtn.setNextFocusRightId(needToShow ? R.id.next_video :
                    R.id.player_setting);
        }
    }

    /**
     * Checks if play position is on live point.
     *
     * @return {@code true} if current position is close enough to the live position, otherwise {@code false}.
     */
    boolean isLiveActive() {
        if (!isLiveChannel) {
            return false;
        }
        SimpleExoPlayer player = playerDetailFragment.player;
        if (player == null) {
            return false;
        }
        Timeline.Window window = getCurrentTimeWindow(player);
        if (window == null) {
            return false;
        }
        // Playback counts as live when its gap to the window's default position fits within the
        // refresh interval plus 10 000 ms. With a default of 3 600 000, a position of 3 585 000
        // and a 5 000 ms interval, the gap of 15 000 equals the limit, so this returns true.
        long enduranceWindow = window.getDefaultPositionMs();
        long playerContentCurrentPosition = playerDetailFragment.getPlayerContentCurrentPosition();
        return enduranceWindow - playerContentCurrentPosition <=
                playerDetailFragment.getLiveTimeLineRefreshInterval() + FF_RW_DEFAULT_TIMESPAN_IN_MS;
    }

    /**
     * Checks if current play position is on the limit point at the beginning of the window.
     *
     * @return {@code true} if current position is on the limit point, otherwise {@code false}.
     */
    boolean isLiveLimitedStartPoint() {
        if (!isLiveChannel) {
            return false;
        }
        SimpleExoPlayer player = playerDetailFragment.player;
        if (player == null) {
            return false;
        }
        Timeline.Window window = getCurrentTimeWindow(player);
        if (window == null) {
            return false;
        }
        // The earliest reachable point is the window duration minus the default position. With a
        // duration of 7 200 000 and a default of 7 170 000 the limit is 30 000, so any position up
        // to 30 000 counts as the start limit.
        long enduranceWindow = window.getDefaultPositionMs();
        long liveLimit = window.getDurationMs() - enduranceWindow;
        long currentPosition = playerDetailFragment.getPlayerContentCurrentPosition();
        return currentPosition <= liveLimit;
    }

    /**
     * Builds a new up next card for the chain-play next item. The field is replaced before the
     * null check, so with no next item upNextView is a card with no title, model or listener.
     */
    void bindDataToUpNextView(ChainPlayAnimationHelper.PlayerDataProvider playerTimeProvider) {
        upNextView = new PlayerUpNextView(context);
        ItemDetail item = playerViewModel.getChainPlayNextItem();
        if (item == null) return;
        CarouselMetadataHandler metadataHandler = new CarouselMetadataHandler(item);
        metadataHandler.process(FALLBACK_UP_NEXT_RULE_NUMBER);
        // Only the title and subtitle reach the card; the description callback ignores its value.
        CarouselMetadataHandler.fillMetaCarousel(metadataHandler.getUiModel(),
                title -> upNextView.setNextItemTitle(title),
                subTitle -> upNextView.setNextItemDetail(subTitle),
                description -> {
                });
        upNextView.setViewModel(playerViewModel);
        upNextView.setPlayerDataProvider(playerTimeProvider);
        upNextView.setOnUpNextListener(onUpNextListener);
    }

    /**
     * Reads the window now playing. It returns null when the index is past the end of the
     * timeline; for example, an empty timeline has no windows, so index 0 gives null.
     */
    Timeline.Window getCurrentTimeWindow(final SimpleExoPlayer player) {
        Timeline timeline = player.getCurrentTimeline();
        Timeline.Window window = new Timeline.Window();
        int lastIndex = player.getCurrentWindowIndex();
        if (lastIndex >= timeline.getWindowCount()) return null;
        timeline.getWindow(lastIndex, window);
        return window;
    }

    /**
     * Shows the controller and moves focus to the time bar.
     */
    void showControllerLayout() {
        ViewUtil.setViewVisibility(controllerLayout, View.VISIBLE);
        if (timeBar != null) {
            timeBar.requestFocus();
        }
    }

    /**
     * Resets to the pre-playback screen. The play button reads Play after playback has ended and
     * is otherwise set up for live or VOD; bookmark is shown when allowed, the controller is
     * hidden and focus goes to the play button.
     */
    void initDetailStatus(boolean isPlaybackEnded) {
        if (isPlaybackEnded) {
            playerPlayButton.setText(context.getString(R.string.player_play_text));
        } else if (isLiveChannel) {
            initLiveButton();
        } else {
            initVodButton();
        }
        ViewUtil.setViewVisibility(playerPlayButton, View.VISIBLE);
        if (bookmarkBtn != null && playerViewModel.shouldShowBookmarkButton()) {
            ViewUtil.setViewVisibility(bookmarkBtn, View.VISIBLE);
            bookmarkBtn.setNextFocusLeftId(R.id.player_play_btn);
        } else {
            ViewUtil.setViewVisibility(bookmarkBtn, View.GONE);
        }
        ViewUtil.setViewVisibility(controllerLayout, View.GONE);
        focusOnPlayButton();
    }

    boolean isPlaying() {
        return timeBar != null && timeBar.isPlaying();
    }

    /**
     * Set the play button to focus state.
     * <p>
     * Note: check if view is visible.
     */
    void focusOnPlayButton() {
        if (isViewVisible(playerPlayButton)) {
            playerPlayButton.requestFocus();
        }
    }

    /**
     * Held keys (repeat count above zero) go to the event helper, which reports positions back
     * through showTrickplayWhenScrub. A single press stops auto FF/RW, moves the scrubber by one
     * 10 000 ms step and is always consumed.
     */
    boolean onLeftRightDownEvent(final KeyEvent event) {
        // A held key is handled by the event helper; a single press stops
        // any auto ff/rw and scrubs the time bar by one step.
        if (event.getRepeatCount() > 0) {
            return playerEventHelper.onLeftRightDownEvent(event, this::showTrickplayWhenScrub);
        }
        playerEventHelper.stopAutoRewindAndFastForward();
        scrubTimeBar(event.getKeyCode());
        return true;
    }

    /**
     * The event helper is told on release whether the content is VOD.
     */
    void onLeftRightUpEvent() {
        playerEventHelper.onLeftRightUpEvent(!isLiveChannel);
    }

    /**
     * Ignored until bindPageEntry has created the FF/RW controller. Fast-forward is refused at the
     * live point, since nothing lies ahead of it.
     */
    void onMediaEvent(final KeyEvent keyEvent) {
        if (autoContinueFfRw == null) return;

        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                trackResumePlayVideoEvent();
                playerEventHelper.onPlayPauseEvent();
                break;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                if (!isLiveActive()) {
                    playerEventHelper.onFastForwardEvent();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                playerEventHelper.onRewindEvent();
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                playerEventHelper.pauseVideo();
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                trackResumePlayVideoEvent();
                playerEventHelper.playVideo();
                break;
            default:
                break;
        }
    }

    /**
     * Clears the card from this holder's layout and asks the fragment to hide its own copy, since
     * showUpNextView may have placed it in either one.
     */
    void hideUpNextView() {
        if (upNextLayout != null) {
            upNextLayout.removeAllViews();
            upNextLayout.setVisibility(View.GONE);
        }
        playerDetailFragment.hideUpNextView();
    }

    boolean isUpNextClosed() {
        return isUpNextClosed;
    }

    /**
     * Lets the up next card appear again after the user closed it.
     */
    void clearChainPlayState() {
        isUpNextClosed = false;
    }

    /**
     * Whether live channel or not.
     *
     * @param isLiveChannel true if player is in live channel mode.
     */
    void setIsLiveChannel(final boolean isLiveChannel) {
        this.isLiveChannel = isLiveChannel;
        // The FF/RW controller exists only after bindPageEntry; before that, only the flag is
        // stored.
        if (autoContinueFfRw != null) {
            autoContinueFfRw.setIsLiveChannel(isLiveChannel);
        }
    }

    /**
     * Switches the layout to live mode: a full-screen root, VOD-only widgets hidden, the
     * controller pinned to the bottom with a margin, and a fixed-width time bar with focus. It
     * also adds a subscription that refreshes the metadata each time live details reload.
     */
    void enableLiveControls() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, UiUtils.getScreenHeight(context));
        rootLayout.setLayoutParams(layoutParams);
        ViewUtil.setViewVisibility(playerPlayButton, View.GONE);
        ViewUtil.setViewVisibility(bookmarkBtn, View.GONE);
        ViewUtil.setViewVisibility(skipButton, View.GONE);
        ViewUtil.setViewVisibility(exoPosition, View.GONE);
        ViewUtil.setViewVisibility(exoDuration, View.GONE);
        ViewUtil.setViewVisibility(startOverBtn, View.GONE);
        ViewUtil.setViewVisibility(nextVideoBtn, View.GONE);
        if (controllerLayout != null) {
            controllerLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams controllerLayoutParams = (RelativeLayout.LayoutParams)
                    controllerLayout.getLayoutParams();
            controllerLayoutParams.removeRule(RelativeLayout.BELOW);
            controllerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            controllerLayoutParams.setMargins(0, 0, 0,
                    UiUtils.getPixelDimensionRes(context, R.dimen.controller_margin_bottom));
            controllerLayout.setLayoutParams(controllerLayoutParams);
        }

        if (timeBar != null) {
            LinearLayout.LayoutParams timeBarParams = (LinearLayout.LayoutParams) timeBar
                    .getLayoutParams();
            timeBarParams.width = UiUtils.getPixelDimensionRes(context, R.dimen
                    .player_controller_live_progress_bar_width);
            timeBar.setLayoutParams(timeBarParams);
            timeBar.requestFocus();
        }

        ViewUtil.setViewVisibility(liveTextView, View.VISIBLE);
        ViewUtil.setViewVisibility(exoLiveTimeView, View.GONE);
        ViewUtil.setViewVisibility(liveStartOverBtn, View.GONE);

        // Focus links follow the Go To Live button's current enabled state before the button is
        // shown.
        setNextFocusForStartOverAndSettings(goToLiveBtn.isEnabled());

        ViewUtil.setViewVisibility(goToLiveBtn, View.VISIBLE);

        // Any earlier live-detail subscription is removed, so repeated calls keep only one refresh
        // listener.
        if (liveDetailDisposable != null && !liveDetailDisposable.isDisposed()) {
            disposable.remove(liveDetailDisposable);
        }

        liveDetailDisposable = playerViewModel.getOnLiveDetailLoadedRelay()
                .subscribe(this::refreshLiveMetadata, this::logError);
        disposable.add(liveDetailDisposable);
    }

    /**
     * Clears every metadata field first, then lets PlayerDetailMetadataHandler fill each field
     * through its callback. The callbacks use populateTextViewOrSetToGone, so a field can stay
     * hidden.
     */
    void setDetailMetadata(CarouselMetadataUIModel uiModel) {
        hideDetailMetadata();
        PlayerDetailMetadataHandler.fillMetaPlayer(uiModel,
                title -> {
                    // Title and description are also saved for the More dialog.
                    metadataTitleText = title;
                    ViewUtil.populateTextViewOrSetToGone(metadataTitle, title);
                    playerDetailFragment.populateTitleView(title);
                },
                info -> ViewUtil.populateTextViewOrSetToGone(metadataDateInfo, info),
                description -> {
                    metadataSynopsisText = description;
                    ViewUtil.populateTextViewOrSetToGone(metadataDescription, description);
                },
                languages -> ViewUtil.populateTextViewOrSetToGone(metadataLanguages, languages),
                sessionEpisodeInfo -> ViewUtil.populateTextViewOrSetToGone(metadataSessionInfo,
                        sessionEpisodeInfo),
                referenceTag -> ViewUtil.populateTextViewOrSetToGone(metadataReferenceTag, referenceTag),
                tagLine -> ViewUtil.populateTextViewOrSetToGone(metadataTagLine, tagLine));

        ViewUtil.setViewVisibility(playerButtonLayout, View.VISIBLE);

        // Live pages show a state label, Live or On Now depending on the model, together with the
        // start time.
        if (isLiveChannel) {
            ViewUtil.setViewVisibility(liveContainer, View.VISIBLE);
            ViewUtil.populateTextView(liveState, context.getString(uiModel.isLive()
                    ? R.string.player_live : R.string.player_on_now));
            ViewUtil.populateTextViewOrSetToGone(liveStartTime, context
                    .getString(R.string.player_live_start_time, uiModel.getStartTime()));
        } else {
            ViewUtil.setViewVisibility(liveContainer, View.GONE);
        }

        setupMoreButton();
    }

    void setPlayerViewModel(WWEPlayerViewModel playerViewModel) {
        this.playerViewModel = playerViewModel;
    }

    void init() {
        released = false;
    }

    /**
     * Marks the holder as released and cancels any pending postroll wait, clearing its flag so a
     * later ad break end cannot start the next episode.
     */
    void release() {
        released = true;
        disposeIfNotDisposed(postrollEnded);
        waitingForAdFinishBeforePlayingNextVideo = false;
    }

    public void setNeedRetryPlayback(boolean isNeedRetryPlayback) {
        if (autoContinueFfRw != null) {
            autoContinueFfRw.setNeedRetryPlayback(isNeedRetryPlayback);
        }
    }

    void stopAutoFfRwIfRunning() {
        autoContinueFfRw.stopAutoFfRwIfRunning();
    }

    /**
     * Reads the stored bookmark state from the view model and updates the add/remove icon to
     * match.
     */
    void updateBookmarkStatus() {
        isBookmarked = playerViewModel.retrieveBookmarkStatus();
        updateBookmarkIcon();
    }

    private void updateBookmarkIcon() {
        bookmarkBtn.setCompoundDrawablesWithIntrinsicBounds(isBookmarked ? iconRemove : iconAdd, null, null, null);
    }

    /**
     * The toast names a video for programs and a series for everything else.
     */
    private void onBookmarkUpdated(ItemSummary itemSummary) {
        updateBookmarkStatus();
        playerViewModel.trackMyListAddRemoveButton(isBookmarked);

        // Display the appropriate toast.
        boolean isProgramDetails = ContentTypeUtil.isProgram(itemSummary);
        playerDetailFragment.showToastBookmark(context
                .getString(isBookmarked ? (R.string.bookmark_dialog_added)
                        : R.string.bookmark_dialog_removed, context.getString(isProgramDetails ? R.string.bookmark_dialog_video : R.string.bookmark_dialog_series)));
    }

    /**
     * Shows More only when the description is cut off. The check is posted so it runs after the
     * text is laid out; if the layout is still missing when it runs, More keeps its old
     * visibility.
     */
    private void setupMoreButton() {
        if (metadataDescription == null) {
            return;
        }

        handler.post(() -> {
            Layout layout = metadataDescription.getLayout();
            if (layout == null) {
                return;
            }
            // Only the last line is checked; a positive ellipsis count there means the text was
            // truncated.
            int ellipsisCount = layout.getEllipsisCount(layout.getLineCount() - 1);
            ViewUtil.setViewVisibility(txtMore, ellipsisCount > 0 ? View.VISIBLE : View.GONE);
        });
    }


    /**
     * Hides the up next close layout so the chain item can no longer be cancelled.
     */
    private void disableUpNextCloseBtn() {
        playerDetailFragment.hideUpNextCloseLayout();

        if (isUpNextViewShown()) {
            // Only a card in this holder's layout can be made non-cancellable here; the fragment
            // hides its own close layout in the call above.
            upNextView.setCanCancel(false);
        }
    }

    /**
     * Stops the current player, then moves focus to the time bar and requests the next episode,
     * which does nothing if the view model has none.
     */
    private void startPlayNextEpisode() {
        if (player != null) {
            player.stop();
        }

        hideUpNextView();
        timeBar.requestFocus();
        playNextVideo();
    }

    /**
     * Sets up a one-shot wait: the flag is cleared on the first ad-break-ended event, so later
     * events do nothing. Any earlier wait is disposed first.
     */
    private void startPlayNextEpisodeOnNextAdBreakEnd() {
        hideUpNextView();
        waitingForAdFinishBeforePlayingNextVideo = true;
        disposeIfNotDisposed(postrollEnded);
        // Kept in postrollEnded so that release and the next wait can dispose it.
        postrollEnded = playerDetailFragment.playerAdsViewModel.getAdBreakEndedPublishObservable().subscribe(o -> {
            if (waitingForAdFinishBeforePlayingNextVideo) {
                waitingForAdFinishBeforePlayingNextVideo = false;
                startPlayNextEpisode();
            }
        });
    }

    private boolean isViewVisible(final View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    private boolean shouldHideMetadataLayout() {
        return metadataLayout != null &&
                metadataLayout.getVisibility() != View.GONE;
    }

    /**
     * Set the visibility of the control button layout.
     *
     * @param visibility of the control button layout.
     */
    private void setControlButtonVisibility(final int visibility) {
        ViewUtil.setViewVisibility(controlButtonLayout, visibility);
    }

    /**
     * Whether the control button layout is visible.
     *
     * @return true if control button is visible, false otherwise.
     */
    private boolean isControlButtonVisible() {
        // The buttons count as visible only when both the button row and the controller layout are
        // visible.
        return ViewUtil.isViewVisible(controlButtonLayout) &&
                ViewUtil.isViewVisible(controllerLayout);
    }

    /**
     * Get a player's reference.
     * <p>
     * If null, will attempt to get one from the parent fragment.
     */
    private void retrievePlayerReference() {
        if (this.player == null) {
            // Attempt to get a player reference
            if (playerDetailFragment != null) {
                this.player = playerDetailFragment.player;
            }
        }
    }

    /**
     * The cast requires the root layout to sit in a FrameLayout; only the height changes.
     */
    private void setRootViewHeight(final int rootViewHeight) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootLayout
                .getLayoutParams();
        layoutParams.height = rootViewHeight;
        rootLayout.setLayoutParams(layoutParams);
    }

    /**
     * The expanded height is the screen height minus a bottom margin that depends on whether
     * companion rails exist; a 1080 px screen with a 200 px margin gives 880 px.
     */
    private void initRootViewHeight() {
        int bottomMargin = context.getResources().getDimensionPixelSize(playerViewModel
                .hasCompanionRails() ?
                R.dimen.controller_layout_margin_bottom
                : R.dimen.controller_layout_without_rails_margin_bottom);
        controllerViewHeight = UiUtils.getScreenHeight(context) - bottomMargin;
        setRootViewHeight(controllerViewHeight);
    }

    /**
     * Does nothing when the visibility is unchanged, so repeated trickplay updates do not set it
     * again.
     */
    private void setMetadataVisibility(int visibility) {
        if (metadataLayout == null ||
                metadataLayout.getVisibility() == visibility) {
            return;
        }
        metadataLayout.setVisibility(visibility);
    }

    /**
     * False before bindPageEntry.
     */
    private boolean isAutoFfRwIsRunning() {
        return autoContinueFfRw != null && autoContinueFfRw.isAutoFfRwIsRunning();
    }

    /**
     * Called by the event helper during a held left/right key with the time bar's proposed target.
     * The target is clamped to 0 or the duration, and the player seeks there once per call. A
     * non-first report or an out-of-bounds target hides the preview. Otherwise the up next
     * countdown restarts, and either the thumbnail preview or the time-only preview is placed over
     * the playhead. For example, a left press aiming at -3 000 seeks to 0 and hides the preview.
     */
    private void showTrickplayWhenScrub(final boolean isFirst, final Long timeBarFinalSeekTo, final int keyCode) {
        long finalSeekTo = timeBarFinalSeekTo;
        retrievePlayerReference();
        boolean leftOutOfBound = false;
        boolean rightOutOfBound = false;
        if (player != null) {
            long duration = playerDetailFragment.getPlayerContentDuration();

            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && timeBarFinalSeekTo <= 0) {
                leftOutOfBound = true;
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && timeBarFinalSeekTo >= duration) {
                rightOutOfBound = true;
            }

            // Only call the seekTo once
            finalSeekTo = leftOutOfBound ? 0 : finalSeekTo;
            finalSeekTo = rightOutOfBound ? duration : finalSeekTo;
            playerDetailFragment.seekTo(finalSeekTo);

            if (timeBar != null) {
                timeBar.setPosition(finalSeekTo);
            }

            if (isFirst) {
                // The position label is updated only on the first report.
                ViewUtil.populateTextView(exoPosition, TimeUtil.getStringForTime(finalSeekTo));
            }
        }
        if (!isFirst || leftOutOfBound || rightOutOfBound) {
            hideTrickplay();
            return;
        }

        resetCountDown(player, finalSeekTo);
        //uses 2 view type, one for shown video preview thumbnail, one for only time text
        if (playerViewModel.isThumbnailPreviewAvailable()) {
            showTrickplay(true);
            // The preview uses the target as passed in, before clamping.
            updateThumbnailInfo(timeBarFinalSeekTo);
            moveTrickplayView(previewThumbnailLayout);
        } else {
            changePreviewLayoutWidth(R.dimen.player_preview_no_thumbnail_width);
            showTrickplay(false);
            updateTrickplayTimeInfo(timeBarFinalSeekTo);
            moveTrickplayView(previewNoThumbnailLayout);
        }
    }

    /**
     * Leaves the layout alone when the width already matches.
     */
    private void changePreviewLayoutWidth(int widthResId) {
        if (previewNoThumbnailTextLayout == null) {
            return;
        }
        int width = context.getResources().getDimensionPixelSize(widthResId);
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) previewNoThumbnailTextLayout.getLayoutParams();
        if (layoutParams == null || layoutParams.width == width) return;
        layoutParams.width = width;
        previewNoThumbnailTextLayout.setLayoutParams(layoutParams);
    }

    /**
     * On live channels the text shows how far behind live the position is. A window default of 3
     * 600 000 and a position of 3 540 000 give a minus sign and the time for 60 000, and the live
     * label replaces the plain time.
     */
    private void updateTrickplayTimeInfo(long position) {
        timeIcon.setVisibility(View.GONE);
        String currentTime = TimeUtil.getStringForTime(position);
        timeText.setText(currentTime);
        if (isLiveChannel) {
            SimpleExoPlayer player = playerDetailFragment.player;
            if (player != null) {
                currentTimeWindow = getCurrentTimeWindow(player);
                if (currentTimeWindow == null) return;
                // The same offset text goes to both the controller's live time view and the
                // preview label.
                long livePosition = currentTimeWindow.getDefaultPositionMs();
                String timeFromLivePoint = String.format(LEFT_TEN_SECONDS,
                        TimeUtil.getStringForTime(livePosition - position));
                exoLiveTimeView.setText(timeFromLivePoint);
                liveTimeText.setText(timeFromLivePoint);
            }
            dealWithRightTimeCode();
        }
        timeText.setVisibility(isLiveChannel ? View.GONE : View.VISIBLE);
        liveTimeText.setVisibility(isLiveChannel ? View.VISIBLE : View.GONE);
    }

    private void updateThumbnailInfo(long position) {
        updateThumbnailImage(position);
        ffRwText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        ffRwText.setText(TimeUtil.getStringForTime(position));
    }

    /**
     * The view model returns the sprite tile for the position through a callback; getting the same
     * tile object again is ignored.
     */
    private void updateThumbnailImage(long currentPos) {
        playerViewModel.getCurrentPositionThumbnail((int) currentPos, thumbnail -> {
            if (currentPosThumbnail == thumbnail) return;
            currentPosThumbnail = thumbnail;
            displayThumbnailImage(thumbnail);
        });
    }

    /**
     * Called by the FF/RW controller with a signed speed: positive for forward, negative for
     * rewind. Speeds above 64 either way are ignored. With thumbnails the preview shows "x8" and
     * the forward or rewind icon. Without them, the text shows the speed and, on live, two spaces
     * and the live offset in a wider layout.
     */
    private void updateTrickPlay(int scaleOfFfRw) {
        if (Math.abs(scaleOfFfRw) > 64) {
            return;
        }
        if (playerViewModel.isThumbnailPreviewAvailable()) {
            showTrickplay(true);
            ffRwText.setText(String.format(STRING_FORMAT, Math.abs(scaleOfFfRw)));
            ffRwText.setCompoundDrawablesWithIntrinsicBounds(null, null, scaleOfFfRw > 0 ?
                    ffDrawable : rewindDrawable, null);
            moveTrickplayView(previewThumbnailLayout);
            // The thumbnail follows the time bar's position, not the player's.
            long timeBarCurrentPosition = timeBar.getPosition();
            updateThumbnailImage(timeBarCurrentPosition);
        } else {
            showTrickplay(false);
            int scale = Math.abs(scaleOfFfRw);
            if (isLiveChannel) {
                timeText.setVisibility(View.GONE);
                liveTimeText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(timeFromLivePoint)) {
                    changePreviewLayoutWidth(R.dimen.player_preview_no_thumbnail_width);
                    liveTimeText.setText(String.format(STRING_FORMAT, scale));
                } else {
                    changePreviewLayoutWidth(R.dimen.player_preview_no_thumbnail_has_scale_width);
                    liveTimeText.setText(String.format(STRING_FORMAT, scale + BLANK_SPACES
                            + timeFromLivePoint));
                }
            } else {
                timeText.setVisibility(View.VISIBLE);
                liveTimeText.setVisibility(View.GONE);
                timeText.setText(String.format(STRING_FORMAT, scale));
            }

            timeIcon.setVisibility(View.VISIBLE);
            timeIcon.setImageDrawable(scaleOfFfRw > 0 ? ffBlackDrawable : rewindBlackDrawable);
            moveTrickplayView(previewNoThumbnailLayout);
        }
    }

    /**
     * Shows one of the two preview layouts and hides the metadata and the fragment's progress bar
     * while previewing.
     */
    private void showTrickplay(boolean showThumbnail) {
        previewThumbnailLayout.setVisibility(showThumbnail ? View.VISIBLE : View.INVISIBLE);
        setMetadataVisibility(View.INVISIBLE);
        previewNoThumbnailLayout.setVisibility(showThumbnail ? View.GONE : View.VISIBLE);
        playerDetailFragment.setProgressBarVisibility(View.GONE);
    }

    /**
     * Unlike hideTrickPlayViews, this also brings the metadata back.
     */
    private void hideTrickplay() {
        hideTrickPlayViews();
        setMetadataVisibility(View.VISIBLE);
    }

    private void hideTrickPlayViews() {
        previewThumbnailLayout.setVisibility(View.INVISIBLE);
        previewNoThumbnailLayout.setVisibility(View.GONE);
        // Texts are cleared so that an old speed or time is not shown the next time a preview
        // opens.
        liveTimeText.setText("");
        timeText.setText("");
        ffRwText.setText("");
    }

    /**
     * Centres the preview over the playhead: playhead centre plus the bar's left plus the start
     * margin, minus half the preview width, plus the offset. With 400, 20, 60, a 200 px wide
     * preview and an offset of 10, the margin is 390. The width is the last measured one, so it is
     * 0 before the first layout.
     */
    private void moveTrickplayView(RelativeLayout layout) {
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.leftMargin = timeBar.getPlayheadCenter() + timeBar.getLeft() + timeBarLeftMargin -
                layout.getWidth() / 2 + trickPlayViewLeftOffset;
        layout.setLayoutParams(layoutParams);
    }

    /**
     * Decodes only the tile's rectangle from the sprite image through the region option; a tile at
     * 160,90 sized 160×90 gives the rectangle 160,90 to 320,180. Only one load runs at a time, and
     * requests that arrive in the meantime are dropped.
     */
    private void displayThumbnailImage(final VideoThumbnail thumbnail) {
        if (isPreviewThumbnailLoading) {
            return;
        }
        isPreviewThumbnailLoading = true;
        int left = thumbnail.getX();
        int top = thumbnail.getY();
        int right = left + thumbnail.getWidth();
        int bottom = top + thumbnail.getHeight();
        Glide.with(itemView.getContext())
                .asBitmap()
                .load(thumbnail.getSpriteUrl())
                .apply(new RequestOptions()
                        .override(Target.SIZE_ORIGINAL)
                        .set(RegionResourceDecoder.REGION, new Rect(left, top, right, bottom))
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap>
                            target, boolean isFirstResource) {
                        isPreviewThumbnailLoading = false;
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap>
                            target, DataSource dataSource, boolean isFirstResource) {
                        // Returning true stops Glide from setting the target itself, so the bitmap
                        // is shown only when its size matches the tile.
                        if (resource.getWidth() == thumbnail.getWidth() &&
                                resource.getHeight() == thumbnail.getHeight()) {
                            previewThumbnailImage.setImageBitmap(resource);
                        }
                        isPreviewThumbnailLoading = false;
                        return true;
                    }
                }).into(previewThumbnailImage);
    }

    /**
     * Moves the scrubber by one 10 000 ms step from the player position, or from the scrubber
     * while scrubbing. The target is clamped to 0..duration: 5 000 with left gives 0, and 55 000
     * with right on a 60 000 duration gives 60 000. The time bar applies the step through a
     * synthetic key down, and only while the controller is visible.
     */
    private void scrubTimeBar(final int keyCode) {
        SimpleExoPlayer player = playerDetailFragment.player;
        if (player == null) {
            return;
        }
        long position = playerDetailFragment.getPlayerContentCurrentPosition();
        long timeBarFinalSeekTo = timeBar.getScrubberPosition();

        // A scrubber at 0 becomes the base only when the previous target was also 0; otherwise the
        // player position stays the base.
        if (timeBar.isScrubbing()) {
            if (timeBarFinalSeekTo == 0) {
                if (this.finalSeekTo == 0) {
                    position = 0;
                }
            } else {
                position = timeBarFinalSeekTo;
            }
        }

        long finalSeekTo = position;
        long timeSpanForOneTap = FF_RW_DEFAULT_TIMESPAN_IN_MS;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT: {
                finalSeekTo -= timeSpanForOneTap;
                break;
            }

            default: {
                finalSeekTo += timeSpanForOneTap;
            }

        }
        long duration = playerDetailFragment.getPlayerContentDuration();
        if (finalSeekTo < 0) {
            finalSeekTo = 0;
        } else if (finalSeekTo > duration) {
            finalSeekTo = Math.min(finalSeekTo, duration);
        }

        // Stored for updateLiveTimeCode and for the next scrub.
        this.finalSeekTo = finalSeekTo;

        if (isLiveChannel) {
            updateLiveTimeCode();
        }

        if (playerDetailFragment.isControllerVisible()) {
            timeBar.setKeyTimeIncrement(timeSpanForOneTap);
            // The scrubber is placed at the base position, and the time bar's own key handling
            // then applies the step.
            timeBar.setScrubPosition(position);
            timeBar.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        }

        resetCountDown(player, finalSeekTo);
    }


    /**
     * Shows the distance from the live point to the scrub target; at or past live, the Live label
     * is shown instead.
     */
    private void updateLiveTimeCode() {
        if (currentTimeWindow == null) {
            return;
        }
        livePositionMs = currentTimeWindow.getDefaultPositionMs();
        long timeFromLive = livePositionMs - finalSeekTo;

        if (timeFromLive > 0) {
            timeFromLivePoint = String.format(LEFT_TEN_SECONDS,
                    TimeUtil.getStringForTime(timeFromLive));

            ViewUtil.setViewVisibility(exoLiveTimeView, View.VISIBLE);
            ViewUtil.setViewVisibility(liveTextView, View.GONE);

            ViewUtil.populateTextView(exoLiveTimeView, timeFromLivePoint);
        } else {
            ViewUtil.setViewVisibility(liveTextView, View.VISIBLE);
            ViewUtil.setViewVisibility(exoLiveTimeView, View.GONE);
        }
    }

    /**
     * Event type 1 selects a milestone, 0 focuses one and 2 unfocuses one. When the view model
     * says not to handle it, select opens the item's detail page by path and focus changes are
     * ignored.
     */
    private void onMilestoneEvent(MilestoneEventModel eventModel) {
        ItemSummary itemSummary = eventModel.getItemSummary();
        boolean shouldHandle = playerViewModel.shouldHandleMilestoneEvent(itemSummary);
        // If the playerFragment is null, skip this whole thing, as we can't perform the actions.
        if (playerDetailFragment == null) {
            return;
        }

        // The page scrolls to the top before any event type is handled.
        playerDetailFragment.scrollToTopForVod();

        switch (eventModel.getEventType()) {
            case 1:
                // Milestone selected
                if (shouldHandle) {
                    goToMilestone(itemSummary);
                } else {
                    playerViewModel.openPlayerDetailPage(context, itemSummary.getPath());
                }
                break;
            case 0:
                // Milestone focused
                if (shouldHandle) {
                    long startPosition = playerViewModel.getMilestoneStartPoint(itemSummary);
                    displayTimerIndicator(startPosition);
                }
                break;
            case 2:
                // Milestone unfocused
                if (shouldHandle) {
                    milestoneIndicatorLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only live channels copy the play state onto the time bar; a null value is ignored.
     */
    private void updatePlayPause(Boolean isPlay) {
        if (!isLiveChannel || isPlay == null) return;
        timeBar.setPlaying(isPlay);
    }

    /**
     * A resume event is tracked when the time bar reports play.
     */
    private void onPlayPauseTimeBar(Boolean isPlay) {
        if (isPlay) {
            playerViewModel.trackResumePlayVideoEvent();
        }
    }

    /**
     * Negative start points are ignored. Without a player, the point is stored on the fragment and
     * playback starts through onPlayClick; otherwise the player seeks directly.
     */
    private void goToMilestone(ItemSummary item) {
        long startPoint = playerViewModel.getMilestoneStartPoint(item);
        if (startPoint >= 0) {
            if (playerDetailFragment.player == null) {
                playerDetailFragment.setMilestonePoint(startPoint);
                onPlayClick();
            } else {
                playerDetailFragment.seekTo(startPoint);
                if (timeBar != null) {
                    timeBar.setScrubPosition(startPoint);
                }
            }
        }
    }

    /**
     * Places a time label above the time bar at the milestone's start, hiding any trickplay
     * preview first; a negative point leaves the indicator as it was.
     */
    private void displayTimerIndicator(final long startPoint) {
        if (isTrickplayShown()) {
            hideTrickPlayViews();
        }
        if (startPoint < 0) {
            return;
        }
        int distance = timeBar.getScrubLeftByPosition(startPoint);

        milestoneIndicatorLayout.setVisibility(View.VISIBLE);
        milestoneIndicatorTime.setText(TimeUtil.getStringForTime(startPoint));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) milestoneIndicatorLayout
                .getLayoutParams();
        // The indicator's left edge sits at the scrubber offset for that time plus the bar's own
        // left.
        params.leftMargin = distance + timeBar.getLeft();
        milestoneIndicatorLayout.setLayoutParams(params);
    }

    private void logError(Throwable throwable) {
        AxisLogger.instance().e(throwable.getMessage(), throwable);
    }

    /**
     * The control view becomes the player view's controller. It is shown at once and never
     * auto-shown or hidden on touch, and its progress ticks feed updateProgressCallback.
     */
    private void bindController() {
        playerView.setController(controlView);
        playerView.setUseController(true);
        playerView.setControllerAutoShow(false);
        playerView.setControllerHideOnTouch(false);
        playerView.showController();
        controlView.setUpdateProgressCallback(updateProgressCallback);
    }

    /**
     * The button row takes focus before its children, then passes it on to the child that has
     * focus or else to the first visible child.
     */
    private void setControlButtonLayoutFocusListener() {
        if (controlButtonLayout == null) {
            return;
        }
        controlButtonLayout.setFocusable(true);
        controlButtonLayout.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        controlButtonLayout.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                View focusedView = controlButtonLayout.getFocusedChild();
                if (focusedView == null) {
                    //Can not obtain focused view through getFocusedChild, find a visible view and set focus.
                    for (int i = 0; i < controlButtonLayout.getChildCount(); i++) {
                        View view = controlButtonLayout.getChildAt(i);
                        if (view.getVisibility() == View.VISIBLE) {
                            focusedView = view;
                            break;
                        }
                    }
                }

                if (focusedView != null) {
                    focusedView.requestFocus();
                }
            }
        });
    }

    /**
     * Showing Next Match re-enables shouldTimeBarGetFocus; the start-over button's left focus then
     * points to the skip button.
     */
    private void showSkipButtonWithType(String type) {
        if (skipButton != null) {
            skipButton.setText(type);
            skipButton.setVisibility(View.VISIBLE);
            if (type.equals(skipMatchText)) {
                shouldTimeBarGetFocus = true;
            }
            if (startOverBtn != null) {
                startOverBtn.setNextFocusLeftId(R.id.skip_btn);
            }
        }
    }

    /**
     * -1 from the view model means no milestone lies after the position. The button is then hidden
     * and, once per enabling, focus returns to the time bar if the button had it.
     */
    private void updateSkipMatchButtonVisibility(Long position) {
        long nextMilestonePoint = playerViewModel
                .getNextMilestonePoint(milestonesViewModel.getMilestoneList(), position);
        // If there is no milestone point after current player position.
        if (nextMilestonePoint == -1) {
            isAtLastSkipMatchPoint = true;
            boolean skipButtonHasFocus = skipButton != null && skipButton.hasFocus();
            hideSkipButton();
            if (timeBar != null && shouldTimeBarGetFocus && skipButtonHasFocus) {
                timeBar.requestFocus();
                shouldTimeBarGetFocus = false;
            }
        } else {
            isAtLastSkipMatchPoint = false;
        }
    }

    /**
     * The start-over button's left focus points to itself so focus cannot move into the hidden
     * button.
     */
    private void hideSkipButton() {
        if (skipButton != null) {
            skipButton.setVisibility(View.GONE);
            if (startOverBtn != null) {
                startOverBtn.setNextFocusLeftId(R.id.start_over);
            }
        }
    }

    /**
     * Refreshes the live state on each tick except while scrubbing, so during a scrub the live
     * time view keeps the scrub offset. Start over is enabled only for a seekable window.
     */
    private void updateTimeCodeForLive() {
        SimpleExoPlayer player = playerDetailFragment.player;
        if (player == null) return;

        if (timeBar.isScrubbing()) return;

        currentTimeWindow = getCurrentTimeWindow(player);
        if (currentTimeWindow == null) return;
        liveStartOverBtn.setEnabled(currentTimeWindow.isSeekable);
        livePositionMs = currentTimeWindow.getDefaultPositionMs();
        long currentPosition = playerDetailFragment.getPlayerContentCurrentPosition();
        timeFromLivePoint = String.format(LEFT_TEN_SECONDS,
                TimeUtil.getStringForTime(livePositionMs - currentPosition));
        exoLiveTimeView.setText(timeFromLivePoint);
        dealWithRightTimeCode();
    }

    /**
     * At the live point Go To Live is disabled and the Live label replaces the offset; behind
     * live, the reverse.
     */
    private void dealWithRightTimeCode() {
        boolean isLiveActive = isLiveActive();
        enableGoToLiveBtn(!isLiveActive);
        liveTextView.setVisibility(isLiveActive ? View.VISIBLE : View.GONE);
        exoLiveTimeView.setVisibility(isLiveActive ? View.GONE : View.VISIBLE);
    }

    private void enableButton(View button, boolean isEnable) {
        if (button == null) {
            return;
        }
        button.setAlpha(isEnable ? ENABLED_BTN_ALPHA_VALUE : DISABLED_BTN_ALPHA_VALUE);
        button.setEnabled(isEnable);
    }

    /**
     * Restarts the up next countdown after a seek while the card is showing and not closed; a
     * target past the end, which gives negative remaining time, leaves it alone.
     */
    private void resetCountDown(SimpleExoPlayer player, long currentPosition) {
        if (player == null) {
            return;
        }

        long duration = playerDetailFragment.getPlayerContentDuration();
        long remainingTime = duration - currentPosition;
        if (!isUpNextViewShown() || isUpNextClosed || remainingTime < 0) {
            return;
        }
        upNextView.stopCountdown();
        upNextView.startCountdown();
    }

    /**
     * Counts as shown only when this holder's layout is visible and holds the card; a copy shown
     * by the fragment is not seen here.
     */
    private boolean isUpNextViewShown() {
        return upNextLayout.getVisibility() == View.VISIBLE && upNextLayout.getChildCount() > 0;
    }

    /**
     * Checks the intro again at the current position before seeking to its end. If another match
     * follows, it switches the button to Next Match and focuses it; otherwise it hides the button.
     */
    public void doSkipIntro() {
        long endOfIntroTime = playerDetailFragment.getPlayerContentCurrentPosition();
        if (playerViewModel.shouldSkipIntro(endOfIntroTime)) {
            endOfIntroTime = playerViewModel.getSkipIntroPosition();
            playerDetailFragment.seekTo(endOfIntroTime);

            if (timeBar != null) {
                timeBar.setScrubPosition(endOfIntroTime);
            }
            if (isNextMatchAvailable(playerDetailFragment.getPlayerContentCurrentPosition())) {
                showSkipButtonWithType(skipMatchText);
                if (skipButton != null) {
                    skipButton.requestFocus();
                }
            } else {
                hideSkipButton();
            }
        }
    }

    /**
     * -1 means no next match point; the result is also false after the last milestone or when the
     * fragment reports no milestones.
     */
    private boolean isNextMatchAvailable(long currentPosition) {
        long matchPoint = playerViewModel.getNextMatchMilestonePoint(currentPosition);
        return matchPoint != -1 && !isAtLastSkipMatchPoint && playerDetailFragment.hasMilestones();
    }

    private void doSkipMatch() {
        long currentPosition = playerDetailFragment.getPlayerContentCurrentPosition();
        long matchPoint = playerViewModel.getNextMatchMilestonePoint(currentPosition);

        if (matchPoint != -1) {
            playerDetailFragment.seekTo(matchPoint);

            if (timeBar != null) {
                timeBar.setScrubPosition(matchPoint);
            }
        }
    }

    /**
     * Builds metadata from the loaded item detail; nothing changes while the detail is missing.
     */
    void setupMetadata() {
        ItemDetail itemDetail = playerViewModel.provideItemDetail();
        if (itemDetail == null) {
            return;
        }

        PlayerDetailMetadataHandler metadataHandler = new PlayerDetailMetadataHandler(itemDetail);
        metadataHandler.process();
        setDetailMetadata(metadataHandler.getUiModel());
    }

    private void hideDetailMetadata() {
        ViewUtil.setViewVisibility(metadataTitle, View.GONE);
        ViewUtil.setViewVisibility(metadataDateInfo, View.GONE);
        ViewUtil.setViewVisibility(metadataDescription, View.GONE);
        ViewUtil.setViewVisibility(metadataLanguages, View.GONE);
        ViewUtil.setViewVisibility(metadataSessionInfo, View.GONE);
        ViewUtil.setViewVisibility(metadataReferenceTag, View.GONE);
        ViewUtil.setViewVisibility(metadataTagLine, View.GONE);

    }

    /**
     * Installs the key interceptor on the root layout. Returning true consumes the key, while
     * false leaves it to normal focus handling. Left/right are taken only while the time bar has
     * focus: left is passed on at the live start limit, and right is consumed without seeking at
     * the live point. All five listed media keys are consumed.
     */
    private void setupLayout() {
        rootView.setmInterceptLister(event -> {
            Boolean isIntercepted = false;
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (event.getKeyCode()) {
                    // Enter or center stops auto FF/RW and clears the arrow highlight and preview
                    // if the time bar has focus, but still passes the key on for the focused view
                    // to handle.
                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        if (autoContinueFfRw.hasTimeBarFocus()) {
                            autoContinueFfRw.disableArrowHighlight();
                            hideTrickplay();
                        }
                        autoContinueFfRw.stopAutoFfRwIfRunning();
                        isIntercepted = false;
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        // Only handle left while the time bar has focus.
                        WWEAutoContinueFfRw leftFfRw =
                                autoContinueFfRw;
                        // Before binding, with no FF/RW controller, the focus check is skipped.
                        if (leftFfRw != null &&
                                !leftFfRw.hasTimeBarFocus()) {
                            return false;
                        }
                        if (!isLiveLimitedStartPoint() && onLeftRightDownEvent(event)) {
                            isIntercepted = true;
                        }
                        break;
                    case KeyEvent.KEYCODE_BACK: {
                        // While auto ff/rw is running, back cancels it and returns
                        // to the position held before it started.
                        if (isAutoFfRwIsRunning()) {
                            playerEventHelper.stopAutoRewindAndFastForward();

                            retrievePlayerReference();
                            if (player != null) {
                                playerDetailFragment.seekTo(originalPosition);
                            }
                            if (timeBar != null) {
                                timeBar.setScrubPosition(originalPosition);
                            }
                            hideTrickplay();
                            return true;
                        }
                    }
                    // Without auto FF/RW running, Back falls through here and is not consumed.
                    break;

                    case KeyEvent.KEYCODE_DPAD_RIGHT: {
                        WWEAutoContinueFfRw rightFfRw =
                                autoContinueFfRw;
                        if (rightFfRw != null &&
                                !rightFfRw.hasTimeBarFocus()) {
                            return false;
                        }
                        if (isLiveActive() || onLeftRightDownEvent(event)) {
                            isIntercepted = true;
                        }
                        break;
                    }
                    case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                        // Only the first press of a held key records the starting position, which
                        // Back later returns to.
                        if (event.getRepeatCount() == 0) {
                            // Remember original position for fast forward.
                            retrievePlayerReference();
                            if (player != null) {
                                originalPosition = playerDetailFragment.getPlayerContentContentPosition();
                            }
                        }
                        // Fast-forward is ignored at the live point, while the player is idle, and
                        // before the first frame has rendered.
                        if (!isLiveActive() && isFastForwardOrRewindAllowed()) {
                            playerEventHelper.onFastForwardEvent();
                        }
                        isIntercepted = true;
                        break;

                    case KeyEvent.KEYCODE_MEDIA_REWIND:
                        if (event.getRepeatCount() == 0) {
                            // Remember original position for rewind.
                            retrievePlayerReference();
                            if (player != null) {
                                originalPosition = playerDetailFragment.getPlayerContentContentPosition();
                            }
                        }
                        if (isFastForwardOrRewindAllowed()) {
                            playerEventHelper.onRewindEvent();
                        }
                        isIntercepted = true;
                        break;

                    case KeyEvent.KEYCODE_MEDIA_PAUSE:
                        playerEventHelper.pauseVideo();
                        isIntercepted = true;
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        trackResumePlayVideoEvent();
                        playerEventHelper.onPlayPauseEvent();
                        isIntercepted = true;
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                        trackResumePlayVideoEvent();
                        playerEventHelper.playVideo();
                        isIntercepted = true;
                        break;
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                // Releasing left or right ends the held-key handling in the event helper; the
                // release itself is never consumed.
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        onLeftRightUpEvent();
                        break;
                }
            }
            return isIntercepted;
        });
    }

    /**
     * Counts as a resume only when the time bar reports that it is not playing.
     */
    private void trackResumePlayVideoEvent() {
        if (!isPlaying()) {
            playerViewModel.trackResumePlayVideoEvent();
        }
    }

    /**
     * Uses the holder's own player copy, so this is false until bindPageEntry or
     * retrievePlayerReference has set it.
     */
    private boolean isFastForwardOrRewindAllowed() {
        return player != null &&
                player.getPlaybackState() != Player.STATE_IDLE
                && playerDetailFragment.hasRenderedFirstFrame();
    }

    /**
     * Replaces any card already shown. With the controller visible, the card is added to this
     * holder's layout, focused, its countdown started and the controller kept on screen; otherwise
     * the fragment shows it. Does nothing before bindDataToUpNextView.
     */
    private void showUpNextView() {
        if (upNextView == null) {
            return;
        }
        hideUpNextView();
        if (playerDetailFragment.isControllerVisible()) {
            if (upNextLayout.getVisibility() != View.VISIBLE) {
                upNextLayout.setVisibility(View.VISIBLE);
                upNextLayout.removeAllViews();
                upNextLayout.addView(upNextView);
                upNextView.layoutRequestFocus();
                upNextView.startCountdown();
                playerDetailFragment.forceControllerNotHide();
            }
        } else {
            playerDetailFragment.showUpNextView(upNextView);
        }
    }

    private void playNextVideo() {
        hideTrickplay();
        if (!playerViewModel.hasNextEpisode()) {
            return;
        }
        playerDetailFragment.nextEpisodeClicked();
    }

    /**
     * The button reads Play for a zero resume point and Resume otherwise; when hasDiceVideoId is
     * false it becomes a Back button with no icon.
     */
    private void initVodButton() {
        hasDiceVideoId = playerViewModel.hasDiceVideoId();
        if (hasDiceVideoId) {
            long resumePoint = playerViewModel.getResumePoint();
            String buttonTxt = resumePoint == 0 ?
                    context.getString(R.string.player_play_text) : context.getString(R.string.player_resume_text);
            playerPlayButton.setText(buttonTxt);
        } else {
            playerPlayButton.setCompoundDrawables(null, null, null, null);
            playerPlayButton.setText(context.getString(R.string.player_back_text));
        }
        ViewUtil.setViewVisibility(bookmarkBtn, playerViewModel.shouldShowBookmarkButton() ?
                View.VISIBLE : View.GONE);
    }

    public void initLiveButton() {
        playerPlayButton.setText(context.getString(R.string.player_resume_text));
    }

    /**
     * On network detail page, refresh the metadata for live
     */
    private void refreshLiveMetadata(ItemSchedule itemSchedule) {
        // Null schedules are ignored. The metadata changes only when the view model builds a
        // model, while start-over visibility and the time bar's down focus follow whether the
        // schedule is on now.
        if (itemSchedule == null) {
            return;
        }

        CarouselMetadataUIModel metadataUIModel =
                playerViewModel.getLiveMetadata(itemSchedule);
        if (metadataUIModel != null) {
            setDetailMetadata(metadataUIModel);
        }

        //If Now playing, show the Watch From Beginning Button, otherwise move focus down to settings
        if (LiveUtil.isOnNowItemSchedule(itemSchedule)) {
            liveStartOverBtn.setVisibility(View.VISIBLE);
            timeBar.setNextFocusDownId(View.NO_ID);
        } else {
            liveStartOverBtn.setVisibility(View.GONE);
            timeBar.setNextFocusDownId(R.id.player_setting);
        }

    }

    private void enableGoToLiveBtn(boolean enabled) {
        enableButton(goToLiveBtn, enabled);
        setNextFocusForStartOverAndSettings(enabled);
    }

    /**
     * While Go To Live is disabled, the focus links skip it and join start over directly to
     * settings.
     */
    private void setNextFocusForStartOverAndSettings(boolean goToLiveEnabled) {
        liveStartOverBtn.setNextFocusRightId(goToLiveEnabled
                ? R.id.player_go_to_live : R.id.player_setting);
        playerSettingBtn.setNextFocusLeftId(goToLiveEnabled ?
                R.id.player_go_to_live : R.id.player_live_start_over);
    }

    /**
     * Sets up the two token buttons from the app's general config and the TV platform key; work
     * from the delete button is added to the holder's disposables.
     */
    private void initQaTokenHelper() {
        QaTokenHelper qaTokenHelper = new QaTokenHelper(playerViewModel.getAppConfigGeneral(),
                AppCustomProperties.getPlatformKeyForTv());
        qaTokenHelper.setupResetAuthTokenButton(btnResetAuthToken);
        qaTokenHelper.setupDeleteUserTokenButton(btnDeleteUserToken, disposable);
    }
    /**
     * Accepts null and already-disposed handles without doing anything.
     */
    private void disposeIfNotDisposed(final Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
