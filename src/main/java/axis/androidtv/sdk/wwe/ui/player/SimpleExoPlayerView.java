/*
 * Hosts the video surface, a shutter and the subtitles for a SimpleExoPlayer. One listener relays
 * video size, first-frame and cue events from the player to them. The PlaybackControlView is
 * optional and supplied from outside. This view stores the player, dispatcher, ad time provider
 * and seek steps and pushes each to the controller both when it changes and when a controller is
 * set later, so the order of calls does not matter. Taps and media keys reach the controller only
 * while useController is true.
 */
package axis.androidtv.sdk.wwe.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.video.VideoListener;
import com.meltavex.wwe_asb_app.R;

import java.util.List;

/**
 * Video surface of the TV player (layout exo_simple_player_view) with its subtitles and a
 * shutter that covers the surface until the first frame shows. The playback controls are a
 * separate PlaybackControlView handed in through setController; player, dispatcher, time provider
 * and seek increments set here are passed on to it.
 */
public class SimpleExoPlayerView extends FrameLayout {

    /**
     * Resized to the video's aspect ratio in onVideoSizeChanged.
     */
    private final AspectRatioFrameLayout contentFrame;
    private final View shutterView;
    private final SubtitleView subtitleView;
    private final SurfaceView surfaceView;
    private final ComponentListener componentListener = new ComponentListener();

    @Nullable
    private SimpleExoPlayer player;
    @Nullable
    private PlaybackControlView controller;
    @Nullable
    private ControlDispatcher controlDispatcher;
    @Nullable
    private PlaybackControlView.AdPlayerTimeProvider adPlayerTimeProvider;
    private boolean useController = true;
    private boolean controllerAutoShow = true;
    private boolean controllerHideOnTouch = true;
    private int fastForwardIncrementMs = PlaybackControlView.DEFAULT_FAST_FORWARD_MS;
    private int rewindIncrementMs = PlaybackControlView.DEFAULT_REWIND_MS;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleExoPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.exo_simple_player_view, this);
        contentFrame = findViewById(R.id.exo_content_frame);
        shutterView = findViewById(R.id.exo_shutter);
        subtitleView = findViewById(R.id.exo_subtitles);
        ImageView artworkView = findViewById(R.id.exo_artwork);
        // Artwork is hidden here and never shown again in this class.
        artworkView.setVisibility(GONE);
        // The surface is created in code and placed at index 0, so the content frame's other
        // children draw above it.
        surfaceView = new SurfaceView(context);
        surfaceView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentFrame.addView(surfaceView, 0);
        // Takes the caption style and text size from the device's caption accessibility settings.
        subtitleView.setUserDefaultStyle();
        subtitleView.setUserDefaultTextSize();
    }

    public void setPlayer(@Nullable SimpleExoPlayer player) {
        if (this.player == player) {
            return;
        }
        // Detaches the listeners and the surface from the old player, so it stops rendering into
        // this view and sending it events.
        if (this.player != null) {
            this.player.removeVideoListener(componentListener);
            this.player.removeTextOutput(componentListener);
            this.player.clearVideoSurfaceView(surfaceView);
        }
        this.player = player;
        // Covers the surface until the new player renders its first frame, and clears any captions
        // left from the old player.
        shutterView.setVisibility(VISIBLE);
        subtitleView.setCues(null);
        if (player != null) {
            player.setVideoSurfaceView(surfaceView);
            player.addVideoListener(componentListener);
            player.addTextOutput(componentListener);
        }
        if (controller != null) {
            controller.setPlayer(player);
        }
        // showController still checks useController, so auto show does nothing while the controls
        // are disabled.
        if (controllerAutoShow) {
            showController();
        }
    }

    @Nullable
    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    public void setController(@Nullable PlaybackControlView controller) {
        this.controller = controller;
        if (controller == null) {
            return;
        }
        // Pushes every stored setting, so the controller matches whether the setters ran before or
        // after it was attached. A null dispatcher there means the controller's default.
        controller.setPlayer(player);
        controller.setControlDispatcher(controlDispatcher);
        controller.setAdPlayerTimeProvider(adPlayerTimeProvider);
        controller.setFastForwardIncrementMs(fastForwardIncrementMs);
        controller.setRewindIncrementMs(rewindIncrementMs);
    }

    @Nullable
    public PlaybackControlView getController() {
        return controller;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        // Turning the controls off hides them at once; turning them on shows nothing until
        // showController or a tap.
        if (!useController && controller != null) {
            controller.hide();
        }
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public void showController() {
        if (useController && controller != null) {
            controller.show();
        }
    }

    public int getControllerShowTimeoutMs() {
        // Falls back to the default timeout while there is no controller.
        return controller != null ? controller.getShowTimeoutMs() : PlaybackControlView.DEFAULT_SHOW_TIMEOUT_MS;
    }

    /**
     * A null dispatcher gives control back to the plain player calls.
     */
    public void setControlDispatcher(@Nullable ControlDispatcher controlDispatcher) {
        this.controlDispatcher = controlDispatcher;
        if (controller != null) {
            controller.setControlDispatcher(controlDispatcher);
        }
    }

    public void setAdPlayerTimeProvider(@Nullable PlaybackControlView.AdPlayerTimeProvider adPlayerTimeProvider) {
        this.adPlayerTimeProvider = adPlayerTimeProvider;
        if (controller != null) {
            controller.setAdPlayerTimeProvider(adPlayerTimeProvider);
        }
    }

    @Nullable
    public PlaybackControlView.AdPlayerTimeProvider getAdPlayerTimeProvider() {
        return adPlayerTimeProvider;
    }

    public void setFastForwardIncrementMs(int fastForwardIncrementMs) {
        this.fastForwardIncrementMs = fastForwardIncrementMs;
        if (controller != null) {
            controller.setFastForwardIncrementMs(fastForwardIncrementMs);
        }
    }

    public void setRewindIncrementMs(int rewindIncrementMs) {
        this.rewindIncrementMs = rewindIncrementMs;
        if (controller != null) {
            controller.setRewindIncrementMs(rewindIncrementMs);
        }
    }

    /**
     * Passes a media key to the controls. Returns whether they handled it.
     */
    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        // Returns false when the controls are off or absent, so the caller can handle the key
        // itself.
        return useController && controller != null && controller.dispatchMediaKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the touch-down counts; other actions, and every touch while the controls are off,
        // are left unconsumed.
        if (!useController || controller == null || event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // A tap hides visible controls when hide-on-touch is set. Otherwise it shows them, which
        // on controls already visible just refreshes their progress.
        if (controller.isVisible() && controllerHideOnTouch) {
            controller.hide();
        } else {
            showController();
        }
        return true;
    }

    private final class ComponentListener implements VideoListener, TextOutput {

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            // A zero height is skipped rather than giving a non-finite ratio. Example: 1920x1080
            // with square pixels gives 1.78, and 1440x1080 with a pixel ratio of 1.333 also gives
            // about 1.78.
            if (height > 0) {
                contentFrame.setAspectRatio(width * pixelWidthHeightRatio / height);
            }
        }

        @Override
        public void onRenderedFirstFrame() {
            // INVISIBLE rather than GONE, so hiding the shutter leaves the layout unchanged.
            shutterView.setVisibility(INVISIBLE);
        }

        @Override
        public void onCues(List<Cue> cues) {
            subtitleView.onCues(cues);
        }
    }
}
