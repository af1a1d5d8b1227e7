/*
 * Plays a video item on a TV screen with ExoPlayer, driven by a PlayerViewModel shared at activity
 * scope whose playback-state relay tells it to prepare an item, chain-play the next one, replay,
 * restore from picture-in-picture or open the detail page. When an item is prepared, the video URL
 * and any caption URLs parsed from an intent extra are merged into one media source, and the
 * player seeks to the saved window and position. A Handler loop runs watchPipTime every second to
 * report progress and, near the end, to shrink the video into a corner beside an end-of-playback
 * fragment. Above API 23 the player lives from onStart to onStop, and at or below it from onResume
 * to onPause; position, window and play-when-ready are kept in fields across each release. D-pad
 * and media keys forwarded by the host activity are routed through handleKeyEvent to reveal the
 * controls or stop the next-episode countdown.
 */
package axis.androidtv.sdk.app.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;

import axis.android.sdk.analytics.event.PlaybackEvent;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.player.listener.PlayerKeyEventListener;
import axis.androidtv.sdk.app.player.listener.PlayerListener;
import axis.androidtv.sdk.app.player.listener.ProgressStateUpdateable;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel.PlaybackState;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory;
import axis.androidtv.sdk.app.rx.AppTvRxBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PlayerFragment extends AnalyticsBaseFragment implements ProgressStateUpdateable {

    /**
     * Delay in milliseconds between watchPipTime runs; the loop reposts itself with this delay
     * until the player reaches STATE_ENDED.
     */
    private static final int WATCH_PIP_INTERVAL = 1000;

    /**
     * Start position in milliseconds used when replaying or chain-playing.
     */
    private static final long DEFAULT_VIDEO_POSITION = 0;
    /**
     * Static, so one meter is shared by every instance; buildDataSourceFactory hands it out only
     * when asked for a metered factory.
     */
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();

    /**
     * Passed as the User-Agent to the HTTP data source factory.
     */
    private static final String USER_AGENT = "ExoPlayerDemo/2.5.3 (Linux;Android 7.1.1) ExoPlayerLib/2.5.3";
    /**
     * Intent extra key whose string value getCustomResource parses into caption label and URL
     * pairs.
     */
    private static final String ITEM_CUSTOM_FIELDS = "video_custom_fields";
    private static final String TAG_ERROR = "error";

    /**
     * Marks keys that are not directional, so handleKeyEvent skips the focus search and goes
     * straight to showController.
     */
    private static final int INVALID_DIRECTION = -1;
    /**
     * NO_PIP is full screen; PIP is the shrunken corner video with the end-playback overlay;
     * BACK_FROM_PIP means the user went back to full screen, and since watchPipTime only shrinks
     * from NO_PIP, the video is not shrunk again.
     */
    enum PIPStatus {
        NO_PIP, PIP, BACK_FROM_PIP
    }

    /**
     * Built in initialise; onPause pauses through it when present instead of touching the player
     * directly.
     */
    private AutoContinueFfRw autoContinueFfRw;

    @BindView(R.id.video_view) PlayerView playerView;
    @BindView(R.id.player_left_gradient_layout) View fullGradient;
    @BindView(R.id.player_bottom_gradient_layout) View bottomGradient;
    @BindView(R.id.item_title) TextView titleTextView;
    @BindView(R.id.item_subtitle) TextView subTitleTextView;
    @BindView(R.id.item_description) TextView descriptionTextView;
    @BindView(R.id.player_detail_btn) TextView detailBtn;
    @BindView(R.id.exo_playback_layout) RelativeLayout playBackControlView;

    @BindView(R.id.pb_page_load) ProgressBar progressBar;
    @Inject PlayerViewModelFactory playerViewModelFactory;
    private PlayerViewModel playerViewModel;
    /**
     * Non-null only while the end-playback overlay is attached; removeEndBackFragment detaches it
     * and clears this field.
     */
    private EndPlayBackFragment endPlayBackFragment;

    private Unbinder unbinder;
    private SimpleExoPlayer player;
    /**
     * Caption label to URL, filled by getCustomResource; its size sets how many subtitle sources
     * getMergingMediaSource merges beside the video.
     */
    private Map<String, String> ccUrlsMap;
    /**
     * Set in initializePlayer before createPlayer runs, because every media source builder and the
     * subtitle sources read it.
     */
    private DataSource.Factory mediaDataSourceFactory;
    /**
     * Survives player release; createPlayer applies it to each new player.
     */
    private boolean playWhenReady = true;

    /**
     * currentWindow, playbackPosition and playbackDuration are snapshotted in releasePlayer and
     * fed back through seekTo in createPlayer, so a recreated player resumes where the old one
     * stopped.
     */
    private int currentWindow;
    private long playbackPosition;
    private long playbackDuration;
    /**
     * Kept in step by the controller visibility listener; showController reads it to decide
     * whether a key press should only reveal the controls.
     */
    private boolean isControllerVisible = false;
    /**
     * Set in onPause only when playback was active above API 23, so onResume restarts only what
     * onPause stopped.
     */
    private boolean needPlayWhenResume = false;
    /**
     * Set by onPlayerError so onPositionDiscontinuity keeps playbackPosition current;
     * initializePlayer clears it.
     */
    private boolean inErrorState = false;

    private PIPStatus pipStatus = PIPStatus.NO_PIP;
    /**
     * The handler and the runnable are made once, so removeCallbacks always cancels the same
     * runnable that post queued.
     */
    private Handler handler;
    private Runnable runnable;

    /**
     * Receives this fragment as its ProgressStateUpdateable; createPlayer adds it to the player
     * and releasePlayer removes it.
     */
    private PlayerListener playerListener;
    private PlayerKeyEventListener keyDownListener;
    /**
     * Set in onViewCreated; the key listener uses its focused child as the starting point for
     * focus searches.
     */
    private ViewGroup rootView;

    public static PlayerFragment newInstance() {
        return new PlayerFragment();
    }

    /**
     * Builds the handler, the watch runnable and both listeners once per instance, so later
     * add/remove and post/remove calls refer to the same objects.
     */
    public PlayerFragment() {
        handler = new Handler();
        runnable = this::watchPipTime;
        playerListener = new PlayerListener(this);
        keyDownListener = (keyCode) -> handleKeyEvent(keyCode, rootView.findFocus(), rootView);
    }

    @Override
    public void updateProgressState(boolean playWhenReady, int playbackState) {

        if (playbackState == Player.STATE_READY && player != null && player.getDuration() > 0) {
            progressBar.setVisibility(View.GONE);
            triggerPlayingEvent();
        } else if (playbackState == Player.STATE_BUFFERING) {
            onPlayBuffering(playWhenReady);
        } else if (playbackState == Player.STATE_ENDED && playWhenReady) {
            onPlayEnded();
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        String errorString = getErrorString(error);
        if (errorString != null) {
            PlayerErrorStateFragment fragment = PlayerErrorStateFragment.newInstance(errorString);
            fragment.setCloseListener(() -> requireActivity().finish());
            fragment.show(requireFragmentManager(), TAG_ERROR);
        } else {
            AppTvRxBus.getInstance().postPlayerErrorDialog(106);
        }
        inErrorState = true;
        if (isBehindLiveWindow(error)) {
            playbackPosition = 0;
        } else {
            playbackPosition = Math.max(0, player.getContentPosition());
        }
    }

    /**
     * While in error, seeks still move playbackPosition so a retry starts where the user last
     * sought.
     */
    @Override public void onPositionDiscontinuity() {
        if (inErrorState) {
            playbackPosition = Math.max(0, player.getContentPosition());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player;
    }

    @Override
    protected boolean isAnalyticsEnabled() {
        return true;
    }

    @Override
    protected String getPageNameForAnalytics() {
        // The page is viewed on resume, before the item has loaded.
        return playerViewModel.getItem() != null ? playerViewModel.getPlaybackTitle() : null;
    }

    @Override
    protected String getPagePathForAnalytics() {
        // Null until the view model has an item, as with the page name.
        return playerViewModel.getItem() != null ? playerViewModel.getItem().getPath() : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so fragments that fetch it the same way from this activity share
        // one instance and its relay.
        playerViewModel = ViewModelProviders.of(requireActivity(), playerViewModelFactory).get(PlayerViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout root must be a ViewGroup; the key listener searches focus within it.
        rootView = (ViewGroup) view;
        unbinder = ButterKnife.bind(this, view);
        // Runs after binding, since initialise uses the bound views.
        initialise();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Above API 23 the player is created when the fragment becomes visible and released when
        // it stops; onResume and onPause cover the older levels.
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Above API 23 only active playback (not ended or idle) is paused here, and
        // needPlayWhenResume records that it must be restarted.
        if (player != null) {
            if (Util.SDK_INT <= 23) {
                releasePlayer();
            } else if (player.getPlaybackState() != Player.STATE_ENDED
                    && player.getPlaybackState() != Player.STATE_IDLE) {
                if (autoContinueFfRw != null) {
                    autoContinueFfRw.pause();
                } else {
                    player.setPlayWhenReady(false);
                }
                needPlayWhenResume = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also creates the player above API 23 when none exists, such as when onStart found no
        // video URL yet.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer();
        } else {
            if (needPlayWhenResume) {
                player.setPlayWhenReady(true);
                needPlayWhenResume = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Saves the resume point before destruction; when the player is already released it uses
        // the values releasePlayer saved.
        setItemWatchedStatus();
        super.onDestroy();
    }

    private void initialise() {
        // Views, listeners and the caption map are set up before the relay subscription, so an
        // ITEM_PREPARED event finds the caption URLs ready.
        setDefaultFocusView();
        setListenersForSubViews();
        setKeyEventListener();

        ccUrlsMap = new HashMap<>();
        if (!StringUtils.isNullOrEmpty(requireActivity().getIntent().getStringExtra(ITEM_CUSTOM_FIELDS))) {
            getCustomResource(requireActivity().getIntent().getStringExtra(ITEM_CUSTOM_FIELDS));
        }
        // The resume point is stored in seconds and converted here, e.g. 90 becomes 90000 ms.
        playbackPosition = TimeUnit.SECONDS.toMillis(playerViewModel.getResumePoint());
        disposables.add(playerViewModel.getPlaybackStateRelay()
                .subscribe(this::onPlaybackStateChanged));
        // Built after the view model and bound player view exist, since it takes both.
        autoContinueFfRw = new AutoContinueFfRw(playerView, playerViewModel);
        playerView.showController();
        // Clears an overlay left from an earlier item so the new view starts full screen.
        removeEndBackFragment();
    }

    private void removeEndBackFragment() {
        if (endPlayBackFragment != null) {
            endPlayBackFragment.removeFromFragmentManager();
            endPlayBackFragment = null;
        }
    }

    /**
     * Restarts the current item from 0 at full screen with the overlay removed.
     */
    private void replayCurrentMedia() {
        removeEndBackFragment();

        playbackPosition = DEFAULT_VIDEO_POSITION;
        playWhenReady = true;
        resizePlayerViewToFullScreen();
        playerView.setVisibility(View.VISIBLE);

        player.seekTo(playbackPosition);
        player.setPlayWhenReady(playWhenReady);
        playBackControlView.setVisibility(View.VISIBLE);
        // Leaving either PIP state resets to NO_PIP so the corner shrink can happen again, and the
        // watch loop is posted again because it stops once the player has ended.
        if (pipStatus == PIPStatus.BACK_FROM_PIP || pipStatus == PIPStatus.PIP) {
            pipStatus = PIPStatus.NO_PIP;
            handler.post(runnable);
        }
    }

    /**
     * Does nothing until the view model has a video URL; ITEM_PREPARED calls it again once one is
     * loaded.
     */
    public void initializePlayer() {

        // Nothing to play without a video URL
        if(StringUtils.isNull(playerViewModel.getVideoUrl())) {
            return;
        }

        mediaDataSourceFactory = buildDataSourceFactory(true);
        // Drops any current player, so createPlayer always builds a fresh one and attaches a new
        // listener.
        release();

        createPlayer();

        inErrorState = false;
    }

    /**
     * Stops the watch loop and detaches the listener before release, then snapshots position,
     * duration, window and play-when-ready so the next createPlayer resumes from them.
     */
    public void releasePlayer() {
        handler.removeCallbacks(runnable);
        autoContinueFfRw.release();
        if (player != null) {
            player.removeListener(playerListener);
            playbackPosition = player.getCurrentPosition();
            playbackDuration = player.getDuration();
            currentWindow = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
        }
    }

    /**
     * Reached by clicking the player view or by RESTORE_FROM_PIP; moving PIP to BACK_FROM_PIP
     * keeps watchPipTime from shrinking this item again.
     */
    private void backFromPIP() {
        playerView.setVisibility(View.VISIBLE);
        if (pipStatus == PIPStatus.PIP) {
            pipStatus = PIPStatus.BACK_FROM_PIP;
        }
        removeEndBackFragment();

        resizePlayerViewToFullScreen();
        playBackControlView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a message only for renderer errors caused by decoder initialization; everything else
     * returns null, which sends onPlayerError down the bus path.
     */
    private String getErrorString(ExoPlaybackException e) {
        if (e.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = e.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;
                // A null codecInfo means no decoder was chosen, so the cause is a failed decoder
                // query, a missing secure decoder or no decoder for the MIME type; otherwise the
                // named codec failed to start.
                if (decoderInitializationException.codecInfo == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        return getString(R.string.error_querying_decoders);
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        return getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                    } else {
                        return getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                    }
                } else {
                    return getString(R.string.error_instantiating_decoder, decoderInitializationException.codecInfo.name);

                }
            }
        }
        return null;
    }

    /**
     * On each tick while playing with a known duration, a full-screen non-trailer whose remaining
     * time fits the squeeze-back window is shrunk into PIP. For example, with a duration of 600000
     * ms and a squeeze-back of 20000 ms, position 580000 gives 600000 >= 600000, so PIP starts and
     * the completed event fires.
     */
    private void watchPipTime() {
        if (player != null && player.getDuration() > 0 && player.getPlayWhenReady()){
            if (pipStatus == PIPStatus.NO_PIP && !playerViewModel.isTrailerType()) {
                if ((player.getCurrentPosition() + playerViewModel.getPlaySqueezeBackInMills()) >= player.getDuration()) {
                    inflateEndPlayBackWithPIP();
                    triggerCompletedEvent();
                }
            }
            // Progress events are sent only after the playing event has gone out, which clears
            // shouldTriggerVideoPlay.
            if (player.getPlayWhenReady() && !playerViewModel.shouldTriggerVideoPlay()) {
                playerViewModel.triggerProgressEvent(player.getDuration(), player.getCurrentPosition(), player.getBufferedPercentage());
            }
        }
        // The loop stops only when the player has ended; with no player it keeps polling every
        // second.
        if (player != null && player.getPlaybackState() == Player.STATE_ENDED) {
            handler.removeCallbacks(runnable);
        } else {
            handler.postDelayed(runnable, WATCH_PIP_INTERVAL);
        }
    }

    /**
     * Fires once per buffering-to-ready cycle: onPlayBuffering and createPlayer set the flag, and
     * it is cleared here after the event is sent.
     */
    private void triggerPlayingEvent() {
        if (playerViewModel.shouldTriggerVideoPlay()) {
            playerViewModel.triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_PLAYING, player.getDuration(), player.getCurrentPosition(), player.getBufferedPercentage());
            playerViewModel.setShouldTriggerVideoPlaying(false);
            playerViewModel.resetWaitTime();
        }
    }

    private void triggerCompletedEvent() {
        playerViewModel.triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_COMPLETED, player.getDuration(), player.getCurrentPosition(), player.getBufferedPercentage());
    }

    private void setKeyEventListener() {
        // Only a PlayerActivity host forwards key presses to this fragment.
        if (requireActivity() instanceof PlayerActivity) {
            ((PlayerActivity)requireActivity()).setKeyDownListener(keyDownListener);
        }
    }

    private void setListenersForSubViews() {
        detailBtn.setOnClickListener(v -> gotoDetailPage());

        playerView.setOnClickListener(v -> backFromPIP());

        // The gradients are shown and hidden along with the playback controls.
        playerView.setControllerVisibilityListener(visibility -> {
            isControllerVisible = visibility == View.VISIBLE;
            if (isControllerVisible) {
                fullGradient.setVisibility(View.VISIBLE);
                bottomGradient.setVisibility(View.VISIBLE);
            } else {
                fullGradient.setVisibility(View.GONE);
                bottomGradient.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns a detail request to the caller: the item path for shows, movies and programs, the
     * show id for episodes, and no id for other types; the result marker is always set and the
     * activity finishes.
     */
    private void gotoDetailPage() {
        Intent intent = new Intent();
        switch (playerViewModel.getItem().getType()) {
            case SHOW:
            case MOVIE:
            case PROGRAM:
                intent.putExtra("item_path", playerViewModel.getItem().getPath());
                break;
            case EPISODE:
                intent.putExtra("show_id", playerViewModel.getItem().getShowId());
                break;
            default:
                break;
        }
        intent.putExtra("result", "request_detail");
        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }

    private void setDefaultFocusView() {
        // Looked up through the activity, so focus starts on the pause control once the view
        // hierarchy is attached.
        requireActivity().findViewById(R.id.exo_pause).requestFocus();
    }

    /**
     * Shrinks the video and replaces any overlay with a fresh end-playback fragment.
     */
    private void inflateEndPlayBackWithPIP() {
        resizePlayerViewAsPIP();

        removeEndBackFragment();

        endPlayBackFragment = EndPlayBackFragment.newInstance();
        requireFragmentManager()
                .beginTransaction()
                .add(R.id.end_playback_fragment, endPlayBackFragment)
                .commit();

        // While content is still playing the corner video stays visible above the overlay with the
        // controls hidden; once ended it is hidden instead.
        if (player.getPlaybackState() != Player.STATE_ENDED) {
            playerView.hideController();
            playerView.bringToFront();
            progressBar.bringToFront();
        } else{
            playerView.setVisibility(View.INVISIBLE);
        }

        playBackControlView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        // Marking PIP stops watchPipTime from repeating the shrink and sends a later end of
        // playback down the PIP branch of onPlayEnded.
        pipStatus = PIPStatus.PIP;
    }

    private void resizePlayerViewAsPIP() {
        // Size and margin come from dimension resources, and the view is pinned to the parent's
        // top-right corner.
        RelativeLayout.LayoutParams playerLyoutParams = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
        playerLyoutParams.height = getResources().getDimensionPixelOffset(R.dimen.height_pip);
        playerLyoutParams.width = getResources().getDimensionPixelOffset(R.dimen.width_pip);
        playerLyoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.margin_pip);
        playerLyoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.margin_pip);
        playerLyoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        playerLyoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        playerView.setLayoutParams(playerLyoutParams);
    }

    private void resizePlayerViewToFullScreen() {
        // Undoes resizePlayerViewAsPIP: fills the parent with zero margins and removes both
        // alignment rules.
        RelativeLayout.LayoutParams playerLyoutParams = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
        playerLyoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        playerLyoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        playerLyoutParams.topMargin = 0;
        playerLyoutParams.rightMargin = 0;
        playerLyoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        playerLyoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        playerView.setLayoutParams(playerLyoutParams);
    }

    private void onPlaybackStateChanged(Pair<PlaybackState, String> playbackState) {
        // Null pairs are ignored; any state without a case below only reaches the log.
        if (playbackState == null || playbackState.first == null) {
            return;
        }

        switch (playbackState.first) {
        case ITEM_PREPARED:
            onItemPrepared();
            break;
        case PLAY_NEXT:
            playNext();
            break;
        case REPLAY_CURRENT:
            replayCurrentMedia();
            break;
        case RESTORE_FROM_PIP:
            backFromPIP();
            break;
        case GOTO_DETAIL_PAGE:
            gotoDetailPage();
            break;
        default:
            AxisLogger.instance().e(MessageFormat.format("Unexpected playback state {0}", playbackState.first));
            break;
        }
    }

    private void onItemPrepared() {
        // Shows the new item's text and controls, then builds the player for its video URL.
        refreshUi();
        initializePlayer();
    }

    private void onPlayBuffering(boolean playWhenReady) {
        // The spinner stays hidden in PIP so it does not cover the overlay.
        if (pipStatus != PIPStatus.PIP) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // Buffering events are sent only when playback is wanted, and they arm the playing event
        // for the next ready state.
        if (playWhenReady && player != null) {
            playerViewModel.triggerBufferingEvent(player.getCurrentPosition(), player.getBufferedPercentage());
            playerViewModel.setShouldTriggerVideoPlaying(true);
        }
    }

    private void onPlayEnded() {
        // A trailer finishes the activity at its end; an item already in PIP hides the corner
        // video and tells the overlay; otherwise the end arrived before the watch loop shrank it,
        // so the overlay is shown now.
        if (playerViewModel.isTrailerType() && player != null) {
            triggerCompletedEvent();
            requireActivity().finish();
        } else if (pipStatus == PIPStatus.PIP) {
            playerView.setVisibility(View.INVISIBLE);
            if (endPlayBackFragment != null) {
                endPlayBackFragment.onPipHide();
            }
        } else {
            inflateEndPlayBackWithPIP();
            triggerCompletedEvent();
        }
    }

    private void refreshUi() {
        UiUtils.setTextWithVisibility(titleTextView, playerViewModel.getPlaybackTitle());
        UiUtils.setTextWithVisibility(subTitleTextView, playerViewModel.getPlaybackEpisodeTitle());
        descriptionTextView.setText(playerViewModel.getItem().getShortDescription());

        detailBtn.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.VISIBLE);
        playBackControlView.setVisibility(View.VISIBLE);
    }

    private void playNext() {
        // The resume point of the finishing item is saved before prepareForPlayNext releases the
        // player, because setItemWatchedStatus reads the live player.
        playerViewModel.resetWaitTime();
        setItemWatchedStatus();

        prepareForPlayNext();

        // The chain-play event carries the countdown value minus one.
        playerViewModel.triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_CHAINPLAYED, playerViewModel.getChainPlayCountDown() - 1);
        playerViewModel.loadNextData();
    }

    /**
     * Tears down the player without saving its state, since the next item starts from 0 at full
     * screen with the spinner showing.
     */
    private void prepareForPlayNext() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

        handler.removeCallbacks(runnable);
        playerView.setVisibility(View.INVISIBLE);
        removeEndBackFragment();
        resizePlayerViewToFullScreen();
        progressBar.setVisibility(View.VISIBLE);
        pipStatus = PIPStatus.NO_PIP;
        playbackPosition = DEFAULT_VIDEO_POSITION;
        playWhenReady = true;
    }

    private MergingMediaSource getMergingMediaSource() {

        // Slot 0 holds the video and slots 1..n the caption tracks.
        MediaSource[] mediaSources = new MediaSource[this.ccUrlsMap.size() + 1];
        Uri mp4VideoUri = Uri.parse(playerViewModel.getVideoUrl());

        // The URI path excludes any query string, and it is lowercased so the suffix checks ignore
        // case.
        String videoUrlLower = Objects.requireNonNull(mp4VideoUri.getPath()).toLowerCase();
        // Smooth Streaming paths end in .ism or .isml, with or without /manifest; .mpd selects
        // DASH; anything else is played as a progressive file.
        if (videoUrlLower.endsWith(".ism")
                || videoUrlLower.endsWith(".isml")
                || videoUrlLower.endsWith(".ism/manifest")
                || videoUrlLower.endsWith(".isml/manifest")) {
            mediaSources[0] = buildSSMediaSource(mp4VideoUri);
        } else if (videoUrlLower.endsWith(".mpd")) {
            mediaSources[0] = buildDASHMediaSource(mp4VideoUri);
        } else {
            mediaSources[0] = buildMediaSource(mp4VideoUri);
        }

        int subtitleIndex = 1;
        for (Map.Entry<String, String> entry : this.ccUrlsMap.entrySet()) {
            // Each caption is a WebVTT track whose id is the map key and whose language is the key
            // without "Cc", e.g. "CcEnglish" gives "English".
            Format subtitleFormat = Format.createTextSampleFormat(entry.getKey(), "text/vtt", 0
                    , entry.getKey().replace("Cc", ""));

            Uri subtitleUri = Uri.parse(entry.getValue());

            // Duration is left unset for each single-sample caption source.
            mediaSources[subtitleIndex++] = new SingleSampleMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(subtitleUri, subtitleFormat, C.TIME_UNSET);
        }

        return new MergingMediaSource(mediaSources);
    }

    private void createPlayer() {
        // A new player is created only when none exists, and it is attached to the view.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(requireActivity());
            playerView.setPlayer(player);
        }

        player.setPlayWhenReady(playWhenReady);

        MergingMediaSource mergingMediaSource = getMergingMediaSource();
        // prepare resets the position and keeps state; the seek below then moves to the saved
        // window and position.
        player.prepare(mergingMediaSource, true, false);
        // Removing before posting keeps a single watch loop running.
        handler.removeCallbacks(runnable);
        handler.post(runnable);
        player.addListener(playerListener);

        player.seekTo(currentWindow, playbackPosition);
        // Reports buffering from the new position and arms the playing event for the first ready
        // state.
        playerViewModel.triggerBufferingEvent(player.getCurrentPosition());
        playerViewModel.setShouldTriggerVideoPlaying(true);
    }

    /**
     * Releases without saving state, unlike releasePlayer; initializePlayer uses it before
     * building a new player.
     */
    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private MediaSource buildMediaSource(Uri uri) {
        return new ExtractorMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(uri);
    }

    private MediaSource buildSSMediaSource(Uri uri) {
        return new SsMediaSource.Factory(
                new DefaultSsChunkSource.Factory(mediaDataSourceFactory), mediaDataSourceFactory)
                .createMediaSource(uri);
    }

    /**
     * Chunks load through the metered factory, while the manifest is fetched through a factory
     * without the bandwidth meter.
     */
    private MediaSource buildDASHMediaSource(Uri uri) {
        return new DashMediaSource.Factory(
                new DefaultDashChunkSource.Factory(mediaDataSourceFactory), buildDataSourceFactory(false))
                .createMediaSource(uri);
    }

    /**
     * HTTP requests go to the HTTP factory, while DefaultDataSourceFactory also covers local
     * schemes; the shared meter is attached only when requested.
     */
    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        DefaultBandwidthMeter bandwidthMeter = useBandwidthMeter ? BANDWIDTH_METER : null;
        return new DefaultDataSourceFactory(requireActivity(), bandwidthMeter,
                new DefaultHttpDataSourceFactory(USER_AGENT, bandwidthMeter));
    }

    /**
     * Strips braces and splits on every comma, so each entry must be free of commas. An entry such
     * as "CcEnglish=<url>" splits on "http" into "CcEnglish=" and the rest, yielding key
     * "CcEnglish" and the full URL; entries not starting with "Cc", or containing "http" other
     * than exactly once, are skipped, and a repeated key keeps the later URL.
     */
    private void getCustomResource(String customFields) {
        String tempStr = customFields.replace("{", "");
        tempStr = tempStr.replace("}", "");
        String[] inputStrArray = tempStr.split(",");

        for (String s : inputStrArray) {
            s = s.trim();
            if (s.startsWith("Cc")) {
                String value = s.split("http")[0];

                if (s.split("http").length == 2) {
                    value = value.replace("=", "");
                    String url = s.replace(s.split("http")[0], "");
                    ccUrlsMap.put(value, url);
                }
            }
        }
    }

    /**
     * Walks the whole cause chain of a source error, because the live-window exception may be
     * wrapped.
     */
    private boolean isBehindLiveWindow(ExoPlaybackException e) {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    /**
     * D-pad keys map to focus directions, while center and media keys are non-directional; any
     * other key returns false so default handling applies.
     */
    private boolean handleKeyEvent(int keyCode, View currentFocusView, ViewGroup root) {
        int currentDirection;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                currentDirection = View.FOCUS_DOWN;
            break;
            case KeyEvent.KEYCODE_DPAD_UP:
                currentDirection = View.FOCUS_UP;
            break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                currentDirection = View.FOCUS_RIGHT;
            break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                currentDirection = View.FOCUS_LEFT;
            break;

            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                currentDirection = INVALID_DIRECTION;
            break;
            default: // Other keys are left to the default behaviour.
                return false;
        }

        //When PiP and the next episode popup is showing
        if (currentDirection != INVALID_DIRECTION
                && processDirectionalKey(root, currentFocusView, currentDirection)) return true;

        // Returns true only when this press revealed the controls, so the first press shows them
        // and later presses reach the player.
        return showController();  //Key pressed, make sure controls are showing.
    }

    /**
     * Acts only in PIP while the next-episode prompt is up: the next focus target in the pressed
     * direction decides whether the countdown stops.
     */
    private boolean processDirectionalKey(ViewGroup root, View currentFocusView, int currentDirection) {
        if (pipStatus == PIPStatus.PIP
                && endPlayBackFragment != null
                && endPlayBackFragment.isNextEpisodeShowing()) {
            View nextFocusView = FocusFinder.getInstance().findNextFocus(root, currentFocusView, currentDirection);
            return stopCountDownTimer(nextFocusView);
        }
        return false;
    }

    //Has the controls already been shown?
    private boolean showController() {
        // In PIP the controls are never revealed.
        if (!isControllerVisible && pipStatus != PIPStatus.PIP) {
            playerView.showController();
            return true;
        }
        //Controls are already showing, pass key press on so it can handle it.
        return false;
    }

    /**
     * If a view can take focus, the countdown is stopped and the key is passed on to move focus;
     * with no target the press is consumed.
     */
    private boolean stopCountDownTimer(View nextFocusView) {
        if (nextFocusView != null) {
            playerViewModel.getPlaybackStateRelay().accept(new Pair<>(PlaybackState.STOP_COUNTDOWN, null));

            // Let the player handle this
            return false;
        } else {
            //We are past play next button, this key press does nothing.
            return true;
        }
    }

    /**
     * Prefers the live player's values and falls back to those saved at release; the resume point
     * is stored in whole seconds only when both values are positive, e.g. 125400 ms becomes 125.
     */
    private void setItemWatchedStatus() {
        playbackDuration = player == null ? playbackDuration : player.getDuration();
        playbackPosition = player == null ? playbackPosition : player.getCurrentPosition();
        if (playbackPosition > 0L && playbackDuration > 0L) {
            playerViewModel.setResumePoint((int)TimeUnit.MILLISECONDS.toSeconds(playbackPosition));
        }
    }
}
