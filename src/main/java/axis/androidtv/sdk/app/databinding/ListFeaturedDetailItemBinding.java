/*
 * Binds the list_featured_detail_item layout, a RelativeLayout holding a badge text view, a
 * CustomImageContainer and a title text view. The inflate overloads build the tree and call bind.
 * Bind checks badge_view, casts the root, then checks img_container and title_view, throwing on
 * the first id not found. The root is reachable both through getRoot and through csRowItemLayout.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class ListFeaturedDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  /**
   * Not an id lookup: bind assigns it the root cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout csRowItemLayout;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final TextView titleView;

  private ListFeaturedDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeView, @NonNull RelativeLayout csRowItemLayout,
      @NonNull CustomImageContainer imgContainer, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.csRowItemLayout = csRowItemLayout;
    this.imgContainer = imgContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFeaturedDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so layout params from the root element are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFeaturedDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; a true attachToParent with a null parent fails at the
    // add below.
    View root = inflater.inflate(R.layout.list_featured_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFeaturedDetailItemBinding bind(@NonNull View rootView) {
    // After a failed check, still holds the id that was being looked up.
    int id;
    missingId: {
      id = R.id.badge_view;
      TextView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after badge_view
      // was found.
      RelativeLayout csRowItemLayout = (RelativeLayout) rootView;

      id = R.id.img_container;
      CustomImageContainer imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ListFeaturedDetailItemBinding((RelativeLayout) rootView, badgeView, csRowItemLayout,
          imgContainer, titleView);
    }
    // Example: a layout lacking title_view gives a message of the prefix followed by that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
