/*
 * Binds the d3_list_row_item layout to typed fields: a relative root, a gradient view, a
 * CustomImageContainer, a watch progress bar, and text views for episode number, title and
 * description. inflate creates the layout without attaching it, adds it to the parent if asked,
 * then calls bind on the root. bind casts the root and looks up each child by id in a fixed order.
 * The first child that is not found ends the block, and an exception is thrown that carries that
 * child's resource name.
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
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

/**
 * Holds final references set once by the constructor, so a binding is tied to one view tree.
 */
public final class D3ListRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because the layout's root element is itself this relative layout.
   */
  @NonNull
  public final RelativeLayout d3ListRowItem;

  @NonNull
  public final View gradientView;

  /**
   * Typed as CustomImageContainer, so the view with id img_container must be that class.
   */
  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final TextView txtEpisodeDescription;

  /**
   * Differs from the d2 row bindings, which have no episode-number view but do have a play button
   * and remaining-duration text.
   */
  @NonNull
  public final TextView txtEpisodeNumber;

  @NonNull
  public final TextView txtEpisodeTitle;

  /**
   * Private so that callers obtain instances only through bind.
   */
  private D3ListRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout d3ListRowItem, @NonNull View gradientView,
      @NonNull CustomImageContainer imgContainer, @NonNull ProgressBar pbWatchProgress,
      @NonNull TextView txtEpisodeDescription, @NonNull TextView txtEpisodeNumber,
      @NonNull TextView txtEpisodeTitle) {
    this.rootView = rootView;
    this.d3ListRowItem = d3ListRowItem;
    this.gradientView = gradientView;
    this.imgContainer = imgContainer;
    this.pbWatchProgress = pbWatchProgress;
    this.txtEpisodeDescription = txtEpisodeDescription;
    this.txtEpisodeNumber = txtEpisodeNumber;
    this.txtEpisodeTitle = txtEpisodeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D3ListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params come from a container until the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D3ListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the layout root; adding it to the parent is done below.
    View root = inflater.inflate(R.layout.d3_list_row_item, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D3ListRowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root must be a RelativeLayout, or this cast throws before any child is looked up.
      RelativeLayout d3ListRowItem = (RelativeLayout) rootView;

      // Setting id before each lookup keeps the failing id available after a break. With several
      // views missing, only the first in this order is reported.
      id = R.id.gradient_view;
      View gradientView = rootView.findViewById(id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress;
      ProgressBar pbWatchProgress = rootView.findViewById(id);
      if (pbWatchProgress == null) {
        break missingId;
      }

      id = R.id.txt_episode_description;
      TextView txtEpisodeDescription = rootView.findViewById(id);
      if (txtEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.txt_episode_number;
      TextView txtEpisodeNumber = rootView.findViewById(id);
      if (txtEpisodeNumber == null) {
        break missingId;
      }

      id = R.id.txt_episode_title;
      TextView txtEpisodeTitle = rootView.findViewById(id);
      if (txtEpisodeTitle == null) {
        break missingId;
      }

      return new D3ListRowItemBinding((RelativeLayout) rootView, d3ListRowItem, gradientView,
          imgContainer, pbWatchProgress, txtEpisodeDescription, txtEpisodeNumber, txtEpisodeTitle);
    }
    // Example: if txt_episode_number is missing, id equals R.id.txt_episode_number, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
