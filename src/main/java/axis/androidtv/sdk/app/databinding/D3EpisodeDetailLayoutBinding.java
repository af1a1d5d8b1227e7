/*
 * Binds the d3_episode_detail_layout views to typed fields: a linear root and three text views for
 * the episode title, duration and description. Either inflate overload builds the layout and
 * passes the root to bind, or bind is called directly on an inflated root. bind finds each text
 * view by id and throws with the missing id's resource name as soon as one lookup fails.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * Every field is final and assigned once, so a binding keeps referring to the same inflated views.
 */
public final class D3EpisodeDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView episodeDescription;

  /**
   * Same object as rootView, because the root element is this layout.
   */
  @NonNull
  public final LinearLayout episodeDetailLayout;

  @NonNull
  public final TextView episodeDuration;

  @NonNull
  public final TextView episodeTitle;

  /**
   * Private; only bind constructs instances, once all three text views are found.
   */
  private D3EpisodeDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView episodeDescription, @NonNull LinearLayout episodeDetailLayout,
      @NonNull TextView episodeDuration, @NonNull TextView episodeTitle) {
    this.rootView = rootView;
    this.episodeDescription = episodeDescription;
    this.episodeDetailLayout = episodeDetailLayout;
    this.episodeDuration = episodeDuration;
    this.episodeTitle = episodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D3EpisodeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D3EpisodeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.d3_episode_detail_layout, parent, false);
    // parent must be non-null whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D3EpisodeDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id holds the id being searched for, so after a break it names the view that was missing.
      id = R.id.episode_description;
      TextView episodeDescription = rootView.findViewById(id);
      if (episodeDescription == null) {
        break missingId;
      }

      // Cast between two lookups; a root that is not a LinearLayout throws ClassCastException
      // here, after the description check has passed.
      LinearLayout episodeDetailLayout = (LinearLayout) rootView;

      id = R.id.episode_duration;
      TextView episodeDuration = rootView.findViewById(id);
      if (episodeDuration == null) {
        break missingId;
      }

      id = R.id.episode_title;
      TextView episodeTitle = rootView.findViewById(id);
      if (episodeTitle == null) {
        break missingId;
      }

      return new D3EpisodeDetailLayoutBinding((LinearLayout) rootView, episodeDescription,
          episodeDetailLayout, episodeDuration, episodeTitle);
    }
    // Example: if episode_duration is absent, the break leaves id at R.id.episode_duration, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
