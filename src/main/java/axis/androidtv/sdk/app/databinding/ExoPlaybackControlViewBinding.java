/*
 * Binds the exo_playback_control_view layout to typed fields, so controller code can reach its
 * buttons, texts, layouts and DefaultTimeBar without repeated lookups. Either inflate overload
 * builds the tree and passes it to bind. bind makes 24 id lookups under the root in a fixed order
 * and stops at the first miss with a NullPointerException that carries the resource name. If every
 * lookup succeeds, it returns a binding whose 25 public fields are all non-null. One of those
 * fields, exoPlaybackLayout, is not looked up at all: it is the root itself, so it refers to the
 * same object that getRoot returns.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; held privately and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioOptions;

  @NonNull
  public final LinearLayout closeCaptionsOptions;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoNextNotImplementedCorrect;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  /**
   * Same object as rootView, because bind assigns the cast root here and does no id lookup.
   */
  @NonNull
  public final RelativeLayout exoPlaybackLayout;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrevNotImplementedCorrect;

  /**
   * The ExoPlayer time bar found under exo_progress. bind requires that the view with this id
   * really is a DefaultTimeBar.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout mainActionLayout;

  @NonNull
  public final LinearLayout metadataLayout;

  @NonNull
  public final View playerBottomGradient;

  @NonNull
  public final LinearLayout playerBottomGradientLayout;

  @NonNull
  public final View playerBottomGradientSpaceHolder;

  @NonNull
  public final TextView playerDetailBtn;

  @NonNull
  public final View playerLeftGradient;

  @NonNull
  public final LinearLayout playerLeftGradientLayout;

  @NonNull
  public final TextView positionCut;

  @NonNull
  public final RelativeLayout timeBarLayout;

  /**
   * Private, so the only way to get an instance is bind, which passes in only views that have
   * already passed their null checks.
   */
  private ExoPlaybackControlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioOptions, @NonNull LinearLayout closeCaptionsOptions,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd,
      @NonNull ImageButton exoNextNotImplementedCorrect, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull RelativeLayout exoPlaybackLayout,
      @NonNull TextView exoPosition, @NonNull ImageButton exoPrevNotImplementedCorrect,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton exoRew,
      @NonNull TextView itemDescription, @NonNull TextView itemSubtitle,
      @NonNull TextView itemTitle, @NonNull LinearLayout mainActionLayout,
      @NonNull LinearLayout metadataLayout, @NonNull View playerBottomGradient,
      @NonNull LinearLayout playerBottomGradientLayout,
      @NonNull View playerBottomGradientSpaceHolder, @NonNull TextView playerDetailBtn,
      @NonNull View playerLeftGradient, @NonNull LinearLayout playerLeftGradientLayout,
      @NonNull TextView positionCut, @NonNull RelativeLayout timeBarLayout) {
    this.rootView = rootView;
    this.audioOptions = audioOptions;
    this.closeCaptionsOptions = closeCaptionsOptions;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoNextNotImplementedCorrect = exoNextNotImplementedCorrect;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPlaybackLayout = exoPlaybackLayout;
    this.exoPosition = exoPosition;
    this.exoPrevNotImplementedCorrect = exoPrevNotImplementedCorrect;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.itemDescription = itemDescription;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.mainActionLayout = mainActionLayout;
    this.metadataLayout = metadataLayout;
    this.playerBottomGradient = playerBottomGradient;
    this.playerBottomGradientLayout = playerBottomGradientLayout;
    this.playerBottomGradientSpaceHolder = playerBottomGradientSpaceHolder;
    this.playerDetailBtn = playerDetailBtn;
    this.playerLeftGradient = playerLeftGradient;
    this.playerLeftGradientLayout = playerLeftGradientLayout;
    this.positionCut = positionCut;
    this.timeBarLayout = timeBarLayout;
  }

  /**
   * Returns the layout root, which the caller adds to a hierarchy if inflate did not attach it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root's layout_ parameters are
   * then not resolved against any container.
   */
  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflated root, not the parent, comes back for
    // bind. The parent still shapes the generated layout parameters.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Any break out of this block skips the constructor call and falls through to the exception
    // below, with id still holding the failing resource id.
    missingId: {
      // findViewById searches the root and its descendants. If a view carries this id but is not
      // the declared type, the assignment throws ClassCastException instead of reaching the null
      // check.
      id = R.id.audio_options;
      LinearLayout audioOptions = rootView.findViewById(id);
      if (audioOptions == null) {
        break missingId;
      }

      id = R.id.close_captions_options;
      LinearLayout closeCaptionsOptions = rootView.findViewById(id);
      if (closeCaptionsOptions == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = rootView.findViewById(id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_next_not_implemented_correct;
      ImageButton exoNextNotImplementedCorrect = rootView.findViewById(id);
      if (exoNextNotImplementedCorrect == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      // Aliases the root without touching id. The cast throws ClassCastException before the
      // remaining lookups run if the root is not a RelativeLayout.
      RelativeLayout exoPlaybackLayout = (RelativeLayout) rootView;

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev_not_implemented_correct;
      ImageButton exoPrevNotImplementedCorrect = rootView.findViewById(id);
      if (exoPrevNotImplementedCorrect == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // A view under exo_progress whose class is not DefaultTimeBar fails here with
      // ClassCastException, not with the missing-view message.
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = rootView.findViewById(id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = rootView.findViewById(id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      TextView itemSubtitle = rootView.findViewById(id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.main_action_layout;
      LinearLayout mainActionLayout = rootView.findViewById(id);
      if (mainActionLayout == null) {
        break missingId;
      }

      id = R.id.metadata_layout;
      LinearLayout metadataLayout = rootView.findViewById(id);
      if (metadataLayout == null) {
        break missingId;
      }

      id = R.id.player_bottom_gradient;
      View playerBottomGradient = rootView.findViewById(id);
      if (playerBottomGradient == null) {
        break missingId;
      }

      id = R.id.player_bottom_gradient_layout;
      LinearLayout playerBottomGradientLayout = rootView.findViewById(id);
      if (playerBottomGradientLayout == null) {
        break missingId;
      }

      id = R.id.player_bottom_gradient_space_holder;
      View playerBottomGradientSpaceHolder = rootView.findViewById(id);
      if (playerBottomGradientSpaceHolder == null) {
        break missingId;
      }

      id = R.id.player_detail_btn;
      TextView playerDetailBtn = rootView.findViewById(id);
      if (playerDetailBtn == null) {
        break missingId;
      }

      id = R.id.player_left_gradient;
      View playerLeftGradient = rootView.findViewById(id);
      if (playerLeftGradient == null) {
        break missingId;
      }

      id = R.id.player_left_gradient_layout;
      LinearLayout playerLeftGradientLayout = rootView.findViewById(id);
      if (playerLeftGradientLayout == null) {
        break missingId;
      }

      id = R.id.position_cut;
      TextView positionCut = rootView.findViewById(id);
      if (positionCut == null) {
        break missingId;
      }

      id = R.id.time_bar_layout;
      // Last of the 24 checks. Because they run in this order, a layout missing several ids
      // reports only the earliest one.
      RelativeLayout timeBarLayout = rootView.findViewById(id);
      if (timeBarLayout == null) {
        break missingId;
      }

      // Reached only after all 24 lookups have found their views, so every argument passed here is
      // non-null.
      return new ExoPlaybackControlViewBinding((RelativeLayout) rootView, audioOptions,
          closeCaptionsOptions, exoDuration, exoFfwd, exoNextNotImplementedCorrect, exoPause,
          exoPlay, exoPlaybackLayout, exoPosition, exoPrevNotImplementedCorrect, exoProgress,
          exoRew, itemDescription, itemSubtitle, itemTitle, mainActionLayout, metadataLayout,
          playerBottomGradient, playerBottomGradientLayout, playerBottomGradientSpaceHolder,
          playerDetailBtn, playerLeftGradient, playerLeftGradientLayout, positionCut,
          timeBarLayout);
    }
    // Turns the integer id left over from the failed step into its package:type/entry name, so the
    // exception message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
