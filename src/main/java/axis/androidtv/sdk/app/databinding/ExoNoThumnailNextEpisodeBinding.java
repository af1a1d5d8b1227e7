/*
 * Wraps the exo_no_thumnail_next_episode layout by looking up its RelativeLayout root's six
 * required children once and keeping them in final fields. Both inflate overloads build the view
 * tree and hand it to bind, and bind can also take a tree that is already inflated. bind either
 * returns a binding with every field non-null or throws, naming the first id it could not find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class ExoNoThumnailNextEpisodeBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the view getRoot returns; every other field was found beneath
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endPlaybackItemTitle;

  @NonNull
  public final AppCompatImageButton ibEpisodePlay;

  @NonNull
  public final TextView nextEpisodeCircleText;

  @NonNull
  public final TextView nextEpisodeSeasonEpisode;

  @NonNull
  public final TextView nextEpisodeTitle;

  @NonNull
  public final TextView startIn;

  /**
   * Private, so instances come only from bind, after every lookup has passed its null check.
   */
  private ExoNoThumnailNextEpisodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView endPlaybackItemTitle, @NonNull AppCompatImageButton ibEpisodePlay,
      @NonNull TextView nextEpisodeCircleText, @NonNull TextView nextEpisodeSeasonEpisode,
      @NonNull TextView nextEpisodeTitle, @NonNull TextView startIn) {
    this.rootView = rootView;
    this.endPlaybackItemTitle = endPlaybackItemTitle;
    this.ibEpisodePlay = ibEpisodePlay;
    this.nextEpisodeCircleText = nextEpisodeCircleText;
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
   * With no parent, the root's layout_ attributes have nothing to resolve against, and the view is
   * returned detached.
   */
  @NonNull
  public static ExoNoThumnailNextEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoNoThumnailNextEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent and not
    // the layout's root, which bind needs. A given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.exo_no_thumnail_next_episode, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoNoThumnailNextEpisodeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that failed. Only the
      // first missing view, in this order, is reported.
      id = R.id.end_playback_item_title;
      TextView endPlaybackItemTitle = rootView.findViewById(id);
      if (endPlaybackItemTitle == null) {
        break missingId;
      }

      id = R.id.ib_episode_play;
      AppCompatImageButton ibEpisodePlay = rootView.findViewById(id);
      if (ibEpisodePlay == null) {
        break missingId;
      }

      id = R.id.next_episode_circle_text;
      TextView nextEpisodeCircleText = rootView.findViewById(id);
      if (nextEpisodeCircleText == null) {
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

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ExoNoThumnailNextEpisodeBinding((RelativeLayout) rootView, endPlaybackItemTitle,
          ibEpisodePlay, nextEpisodeCircleText, nextEpisodeSeasonEpisode, nextEpisodeTitle,
          startIn);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
