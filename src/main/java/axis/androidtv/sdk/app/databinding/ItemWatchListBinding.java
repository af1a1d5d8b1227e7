/*
 * Holds typed references to the views of the item_watch_list layout so callers reach them without
 * repeated lookups. Both inflate methods end in bind, and bind can also be called on a view
 * inflated elsewhere. bind resolves every child by ID and builds the object only when all are
 * found; otherwise it throws, so a returned binding never holds a null view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class ItemWatchListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same root object as rootLayout too, so both fields point
   * at one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final ImageView imgSelectionIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private ItemWatchListBinding(@NonNull RelativeLayout rootView, @NonNull TextView durationView,
      @NonNull CustomImageContainer imgContainer, @NonNull ImageView imgSelectionIndicator,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rootLayout,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.durationView = durationView;
    this.imgContainer = imgContainer;
    this.imgSelectionIndicator = imgSelectionIndicator;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attachToRoot
    // stays false, and any attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.item_watch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its resource ID into id before searching, so breaking out leaves id holding
    // the first missing view. For example, if durationView is found but img_container is not, the
    // message below names img_container.
    missingId: {
      id = R.id.durationView;
      TextView durationView = rootView.findViewById(id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.imgSelectionIndicator;
      ImageView imgSelectionIndicator = rootView.findViewById(id);
      if (imgSelectionIndicator == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so no null check applies, but the root
      // must be a RelativeLayout or this cast throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.subtitleView;
      TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemWatchListBinding((RelativeLayout) rootView, durationView, imgContainer,
          imgSelectionIndicator, progressBar, rootLayout, subtitleView, titleView);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
