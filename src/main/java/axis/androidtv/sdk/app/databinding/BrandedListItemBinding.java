/*
 * Binds the branded_list_item card: a RelativeLayout root with a badge text, a
 * CustomImageContainer, a title text and an included see-all layout. inflate creates the view and
 * passes it to bind, which resolves the children in order and either returns the complete binding
 * or throws, naming the first missing ID. The included see-all view is wrapped by
 * ListItemSeeAllBinding, whose object is stored as the listItemSeeAll field.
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

public final class BrandedListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final CustomImageContainer imgContainer;

  /**
   * Nested binding for the included list_item_see_all view; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final ListItemSeeAllBinding listItemSeeAll;

  @NonNull
  public final TextView titleView;

  private BrandedListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeView,
      @NonNull CustomImageContainer imgContainer, @NonNull ListItemSeeAllBinding listItemSeeAll,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.imgContainer = imgContainer;
    this.listItemSeeAll = listItemSeeAll;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.branded_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandedListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was not found.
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
      // Looked up as a plain View because it is only handed on to the nested binding.
      View listItemSeeAll = rootView.findViewById(id);
      if (listItemSeeAll == null) {
        break missingId;
      }
      // The nested bind runs before title_view is looked up, so any failure it raises comes before
      // a missing title would be reported.
      ListItemSeeAllBinding binding_listItemSeeAll = ListItemSeeAllBinding.bind(listItemSeeAll);

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the card's root is not a RelativeLayout.
      return new BrandedListItemBinding((RelativeLayout) rootView, badgeView, imgContainer,
          binding_listItemSeeAll, titleView);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
