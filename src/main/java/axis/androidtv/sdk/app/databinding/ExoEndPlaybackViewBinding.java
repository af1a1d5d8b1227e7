/*
 * Gives typed access to the exo_end_playback_view layout. Its RelativeLayout root holds back-home,
 * replay, item-title and season-episode texts, an end_playback_pip image, a rate button, a
 * wallpaper ImageContainer and a LinearLayout for next or suggested content. The inflate overloads
 * build the tree, and bind checks all eight children by id in declaration order, throwing a
 * NullPointerException that names the first missing id. Only when all are found does bind cast the
 * root and build the binding.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class ExoEndPlaybackViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endPlaybackBackHome;

  @NonNull
  public final TextView endPlaybackItemTitle;

  /**
   * A plain ImageView, unlike the rate control, which bind looks up as an ImageButton.
   */
  @NonNull
  public final ImageView endPlaybackPip;

  @NonNull
  public final ImageButton endPlaybackRateBtn;

  @NonNull
  public final TextView endPlaybackReplay;

  @NonNull
  public final TextView endPlaybackSeasonEpisode;

  /**
   * Typed as the client SDK's ImageContainer, so the view under end_playback_wallpaper must be of
   * that type.
   */
  @NonNull
  public final ImageContainer endPlaybackWallpaper;

  /**
   * Only the container is exposed; whatever is placed inside it is not resolved by this binding.
   */
  @NonNull
  public final LinearLayout nextOrSuggestContent;

  private ExoEndPlaybackViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView endPlaybackBackHome, @NonNull TextView endPlaybackItemTitle,
      @NonNull ImageView endPlaybackPip, @NonNull ImageButton endPlaybackRateBtn,
      @NonNull TextView endPlaybackReplay, @NonNull TextView endPlaybackSeasonEpisode,
      @NonNull ImageContainer endPlaybackWallpaper,
      @NonNull LinearLayout nextOrSuggestContent) {
    this.rootView = rootView;
    this.endPlaybackBackHome = endPlaybackBackHome;
    this.endPlaybackItemTitle = endPlaybackItemTitle;
    this.endPlaybackPip = endPlaybackPip;
    this.endPlaybackRateBtn = endPlaybackRateBtn;
    this.endPlaybackReplay = endPlaybackReplay;
    this.endPlaybackSeasonEpisode = endPlaybackSeasonEpisode;
    this.endPlaybackWallpaper = endPlaybackWallpaper;
    this.nextOrSuggestContent = nextOrSuggestContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoEndPlaybackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoEndPlaybackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is the addView below, which throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.exo_end_playback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoEndPlaybackViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow the field order, so with several views absent the error names
      // end_playback_back_home first.
      id = R.id.end_playback_back_home;
      TextView endPlaybackBackHome = rootView.findViewById(id);
      if (endPlaybackBackHome == null) {
        break missingId;
      }

      id = R.id.end_playback_item_title;
      TextView endPlaybackItemTitle = rootView.findViewById(id);
      if (endPlaybackItemTitle == null) {
        break missingId;
      }

      id = R.id.end_playback_pip;
      ImageView endPlaybackPip = rootView.findViewById(id);
      if (endPlaybackPip == null) {
        break missingId;
      }

      id = R.id.end_playback_rate_btn;
      // Declared as ImageButton, so the view under this id must be an ImageButton or a subclass;
      // otherwise a ClassCastException is thrown on assignment.
      ImageButton endPlaybackRateBtn = rootView.findViewById(id);
      if (endPlaybackRateBtn == null) {
        break missingId;
      }

      id = R.id.end_playback_replay;
      TextView endPlaybackReplay = rootView.findViewById(id);
      if (endPlaybackReplay == null) {
        break missingId;
      }

      id = R.id.end_playback_season_episode;
      TextView endPlaybackSeasonEpisode = rootView.findViewById(id);
      if (endPlaybackSeasonEpisode == null) {
        break missingId;
      }

      id = R.id.end_playback_wallpaper;
      ImageContainer endPlaybackWallpaper = rootView.findViewById(id);
      if (endPlaybackWallpaper == null) {
        break missingId;
      }

      id = R.id.next_or_suggest_content;
      LinearLayout nextOrSuggestContent = rootView.findViewById(id);
      if (nextOrSuggestContent == null) {
        break missingId;
      }

      // Every argument has passed its null check, matching the NonNull fields; only the root cast
      // can still fail here.
      return new ExoEndPlaybackViewBinding((RelativeLayout) rootView, endPlaybackBackHome,
          endPlaybackItemTitle, endPlaybackPip, endPlaybackRateBtn, endPlaybackReplay,
          endPlaybackSeasonEpisode, endPlaybackWallpaper, nextOrSuggestContent);
    }
    // Reached only by a break, with id still naming the failed lookup, e.g.
    // next_or_suggest_content when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
