/*
 * Binds the exo_playback_control_view_custom layout to a set of typed fields. These cover its
 * control buttons, text views, nested layouts and a CustomTimeBar. Either inflate overload builds
 * the view tree and passes it to bind, or an existing tree can go to bind directly. bind makes 24
 * id lookups in a fixed order and throws at the first id it cannot find. On success it builds a
 * binding whose 25 public fields are all non-null. exoPlaybackLayout is the root itself, not a
 * looked-up child, so it is the same object that getRoot returns.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.wwe.ui.player.CustomTimeBar;

public final class ExoPlaybackControlViewCustomBinding implements ViewBinding {
  /**
   * Root of the layout tree; every public field is this view or one of its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDeleteUserToken;

  @NonNull
  public final Button btnResetAuthToken;

  @NonNull
  public final View centerView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoLiveDuration;

  /**
   * Refers to rootView itself, because bind assigns the cast root here and does not look it up by
   * id.
   */
  @NonNull
  public final RelativeLayout exoPlaybackLayout;

  @NonNull
  public final TextView exoPosition;

  /**
   * View found under exo_progress; bind requires that it is a CustomTimeBar.
   */
  @NonNull
  public final CustomTimeBar exoProgress;

  @NonNull
  public final RelativeLayout layoutController;

  @NonNull
  public final LinearLayout layoutDurationOrLive;

  @NonNull
  public final FrameLayout layoutUpNextController;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final RelativeLayout mainActionLayout;

  @NonNull
  public final LinearLayout metadataLayout;

  @NonNull
  public final Button nextVideo;

  @NonNull
  public final Button playerBookmarkBtn;

  /**
   * Declared as plain View, so bind accepts any view class under player_bottom_gradient_layout.
   */
  @NonNull
  public final View playerBottomGradientLayout;

  @NonNull
  public final LinearLayout playerButtonsLayout;

  @NonNull
  public final Button playerGoToLive;

  @NonNull
  public final Button playerLiveStartOver;

  @NonNull
  public final Button playerPlayBtn;

  @NonNull
  public final Button playerSetting;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final Button startOver;

  @NonNull
  public final LinearLayout timeBarLayout;

  /**
   * Private, so instances come only from bind after every view has been checked.
   */
  private ExoPlaybackControlViewCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDeleteUserToken, @NonNull Button btnResetAuthToken,
      @NonNull View centerView, @NonNull TextView exoDuration, @NonNull TextView exoLiveDuration,
      @NonNull RelativeLayout exoPlaybackLayout, @NonNull TextView exoPosition,
      @NonNull CustomTimeBar exoProgress, @NonNull RelativeLayout layoutController,
      @NonNull LinearLayout layoutDurationOrLive, @NonNull FrameLayout layoutUpNextController,
      @NonNull TextView liveText, @NonNull RelativeLayout mainActionLayout,
      @NonNull LinearLayout metadataLayout, @NonNull Button nextVideo,
      @NonNull Button playerBookmarkBtn, @NonNull View playerBottomGradientLayout,
      @NonNull LinearLayout playerButtonsLayout, @NonNull Button playerGoToLive,
      @NonNull Button playerLiveStartOver, @NonNull Button playerPlayBtn,
      @NonNull Button playerSetting, @NonNull Button skipBtn, @NonNull Button startOver,
      @NonNull LinearLayout timeBarLayout) {
    this.rootView = rootView;
    this.btnDeleteUserToken = btnDeleteUserToken;
    this.btnResetAuthToken = btnResetAuthToken;
    this.centerView = centerView;
    this.exoDuration = exoDuration;
    this.exoLiveDuration = exoLiveDuration;
    this.exoPlaybackLayout = exoPlaybackLayout;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.layoutController = layoutController;
    this.layoutDurationOrLive = layoutDurationOrLive;
    this.layoutUpNextController = layoutUpNextController;
    this.liveText = liveText;
    this.mainActionLayout = mainActionLayout;
    this.metadataLayout = metadataLayout;
    this.nextVideo = nextVideo;
    this.playerBookmarkBtn = playerBookmarkBtn;
    this.playerBottomGradientLayout = playerBottomGradientLayout;
    this.playerButtonsLayout = playerButtonsLayout;
    this.playerGoToLive = playerGoToLive;
    this.playerLiveStartOver = playerLiveStartOver;
    this.playerPlayBtn = playerPlayBtn;
    this.playerSetting = playerSetting;
    this.skipBtn = skipBtn;
    this.startOver = startOver;
    this.timeBarLayout = timeBarLayout;
  }

  /**
   * Returns the RelativeLayout root, the same object as exoPlaybackLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root's layout_ parameters then
   * have no container to resolve against.
   */
  @NonNull
  public static ExoPlaybackControlViewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that LayoutInflater returns the layout's own root, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.exo_playback_control_view_custom, parent, false);
    // Attaching is done here by hand. parent must be non-null when attachToParent is true, because
    // addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewCustomBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and fall through to the
    // throw, while id keeps the value of the lookup that failed.
    missingId: {
      // Every lookup casts implicitly to the declared type. A view under this id that is not a
      // Button throws ClassCastException rather than reaching the null check.
      id = R.id.btnDeleteUserToken;
      Button btnDeleteUserToken = rootView.findViewById(id);
      if (btnDeleteUserToken == null) {
        break missingId;
      }

      id = R.id.btnResetAuthToken;
      Button btnResetAuthToken = rootView.findViewById(id);
      if (btnResetAuthToken == null) {
        break missingId;
      }

      id = R.id.center_view;
      View centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_live_duration;
      TextView exoLiveDuration = rootView.findViewById(id);
      if (exoLiveDuration == null) {
        break missingId;
      }

      // No lookup here, and id is left unchanged. If the root is not a RelativeLayout, the cast
      // throws ClassCastException before the later views are checked.
      RelativeLayout exoPlaybackLayout = (RelativeLayout) rootView;

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // A view under exo_progress of another class fails here with ClassCastException, not with
      // the missing-view message.
      CustomTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.layout_controller;
      RelativeLayout layoutController = rootView.findViewById(id);
      if (layoutController == null) {
        break missingId;
      }

      id = R.id.layout_duration_or_live;
      LinearLayout layoutDurationOrLive = rootView.findViewById(id);
      if (layoutDurationOrLive == null) {
        break missingId;
      }

      id = R.id.layout_up_next_controller;
      FrameLayout layoutUpNextController = rootView.findViewById(id);
      if (layoutUpNextController == null) {
        break missingId;
      }

      id = R.id.live_text;
      TextView liveText = rootView.findViewById(id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.main_action_layout;
      // This lookup expects a RelativeLayout under main_action_layout.
      RelativeLayout mainActionLayout = rootView.findViewById(id);
      if (mainActionLayout == null) {
        break missingId;
      }

      id = R.id.metadata_layout;
      LinearLayout metadataLayout = rootView.findViewById(id);
      if (metadataLayout == null) {
        break missingId;
      }

      id = R.id.next_video;
      Button nextVideo = rootView.findViewById(id);
      if (nextVideo == null) {
        break missingId;
      }

      id = R.id.player_bookmark_btn;
      Button playerBookmarkBtn = rootView.findViewById(id);
      if (playerBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.player_bottom_gradient_layout;
      View playerBottomGradientLayout = rootView.findViewById(id);
      if (playerBottomGradientLayout == null) {
        break missingId;
      }

      id = R.id.player_buttons_layout;
      LinearLayout playerButtonsLayout = rootView.findViewById(id);
      if (playerButtonsLayout == null) {
        break missingId;
      }

      id = R.id.player_go_to_live;
      Button playerGoToLive = rootView.findViewById(id);
      if (playerGoToLive == null) {
        break missingId;
      }

      id = R.id.player_live_start_over;
      Button playerLiveStartOver = rootView.findViewById(id);
      if (playerLiveStartOver == null) {
        break missingId;
      }

      id = R.id.player_play_btn;
      Button playerPlayBtn = rootView.findViewById(id);
      if (playerPlayBtn == null) {
        break missingId;
      }

      id = R.id.player_setting;
      Button playerSetting = rootView.findViewById(id);
      if (playerSetting == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      Button skipBtn = rootView.findViewById(id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.start_over;
      Button startOver = rootView.findViewById(id);
      if (startOver == null) {
        break missingId;
      }

      id = R.id.time_bar_layout;
      // Last of the 24 lookups. Because they run in this fixed order, a layout missing several ids
      // reports only the earliest of them.
      LinearLayout timeBarLayout = rootView.findViewById(id);
      if (timeBarLayout == null) {
        break missingId;
      }

      // Reached only once every lookup has found its view.
      return new ExoPlaybackControlViewCustomBinding((RelativeLayout) rootView, btnDeleteUserToken,
          btnResetAuthToken, centerView, exoDuration, exoLiveDuration, exoPlaybackLayout,
          exoPosition, exoProgress, layoutController, layoutDurationOrLive,
          layoutUpNextController, liveText, mainActionLayout, metadataLayout, nextVideo,
          playerBookmarkBtn, playerBottomGradientLayout, playerButtonsLayout, playerGoToLive,
          playerLiveStartOver, playerPlayBtn, playerSetting, skipBtn, startOver, timeBarLayout);
    }
    // Converts the id of the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
