/*
 * Wraps a row list item with a RelativeLayout root containing a badge text, a title text, a
 * CustomImageContainer, a progress bar and an included see-all section. The see-all section is
 * exposed as its own ListItemSeeAllBinding. Both inflate overloads end in bind, which resolves the
 * children in a fixed order, stops at the first absent one and throws with its resource name. All
 * fields are final and set once in the private constructor, so each instance reflects one inflated
 * view.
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

public final class URowListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final CustomImageContainer imgContainer;

  /**
   * Holds a nested binding for the included see-all view, not the view itself.
   */
  @NonNull
  public final ListItemSeeAllBinding listItemSeeAll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  private URowListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeView,
      @NonNull CustomImageContainer imgContainer, @NonNull ListItemSeeAllBinding listItemSeeAll,
      @NonNull ProgressBar progressBar, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.imgContainer = imgContainer;
    this.listItemSeeAll = listItemSeeAll;
    this.progressBar = progressBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static URowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static URowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the view, and bind sees the
    // layout's root.
    View root = inflater.inflate(R.layout.u_row_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static URowListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.badge_view;
      TextView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.list_item_see_all;
      // This is looked up as a plain View because it only serves as the entry point handed to the
      // nested binding below.
      View listItemSeeAll = rootView.findViewById(id);
      if (listItemSeeAll == null) {
        break missingId;
      }
      // This runs before progress_bar and title_view are searched, so anything this call throws
      // surfaces ahead of a missing progress bar or title.
      ListItemSeeAllBinding binding_listItemSeeAll = ListItemSeeAllBinding.bind(listItemSeeAll);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all five lookups. Any other root type
      // throws ClassCastException.
      return new URowListItemBinding((RelativeLayout) rootView, badgeView, imgContainer,
          binding_listItemSeeAll, progressBar, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
