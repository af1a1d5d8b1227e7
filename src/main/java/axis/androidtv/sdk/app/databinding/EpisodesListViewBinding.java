/*
 * Gives typed access to the episodes_list_view layout: a RelativeLayout root with lock, poster and
 * watch images and a metadata container. The metadata container is wrapped in its own
 * LayoutShowMetadataBinding. bind here delegates to that class for the nested views and exposes
 * the result as a field rather than a plain view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class EpisodesListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout episodeItemRoot;

  @NonNull
  public final ImageView lockIcon;

  /**
   * Holds a binding, not a view; its root is the child with id metadata_container.
   */
  @NonNull
  public final LayoutShowMetadataBinding metadataContainer;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final ImageView watchIcon;

  private EpisodesListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout episodeItemRoot, @NonNull ImageView lockIcon,
      @NonNull LayoutShowMetadataBinding metadataContainer, @NonNull ImageView poster,
      @NonNull ImageView watchIcon) {
    this.rootView = rootView;
    this.episodeItemRoot = episodeItemRoot;
    this.lockIcon = lockIcon;
    this.metadataContainer = metadataContainer;
    this.poster = poster;
    this.watchIcon = watchIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodesListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodesListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.episodes_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodesListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-id error can arise.
      RelativeLayout episodeItemRoot = (RelativeLayout) rootView;

      id = R.id.lock_icon;
      ImageView lockIcon = rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.metadata_container;
      // Fetched as a plain View because it is only handed to the nested bind below.
      View metadataContainer = rootView.findViewById(id);
      if (metadataContainer == null) {
        break missingId;
      }
      // Anything LayoutShowMetadataBinding.bind throws leaves this method at once, so poster and
      // watch icon are then never checked.
      LayoutShowMetadataBinding binding_metadataContainer = LayoutShowMetadataBinding.bind(metadataContainer);

      id = R.id.poster;
      ImageView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.watch_icon;
      ImageView watchIcon = rootView.findViewById(id);
      if (watchIcon == null) {
        break missingId;
      }

      // episodeItemRoot and the root argument are the same view object.
      return new EpisodesListViewBinding((RelativeLayout) rootView, episodeItemRoot, lockIcon,
          binding_metadataContainer, poster, watchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
