/*
 * Binds the branded_list_item_wwe card, a RelativeLayout root with badge, duration, subtitle and
 * title texts, a CustomImageContainer, a watch icon and an included see-all layout. inflate
 * creates the view and delegates to bind, which looks up each child in a fixed order and throws on
 * the first missing one. The included see-all view is wrapped by ListItemSeeAllBinding and stored
 * as a nested binding. Unlike BrandedListItemBinding, the text views here use the camelCase IDs
 * badgeView, durationView, subtitleView and titleView, so renaming an ID in the layout needs the
 * matching R.id change here.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class BrandedListItemWweBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final CustomImageContainer imgContainer;

  /**
   * Nested binding for the included list_item_see_all view.
   */
  @NonNull
  public final ListItemSeeAllBinding listItemSeeAll;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Required like every other child; a layout without watch_icon makes bind throw.
   */
  @NonNull
  public final ImageView watchIcon;

  private BrandedListItemWweBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeView,
      @NonNull TextView durationView, @NonNull CustomImageContainer imgContainer,
      @NonNull ListItemSeeAllBinding listItemSeeAll, @NonNull TextView subtitleView,
      @NonNull TextView titleView, @NonNull ImageView watchIcon) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.durationView = durationView;
    this.imgContainer = imgContainer;
    this.listItemSeeAll = listItemSeeAll;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.watchIcon = watchIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandedListItemWweBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandedListItemWweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a null parent is acceptable only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.branded_list_item_wwe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandedListItemWweBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID of the view that was not found.
    int id;
    missingId: {
      // The camelCase ID badgeView, not the snake_case badge_view used by BrandedListItemBinding.
      id = R.id.badgeView;
      TextView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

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

      id = R.id.list_item_see_all;
      // Found as a plain View and then handed to the nested binding.
      View listItemSeeAll = rootView.findViewById(id);
      if (listItemSeeAll == null) {
        break missingId;
      }
      // This runs before subtitleView, titleView and watch_icon are looked up, so any failure
      // inside it is raised ahead of theirs.
      ListItemSeeAllBinding binding_listItemSeeAll = ListItemSeeAllBinding.bind(listItemSeeAll);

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

      id = R.id.watch_icon;
      ImageView watchIcon = rootView.findViewById(id);
      if (watchIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new BrandedListItemWweBinding((RelativeLayout) rootView, badgeView, durationView, imgContainer,
          binding_listItemSeeAll, subtitleView, titleView, watchIcon);
    }
    // Builds the error message from the full package:type/entry name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
