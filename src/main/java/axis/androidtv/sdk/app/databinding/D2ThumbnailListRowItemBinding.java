/*
 * Binds the views of the d2_thumbnail_list_row_item layout to typed fields: the episode title,
 * description and remaining-duration text, watch progress bar, play button, gradient view, an
 * ImageContainer and the relative layout holding it. inflate builds the layout without attaching
 * it, optionally adds it to a parent, and then calls bind on the new root. bind casts the root to
 * RelativeLayout and looks up the other eight views by id beneath it. If any lookup fails, bind
 * throws at once, so a returned binding always has all of its fields set.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

/**
 * Final fields are set once by the private constructor, so each binding refers to one inflated
 * tree for its whole life.
 */
public final class D2ThumbnailListRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because the layout's root element is this relative layout.
   */
  @NonNull
  public final RelativeLayout d2ThumbnailItemLayout;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatImageButton ibEpisodePlay;

  /**
   * Found by id like the others; it is typed as ImageContainer, so the view with that id must be
   * of that class.
   */
  @NonNull
  public final ImageContainer imgContainer;

  /**
   * Separate from d2ThumbnailItemLayout; it is a nested layout found by id, not the root.
   */
  @NonNull
  public final RelativeLayout imgContainerLayout;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final TextView txtDurationLeft;

  @NonNull
  public final TextView txtEpisodeDescription;

  @NonNull
  public final TextView txtEpisodeTitle;

  /**
   * Only bind calls this, and only after every lookup returned a view.
   */
  private D2ThumbnailListRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout d2ThumbnailItemLayout, @NonNull View gradientView,
      @NonNull AppCompatImageButton ibEpisodePlay, @NonNull ImageContainer imgContainer,
      @NonNull RelativeLayout imgContainerLayout, @NonNull ProgressBar pbWatchProgress,
      @NonNull TextView txtDurationLeft, @NonNull TextView txtEpisodeDescription,
      @NonNull TextView txtEpisodeTitle) {
    this.rootView = rootView;
    this.d2ThumbnailItemLayout = d2ThumbnailItemLayout;
    this.gradientView = gradientView;
    this.ibEpisodePlay = ibEpisodePlay;
    this.imgContainer = imgContainer;
    this.imgContainerLayout = imgContainerLayout;
    this.pbWatchProgress = pbWatchProgress;
    this.txtDurationLeft = txtDurationLeft;
    this.txtEpisodeDescription = txtEpisodeDescription;
    this.txtEpisodeTitle = txtEpisodeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D2ThumbnailListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent, so the returned root has no container-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D2ThumbnailListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout root itself. Attaching is
    // done by hand below when requested.
    View root = inflater.inflate(R.layout.d2_thumbnail_list_row_item, parent, false);
    // When the flag is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D2ThumbnailListRowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // A cast rather than a search: a root of any other type throws ClassCastException before any
      // lookup runs.
      RelativeLayout d2ThumbnailItemLayout = (RelativeLayout) rootView;

      // Each step stores the id before searching, so a break leaves id holding the one that was
      // not found.
      id = R.id.gradient_view;
      View gradientView = rootView.findViewById(id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.ib_episode_play;
      AppCompatImageButton ibEpisodePlay = rootView.findViewById(id);
      if (ibEpisodePlay == null) {
        break missingId;
      }

      // Fails as a missing view if the id exists under some other view type only when findViewById
      // returns null; a view of the wrong class instead throws ClassCastException.
      id = R.id.img_container;
      ImageContainer imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_container_layout;
      RelativeLayout imgContainerLayout = rootView.findViewById(id);
      if (imgContainerLayout == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress;
      ProgressBar pbWatchProgress = rootView.findViewById(id);
      if (pbWatchProgress == null) {
        break missingId;
      }

      id = R.id.txt_duration_left;
      TextView txtDurationLeft = rootView.findViewById(id);
      if (txtDurationLeft == null) {
        break missingId;
      }

      id = R.id.txt_episode_description;
      TextView txtEpisodeDescription = rootView.findViewById(id);
      if (txtEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.txt_episode_title;
      TextView txtEpisodeTitle = rootView.findViewById(id);
      if (txtEpisodeTitle == null) {
        break missingId;
      }

      return new D2ThumbnailListRowItemBinding((RelativeLayout) rootView, d2ThumbnailItemLayout,
          gradientView, ibEpisodePlay, imgContainer, imgContainerLayout, pbWatchProgress,
          txtDurationLeft, txtEpisodeDescription, txtEpisodeTitle);
    }
    // Converts the failed id to its resource name. For example, a missing img_container_layout
    // yields a message ending in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
