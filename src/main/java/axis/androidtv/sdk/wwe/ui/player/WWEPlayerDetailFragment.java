/*
 * Runs a TV player screen. It shows item details and companion rails in a recycler list, and it
 * plays either on-demand content through an ExoPlayer instance, optionally wrapped by IMA ads, or
 * a live channel after a confirmation step. bindPage binds the page, the first list binding hands
 * over the controller view holder, and playVideo asks the view model for a stream URL.
 * onStreamLoaded then creates and prepares the player; once preparation completes, it seeks to a
 * resume, milestone or start-over point and attaches listeners. releasePlayer tears down the
 * player, ads wrapper and media session in every onStop, and the positions and timestamps saved in
 * onPause, onStop and onSaveInstanceState let the next start detect a live position outside the
 * DVR window or a long background stay. Key handling, controller auto-hide timers, the buffering
 * timeout, still-watching tracking and error dialogs share the main-thread handlers and the
 * disposables composite.
 */
package axis.androidtv.sdk.wwe.ui.player;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.wwe.shared.analytics.AnalyticsBaseParams;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.extensions.ExoPlayerUtils;
import axis.android.sdk.wwe.shared.ui.base.ErrorDetail;
import axis.android.sdk.wwe.shared.ui.player.animation.ChainPlayAnimationHelper;
import axis.android.sdk.wwe.shared.ui.player.ima.ImaAdsWrapper;
import axis.android.sdk.wwe.shared.ui.player.ima.ImaVideoPlayer;
import axis.android.sdk.wwe.shared.ui.player.interfaces.OnPlayerPrepared;
import axis.android.sdk.wwe.shared.ui.player.live.LiveConfirmationCallback;
import axis.android.sdk.wwe.shared.ui.player.viewmodel.BasePlayerViewModel;
import axis.android.sdk.wwe.shared.ui.player.viewmodel.PlayerAdsViewModel;
import axis.android.sdk.wwe.shared.util.AdsHelper;
import axis.android.sdk.wwe.shared.util.AppCustomProperties;
import axis.android.sdk.wwe.shared.util.AxisErrorUtil;
import axis.android.sdk.wwe.shared.util.EntitlementUtils;
import axis.android.sdk.wwe.shared.util.ItemSummaryUtil;
import axis.android.sdk.wwe.shared.util.LiveUtil;
import axis.android.sdk.wwe.shared.util.PageUtils;
import axis.android.sdk.wwe.shared.util.PartnerHelper;
import axis.android.sdk.wwe.shared.util.RailAnalyticsHelper;
import axis.android.sdk.wwe.shared.util.ToastHelper;
import axis.android.sdk.wwe.shared.util.ViewAnimationUtils;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.itemdetail.PageDetailBaseFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.ui.widget.CustomLayoutManager;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewIapFragment;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewNonIapFragment;
import axis.androidtv.sdk.wwe.ui.error.WWEErrorDialogFragment;
import axis.androidtv.sdk.wwe.ui.live.LiveConfirmationFragment;
import axis.androidtv.sdk.wwe.ui.partner.UpsellPartnerFragment;
import axis.androidtv.sdk.wwe.ui.player.watchnext.WatchNextWrapper;
import axis.androidtv.sdk.wwe.ui.profile.BookmarkDialogFragment;
import axis.androidtv.sdk.wwe.ui.signout.ForceSignOutActivity;
import axis.androidtv.sdk.wwe.ui.signup.SignUpActivity;
import axis.androidtv.sdk.wwe.ui.template.pageentry.milestones.MilestonesViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.api.dice.dice.HeaderInterceptor;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.video.VideoListener;
import com.meltavex.wwe_asb_app.R;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Acts as the list entry listener and the live confirmation callback, and is handed to the view
 * model as its stream listener and analytics hook in onCreate. It also serves as the activity's
 * player event listener from onStart, and holds the API client's token-expiry listener slot while
 * started.
 */
public class WWEPlayerDetailFragment extends PageDetailBaseFragment implements
        BasePageEntryAdapter.PageEntryListener, WWEPlayerDetailEventListener,
        BasePlayerViewModel.StreamListener, LiveConfirmationCallback,
        BasePlayerViewModel.ConvivaListener, HeaderInterceptor.TokenExpirationListener {
  /**
   * Saved-state key for the wall-clock time written in onSaveInstanceState; onCreate subtracts it
   * from the current time to learn how long the app was away.
   */
  public static final String BUNDLE_APP_TIMESTAMP_BEFORE_PAUSE = "BUNDLE_APP_TIMESTAMP_BEFORE_PAUSE";
  /**
   * Saved-state key that onSaveInstanceState always writes as true, so a recreated fragment starts
   * with cameFromBackground set.
   */
  public static final String BUNDLE_CAME_FROM_BACKGROUND = "BUNDLE_CAME_FROM_BACKGROUND";
  /**
   * Route query key whose presence alone matters; nextEpisodeClicked adds it with an empty value,
   * and initStartedByAutoplay treats any non-null value as set.
   */
  public static final String ARG_STARTED_BY_AUTOPLAY = "ARG_STARTED_BY_AUTOPLAY";
  /**
   * Route query key checked the same way as the autoplay key to set startedByDeeplink.
   */
  public static final String ARG_STARTED_BY_DEEPLINK = "ARG_STARTED_BY_DEEPLINK";
  /**
   * This is used to track if user started playback before app goes to the background
   */
  public static final String BUNDLE_CONTENT_PLAYBACK_STARTED_BEFORE_GOING_TO_BACKGROUND =
      "BUNDLE_CONTENT_PLAYBACK_STARTED_BEFORE_GOING_TO_BACKGROUND";
  public static final String TAG = "WWEPlayerDetailFragment";
  public static final int LIVE_STATUS_DELAY_TOLERANCE_IN_MS = 10000;
  /**
   * Measured in seconds, not milliseconds: if the player stays in buffering for 60 s with play
   * requested, a playback error is raised.
   */
  public static final int BUFFERING_TIMEOUT = 60;
  /**
   * Delay before hidePlayerControls or hideAdControls runs; key releases restart it.
   */
  public static final int CONTROLLER_SHOW_TIMEOUT_MS = 5000;
  private static final String ERROR_PLAYER_DIALOG_TAG = "ERROR_PLAYER_DIALOG_TAG";
  /**
   * Token in the preview route path that getContentPreviewIapFragment replaces with the item id.
   */
  private static final String PATH_ID_PLACEHOLDER = "{id}";
  /**
   * Request code checked in onActivityResult; a cancelled sign-up with this code leaves the
   * screen.
   */
  private static final int REQUEST_CODE_SIGN_UP = 1255;
  /**
   * Any activity result carrying this request code leaves the screen.
   */
  private static final int REQUEST_CODE_UPSELL_PARTNER = 1256;
  // 5 minutes in milliseconds
  private static final int STILL_WATCHING_PERIOD_IN_MS = 5 * 60 * 1000;
  /**
   * Sentinel meaning "not recorded yet" for the position, duration and timestamp fields below;
   * each reader checks for it before using the value.
   */
  private static final int STATE_NOT_INITIALIZED = -1;
  // 1h in milliseconds
  private static final int BACKGROUND_TIMEOUT_IN_MS = 60 * 60 * 1000;
  /**
   * Returned by the position and duration getters when no player exists, so callers read 0 instead
   * of touching a null player.
   */
  private static final int UNKNOWN_TIME = 0;
  /**
   * Main-thread handler for controller and ad-control timeouts and posted UI work. It is kept
   * apart from the still-watching handler so that removing callbacks from one never cancels the
   * other.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Handler stillWatchingHandler = new Handler(Looper.getMainLooper());
  /**
   * Calls trackStillWatching, which reposts this same runnable, forming a 300,000 ms (5-minute)
   * report loop that runs until removed.
   */
  private final Runnable stillWatchingRunnable = this::trackStillWatching;
  private final Runnable hidePlayerControls = this::hide;
  private final Runnable hideAdControls = this::hideAdControls;

  /**
   * Created per stream in createPlayer and nulled in releasePlayer, so each use must either
   * null-check it or run only after preparation.
   */
  protected SimpleExoPlayer player;
  @Inject
  WWEPlayerViewModel playerViewModel;
  @Inject
  PageFactory pageFactory;
  @Inject
  ContentActions contentActions;
  @Inject
  AdsHelper adsHelper;
  @Inject
  @Named("PageViewModel")
  ViewModelProvider.Factory viewModelFactory;
  @Inject
  PlayerAdsViewModel playerAdsViewModel;
  @Inject
  MilestonesViewModel milestonesViewModel;
  /**
   * True from onPlaybackPrepared until releasePlayer. It gates resume-point storage, the
   * resume-point choice in setupResumePoint, and live key handling in onKeyDown.
   */
  private boolean playbackPrepared;
  @BindView(R.id.adUiContainer)
  FrameLayout adUiContainer;
  @BindView(R.id.video_view)
  SimpleExoPlayerView playerView;
  @BindView(R.id.pb_page_load)
  ProgressBar progressBar;
  @BindView(R.id.layout_detail_list)
  LinearLayout detailListLayout;
  @BindView(R.id.rv_detail_list)
  WWECategoryRecyclerView detailList;
  @BindView(R.id.layout_up_next)
  FrameLayout upNextLayout;
  @BindView(R.id.gradient_view)
  View gradientView;
  @BindView(R.id.iv_hero_detail)
  ImageContainer heroImageContainer;
  @BindView(R.id.hero_layout)
  RelativeLayout heroLayout;
  @BindView(R.id.player_detail_root_layout)
  RelativeLayout rootLayout;
  @BindView(R.id.exo_playback_layout)
  RelativeLayout playBackControlView;
  @BindView(R.id.metadata_title)
  TextView metadataTitle;
  @BindView(R.id.skip_intro_start_container)
  FrameLayout skipIntroStartContainer;
  @BindView(R.id.skip_intro_start_btn)
  Button skipIntroStartButton;
  @Inject
  WatchNextWrapper watchNextWrapper;
  @Inject
  SessionManager sessionManager;
  /**
   * Pending buffering timer, disposed on every playback state change and on release, and set to
   * null by its own completion.
   */
  Disposable bufferingTimeout;
  private boolean watchLiveClicked = false;
  private long milestonePoint;
  /**
   * Content position to seek to once a preroll break ends. The ad-break-ended subscription in
   * onCreate also uses it for the skip-intro check and then resets it to 0.
   */
  private long seekToPositionAfterPrerollAdEnds;
  private boolean isPlayingNextEpisode = false;
  private boolean isLiveChannel = false;
  private ImaAdsWrapper imaAdsWrapper;
  private DefaultTrackSelector trackSelector;
  /**
   * Three states: true or false records whether play was requested at the last onPause, and null
   * after onStop means the player was released and there is nothing to resume.
   */
  private Boolean playerWasPlaying = false;
  /**
   * A BehaviorSubject, so a subscriber added after preparation still receives the latest value at
   * once.
   */
  private final Subject<Boolean> playbackPreparedSubject = BehaviorSubject.create();
  private Disposable playbackPreparedDisposable;
  private boolean hasRenderedFirstFrame;
  private ImageLoader imageLoader;
  private boolean shouldRefreshCcLanguage;
  private TextOutput subtitleTextOutput;
  /**
   * Window index saved in releasePlayer and reused for resume seeks on the next player.
   */
  private int currentWindow;
  private boolean hasMilestones;
  private boolean shouldShowRails = false;
  private boolean cameFromBackground = false;
  /**
   * The "WhenStopped" values are captured in onStop and used after a return from the background.
   * The "WhenPaused" values are captured in onPause and checked in onResume for live channels.
   */
  private long lastKnownPositionWhenStopped = STATE_NOT_INITIALIZED;
  private long lastDvrDurationWhenStopped = STATE_NOT_INITIALIZED;
  private long lastTimestampWhenStopped = STATE_NOT_INITIALIZED;
  /**
   * Milliseconds the app spent stopped. onCreate sets it from saved state, and onStart replaces it
   * for live channels once a stop has been recorded.
   */
  private long lastAppIdleTimeWhenStopped = STATE_NOT_INITIALIZED;
  private long lastKnownPositionWhenPaused = STATE_NOT_INITIALIZED;
  private long lastDvrDurationWhenPaused = STATE_NOT_INITIALIZED;
  private long timestampWenPaused = STATE_NOT_INITIALIZED;
  /**
   * Set when the stopped position was past 0; while set, setupResumePoint seeks directly instead
   * of replaying a preroll first.
   */
  private boolean contentPlaybackStartedBeforeGoingToBackground = false;
  private boolean startedByAutoplay;
  private boolean startedByDeeplink;
  /**
   * Guards onEntryBind so that only the first bind sets up the controller.
   */
  private boolean hasBound;
  private MediaSessionCompat mediaSession;
  private MediaSessionConnector mediaSessionConnector;
  private ToastHelper toastHelper;
  private ItemSummary nextEpisodeItemSummary;
  /**
   * Set by onPlayerError and cleared by initializePlayer; while it is set, every position
   * discontinuity reports a playback error.
   */
  private boolean inErrorState;
  WWEControllerViewHolder controllerViewHolder;
  private AudioManager audioManager;
  private WWEErrorDialogFragment errorDialogFragment;
  /**
   * Estimated in onTimelineChanged and exposed through getLiveTimeLineRefreshInterval.
   */
  private long liveTimeLineRefreshInterval;
  private Disposable loadLiveDetailDisposable;
  /**
   * Pending start-over request; onTimelineChanged applies it once the timeline is ready, if
   * onWatchLiveClicked could not.
   */
  private boolean shouldLiveStartOver;
  /**
   * Ensures that only one forced sign-out starts for this fragment instance.
   */
  private boolean isForceSignOutShown = false;

  /**
   * Receives the result of the next-episode lookup that playVideo starts through getPlaybackUrl. A
   * found episode is kept for nextEpisodeClicked and enables the next button and the up-next view;
   * null or a failure hides the button. The callback is ignored until the controller is bound.
   */
  private BasePlayerViewModel.NextEpisodeCallback hasNextEpisodeCallBack =
      new BasePlayerViewModel.NextEpisodeCallback() {
    @Override
    public void onNextEpisodeFound(ItemSummary nextEpisode) {
      if (controllerViewHolder == null) {
        return;
      }
      if (nextEpisode != null) {
        nextEpisodeItemSummary = nextEpisode;
        controllerViewHolder.showNextButton(true);
        controllerViewHolder.bindDataToUpNextView(createPlayerTimeProvider());
      } else {
        controllerViewHolder.showNextButton(false);
      }
    }

    @Override
    public void onNextEpisodeNotFound(Throwable throwable) {
      if(controllerViewHolder != null) {
        controllerViewHolder.showNextButton(false);
      }
    }
  };

  /**
   * Feeds the chain-play animation content-time positions, so ad time inside an ad-wrapped stream
   * is left out; reports STATE_IDLE when no player exists.
   */
  private ChainPlayAnimationHelper.PlayerDataProvider createPlayerTimeProvider() {
    return new ChainPlayAnimationHelper.PlayerDataProvider() {
      @Override
      public long getCurrentPosition() {
        return getPlayerContentCurrentPosition();
      }

      @Override
      public long getDuration() {
        return getPlayerContentDuration();
      }

      @Override
      public int getPlaybackState() {
        if (player == null) {
          return Player.STATE_IDLE;
        }
        return player.getPlaybackState();
      }
    };
  }

  /**
   * Acts only on the first rendered frame per stream, since playVideo and onStop reset
   * hasRenderedFirstFrame. For on-demand content it reveals the controller, then hides it again if
   * an ad is already playing, so the controls do not cover a preroll.
   */
  private VideoListener videoListener = new VideoListener() {
    @Override
    public void onRenderedFirstFrame() {
      if (hasRenderedFirstFrame) {
        return;
      }

      if (!isLiveChannel && controllerViewHolder != null) {
        if (!isControllerVisible()) {
          showPlayerControl();
        }
        controllerViewHolder.showControllerLayout();
        if (imaAdsWrapper != null && imaAdsWrapper.isAdPlaying()) {
          hidePlayerControl();
        }
      }
      hasRenderedFirstFrame = true;
    }
  };

  private Player.EventListener playerEventListener = new Player.EventListener() {
    // Last window start position seen. It starts at 0, so the first interval estimate equals the
    // first position itself.
    long previousPosInFirstPeriodMs = 0L;

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
      // Every track change passes the audio selections to the view model. The subtitle language is
      // reapplied only on the first change after initializePlayer sets shouldRefreshCcLanguage.
      playerViewModel.onAudioLanguagesReceived(trackSelections, trackSelector,
          getString(R.string.player_setting_off_text));
      if (shouldRefreshCcLanguage) {
        shouldRefreshCcLanguage = false;
        // Can subtitle setting be "null" at all, i.e. there should be always at least "off"?
        String subtitleLanguage = playerViewModel.getUserSubtitleLanguage();
        // A missing saved language is treated as off; the isAdded check is there because getString
        // needs an attached context.
        if (isAdded() && subtitleLanguage == null) {
          subtitleLanguage = getString(R.string.player_setting_off_text);
        }
        updateSubtitle(subtitleLanguage);
      }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      // Every state change cancels a pending buffering timer, so the 60-second error fires only if
      // buffering lasts with no other transition.
      safeResetBufferingTimer();
      // The duration check keeps heartbeats and control hiding from starting before the stream
      // length is known.
      if (playbackState == Player.STATE_READY && player != null && getPlayerContentDuration() > 0) {
        if (playWhenReady) {
          // The heartbeat supplier reads the content position on each call and truncates it to
          // whole seconds; for example, 90,750 ms becomes 90.
          playerViewModel.runHeartbeat(() ->
              TimeUnit.MILLISECONDS.toSeconds(player != null ?
                  getPlayerContentCurrentPosition() : 0));
        } else {
          playerViewModel.stopHeartbeat();
        }
        progressBar.setVisibility(View.GONE);
        hideControllerAfterTimeout();
      } else if (playbackState == Player.STATE_BUFFERING && !playerViewModel.isPIP()) {
        if (controllerViewHolder != null && !controllerViewHolder.isTrickplayShown()) {
          progressBar.setVisibility(View.VISIBLE);
        }
        if (playWhenReady) {
          // The timer starts only while play is requested, so a paused player can stay in
          // buffering without an error.
          bufferingTimeout = Completable.timer(BUFFERING_TIMEOUT, TimeUnit.SECONDS,
              AndroidSchedulers.mainThread())
              .doOnSubscribe(disposable -> AxisLogger.instance().v("Buffer timer started"))
              .doOnDispose(() -> AxisLogger.instance().v("Buffer timer canceled"))
              .subscribe(() -> {
                AxisLogger.instance().d("Buffering timeout");
                if (getActivity() != null) {
                  playerViewModel.performPlaybackError(
                      getString(R.string.generic_playback_error_buffering_text),
                      new RuntimeException("Buffering timeout"));
                }
                bufferingTimeout = null;
              });
        }
      }

      // On end, the resume point is stored and completion is reported. Content completion is
      // reported here only without a postroll, because the ad listener reports it when the
      // postroll starts. With play requested, a trailer closes the activity and other content
      // returns to the detail view.
      if (playbackState == Player.STATE_ENDED) {
        storeResumePoint();
        playerViewModel.onPlayerStateEndedTriggered();
        if (!hasPostrollAd()) {
          trackVideoContentComplete();
        }
        playerViewModel.trackVideoComplete();
        progressBar.setVisibility(View.GONE);
        setMediaSessionActive(false);
        if (playWhenReady) {
          if (playerViewModel.isTrailerType()) {
            //this is trailer item, back to previous page
            requireActivity().finish();
            return;
          } else {
            //show detail as video completed
            backToDetailScreen();
          }
        }
      }

      // Keeps the screen on only while play is requested and the player is neither idle nor ended.
      if (playbackState == Player.STATE_IDLE
          || playbackState == Player.STATE_ENDED
          || !playWhenReady) {
        playerView.setKeepScreenOn(false);
      } else {
        playerView.setKeepScreenOn(true);
      }

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
      // Marks the error state and, for on-demand content, stores the content position (clamped to
      // at least 0) so that a retry can resume from there.
      playerViewModel.resolveAndPerformPlaybackException(error);
      inErrorState = true;
      if (player != null && !isLiveChannel) {
        playerViewModel.storeResumePoint(Math.max(0,
            getPlayerContentContentPosition()),
            getPlayerContentDuration());
      }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
      // While in the error state, each discontinuity reports a generic playback error and stores
      // the resume point again.
      if (inErrorState) {
        playerViewModel.performPlaybackError(null, null);
        if (player != null) {
          playerViewModel.storeResumePoint(Math.max(0,
              getPlayerContentContentPosition()), getPlayerContentDuration());
        }
      }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
      if (controllerViewHolder == null) { return; }

      // Both pending live actions wait for a ready timeline: a return from the background checks
      // the old position against the DVR window, and a start-over request seeks to the start of
      // the show.
      if (ExoPlayerUtils.isReady(timeline, player)) {
        if (isLiveChannel && cameFromBackground) {
          cameFromBackground = false;
          checkLivePositionOutsideDvrWindow();
        }
        if (shouldLiveStartOver) {
          shouldLiveStartOver = false;
          startOver();
        }
      }

      // Estimates the interval as the shift of the window start between two timeline updates; for
      // example, positions 120,000 then 126,000 give 6,000 ms.
      Timeline.Window currentTimeWindow = controllerViewHolder.getCurrentTimeWindow(player);
      if (currentTimeWindow != null) {
        long currPos = currentTimeWindow.getPositionInFirstPeriodMs();
        // Approximate timeline refresh interval from the shift of the window position
        liveTimeLineRefreshInterval = currPos - previousPosInFirstPeriodMs;
        previousPosInFirstPeriodMs = currPos;
      }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
      //noop
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
      //noop
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
      //noop
    }
  };

  private AnalyticsListener analyticsListener = new AnalyticsListener() {
    @Override
    public void onSeekStarted(EventTime eventTime) {
    }

    @Override
    public void onSeekProcessed(EventTime eventTime) {
    }

    @Override
    public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
      // For a video or default track with a known format, the audio group id is updated from it
      // and the current audio language is reapplied, so the audio choice follows the new variant.
      final Format format = mediaLoadData.trackFormat;
      if (format != null
          && (mediaLoadData.trackType == C.TRACK_TYPE_DEFAULT ||
          mediaLoadData.trackType == C.TRACK_TYPE_VIDEO)) {
        AxisLogger.instance().d("Video track has been changed: " + format.toString());
        playerViewModel.updateAudioGroupId(format);
        playerViewModel.changeAudioLanguage(playerViewModel.getCurrentAudioLanguage());
      }
    }

    @Override
    public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
      // Before the first frame, the update is deferred to a one-shot video listener that removes
      // itself once the frame renders.
      if (!hasRenderedFirstFrame) {
        player.addVideoListener(new VideoListener() {
          @Override
          public void onRenderedFirstFrame() {
            player.removeVideoListener(this);
            updatePlayingStatus(isPlaying);
          }
        });
      } else {
        updatePlayingStatus(isPlaying);
      }
    }

    // Restarts the still-watching cycle: any pending report is cancelled, and a new 5-minute
    // countdown starts only while playing, so pausing stops the reports.
    private void updatePlayingStatus(boolean isPlaying) {
      stillWatchingHandler.removeCallbacks(stillWatchingRunnable);
      playerViewModel.onPlaybackPausedOrResumed();
      if (isPlaying) {
        stillWatchingHandler.postDelayed(stillWatchingRunnable, STILL_WATCHING_PERIOD_IN_MS);
      }
    }
  };

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Idle time is now minus the saved timestamp; for example, saved at 1,000,000 and recreated at
    // 1,450,000 gives 450,000 ms.
    if (savedInstanceState != null) {
      lastAppIdleTimeWhenStopped = System.currentTimeMillis() - savedInstanceState.getLong(
          BUNDLE_APP_TIMESTAMP_BEFORE_PAUSE);
      cameFromBackground = savedInstanceState.getBoolean(BUNDLE_CAME_FROM_BACKGROUND);
      contentPlaybackStartedBeforeGoingToBackground = savedInstanceState
          .getBoolean(BUNDLE_CONTENT_PLAYBACK_STARTED_BEFORE_GOING_TO_BACKGROUND);
    }
    playerAdsViewModel.initRelays();
    imageLoader = new ImageLoader(this);
    playerViewModel.setStreamListener(this);
    playerViewModel.enableConviva(this);
    playerViewModel.setResumePointListener(watchNextWrapper);

    // The milestone start point comes from the original page path and is read once here;
    // setupResumePoint uses it and resets it to 0.
    playerViewModel.evaluateMilestoneStartPoint(PageUtils.getOriginalPagePath(getArguments()));
    milestonePoint = playerViewModel.getMilestoneStartPoint();
    // Live mode comes from the page route and must be set before anything that branches on
    // isLiveChannel, including the view model.
    isLiveChannel = LiveUtil.isLiveChannel(pageViewModel.pageRoute);
    playerViewModel.setLiveChannel(isLiveChannel);

    initStartedByAutoplay();
    initStartedByDeeplink();
    toastHelper = new ToastHelper();
    // After each ad break, the skip-intro button appears if the view model says the start position
    // is inside the intro and the controller is hidden. A pending preroll seek target takes
    // precedence over the current position and is consumed here.
    disposables.add(playerAdsViewModel.getAdBreakEndedObservable()
        .subscribe(adBreakStarted -> {
          long startPosition = getPlayerContentCurrentPosition();
          if (seekToPositionAfterPrerollAdEnds != 0) {
            startPosition = seekToPositionAfterPrerollAdEnds;
            seekToPositionAfterPrerollAdEnds = 0;
          }
          if (playerViewModel.shouldSkipIntro(startPosition) &&
              detailList.getVisibility() != View.VISIBLE) {
            showSkipIntroStartButton();
          } else {
            hideSkipIntroStartButton();
          }
        }));
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Always marks came-from-background, and records whether content had started using the
    // position captured in onStop.
    outState.putLong(BUNDLE_APP_TIMESTAMP_BEFORE_PAUSE, System.currentTimeMillis());
    outState.putBoolean(BUNDLE_CAME_FROM_BACKGROUND, true);
    outState.putBoolean(BUNDLE_CONTENT_PLAYBACK_STARTED_BEFORE_GOING_TO_BACKGROUND,
        lastKnownPositionWhenStopped > 0);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    /*
     * Menu indicator is being set before layouts are measured, cause it emmisions are lost.
     * We defer emmission to a later main thread loop to allow indicator to bind to this event.
     */
    handler.post(() -> getMenuIndicatorEventRelay().accept(false));
  }

  @Override
  public void onStart() {
    super.onStart();
    subscribeToTokenExpiration();
    if (isLiveChannel) {
      saveAppIdleTimeAndPerformTimeoutCheck();
    }
    ((WWEMainActivity) requireActivity()).setPlayerEventListener(this);
    if (isLiveChannel && playerViewModel != null) {
      loadLiveDetailDisposable = playerViewModel
          .getOnLiveDetailLoadedRelay()
          .subscribe(this::handleCurrentLive, throwable ->
              AxisLogger.instance().e(throwable.getMessage()));
      disposables.add(loadLiveDetailDisposable);
    }
  }

  @Override
  public void onResume() {
    requestAudioFocus();
    super.onResume();
    // The activity's onResume takes the token expiry listener; the player holds it while shown.
    subscribeToTokenExpiration();
    boolean playerResumed = resumePlayerIfWasPlaying();
    // For a live channel that was paused with a player, the paused position is checked once
    // against the DVR window, then the pause timestamp is cleared.
    if (isLiveChannel && player != null && timestampWenPaused !=
        STATE_NOT_INITIALIZED) {
      checkLivePositionOutsideDvrWindowOnResume();
      timestampWenPaused = STATE_NOT_INITIALIZED;
    }
    // When nothing could be resumed (first start, or after a stop released the player) and no live
    // confirmation is on screen, the detail view and hero image are shown and the list returns to
    // the top.
    if (!playerResumed && isConfirmationScreenNotShown()) {
      showDetailInfo(false);
      populateHeroImage();
      onMainAction("back_to_top");
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // The pause helper runs first so that playerWasPlaying captures whether play was requested
    // before the controller pauses.
    pausePlayerIfWasPlaying();
    timestampWenPaused = System.currentTimeMillis();
    if (player != null) {
      lastKnownPositionWhenPaused = getPlayerContentContentPosition();
      lastDvrDurationWhenPaused = getPlayerContentDuration();
    } else {
      lastKnownPositionWhenPaused = STATE_NOT_INITIALIZED;
      lastDvrDurationWhenPaused = STATE_NOT_INITIALIZED;
    }
  }

  @Override
  public void onStop() {
    // The timestamp, position and duration are all captured before releasePlayer, which nulls the
    // player.
    lastTimestampWhenStopped = System.currentTimeMillis();
    ViewUtil.setViewVisibility(progressBar, View.GONE);
    super.onStop();
    // CompositeDisposable.remove also disposes, so the live-detail and playback-prepared
    // subscriptions end here; onStart and onWatchLiveClicked create them again.
    if (disposables != null && !disposables.isDisposed()) {
      if (loadLiveDetailDisposable != null) {
        disposables.remove(loadLiveDetailDisposable);
      }
      if (playbackPreparedDisposable != null) {
        disposables.remove(playbackPreparedDisposable);
      }
    }

    hasRenderedFirstFrame = false;
    if (player != null) {
      lastKnownPositionWhenStopped = getPlayerContentContentPosition();
      lastDvrDurationWhenStopped = getPlayerContentDuration();
      contentPlaybackStartedBeforeGoingToBackground = lastKnownPositionWhenStopped > 0;
    }
    releasePlayer();
    playerViewModel.clearCompositeDisposable();
    // Null tells onResume that the player is gone, so it shows the detail view instead of
    // resuming.
    playerWasPlaying = null;
    toastHelper.cancelToast();
    cameFromBackground = true;
    // While this screen is stopped, the activity holds the token-expiry listener; onStart and
    // onResume take it back.
    subscribeParentActivityToTokenExpiration();
  }

  @Override
  public void onAttachFragment(Fragment childFragment) {
    super.onAttachFragment(childFragment);
    if (childFragment instanceof LiveConfirmationFragment) {
      LiveConfirmationFragment confirmationFragment = (LiveConfirmationFragment) childFragment;
      confirmationFragment.setPlayerViewModel(playerViewModel);
      confirmationFragment.setLiveConfirmationCallback(this);
    }
    if (childFragment instanceof WWEErrorDialogFragment &&
        ERROR_PLAYER_DIALOG_TAG.equals(childFragment.getTag())) {
      final WWEErrorDialogFragment errorFragment = (WWEErrorDialogFragment) childFragment;
      // Both the dialog button and a cancel go through onErrorDialogClosed, which may leave the
      // screen.
      errorFragment.setDialogListener(dialog -> {
        dialog.dismiss();
        onErrorDialogClosed(dialog);
      });
      errorFragment.setOnCancelListener(this::onErrorDialogClosed);
    }
    if (childFragment instanceof BookmarkDialogFragment) {
      BookmarkDialogFragment bookmarkDialogFragment = (BookmarkDialogFragment) childFragment;
      // Refreshes the controller's bookmark state after the dialog changes it.
      bookmarkDialogFragment.setBookmarkListener(() ->
          controllerViewHolder.updateBookmarkStatus());
    }
  }

  @Override
  protected void populateError(ErrorDetail errorDetail) {
    AxisLogger.instance().e(errorDetail.getErrorMessage());
    // Parental-control errors get their own dialog; any other page error shows the generic dialog
    // with a null message.
    if (AxisErrorUtil.isParentalControlErrorCode(errorDetail.getAxisErrorCode())) {
      showParentalControlErrorDialog();
    } else {
      showErrorDialog(null);
    }
  }

  @Override
  public ProgressBar getPageProgressBar() {
    return progressBar;
  }

  @Override
  public void onKeyUp(int keyCode, KeyEvent event) {
    // Each key release restarts the hide timer of whichever controls are visible, so controls stay
    // up while the user keeps pressing.
    if (isPlayerShown() && isControllerVisible()) {
      hideControllerAfterTimeout();
    } else if (isAdControlsShown()) {
      hideAdControlsAfterTimeout();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // While the up-next view is shown and the controller is hidden, every key except back is left
    // to the up-next view.
    if (isUpNextViewShown() && !isControllerVisible() &&
        event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
      return false;
    }
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        // Back with visible controls only hides them while content is playing; when paused, it
        // falls through to normal back handling.
        if (isPlayerShown() && isControllerVisible()) {
          if (controllerViewHolder != null) {
            if (controllerViewHolder.isPlaying()) {
              setControllerVisibility(View.GONE);
              return true;
            }
          }
        }
        if (isAdControlsShown()) {
          hideAdControls();
          return true;
        }
        break;

      case KeyEvent.KEYCODE_DPAD_CENTER:
      case KeyEvent.KEYCODE_DPAD_UP:
      case KeyEvent.KEYCODE_DPAD_DOWN:
      case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
      case KeyEvent.KEYCODE_MEDIA_REWIND:
        // For live channels these keys are ignored while another child fragment, such as the
        // confirmation screen, is present or before playback is prepared.
        if (isLiveChannel && (getChildFragmentManager().getFragments().size() > 1 ||
            !playbackPrepared)) {
          return false;
        }
        if (!isControllerVisible()) {
          showPlayerControl();
          return true;
        }
    }
    return false;
  }

  @Override
  public void onEntryBind(BasePageEntryViewHolder viewHolder) {
    // Later binds of the same entry are ignored.
    if (hasBound) {
      return;
    }
    hasBound = true;
    // For on-demand content the player view stays hidden until a stream loads; live channels leave
    // it as it is.
    if (!isLiveChannel) {
      ViewUtil.setViewVisibility(playerView, View.GONE);
    }

    if (viewHolder == null) {
      return;
    }
    controllerViewHolder = (WWEControllerViewHolder) viewHolder;
    controllerViewHolder.setIsLiveChannel(isLiveChannel);
    if (isLiveChannel) {
      controllerViewHolder.enableLiveControls();
    } else if (playerViewModel.shouldShowBookmarkButton()) {
      controllerViewHolder.updateBookmarkStatus();
    }
    controllerViewHolder.setPlayerViewModel(playerViewModel);
    controllerViewHolder.setupMetadata();
    if (isLiveChannel) {
      return;
    }
    // When the view model has a video id, the play action runs at once; otherwise the detail view
    // shows rails and focuses the play button.
    if (playerViewModel.hasDiceVideoId()) {
      controllerViewHolder.onPlayClick();
    } else {
      setRailsVisibility(true);
      controllerViewHolder.focusOnPlayButton();
    }
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    if (!isAdded()) {
      return false;
    }

    // While a content preview is shown, it takes all keys; IAP and non-IAP previews are added
    // under the same tag, so both are detected.
    if (isContentPreviewFragmentShown()){
      return false;
    }

    if (isUpNextViewShown() && !isControllerVisible() &&
        event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
      return false;
    }
    int keyCode = event.getKeyCode();
    int action = event.getAction();
    // While an ad plays, these playback and navigation keys only bring up the ad controls and are
    // consumed; any other key passes through.
    if (action == KeyEvent.ACTION_DOWN && isAdPlaying()) {
      switch (keyCode) {
        case KeyEvent.KEYCODE_MEDIA_PLAY:
        case KeyEvent.KEYCODE_MEDIA_PAUSE:
        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
        case KeyEvent.KEYCODE_DPAD_CENTER:
        case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
        case KeyEvent.KEYCODE_MEDIA_REWIND:
        case KeyEvent.KEYCODE_DPAD_UP:
        case KeyEvent.KEYCODE_DPAD_DOWN:
          showAdControls();
          return true;
      }
      return false;
    }
    // Captures the focused view, its parent and its grandparent for the focus rules below; the
    // casts assume the focused view sits inside view groups.
    if (action == KeyEvent.ACTION_DOWN) {
      View focusedView = requireActivity().getCurrentFocus();
      ViewGroup parent = null, grandParent = null;
      int parentId = -1, focusedViewId = -1;
      if (focusedView != null) {
        parent = (ViewGroup) focusedView.getParent();
        grandParent = (ViewGroup) parent.getParent();
        parentId = parent.getId();
        focusedViewId = focusedView.getId();
      }
      switch (keyCode) {
        case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
        case KeyEvent.KEYCODE_MEDIA_REWIND:
        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
        case KeyEvent.KEYCODE_MEDIA_PLAY:
        // With the player hidden these keys are swallowed. With hidden controls, the first press
        // shows them and also passes the event to the controller; with visible controls, normal
        // dispatch handles it.
        case KeyEvent.KEYCODE_MEDIA_PAUSE: {
          if (!isPlayerShown()) {
            return true;
          }
          if (!isControllerVisible()) {
            showPlayerControl();
            if (controllerViewHolder != null) {
              controllerViewHolder.onMediaEvent(event);
            }
            return true;
          }
          return false;
        }
        // Down from the main action row with nothing below it collapses the controls to reveal
        // companion rails; down from metadata or onto a player control expands them.
        case KeyEvent.KEYCODE_DPAD_DOWN: {
          if (isPlayerShown() && !isLiveChannel && isControllerVisible()) {
            if (focusedView == null) {
              return false;
            }
            final View nextFocus = FocusFinder.getInstance()
                .findNextFocus(parent, focusedView, View.FOCUS_DOWN);
            if (parentId == R.id.main_action_layout && nextFocus == null) {
              collapseControlLayout();
            } else if (grandParent != null && grandParent.getId() == R.id.metadata_layout ||
                isPlayerControlView(nextFocus)) {
              expandControlLayout();
            }
          }
          return false;
        }
        // Up expands the controls when focus would leave the top of the progress bar, milestones,
        // main actions or season tabs, or would land on the progress bar or a player control.
        // Otherwise the controls collapse, unless focus is in the metadata block.
        case KeyEvent.KEYCODE_DPAD_UP: {
          if (isPlayerShown() && !isLiveChannel && isControllerVisible()) {
            if (focusedView == null) {
              return false;
            }
            final View nextFocus = FocusFinder.getInstance()
                .findNextFocus(parent, focusedView, View.FOCUS_UP);
            final View firstDetailChild = FocusFinder.getInstance()
                .findNextFocus(detailList, focusedView, View.FOCUS_UP);
            if ((nextFocus == null &&
                (focusedViewId == R.id.milestone_item_layout || focusedViewId ==
                    R.id.exo_progress || parentId == R.id.main_action_layout
                    || parentId == R.id.seasons_tab_layout)) ||
                (firstDetailChild != null &&
                    firstDetailChild.getId() == R.id.exo_progress) ||
                isPlayerControlView(nextFocus)) {
              expandControlLayout();
            } else {
              if (grandParent == null || grandParent.getId() != R.id.metadata_layout) {
                collapseControlLayout();
              }
            }
            // Moving up onto or from the milestone row scrolls the list to the top so the whole
            // control block is visible.
            if ((firstDetailChild != null &&
                firstDetailChild.getId() == R.id.milestone_item_layout) ||
                (nextFocus == null && focusedViewId ==
                    R.id.milestone_item_layout)) {
              detailList.scrollToPosition(0);
            }
            // Up from a standard list item toward the progress bar is redirected to the skip
            // button if it is visible, or else to start-over, and the key is consumed.
            if (focusedViewId == R.id.standard_list_item_layout && firstDetailChild != null &&
                firstDetailChild.getId() == R.id.exo_progress) {
              if (controllerViewHolder.skipButton.getVisibility() == View.VISIBLE) {
                controllerViewHolder.skipButton.requestFocus();
              } else {
                controllerViewHolder.startOverBtn.requestFocus();
              }
              return true;
            }
          }
          return false;
        }
        case KeyEvent.KEYCODE_DPAD_LEFT: {
          // Left with hidden controls shows them, and is consumed when the live start limit is
          // reached or the holder handles the press.
          if (!isControllerVisible()) {
            showPlayerControl();
            return controllerViewHolder != null && (
                controllerViewHolder.isLiveLimitedStartPoint() ||
                    controllerViewHolder.onLeftRightDownEvent(event));
          }
          return false;
        }
        case KeyEvent.KEYCODE_DPAD_RIGHT: {
          if (!isControllerVisible()) {
            showPlayerControl();
            return controllerViewHolder != null && (
                controllerViewHolder.isLiveActive() ||
                    controllerViewHolder.onLeftRightDownEvent(event));
          }
          return false;
        }
      }
    } else {
      // Releasing left or right ends any hold action begun on the press.
      int id = event.getKeyCode();
      if (id == KeyEvent.KEYCODE_DPAD_LEFT || id == KeyEvent.KEYCODE_DPAD_RIGHT) {
        if (controllerViewHolder != null) {
          controllerViewHolder.onLeftRightUpEvent();
        }
      }
    }
    return false;
  }

  @Override
  public void onStreamLoaded(@NonNull String videoUrl, boolean needWrapInAds) {
    // The player is set up first. For a newly loaded next episode, the controls and metadata are
    // then restored, and the flag is cleared.
    initializePlayer(videoUrl, needWrapInAds);
    if (!isLiveChannel) {
      controllerViewHolder.clearChainPlayState();
      if (isPlayingNextEpisode) {
        isPlayingNextEpisode = false;
        showPlayerControl();
        controllerViewHolder.setupMetadata();
      }
    }
  }

  @Override
  public void onPlaybackError(String title, String message, boolean shouldRetryPlayback,
      boolean mFinishActivityOnDismiss) {
    handlePlaybackError(title, message, shouldRetryPlayback, mFinishActivityOnDismiss);
  }

  @Override
  public void onMainAction(String action) {
    // Only "back_to_top" is handled: the controls expand and the first list row handles the
    // return.
    if (TextUtils.isEmpty(action)) {
      return;
    } else if (action.equals("back_to_top")) {
      expandControlLayout();
      final RecyclerView.ViewHolder viewHolder = detailList.findViewHolderForAdapterPosition(0);
      if (viewHolder instanceof BasePageEntryViewHolder) {
        BasePageEntryViewHolder entryViewHolder = (BasePageEntryViewHolder) viewHolder;
        entryViewHolder.handleBackToTop();
      }
    }
  }

  @Override
  public void onWatchLiveClicked(boolean shouldPlayFromStart) {
    // The request is remembered so that onTimelineChanged can still apply it if the timeline is
    // not ready when preparation completes.
    shouldLiveStartOver = shouldPlayFromStart;
    watchLiveClicked = true;
    ViewUtil.setViewVisibility(progressBar, View.VISIBLE);
    ViewUtil.setViewVisibility(heroLayout, View.GONE);
    playerViewModel.loadLiveChannelItemDetail(hasAccess -> {
      if (hasAccess) {
        // Because playbackPreparedSubject replays its latest value, this runs at once if
        // preparation has already happened; otherwise it runs on the next preparation.
        playbackPreparedDisposable = playbackPreparedSubject.subscribe(playbackPrepared -> {
          if (playbackPrepared) {
            ViewUtil.setViewVisibility(playerView, View.VISIBLE);
            if (player != null) {
              forceControllerShow();
              Timeline timeline = player.getCurrentTimeline();
              // With a ready timeline, the start-over happens now and the pending flag is cleared;
              // otherwise onTimelineChanged performs it.
              if (shouldPlayFromStart) {
                if (ExoPlayerUtils.isReady(timeline, player)) {
                  shouldLiveStartOver = false;
                  startOver();
                }
              } else {
                player.setPlayWhenReady(true);
              }
              updatePlayStatus();
            }
          }
        });
        disposables.add(playbackPreparedDisposable);
      } else {
        // Without access, handleInsufficientAccess chooses between an error, sign-up, preview or
        // upsell.
        handleInsufficientAccess(playerViewModel.provideCurrentLiveItemSummary());
      }
    }, false);
  }

  @Override
  protected void setupLayout() {
    ButterKnife.bind(this, rootView);
    // Here we override item animation since we notify items static order change by notifyDataSetChanged()
    // and changing animation to null here prevents blinking when default animation is in play
    detailList.setItemAnimator(null);
    CustomLayoutManager customLayoutManager = new CustomLayoutManager(getContext());
    detailList.setLayoutManager(customLayoutManager);
    setupHeroImage();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_player_detail;
  }

  @Override
  protected PageViewModel providePageViewModel() {
    return ViewModelProviders.of(this, viewModelFactory)
        .get(PageViewModel.class);
  }

  @Override
  protected void bindPage() {
    Page page = pageViewModel.page;
    // A missing page is shown as a content-not-loaded error, and nothing else is bound.
    if (page == null) {
      populateError(new ErrorDetail(getString(R.string.generic_error_content_not_loaded)));
      return;
    }
    playerViewModel.setPage(page);

    ItemDetail itemDetail = page.getItem();
    final boolean allowWatchVideo = EntitlementUtils.hasVideoEntitlement(itemDetail);
    // Live pages load the live schedule, disable the bottom entry and, with entitlement, show the
    // confirmation screen. On-demand pages set the item and companion rails, and hand off to the
    // entitlement flow when not allowed.
    if (isLiveChannel) {
      playerViewModel.loadLiveDetail();
      detailList.enableBottomEntry(false);
      if (allowWatchVideo) {
        showLivePlaybackConfirmationScreen();
      }
    } else {
      // The bottom entry is enabled only when the view model has no video id, that is, when the
      // detail view rather than playback comes first.
      detailList.enableBottomEntry(!playerViewModel.hasDiceVideoId());
      playerViewModel.setItemDetail(page.getItem());
      playerViewModel.initCompanionRails();
      if (!allowWatchVideo) {
        handleInsufficientAccess(itemDetail);
        return;
      }
      setControllerVisibility(View.VISIBLE);
      if (!playerViewModel.hasDiceVideoId()) {
        playerViewModel.filterEntryIfNeeded();
      }
    }
    // The base binding and the adapter are created only for live pages and entitled on-demand
    // pages.
    super.bindPage();
    pageEntryAdapter = new PlayerPageEntryAdapter(pageViewModel.page, this,
        new PageEntryFactory(this, pageViewModel.getContentActions()));
    detailList.setAdapter(pageEntryAdapter);

    if (pageEntryAdapter != null) {
      pageEntryAdapter.setPageEntryListener(this);
    }

    List<PageEntry> pageEntries = page.getEntries();
    if (pageEntries != null && !pageEntries.isEmpty()) {
      // The milestone flag is exposed through hasMilestones().
      hasMilestones = playerViewModel.hasMilestoneMatchCurrentAsset(pageEntries);
    }
  }

  @Override
  protected void setupHeroImage() {
    if (heroImageContainer != null) {
      heroImageContainer.getImageView().setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void populateHeroImage() {
    if (imageLoader == null || heroImageContainer == null) {
      return;
    }
    ItemSchedule itemSchedule = playerViewModel.provideCurrentLiveItem();
    // A live channel with a current schedule uses its background image. Otherwise the detail
    // helper's hero images load at screen width, and nothing loads if the helper or its images are
    // missing.
    if (isLiveChannel && itemSchedule != null) {
      Glide.with(requireContext())
          .load(playerViewModel.getLiveBackgroundImageUrl(itemSchedule))
          .into(heroImageContainer.getImageView());
    } else {
      if (itemDetailPageHelper == null) {
        return;
      }
      Map<String, String> images = itemDetailPageHelper.getHeroImages();
      if (images == null) {
        return;
      }
      imageLoader.loadImageWithPref(heroImageContainer.getImageView(), images,
          itemDetailPageHelper.getHeroImageType(), UiUtils.getScreenWidth(requireContext()),
          true, null);
    }
  }

  @Override
  protected RecyclerView getRecyclerView() {
    return detailList;
  }

  @Override
  protected void onAnalyticsBaseParamsUpdated(AnalyticsBaseParams params) {
    playerViewModel.setAnalyticsBaseParams(params);
  }

  public void showBookmarkDialogFragment(ItemSummary itemSummary) {
    BookmarkDialogFragment.newInstance(itemSummary).show(getChildFragmentManager(),
        BookmarkDialogFragment.TAG);
  }

  public boolean isPlayerShown() {
    return playerView != null && playerView.getVisibility() == View.VISIBLE;
  }

  public void setMilestonePoint(long mMilestonePoint) {
    this.milestonePoint = mMilestonePoint;
  }

  public void hideUpNextView() {
    if (upNextLayout != null) {
      upNextLayout.removeAllViews();
      upNextLayout.setVisibility(View.GONE);
    }
  }

  public void showUpNextView(@NonNull PlayerUpNextView upNextView) {
    // Only the first call while hidden adds the view, gives it focus and starts its countdown;
    // calls while it is visible do nothing.
    if (upNextLayout != null && upNextLayout.getVisibility() != View.VISIBLE) {
      upNextLayout.setVisibility(View.VISIBLE);
      upNextLayout.removeAllViews();
      upNextLayout.addView(upNextView);
      upNextView.layoutRequestFocus();
      upNextView.startCountdown();
    }
  }


  /**
   * Auto-hide applies only while playing and while focus is inside the controller, so a paused
   * user, or one browsing elsewhere, keeps the controls.
   */
  public void hide() {
    if (isControllerVisible() && controllerViewHolder != null &&
        controllerViewHolder.isPlaying() && controllerViewHolder.itemView.hasFocus()) {
      hidePlayerControl();
      handler.removeCallbacks(hidePlayerControls);
    }
  }

  public long getLiveTimeLineRefreshInterval() {
    return liveTimeLineRefreshInterval;
  }

  public void populateTitleView(String title) {
    if (metadataTitle != null) {
      metadataTitle.setText(title);
    }
  }

  public boolean hasMilestones() {
    return hasMilestones;
  }

  public boolean hasRenderedFirstFrame() {
    return hasRenderedFirstFrame;
  }

  public boolean shouldShowRails() {
    return shouldShowRails;
  }

  /**
   * Only on-demand content with the player and controls shown scrolls back to the top.
   */
  public void scrollToTopForVod() {
    if (!isLiveChannel && isPlayerShown() && isControllerVisible()) {
      detailList.smoothScrollToPosition(0);
    }
  }

  public String getNowPlayingItemId() {
    return playerViewModel.getItemId();
  }

  public void onBackPressed() {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      activity.onBackPressed();
    }
  }

  @Override
  public Object getPlayer() {
    return player;
  }

  public MilestonesViewModel getMilestonesViewModel() {
    return milestonesViewModel;
  }

  public void trackVideoContentComplete() {
    playerViewModel.trackVideoContentComplete(hasPostrollAd());
  }

  void setMetadataTitleVisibility(int visibility) {
    ViewUtil.setViewVisibility(metadataTitle, visibility);
  }

  /**
   * Hidden controls also block focus on their children so D-pad input cannot land on invisible
   * views; showing them also removes the skip-intro button.
   */
  void setControllerVisibility(int visibility) {
    if (detailList == null) {
      return;
    }
    ViewUtil.setViewVisibility(detailListLayout, visibility);
    if (visibility == View.VISIBLE) {
      detailListLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
      hideSkipIntroStartButton();
      ViewAnimationUtils.fadeInView(detailList);
    } else {
      detailListLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
      ViewAnimationUtils.fadeOutView(detailList, visibility);
    }
  }

  void setProgressBarVisibility(int visibility) {
    if (progressBar != null) {
      progressBar.setVisibility(visibility);
    }
  }

  /**
   * A case-insensitive match with the localized "off" label hides the subtitle view. Any other
   * language shows it and installs a text output that feeds it, removing the previous output first
   * so cues are not delivered twice. Without a player, only the visibility changes.
   */
  void updateSubtitle(final String language) {
    final SubtitleView subtitleView = playerView.getSubtitleView();
    playerViewModel.changeSubtitleLanguage(language);
    if (isAdded() &&
        language.equalsIgnoreCase(getString(R.string.player_setting_off_text))) {
      if (subtitleView != null) {
        subtitleView.setVisibility(View.GONE);
      }

    } else {
      if (subtitleView != null) {
        subtitleView.setVisibility(View.VISIBLE);
      }
      if (player == null) {
        return;
      }
      if (subtitleTextOutput != null) {
        player.removeTextOutput(subtitleTextOutput);
      }
      subtitleTextOutput = cues -> {
        if (subtitleView != null) {
          subtitleView.onCues(cues);
        }
      };
      player.addTextOutput(subtitleTextOutput);
    }
  }

  /**
   * Counts as shown only when the layout is visible and holds a child, since hideUpNextView
   * removes all children.
   */
  boolean isUpNextViewShown() {
    return upNextLayout != null && upNextLayout.getVisibility() == View.VISIBLE &&
        upNextLayout.getChildCount() > 0;
  }

  void hideControllerAfterTimeout() {
    // For live channels the controls stay until the first frame renders; each call restarts the
    // 5-second timer.
    if (isLiveChannel && !hasRenderedFirstFrame) { return; }
    handler.removeCallbacks(hidePlayerControls);
    handler.postDelayed(hidePlayerControls, CONTROLLER_SHOW_TIMEOUT_MS);
  }

  void forceControllerNotHide() {
    handler.removeCallbacks(hidePlayerControls);
  }

  boolean isControllerVisible() {
    return detailList != null && detailList.getVisibility() == View.VISIBLE;
  }

  @OnClick(R.id.skip_intro_start_btn)
  void skipIntro() {
    hideSkipIntroStartButton();
    controllerViewHolder.doSkipIntro();
  }

  /**
   * Focusability is enabled before requestFocus so the button can take focus.
   * hideSkipIntroStartButton reverses it and slides the button out only if it is visible.
   */
  private void showSkipIntroStartButton() {
    skipIntroStartContainer.setFocusable(true);
    skipIntroStartContainer.setFocusableInTouchMode(true);
    skipIntroStartButton.setFocusable(true);
    skipIntroStartButton.setFocusableInTouchMode(true);
    skipIntroStartButton.setVisibility(View.VISIBLE);
    skipIntroStartButton.requestFocus();
  }

  public void hideSkipIntroStartButton() {
    skipIntroStartContainer.setFocusable(false);
    skipIntroStartContainer.setFocusableInTouchMode(false);
    skipIntroStartButton.setFocusable(false);
    skipIntroStartButton.setFocusableInTouchMode(false);
    if (skipIntroStartButton.getVisibility() == View.VISIBLE) {
      ViewAnimationUtils.slideOutLeftView(skipIntroStartButton, View.GONE);
    }
  }

  /**
   * Shows the controls, scrolls to the top and starts the 5-second hide timer; on-demand content
   * also expands the controls before focus moves to the time bar.
   */
  void showPlayerControl() {
    hideSkipIntroStartButton();
    detailListLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    if (detailList != null) {
      ViewUtil.setViewVisibility(detailListLayout, View.VISIBLE);
      ViewAnimationUtils.fadeInView(detailList);
      detailList.scrollToPosition(0);
      hideControllerAfterTimeout();
    }
    if (!isLiveChannel) {
      expandControlLayout();
    }
    if (controllerViewHolder != null) {
      controllerViewHolder.timeBar.requestFocus();
    }
  }

  void showAdControls() {
    adUiContainer.setVisibility(View.VISIBLE);
    hideAdControlsAfterTimeout();
  }

  void hideAdControls() {
    adUiContainer.setVisibility(View.GONE);
    handler.removeCallbacks(hideAdControls);
  }

  void hideAdControlsAfterTimeout() {
    handler.removeCallbacks(hideAdControls);
    handler.postDelayed(hideAdControls, CONTROLLER_SHOW_TIMEOUT_MS);
  }


  boolean isAdControlsShown() {
    return adUiContainer.getVisibility() == View.VISIBLE;
  }

  boolean isAdPlaying() {
    return imaAdsWrapper != null && imaAdsWrapper.isAdPlaying();
  }

  /**
   * Makes the shown up-next view non-cancellable; the cast assumes its only child is a
   * PlayerUpNextView.
   */
  void hideUpNextCloseLayout() {
    if (isUpNextViewShown()) {
      PlayerUpNextView upNextView = (PlayerUpNextView) upNextLayout.getChildAt(0);
      upNextView.setCanCancel(false);
    }
  }

  /**
   * Navigates to the next episode's page with the autoplay marker. On that page, startedByAutoplay
   * becomes true, which disables use of the resume point.
   */
  void nextEpisodeClicked() {
    if (nextEpisodeItemSummary != null) {
      Map<String, String> params = new HashMap<>();
      params.put(ARG_STARTED_BY_AUTOPLAY, "");
      pageViewModel.getContentActions().getPageActions()
          .changePage(nextEpisodeItemSummary.getPath(), false, params);
    }
  }

  void showToastBookmark(String message) {
    toastHelper.showToastTop(requireContext(), message, R.layout.layout_toast_wwe,
        R.id.text_view);
  }

  /**
   * Converts a stream position to content time by removing ad time while the ads wrapper is alive;
   * without a wrapper the two are equal.
   */
  long getContentTime(long streamPositionMs) {
    return imaAdsWrapper != null && !imaAdsWrapper.isDestroyed() ?
        imaAdsWrapper.getContentTimeForStreamTime(streamPositionMs) :
        streamPositionMs;
  }

  long getPlayerContentDuration() {
    if (player == null) {
      return UNKNOWN_TIME;
    }
    return getContentTime(player.getDuration());
  }

  long getPlayerContentCurrentPosition() {
    if (player == null) {
      return UNKNOWN_TIME;
    }
    return getContentTime(player.getCurrentPosition());
  }

  long getPlayerContentContentPosition() {
    if (player == null) {
      return UNKNOWN_TIME;
    }
    return getContentTime(player.getContentPosition());
  }

  /**
   * Returns the stream position where the postroll begins, or the content duration when no live
   * ads wrapper exists.
   */
  long getPostrollStartPosition() {
    return imaAdsWrapper != null && !imaAdsWrapper.isDestroyed() ?
        imaAdsWrapper.getPostrollStartPosition() :
        getPlayerContentDuration();
  }

  long getPostrollStartContentPosition() {
    return imaAdsWrapper != null && !imaAdsWrapper.isDestroyed() ?
        getContentTime(imaAdsWrapper.getPostrollStartPosition()) :
        getPlayerContentDuration();
  }

  /**
   * Compares the raw stream position with the postroll start; a negative start means there is no
   * postroll.
   */
  boolean isWatchingPostroll() {
    long postrollStartPosition = getPostrollStartPosition();
    if (postrollStartPosition < 0) {
      return false;
    }
    return player.getCurrentPosition() > postrollStartPosition;
  }

  /**
   * Callers pass content positions; the position is converted to stream time before seeking.
   */
  void seekTo(long positionMs) {
    if (player == null) {
      return;
    }
    player.seekTo(getStreamTime(positionMs));
  }

  /**
   * Order matters. The media session is deactivated, and the resume point is stored while the
   * player and ads wrapper still exist. Listeners are removed before the wrapper is destroyed and
   * the player released, and the window index is kept for the next player.
   */
  protected void releasePlayer() {
    RailAnalyticsHelper.resetAnalyticsVideoParams();
    if (mediaSession != null) {
      setMediaSessionActive(false);
      mediaSession.release();
      mediaSession = null;
    }
    storeResumePoint();
    if (player != null) {
      player.stop();
      currentWindow = player.getCurrentWindowIndex();
      playbackPrepared = false;
      removePlayerListeners();
      if (imaAdsWrapper != null) {
        imaAdsWrapper.destroy();
      }
      imaAdsWrapper = null;
      player.release();
      player = null;
    }
    if (controllerViewHolder != null) {
      controllerViewHolder.stopAutoFfRwIfRunning();
      controllerViewHolder.release();
    }
    safeResetBufferingTimer();
    handler.removeCallbacks(hidePlayerControls);
    handler.removeCallbacks(hideAdControls);
    shouldShowRails = false;
    // Publishes "no ad playing" so subscribers do not keep treating an ad as active after release.
    playerAdsViewModel.getAdIsPlayingRelay().accept(false);
    playerViewModel.onPlayerReleased();
  }

  private void setMediaSessionActive(boolean mediaSessionActive) {
    if (mediaSession != null) {
      mediaSession.setActive(mediaSessionActive);
    }
  }

  private void safeResetBufferingTimer() {
    if (bufferingTimeout != null && !bufferingTimeout.isDisposed()) {
      bufferingTimeout.dispose();
      bufferingTimeout = null;
    }
  }

  /**
   * The controller is reset before the URL check, so even an empty URL clears its retry state. A
   * reused player has its listeners removed and only gets them back after preparation, so no
   * events arrive mid-setup.
   */
  private void initializePlayer(@NonNull String videoUrl, boolean needWrapInAds) {
    if (!isAdded()) {
      return;
    }
    if (controllerViewHolder != null) {
      controllerViewHolder.init();
      controllerViewHolder.setNeedRetryPlayback(false);
    }
    if (TextUtils.isEmpty(videoUrl)) {
      return;
    }
    shouldRefreshCcLanguage = true;
    ViewUtil.setViewVisibility(playerView, View.VISIBLE);
    if (player == null) {
      createPlayer();
    } else {
      removePlayerListeners();
    }
    inErrorState = false;
    setMediaSessionActive(true);
    // Runs once the stream, and any ad setup, is ready. It starts playback, seeks to the resume
    // point for on-demand content or enables live controls, reports analytics, attaches listeners
    // and marks playback as prepared for waiting live subscribers.
    preparePlayer(videoUrl, needWrapInAds, () -> {
      playWhenReady();
      if (!isLiveChannel) {
        setupResumePoint();
      } else {
        if (controllerViewHolder != null) {
          controllerViewHolder.enableLiveControls();
        }
      }
      playerViewModel.onPlaybackAnalyticsInformationReady(startedByAutoplay, startedByDeeplink);
      trackVideoStartedEvents();
      addPlayerListeners();
      onPlaybackPrepared();
    });
  }

  private void playWhenReady() {
    player.setPlayWhenReady(true);
    updatePlayStatus();
  }

  private void updatePlayStatus() {
    if (controllerViewHolder != null) {
      final WWEPlayerEventHelper playerEventHelper = controllerViewHolder.getPlayerEventHelper();
      if (playerEventHelper != null && !playerEventHelper.isPlaying()) {
        playerEventHelper.updatePlayStatus();
      }
    }
  }

  private void preparePlayer(@NonNull String videoUrl, boolean needWrapInAds,
      OnPlayerPrepared listener) {
    // For ad-wrapped streams, the player view's dispatcher forwards play/pause and most navigation
    // to the IMA dispatcher. Seek requests are reported as handled without seeking, and stop,
    // shuffle and speed changes are refused.
    if (needWrapInAds) {
      ImaVideoPlayer imaVideoPlayer = new ImaVideoPlayer(
          controlDispatcher ->
              playerView.setControlDispatcher(new ControlDispatcher() {
                @Override
                public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
                  return controlDispatcher.dispatchSetPlayWhenReady(player, playWhenReady);
                }

                @Override
                public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
                  return true;
                }

                @Override
                public boolean dispatchSetShuffleModeEnabled(Player player,
                    boolean shuffleModeEnabled) {
                  return false;
                }

                @Override
                public boolean dispatchSetPlaybackParameters(Player player, PlaybackParameters playbackParameters) {
                  return false;
                }

                @Override
                public boolean dispatchStop(Player player, boolean reset) {
                  return false;
                }

                @Override
                public boolean dispatchSetRepeatMode(Player player, int repeatMode) {
                  return controlDispatcher.dispatchSetRepeatMode(player, repeatMode);
                }

                @Override
                public boolean isRewindEnabled() {
                  return controlDispatcher.isRewindEnabled();
                }

                @Override
                public boolean isFastForwardEnabled() {
                  return controlDispatcher.isFastForwardEnabled();
                }

                @Override
                public boolean dispatchRewind(Player player) {
                  return controlDispatcher.dispatchRewind(player);
                }

                @Override
                public boolean dispatchPrepare(Player player) {
                  return controlDispatcher.dispatchPrepare(player);
                }

                @Override
                public boolean dispatchFastForward(Player player) {
                  return controlDispatcher.dispatchFastForward(player);
                }

                @Override
                public boolean dispatchPrevious(Player player) {
                  return controlDispatcher.dispatchPrevious(player);
                }

                @Override
                public boolean dispatchNext(Player player) {
                  return controlDispatcher.dispatchNext(player);
                }
              }),
          new ImaVideoPlayer.ImaVideoControllerVisibility() {
            @Override
            public void showController() {
              showPlayerControl();
            }

            @Override
            public void hideController() {
              hidePlayerControl();
            }
          },
          new ImaVideoPlayer.ImaVideoPlayerPrepare() {
            @Override
            public void onPlayerPrepareSucceeded() {
              listener.onPlayerPrepared();
            }

            @Override
            public void onPlayerPrepareFailed() {
              playerViewModel.performPlaybackError(
                  getString(R.string.generic_playback_error_buffering_text),
                  null,
                  false
              );
            }
          },
          player, playerViewModel);

      imaAdsWrapper = new ImaAdsWrapper(requireContext(), imaVideoPlayer, adUiContainer,
          playerViewModel, playerAdsViewModel, adsHelper, AppCustomProperties
          .getPlatformKeyForTv(),
          ImaAdsWrapper.extractAuthToken(videoUrl),
          ImaAdsWrapper.extractCmsId(videoUrl),
          ImaAdsWrapper.extractVideoId(videoUrl));
      // During an ad, the media session is inactive, rails and up-next are hidden, and visible
      // controls give way to ad controls; a postroll start counts as content completion. After the
      // ad, the ad controls hide and the state is published.
      imaAdsWrapper.setAdIsPlayingListener(isPlaying -> {
        setMediaSessionActive(!isPlaying);
        setRailsVisibility(!isPlaying);
        if (isPlaying) {
          hideUpNextView();
          if (isControllerVisible()) {
            hidePlayerControl();
            showAdControls();
          } else {
            hideAdControls();
          }
          if (isWatchingPostroll()) {
            trackVideoContentComplete();
          }
        } else {
          hideAdControls();
        }
        playerAdsViewModel.getAdIsPlayingRelay().accept(isPlaying);
      });

      imaAdsWrapper.setFallbackUrl(playerViewModel.getFallbackVideoUrl());
      imaVideoPlayer.enableControls(true);
      // The resume point is used only when one exists and playback was started neither by autoplay
      // nor by a milestone.
      imaAdsWrapper.requestAndPlayAds(getPluid(), startedByAutoplay, useResumePoint(), startedByMilestone());

    } else {
      // For plain streams, an HLS content source is built. Subtitle sources are merged with it,
      // with the content source at index 0; without subtitles, prepare resets the position but
      // keeps the state.
      setRailsVisibility(true);
      Uri uri = Uri.parse(videoUrl);
      List<MediaSource> mediaSources = playerViewModel.getSubtitleSources();
      MediaSource contentSource = playerViewModel
          .provideMediaSource(uri, C.TYPE_HLS);
      if (mediaSources.isEmpty()) {
        player.prepare(contentSource, true, false);
      } else {
        mediaSources.add(0, contentSource);
        MediaSource[] sourcesArray = mediaSources.toArray(new MediaSource[0]);
        MergingMediaSource mergingMediaSource = new MergingMediaSource(sourcesArray);
        player.prepare(mergingMediaSource);
      }
      playerAdsViewModel.getAdIsPlayingRelay().accept(false);
      listener.onPlayerPrepared();
    }
  }

  /**
   * For example, an existing resume point with no autoplay and no milestone gives true; the same
   * item opened from next-episode autoplay gives false.
   */
  private boolean useResumePoint() {
    return playerViewModel.hasResumePoint() && !startedByAutoplay && !startedByMilestone();
  }

  private boolean startedByMilestone() {
    return playerViewModel.hasMilestoneStartPoint();
  }

  private void initStartedByAutoplay() {
    PageRoute pageRoute = pageViewModel.pageRoute;
    if (pageRoute == null) {
      return;
    }
    Map<String, String> queryParams = pageRoute.getQueryParams();
    if (queryParams == null) {
      return;
    }
    // Any value counts, including the empty string that nextEpisodeClicked puts in.
    startedByAutoplay = queryParams.get(ARG_STARTED_BY_AUTOPLAY) != null;
  }

  private void initStartedByDeeplink() {
    PageRoute pageRoute = pageViewModel.pageRoute;
    if (pageRoute == null) {
      return;
    }
    Map<String, String> queryParams = pageRoute.getQueryParams();
    if (queryParams == null) {
      return;
    }
    startedByDeeplink = queryParams.get(ARG_STARTED_BY_DEEPLINK) != null;
  }

  /**
   * The start position comes first from a milestone point, which is used once and then cleared.
   * Before first preparation it is the resume point; otherwise it is the last known position. A
   * nonzero position on a fresh start with a preroll seeks to 0 and defers the target; otherwise
   * the seek goes straight to the stream-time position.
   */
  private void setupResumePoint() {
    if (isLiveChannel) {
      return;
    }
    long playbackPosition = playerViewModel.getLastKnownPlaybackPosition();
    if (milestonePoint > 0) {
      playbackPosition = milestonePoint;
      milestonePoint = 0;
    } else {
      if (!playbackPrepared) { //prevent resume point jumps at player pause/resume
        playbackPosition = playerViewModel.getPlaybackPositionBasedOnResumePoint(startedByAutoplay);
      }
    }

    if (playbackPosition != 0) {
      if (!contentPlaybackStartedBeforeGoingToBackground && hasPrerollAd()) {
        seekToPositionAfterPrerollAdEnds = playbackPosition;
        showPrerollAdAndSeekToPosition(playbackPosition);
      } else {
        player.seekTo(currentWindow, getStreamTime(playbackPosition));
      }
    } else {
      player.seekTo(currentWindow, 0);
    }

    if (controllerViewHolder != null) {
      controllerViewHolder.timeBar.setScrubPosition(playbackPosition);
    }

    playerViewModel.onPlaybackStartPointSought(playbackPosition);
  }

  /**
   * Initialization is reported now, while "started" waits for the first frame. Content start is
   * reported at the first frame when there is no preroll, or when the preroll break ends.
   */
  private void trackVideoStartedEvents() {
    playerViewModel.trackVideoInitialized();
    if (!hasRenderedFirstFrame) {
      player.addVideoListener(new VideoListener() {
        @Override
        public void onRenderedFirstFrame() {
          player.removeVideoListener(this);
          playerViewModel.trackVideoStarted();
          if (!hasPrerollAd()) {
            playerViewModel.trackVideoContentStarted(hasPrerollAd());
          }
        }
      });
    } else {
      playerViewModel.trackVideoStarted();
      if (!hasPrerollAd()) {
        playerViewModel.trackVideoContentStarted(hasPrerollAd());
      }
    }
    if (hasPrerollAd()) {
      disposables.add(playerAdsViewModel.getAdBreakEndedCompletable().subscribe(() ->
          playerViewModel.trackVideoContentStarted(hasPrerollAd())));
    }
  }

  private void storeResumePoint() {
    // Nothing is stored for live channels, before preparation or without a player; negative
    // positions are clamped to 0.
    if (player == null || isLiveChannel || !playbackPrepared) {
      return;
    }
    playerViewModel.storeResumePoint(Math.max(0,
        getPlayerContentContentPosition()), getPlayerContentDuration());
  }

  private void showPrerollAdAndSeekToPosition(long playbackPosition) {
    // The seek to the target, in stream time, is queued for when the break ends, and the player
    // starts at 0 so the ad plays first.
    disposables.add(playerAdsViewModel.getAdBreakEndedCompletable()
        .subscribe(() -> player.seekTo(currentWindow, getStreamTime(playbackPosition))));
    // to load player just on ad's position, to prevent playing content after ad ends
    player.seekTo(currentWindow, 0);
  }

  // Converts content time to stream time while the ads wrapper is active
  private long getStreamTime(long contentPositionMs) {
    return (imaAdsWrapper == null || imaAdsWrapper.isDestroyed()) ?
        contentPositionMs :
        imaAdsWrapper.getStreamTimeForContentTime(contentPositionMs);
  }

  private boolean hasPrerollAd() {
    return imaAdsWrapper != null && imaAdsWrapper.hasPrerollAd();
  }

  public boolean hasPostrollAd() {
    return imaAdsWrapper != null && imaAdsWrapper.hasPostrollAd();
  }

  private void createPlayer() {
    // The track selector is kept in a field because onTracksChanged passes it to the view model
    // for audio language handling.
    trackSelector = new DefaultTrackSelector(requireContext(), new AdaptiveTrackSelection.Factory());
    player = new SimpleExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector).build();
    // The view reads positions through a content-time provider, so ad time does not show on the
    // time bar.
    playerView.setAdPlayerTimeProvider(createAdPlayerTimeProvider());
    playerView.setPlayer(player);
    if (controllerViewHolder != null) {
      controllerViewHolder.player = player;
    }
    initMediaSession();
  }

  private PlaybackControlView.AdPlayerTimeProvider createAdPlayerTimeProvider() {
    return new PlaybackControlView.AdPlayerTimeProvider() {
      @Override
      public long getContentTime(long streamPositionMs) {
        return WWEPlayerDetailFragment.this.getContentTime(streamPositionMs);
      }

      @Override
      public long getContentPosition() {
        return getPlayerContentContentPosition();
      }

      @Override
      public long getCurrentPosition() {
        return getPlayerContentCurrentPosition();
      }

      @Override
      public long getDuration() {
        return getPlayerContentDuration();
      }

      @Override
      public long getStreamTimeOffset() {
        // A fixed 500 ms offset is reported only while the ads wrapper is alive.
        return (imaAdsWrapper != null && !imaAdsWrapper.isDestroyed()) ? 500 : 0;
      }
    };
  }

  /**
   * The connector routes system and remote media commands through the dispatcher and the caption
   * callback below.
   */
  private void initMediaSession() {
    mediaSession = new MediaSessionCompat(requireContext(), TAG);
    mediaSessionConnector = new MediaSessionConnector(mediaSession);
    mediaSessionConnector.setPlayer(player);
    mediaSessionConnector.setEnabledPlaybackActions(getSupportedPlaybackActions());
    mediaSessionConnector.setControlDispatcher(createConnectorControlDispatcher());
    mediaSessionConnector.setCaptionCallback(createCaptionCallback());
  }

  private ControlDispatcher createConnectorControlDispatcher() {
    return new ControlDispatcher() {
      @Override
      public boolean dispatchSetPlaybackParameters(Player player, PlaybackParameters playbackParameters) {
        return false;
      }

      @Override
      public boolean dispatchStop(Player player, boolean reset) {
        return dispatchSetPlayWhenReady(player, false);
      }

      // Play and pause from the session act only while the session is active, which it is not
      // during ads or after the end. They go through the event helper, and playerWasPlaying is set
      // to false so a later onResume does not override the choice. The request is always reported
      // as handled.
      @Override
      public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
        if (mediaSession != null && mediaSession.isActive()) {
          playerWasPlaying = false;
          if (playWhenReady) {
            controllerViewHolder.getPlayerEventHelper().playVideo();
          } else {
            if (!isControllerVisible()) {
              showPlayerControl();
            }
            controllerViewHolder.getPlayerEventHelper().pauseVideo();
          }
        }
        return true;
      }

      @Override
      public boolean dispatchSetRepeatMode(Player player, int repeatMode) {
        return false;
      }

      @Override
      public boolean isRewindEnabled() {
        return false;
      }

      @Override
      public boolean isFastForwardEnabled() {
        return false;
      }

      @Override
      public boolean dispatchRewind(Player player) {
        return false;
      }

      @Override
      public boolean dispatchFastForward(Player player) {
        return false;
      }

      @Override
      public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
        // Direction is judged against the raw current position: forward is blocked at the live
        // edge, and backward is blocked at the limited start point.
        final boolean isForward = positionMs > player.getCurrentPosition();
        if (controllerViewHolder.isLiveActive() && isForward) {
          return true; //disable seek forward after back to live entered
        }
        if (controllerViewHolder.isLiveLimitedStartPoint() && !isForward) {
          return true; //disable seek back when limited start point is reached
        }
        seekTo(limitContentPosition(positionMs));
        return true;
      }

      @Override
      public boolean dispatchPrepare(Player player) {
        return false;
      }

      @Override
      public boolean dispatchSetShuffleModeEnabled(Player player, boolean shuffleModeEnabled) {
        return false;
      }

      @Override
      public boolean dispatchNext(Player player) {
        return false;
      }

      @Override
      public boolean dispatchPrevious(Player player) {
        return false;
      }

      // Converts to content time and clamps to between 0 and the duration, when the duration is
      // known; for example, 1,500,000 with a duration of 1,200,000 gives 1,200,000, which seekTo
      // converts back to stream time.
      private long limitContentPosition(long position) {
        long adjustedPos = getContentTime(position);
        long durationMs = getPlayerContentDuration();
        if (durationMs != C.TIME_UNSET) {
          adjustedPos = Math.min(adjustedPos, durationMs);
        }
        return Math.max(adjustedPos, 0);
      }
    };
  }

  private MediaSessionConnector.CaptionCallback createCaptionCallback() {
    return new MediaSessionConnector.CaptionCallback() {
      @Override
      public boolean hasCaptions(Player player) {
        return playerViewModel.hasSubtitles();
      }

      // Enabling captions while they are off applies the default language, and disabling them
      // while they are on applies "off"; in every other case nothing changes. A null saved
      // language counts as off.
      @Override
      public void onSetCaptioningEnabled(Player player, boolean enabled) {
        if (!playerViewModel.hasSubtitles()) {
          return;
        }
        String savedSubtitleLanguage = playerViewModel.getUserSubtitleLanguage();
        String subtitleOff = getString(R.string.player_setting_off_text);
        boolean shouldTurnSubtitlesOff = savedSubtitleLanguage == null ||
            savedSubtitleLanguage.equalsIgnoreCase(subtitleOff);
        if (enabled) {
          if (!shouldTurnSubtitlesOff) {
            return;
          }
          applySubtitle(playerViewModel.getDefaultSubtitleLanguage());
        } else {
          if (shouldTurnSubtitlesOff) {
            return;
          }
          applySubtitle(subtitleOff);
        }
      }

      @Override
      public boolean onCommand(Player player, ControlDispatcher controlDispatcher, String command,
          Bundle extras, ResultReceiver cb) {
        return false;
      }

      // Saves the preference, updates the selection and applies it to the subtitle view, in that
      // order.
      private void applySubtitle(String subtitleLanguage) {
        playerViewModel.savePlayerSettingsUserPreferences(null, subtitleLanguage, null);
        playerViewModel.updateSelectedSubtitleLanguage(subtitleLanguage);
        updateSubtitle(subtitleLanguage);
      }
    };
  }

  private long getSupportedPlaybackActions() {
    return PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PLAY_PAUSE
        | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_STOP
        | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_REWIND
        | PlaybackStateCompat.ACTION_FAST_FORWARD;
  }

  /**
   * Listeners are added after preparation and removed before reuse or release, so each is
   * registered only once.
   */
  private void addPlayerListeners() {
    player.addVideoListener(videoListener);
    player.addListener(playerEventListener);
    player.addAnalyticsListener(analyticsListener);
  }

  private void removePlayerListeners() {
    player.removeListener(playerEventListener);
    player.removeVideoListener(videoListener);
    player.removeAnalyticsListener(analyticsListener);
  }

  /**
   * The flag is set before the emission, so subscribers see a prepared fragment.
   */
  private void onPlaybackPrepared() {
    playbackPrepared = true;
    playerViewModel.onPlaybackPrepared();
    playbackPreparedSubject.onNext(playbackPrepared);
  }

  /**
   * Seeks, in stream time, to the begin-of-show position that the view model derives from the
   * current content duration, then starts playing.
   */
  private void startOver() {
    long position = playerViewModel.getBeginOfShowPosition(getPlayerContentDuration());
    player.seekTo(getStreamTime(position));
    player.setPlayWhenReady(true);
    playerViewModel.onPlaybackStartPointSought(position);
  }

  private void trackStillWatching() {
    playerViewModel.trackStillWatching();
    // Schedules the next report, keeping the 5-minute loop going until updatePlayingStatus removes
    // the runnable.
    stillWatchingHandler.postDelayed(stillWatchingRunnable, STILL_WATCHING_PERIOD_IN_MS);
  }

  private void backToDetailScreen() {
    if (isLiveChannel) {
      return;
    }
    // With autoplay and a next episode, the up-next view is hidden, and the detail view appears
    // only if the user had closed up-next.
    if (playerViewModel.isAutoPlayActive() && playerViewModel.hasNextEpisode()) {
      controllerViewHolder.hideUpNextView();
      if (controllerViewHolder.isUpNextClosed()) {
        showDetailInfo(true);
      }
    } else {
      showDetailInfo(true);
    }
  }

  /**
   * Hides the player, shows the hero image and keeps the controls visible with no auto-hide.
   */
  private void showDetailInfo(boolean shouldPausePlayer) {
    ViewUtil.setViewVisibility(playerView, View.GONE);
    ViewUtil.setViewVisibility(heroLayout, View.VISIBLE);
    forceControllerShow();
    if (controllerViewHolder != null) {
      controllerViewHolder.initDetailStatus(shouldPausePlayer);
    }
  }

  private void expandControlLayout() {
    if (controllerViewHolder != null) {
      controllerViewHolder.expandControlLayout();
    }
    ViewUtil.setViewVisibility(metadataTitle, View.GONE);
    if (detailList != null) {
      detailList.scrollToPosition(0);
      detailList.enableBottomEntry(false);
    }
  }

  // collapse only when there are companion rails to show below
  private void collapseControlLayout() {
    if (!playerViewModel.hasCompanionRails()) {
      return;
    }
    if (detailList != null) {
      detailList.enableBottomEntry(true);
    }
    if (controllerViewHolder != null) {
      controllerViewHolder.collapseControlLayout();
    }
  }

  /**
   * A player control is recognized by a tag whose string equals the localized controller tag.
   */
  private boolean isPlayerControlView(View v) {
    if (v == null) {
      return false;
    }
    Object tag = v.getTag();
    return tag != null && tag.toString().equals(getString(R.string.tag_player_controller_view));
  }

  /**
   * Resets the first-frame flag so the next stream reveals the controls again. For on-demand
   * content, the URL request passes true when the previous playback ended, for a replay.
   */
  void playVideo() {
    requestAudioFocus();
    hasRenderedFirstFrame = false;
    if (progressBar != null) {
      progressBar.setVisibility(View.VISIBLE);
    }
    if (heroLayout != null) {
      heroLayout.setVisibility(View.GONE);
    }
    if (!isLiveChannel) {
      if (player != null && player.getPlaybackState() == Player.STATE_ENDED) {
        playerViewModel.getPlaybackUrl(hasNextEpisodeCallBack, true);
      } else {
        playerViewModel.getPlaybackUrl(hasNextEpisodeCallBack, false);
      }
    } else {
      playerViewModel.loadLiveChannelItemDetail();
    }
  }

  private void handlePlaybackError(String title, String message, boolean shouldRetryPlayback,
      boolean mFinishActivityOnDismiss) {
    // An error that arrives while playing pauses playback and shows the controls, so the dialog
    // sits over a paused screen.
    if (controllerViewHolder != null && controllerViewHolder.isPlaying()) {
      WWEPlayerEventHelper playerEventHelper = controllerViewHolder.getPlayerEventHelper();
      if (playerEventHelper != null) {
        playerEventHelper.pauseVideo();
      }
      showPlayerControl();
    }
    showErrorDialog(title, message, shouldRetryPlayback, mFinishActivityOnDismiss);
  }

  public void showErrorDialog(String errorMessage) {
    showErrorDialog(getString(R.string.generic_playback_error_title), errorMessage,
        true, false);
  }

  public void showErrorDialog(String errorTitle, String errorMessage, boolean shouldRetryPlayback,
      boolean mFinishActivityOnDismiss) {
    if (controllerViewHolder != null) {
      controllerViewHolder.setNeedRetryPlayback(shouldRetryPlayback);
    }
    // An existing dialog instance is reused and keeps its original title and message until it is
    // closed.
    if (errorDialogFragment == null) {
      errorDialogFragment = WWEErrorDialogFragment.newInstance(errorTitle, errorMessage,
          getString(R.string.fragment_error_message_close), mFinishActivityOnDismiss);
    }
    if (!errorDialogFragment.isAdded()) {
      errorDialogFragment.showNow(getChildFragmentManager(), ERROR_PLAYER_DIALOG_TAG);
    }
  }

  public void showParentalControlErrorDialog() {
    if (errorDialogFragment != null && errorDialogFragment.isAdded()) {
      return;
    }
    errorDialogFragment = WWEErrorDialogFragment.newInstance(
        getString(R.string.playback_error_parental_control_title),
        getString(R.string.playback_error_parental_control_message),
        getString(R.string.playback_error_parental_control_button));
    errorDialogFragment.showNow(getChildFragmentManager(), ERROR_PLAYER_DIALOG_TAG);
  }

  /**
   * Returns true when a pause state was recorded, and false after a stop or before any pause.
   */
  private boolean resumePlayerIfWasPlaying() {
    if (playerWasPlaying != null && controllerViewHolder != null) {
      if (playerWasPlaying) {
        controllerViewHolder.getPlayerEventHelper().playVideo();
      }
      return true;
    }
    return false;
  }

  private void pausePlayerIfWasPlaying() {
    if (player != null && controllerViewHolder != null) {
      playerWasPlaying = player.getPlayWhenReady();
      controllerViewHolder.getPlayerEventHelper().pauseVideo();
    }
  }

  private void forceControllerShow() {
    forceControllerNotHide();
    ViewUtil.setViewVisibility(detailListLayout, View.VISIBLE);
    detailListLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    if (detailList != null) {
      ViewAnimationUtils.fadeInView(detailList);
    }
    if (controllerViewHolder != null) {
      controllerViewHolder.timeBar.requestFocus();
    }
  }

  /**
   * Clears watchLiveClicked and hides the spinner. commitNow adds the confirmation screen
   * synchronously, so isConfirmationScreenNotShown sees it right away.
   */
  private void showLivePlaybackConfirmationScreen() {
    watchLiveClicked = false;
    ViewUtil.setViewVisibility(progressBar, View.GONE);
    LiveConfirmationFragment liveConfirmationFragment = LiveConfirmationFragment
        .newInstance(playerViewModel.provideCurrentLiveItem());
    getChildFragmentManager()
        .beginTransaction()
        .add(R.id.fragment_container, liveConfirmationFragment, LiveConfirmationFragment.TAG)
        .commitNow();
  }

  /**
   * This can be returned only for live scheduled channel
   */
  private void handleCurrentLive(ItemSchedule itemSchedule) {
    // Acts as a one-shot: removing the subscription from the composite disposes it.
    if (disposables != null && loadLiveDetailDisposable != null) {
      disposables.remove(loadLiveDetailDisposable);
    }
    if (playerViewModel == null || itemSchedule == null) {
      return;
    }
    if (isConfirmationScreenNotShown()) {
      ViewUtil.setViewVisibility(progressBar, View.VISIBLE);
    }
    ItemSummary item = itemSchedule.getItem();
    if(item != null) {
      item.setPath(getPagePath());
    }
    // After loading, nothing happens on a return from the background. With access, the
    // confirmation screen reappears only if watch live had been clicked; without access, the
    // entitlement flow runs.
    playerViewModel.loadLiveChannelItemDetail(hasAccess -> {
      ViewUtil.setViewVisibility(progressBar, View.GONE);
      if(cameFromBackground) {
        return;
      }
      if (hasAccess) {
        if (watchLiveClicked) {
          showLivePlaybackConfirmationScreen();
        }
      } else {
        handleInsufficientAccess(item);
      }
    }, true);
  }

  private void handleInsufficientAccess(ItemSummary itemSummary) {
    // For live channels, a tier of -1, or one not above the current licence, shows a generic
    // error; otherwise the routing below runs. On-demand content always goes to the routing.
    int assetTierLevel;
    if (isLiveChannel) {
      assetTierLevel = EntitlementUtils.getLiveAssetTierLevel(playerViewModel
          .provideCurrentLiveItem());
      if (assetTierLevel != -1 && assetTierLevel > EntitlementUtils.getCurrentLicence()) {
        openSignUpOrContentPreviewOrUpsellPartnerScreen(itemSummary, assetTierLevel);
      } else {
        playerViewModel.performPlaybackError("This video is not currently available", null, false);
      }
    } else {
      assetTierLevel = EntitlementUtils.getAssetTierLevel(itemSummary);
      openSignUpOrContentPreviewOrUpsellPartnerScreen(itemSummary, assetTierLevel);
    }
  }

  private void openSignUpOrContentPreviewOrUpsellPartnerScreen(ItemSummary itemSummary, int assetTierLevel){
    // Tier 2 opens sign-up if supported, or else a non-IAP preview. Tier 3 opens the upsell
    // partner screen in the sub-disabled state, or else a preview. Any other tier does nothing.
    if(assetTierLevel == 2){
      if(playerViewModel.isSignUpSupported()){
        SignUpActivity.startActivityForResult(this, REQUEST_CODE_SIGN_UP,
            itemSummary.getPath(), true);
      }else {
        showContentPreviewFragment(ContentPreviewNonIapFragment
            .newInstance(itemSummary, assetTierLevel));
      }
    }else if(assetTierLevel == 3){
      if(PartnerHelper.isInSubDisabledState()){
        PageRoute pageRoute = contentActions.getPageActions().lookupPageRouteWithKey("UpsellPartner");
        UpsellPartnerFragment upsellPartnerFragment =
            (UpsellPartnerFragment) pageFactory.getPageFragment(pageRoute, false, null);
        Bundle upsellPartnerFragmentBundle = upsellPartnerFragment.getArguments();
        if (upsellPartnerFragmentBundle == null) {
          upsellPartnerFragmentBundle = new Bundle();
        }
        UpsellPartnerFragment.fillBundle(upsellPartnerFragmentBundle, itemSummary.getPath(), ItemSummaryUtil.getSeriesTitle(itemSummary), ItemSummaryUtil.getPosterImageUrl(itemSummary));
        upsellPartnerFragment.setArguments(upsellPartnerFragmentBundle);
        showUpsellPartnerFragment(upsellPartnerFragment);
      }else {
        showContentPreviewFragment(itemSummary, assetTierLevel);
      }
    }
  }

  private void showContentPreviewFragment(ItemSummary itemSummary, int assetTierLevel) {
    showContentPreviewFragment(playerViewModel.isIapEnabled()
        ? getContentPreviewIapFragment(itemSummary, assetTierLevel)
        : ContentPreviewNonIapFragment.newInstance(itemSummary, assetTierLevel));
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled sign-up leaves the screen, and so does any result from the upsell request.
    if (resultCode == Activity.RESULT_CANCELED && requestCode == REQUEST_CODE_SIGN_UP) {
      AxisLogger.instance().i("TAG_RELEASE_WWE", "onActivityResult, onBackPressed");
      onBackPressed();
    } else if(requestCode == REQUEST_CODE_UPSELL_PARTNER){
      onBackPressed();
    }
  }

  private Fragment getContentPreviewIapFragment(ItemSummary itemSummary, int assetTierLevel) {
    PageRoute pageRoute = pageViewModel.getPageRouteFromKey("PreviewL3");
    // Builds the preview route by substituting the item id for the placeholder in the looked-up
    // route's path.
    pageRoute.setPath(pageRoute.getPath().replace(PATH_ID_PLACEHOLDER, itemSummary.getId()));
    Fragment contentPreviewIapFragment
        = pageFactory.getPageFragment(pageRoute, false, null);
    // Arguments are created and attached when missing, so fillBundle writes into the fragment's
    // own bundle.
    Bundle contentPreviewIapFragmentBundle = contentPreviewIapFragment.getArguments();
    if (contentPreviewIapFragmentBundle == null) {
      contentPreviewIapFragmentBundle = new Bundle();
      contentPreviewIapFragment.setArguments(contentPreviewIapFragmentBundle);
    }
    ContentPreviewIapFragment.fillBundle(contentPreviewIapFragmentBundle, itemSummary,
        assetTierLevel);
    return contentPreviewIapFragment;
  }

  private void showUpsellPartnerFragment(Fragment upsellPartnerFragment) {
    getChildFragmentManager()
        .beginTransaction()
        .add(R.id.fragment_container, upsellPartnerFragment, "UpsellPartnerFragment")
        .commit();
  }

  private void showContentPreviewFragment(Fragment contentPreviewFragment) {
    // IAP and non-IAP previews share the non-IAP tag, which isContentPreviewFragmentShown depends
    // on.
    getChildFragmentManager()
        .beginTransaction()
        .add(R.id.fragment_container, contentPreviewFragment, ContentPreviewNonIapFragment.TAG)
        .commit();
  }

  private boolean isConfirmationScreenNotShown() {
    return getChildFragmentManager().findFragmentByTag(LiveConfirmationFragment.TAG) == null;
  }

  private boolean isContentPreviewFragmentShown(){
    return getChildFragmentManager().findFragmentByTag(ContentPreviewNonIapFragment.TAG) != null;
  }

  private void hidePlayerControl() {
    ViewUtil.setViewVisibility(detailListLayout, View.GONE);
    if (detailList != null) {
      ViewAnimationUtils.fadeOutView(detailList, View.GONE);
    }
    detailListLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
  }

  private void requestAudioFocus() {
    if (audioManager == null) {
      audioManager = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
    }
    if (audioManager == null) return;
    // Requests transient audio focus on the music stream with no listener, so focus changes are
    // not followed.
    audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
  }

  /**
   * Shows an error if the position from before going to background is outside the DVR window,
   * otherwise seeks to that position shifted by the idle time
   */
  private void checkLivePositionOutsideDvrWindow() {
    // Relies on values stored in onStop. For example, stopped at 600,000 ms with a 3,600,000 ms
    // window, idle for 120,000 ms, and the same duration now gives 480,000, so the player seeks to
    // 480,000. Idle for 700,000 ms gives -100,000, so an error is shown.
    long lastKnownPosition = lastKnownPositionWhenStopped;
    long lastDvrDuration = lastDvrDurationWhenStopped;
    if (lastKnownPosition == STATE_NOT_INITIALIZED || lastDvrDuration == STATE_NOT_INITIALIZED) {
      return;
    }
    long positionRelativeToCurrentDvrWindow = getPositionRelativeToCurrentDvrWindow(
        lastAppIdleTimeWhenStopped, lastKnownPosition, lastDvrDuration);
    if (positionRelativeToCurrentDvrWindow < 0) {
      performOutsideDvrWindowPlaybackError();
    } else {
      long correctedPosition = lastKnownPositionWhenStopped - lastAppIdleTimeWhenStopped;
      player.seekTo(correctedPosition);
    }

  }

  private void checkLivePositionOutsideDvrWindowOnResume() {
    long lastKnownPosition = lastKnownPositionWhenPaused;
    long lastDvrDuration = lastDvrDurationWhenPaused;
    if (lastKnownPosition == STATE_NOT_INITIALIZED || lastDvrDuration == STATE_NOT_INITIALIZED) {
      return;
    }
    // Idle time is measured from onPause; this check only reports an error and never seeks.
    long applicationIdleTime = System.currentTimeMillis() - timestampWenPaused;
    long positionRelativeToCurrentDvrWindow = getPositionRelativeToCurrentDvrWindow(
        applicationIdleTime, lastKnownPosition, lastDvrDuration);
    if (positionRelativeToCurrentDvrWindow < 0) {
      performOutsideDvrWindowPlaybackError();
    }
  }

  /**
   * @return negative if lastKnownPosition is outside DVR window, positive otherwise
   */
  private long getPositionRelativeToCurrentDvrWindow(long idleTime, long knownPosition,
      long lastDvrDuration) {
    // Identifies rolling window start position
    long positionRelativeToDvrDurationAfterIdleTime = knownPosition - idleTime;
    // difference between current and last known dvr duration
    long dvrDurationDifference = lastDvrDuration - getPlayerContentDuration();
    // A DVR window that shrank adds the difference; for example, a last duration of 3,600,000 and
    // a current one of 3,500,000 add 100,000.
    return positionRelativeToDvrDurationAfterIdleTime + dvrDurationDifference;
  }

  private void performOutsideDvrWindowPlaybackError() {
    playerViewModel.performPlaybackError(2001, null, false, true);
  }

  /**
   * shouldShowRails() exposes the flag; the adapter refresh is posted, so it runs after the
   * current work and needs pageEntryAdapter to exist by then.
   */
  private void setRailsVisibility(boolean show) {
    shouldShowRails = show;
    handler.post(() -> pageEntryAdapter.notifyDataSetChanged());
  }

  private void saveAppIdleTimeAndPerformTimeoutCheck() {
    if (lastTimestampWhenStopped == STATE_NOT_INITIALIZED) {
      return;
    }
    // Applies only after a recorded stop. For example, a two-hour stop gives 7,200,000 ms, which
    // exceeds the 3,600,000 ms (1 h) limit, so a back press is posted.
    long idleTime = System.currentTimeMillis() - lastTimestampWhenStopped;
    // For live channels this replaces the idle time computed in onCreate, once a stop has been
    // recorded.
    lastAppIdleTimeWhenStopped = idleTime;
    if (cameFromBackground && lastTimestampWhenStopped != 0 && idleTime > BACKGROUND_TIMEOUT_IN_MS) {
      AxisLogger.instance().i("TAG_RELEASE_WWE", "saveAppIdleTimeAndPerformTimeoutCheck, onBackPressed");
      handler.post(this::onBackPressed);
    }
  }

  private void subscribeToTokenExpiration() {
    ExternalApiClients.getDiceApiClient().setTokenExpirationListener(this);
  }

  private void subscribeParentActivityToTokenExpiration() {
    // Gives the listener slot back to the activity when it supports token expiry.
    ExternalApiClients.getDiceApiClient().removeTokenExpirationListener(this);
    if (requireActivity() instanceof BaseApptvActivity) {
      ((BaseApptvActivity) requireActivity()).subscribeToTokenExpiration();
    }
  }

  @Override
  public void onTokenExpired(int httpErrorCode) {
    // Only the first expiry reports the error and opens the forced sign-out screen.
    if (isForceSignOutShown == false) {
      isForceSignOutShown = true;
      playerViewModel.performTokenExpiredError(httpErrorCode);
      ForceSignOutActivity.startActivity(requireActivity(), httpErrorCode);
    }
  }

  private void onErrorDialogClosed(DialogInterface dialog) {
    // Leaves the screen when there is no player, no frame has rendered yet, or the dialog asked to
    // close; the field is cleared so the next error creates a new dialog.
    if (player == null || !hasRenderedFirstFrame || errorDialogFragment.getCloseActivityOnDismiss()) {
      AxisLogger.instance().i("TAG_RELEASE_WWE", "onErrorDialogClosed, onBackPressed");
      handler.post(this::onBackPressed);
    }
    errorDialogFragment = null;
  }

  @Override
  protected void reloadPage() {
  }
}
