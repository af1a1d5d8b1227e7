/*
 * Gives typed access to the views of the next-episode thumbnail layout: a countdown progress bar,
 * a play button, an image container and several text labels. Callers either inflate the layout,
 * optionally attaching it to a parent, or bind a view tree they already have. Both paths end in
 * bind, which looks up each required ID in order and throws on the first one absent. The root must
 * be a RelativeLayout, and getRoot returns it with that type.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CountDownProgressbar;

public final class ExoThumbnailNextEpisodeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it. A root of any other class makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountDownProgressbar countDownView;

  @NonNull
  public final TextView endPlaybackItemTitle;

  @NonNull
  public final AppCompatImageButton ibEpisodePlayButton;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final TextView nextEpisodeCircleText;

  @NonNull
  public final FrameLayout nextEpisodePlay;

  @NonNull
  public final TextView nextEpisodeSeasonEpisode;

  @NonNull
  public final TextView nextEpisodeTitle;

  @NonNull
  public final TextView startIn;

  /**
   * Only bind calls this, and only after checking every child reference for null.
   */
  private ExoThumbnailNextEpisodeBinding(@NonNull RelativeLayout rootView,
      @NonNull CountDownProgressbar countDownView, @NonNull TextView endPlaybackItemTitle,
      @NonNull AppCompatImageButton ibEpisodePlayButton, @NonNull ImageContainer imgContainer,
      @NonNull TextView nextEpisodeCircleText, @NonNull FrameLayout nextEpisodePlay,
      @NonNull TextView nextEpisodeSeasonEpisode, @NonNull TextView nextEpisodeTitle,
      @NonNull TextView startIn) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.endPlaybackItemTitle = endPlaybackItemTitle;
    this.ibEpisodePlayButton = ibEpisodePlayButton;
    this.imgContainer = imgContainer;
    this.nextEpisodeCircleText = nextEpisodeCircleText;
    this.nextEpisodePlay = nextEpisodePlay;
    this.nextEpisodeSeasonEpisode = nextEpisodeSeasonEpisode;
    this.nextEpisodeTitle = nextEpisodeTitle;
    this.startIn = startIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must add it somewhere itself.
   */
  @NonNull
  public static ExoThumbnailNextEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoThumbnailNextEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent, when given, only supplies layout parameters for the
    // root. Attaching is done separately, so the inflated view rather than the parent is what gets
    // bound.
    View root = inflater.inflate(R.layout.exo_thumbnail_next_episode, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the lookups run on the inflated subtree either way.
    return bind(root);
  }

  /**
   * Checks the nine required IDs in the order below. If several are missing, only the first is
   * reported; for example, with count_down_view and start_in both absent, the message names
   * count_down_view.
   */
  @NonNull
  public static ExoThumbnailNextEpisodeBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path can name it.
    int id;
    missingId: {
      id = R.id.count_down_view;
      CountDownProgressbar countDownView = rootView.findViewById(id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.end_playback_item_title;
      TextView endPlaybackItemTitle = rootView.findViewById(id);
      if (endPlaybackItemTitle == null) {
        break missingId;
      }

      id = R.id.ib_episode_play_button;
      AppCompatImageButton ibEpisodePlayButton = rootView.findViewById(id);
      if (ibEpisodePlayButton == null) {
        break missingId;
      }

      id = R.id.img_container;
      ImageContainer imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.next_episode_circle_text;
      TextView nextEpisodeCircleText = rootView.findViewById(id);
      if (nextEpisodeCircleText == null) {
        break missingId;
      }

      id = R.id.next_episode_play;
      FrameLayout nextEpisodePlay = rootView.findViewById(id);
      if (nextEpisodePlay == null) {
        break missingId;
      }

      id = R.id.next_episode_season_episode;
      TextView nextEpisodeSeasonEpisode = rootView.findViewById(id);
      if (nextEpisodeSeasonEpisode == null) {
        break missingId;
      }

      id = R.id.next_episode_title;
      TextView nextEpisodeTitle = rootView.findViewById(id);
      if (nextEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.start_in;
      TextView startIn = rootView.findViewById(id);
      if (startIn == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing ID is reported before a wrong root
      // type would be noticed.
      return new ExoThumbnailNextEpisodeBinding((RelativeLayout) rootView, countDownView,
          endPlaybackItemTitle, ibEpisodePlayButton, imgContainer, nextEpisodeCircleText,
          nextEpisodePlay, nextEpisodeSeasonEpisode, nextEpisodeTitle, startIn);
    }
    // If start_in is the missing view, the message ends with its resource name in
    // package:id/start_in form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
