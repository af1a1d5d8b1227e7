/*
 * Binds the d1_list_row_item layout: a RelativeLayout root with an image container, a gradient
 * view, a watch progress bar and TextViews for episode number, title and description. inflate
 * builds the tree and passes it to bind, which resolves each child by id, stopping at the first
 * one that is absent. The resulting binding exposes the root twice, through getRoot and as
 * d1ListRowItem.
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

public final class D1ListRowItemBinding implements ViewBinding {
  /**
   * Same object as d1ListRowItem.
   */
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout d1ListRowItem;

  @NonNull
  public final View gradientView;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final TextView txtEpisodeDescription;

  @NonNull
  public final TextView txtEpisodeNumber;

  @NonNull
  public final TextView txtEpisodeTitle;

  private D1ListRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout d1ListRowItem, @NonNull View gradientView,
      @NonNull CustomImageContainer imgContainer, @NonNull ProgressBar pbWatchProgress,
      @NonNull TextView txtEpisodeDescription, @NonNull TextView txtEpisodeNumber,
      @NonNull TextView txtEpisodeTitle) {
    this.rootView = rootView;
    this.d1ListRowItem = d1ListRowItem;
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
  public static D1ListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1ListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the inflater from adding the root; the flag below controls that
    // instead, so a parent given with false only shapes layout parameters.
    View root = inflater.inflate(R.layout.d1_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1ListRowItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root needs no lookup and is cast first, so a root that is not a RelativeLayout throws
      // ClassCastException before any id check.
      RelativeLayout d1ListRowItem = (RelativeLayout) rootView;

      // Setting id before each lookup is what lets a break report the right name; moving an
      // assignment after its findViewById would make a failure name the previous view.
      id = R.id.gradient_view;
      View gradientView = rootView.findViewById(R.id.gradient_view);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.img_container;
      // findViewById returns the view typed by the target variable, so a view with this id but of
      // another class fails with ClassCastException here rather than at the null check.
      CustomImageContainer imgContainer = rootView.findViewById(R.id.img_container);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress;
      ProgressBar pbWatchProgress = rootView.findViewById(R.id.pb_watch_progress);
      if (pbWatchProgress == null) {
        break missingId;
      }

      id = R.id.txt_episode_description;
      TextView txtEpisodeDescription = rootView.findViewById(R.id.txt_episode_description);
      if (txtEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.txt_episode_number;
      TextView txtEpisodeNumber = rootView.findViewById(R.id.txt_episode_number);
      if (txtEpisodeNumber == null) {
        break missingId;
      }

      id = R.id.txt_episode_title;
      TextView txtEpisodeTitle = rootView.findViewById(R.id.txt_episode_title);
      if (txtEpisodeTitle == null) {
        break missingId;
      }

      return new D1ListRowItemBinding((RelativeLayout) rootView, d1ListRowItem, gradientView, imgContainer, pbWatchProgress, txtEpisodeDescription, txtEpisodeNumber, txtEpisodeTitle);
    }
    // For example, with every view found up to txt_episode_number but txt_episode_title missing,
    // id is R.id.txt_episode_title and that name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
