/*
 * Binds the list_item layout, a RelativeLayout with a badge text view, a CustomImageContainer and
 * a title text view. The inflate overloads build the tree and hand it to bind. Bind checks
 * badge_view and img_container, casts the root, then checks title_view, and throws naming the
 * first id not found. standardListItemLayout and getRoot return the same view.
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

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final CustomImageContainer imgContainer;

  /**
   * Filled by casting the root in bind rather than by looking up an id.
   */
  @NonNull
  public final RelativeLayout standardListItemLayout;

  @NonNull
  public final TextView titleView;

  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeView,
      @NonNull CustomImageContainer imgContainer, @NonNull RelativeLayout standardListItemLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.imgContainer = imgContainer;
    this.standardListItemLayout = standardListItemLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; it is attached below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Carries the id of the failing lookup out of the labeled block.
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

      // ClassCastException here if the root is not a RelativeLayout, raised only after both
      // earlier ids were found.
      RelativeLayout standardListItemLayout = (RelativeLayout) rootView;

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ListItemBinding((RelativeLayout) rootView, badgeView, imgContainer,
          standardListItemLayout, titleView);
    }
    // Example: without img_container, the message names that id and title_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
