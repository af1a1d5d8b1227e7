/*
 * Wraps the exo_end_playback_suggest_item layout: a RelativeLayout root with a play image button
 * and a CustomImageContainer. inflate builds the tree, and bind finds both children by id,
 * throwing a NullPointerException that names the first missing one.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class ExoEndPlaybackSuggestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageButton, so bind's lookup throws ClassCastException if a widget outside
   * that class hierarchy carries ib_episode_play.
   */
  @NonNull
  public final AppCompatImageButton ibEpisodePlay;

  /**
   * Typed as the app's own CustomImageContainer, so the view under img_container must be that
   * class or a subclass.
   */
  @NonNull
  public final CustomImageContainer imgContainer;

  private ExoEndPlaybackSuggestItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton ibEpisodePlay, @NonNull CustomImageContainer imgContainer) {
    this.rootView = rootView;
    this.ibEpisodePlay = ibEpisodePlay;
    this.imgContainer = imgContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoEndPlaybackSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoEndPlaybackSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent with no parent throws at
    // addView.
    View root = inflater.inflate(R.layout.exo_end_playback_suggest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoEndPlaybackSuggestItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Play button first, then image container; the first absent one is the id the error names.
      id = R.id.ib_episode_play;
      AppCompatImageButton ibEpisodePlay = rootView.findViewById(id);
      if (ibEpisodePlay == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      return new ExoEndPlaybackSuggestItemBinding((RelativeLayout) rootView, ibEpisodePlay,
          imgContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
