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

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

/**
 * A view binding for a layout block that can be inflated in another fragment/activity or included
 * into another layout file using include tags.
 */
public final class ListItemWatchedRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final AppCompatImageButton ibWhPlay;

  @NonNull
  public final CustomImageContainer imgContainer;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final RelativeLayout listItemWatchedLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  private ListItemWatchedRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeView, @NonNull AppCompatImageButton ibWhPlay,
      @NonNull CustomImageContainer imgContainer,
      @NonNull RelativeLayout listItemWatchedLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.ibWhPlay = ibWhPlay;
    this.imgContainer = imgContainer;
    this.listItemWatchedLayout = listItemWatchedLayout;
    this.progressBar = progressBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWatchedRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ListItemWatchedRowBinding} from the given {@link LayoutInflater}.
   * If {@code root} is non-null and {@code attachToParent} is true, the inflated view will be
   * attached to {@code root} as a side-effect.
   *
   * @param root The root to be used as the parent of the inflated layout, or {@code null} if no
   * parenting is desired.
   * @param attachToParent Whether or not the inflated layout should be attached to the given
   * parent {@code root}.
   */
  @NonNull
  public static ListItemWatchedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passing root without attaching lets root build the layout params; attaching is done below.
    View view = inflater.inflate(R.layout.list_item_watched_row, root, false);
    // If attachToParent is true and root is null, addView throws NullPointerException.
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given View to a new instance of {@link ListItemWatchedRowBinding}.
   *
   * @param rootView The root view of the inflated layout.
   */
  @NonNull
  public static ListItemWatchedRowBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error below.
    int id;
    // The checks run in this order, so only the first missing ID is reported, even when several
    // are absent.
    missingId: {
      id = R.id.badgeView;
      TextView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.ib_wh_play;
      AppCompatImageButton ibWhPlay = rootView.findViewById(id);
      if (ibWhPlay == null) {
        break missingId;
      }

      id = R.id.img_container;
      // The result is cast to the declared type. A view with this ID but of another class throws
      // ClassCastException, not the missing-view error.
      CustomImageContainer imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      // The root itself is used here. A root that is not a RelativeLayout throws
      // ClassCastException after the three earlier views were found.
      RelativeLayout listItemWatchedLayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new ListItemWatchedRowBinding((RelativeLayout) rootView, badgeView, ibWhPlay,
          imgContainer, listItemWatchedLayout, progressBar, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
