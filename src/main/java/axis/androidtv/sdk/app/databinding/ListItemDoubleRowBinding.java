/*
 * Binds the list_item_double_row layout, a RelativeLayout with a badge text view, a
 * CustomImageContainer and a title text view. The inflate overloads build the tree and call bind.
 * Bind looks up the three ids in order and throws, naming the first missing one. Unlike
 * ListItemBinding, the root has no separate field and is reached only through getRoot.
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

public final class ListItemDoubleRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final TextView titleView;

  /**
   * Private so that an instance exists only after bind has found every view.
   */
  private ListItemDoubleRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeView,
      @NonNull CustomImageContainer imgContainer, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.imgContainer = imgContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDoubleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root element's layout params are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDoubleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; attaching with attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_double_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDoubleRowBinding bind(@NonNull View rootView) {
    // Left holding the id whose lookup returned null.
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

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only at construction, so a root that is not a RelativeLayout throws
      // ClassCastException after all three lookups succeed.
      return new ListItemDoubleRowBinding((RelativeLayout) rootView, badgeView, imgContainer,
          titleView);
    }
    // Example: if badge_view is absent, the message names it and the other two ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
