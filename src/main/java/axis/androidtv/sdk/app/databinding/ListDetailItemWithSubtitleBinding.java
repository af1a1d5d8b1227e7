/*
 * Binds the list_detail_item_with_subtitle layout, rooted at a RelativeLayout, to typed references
 * for its badge, duration, image, subtitle, title and watch icon views, and to a nested binding
 * for an included see-all item. The inflate overloads build the tree and pass it to bind. Bind
 * resolves each id in order and throws on the first one it cannot find. The nested see-all binding
 * is made inside bind from the view found under list_item_see_all, so its own lookups run as part
 * of this one.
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

public final class ListDetailItemWithSubtitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final RelativeLayout csRowItemLayout;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final CustomImageContainer imgContainer;

  /**
   * A binding rather than a view: it wraps the subtree found under list_item_see_all, and its
   * references come from ListItemSeeAllBinding.bind.
   */
  @NonNull
  public final ListItemSeeAllBinding listItemSeeAll;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView watchIcon;

  private ListDetailItemWithSubtitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeView, @NonNull RelativeLayout csRowItemLayout,
      @NonNull TextView durationView, @NonNull CustomImageContainer imgContainer,
      @NonNull ListItemSeeAllBinding listItemSeeAll, @NonNull TextView subtitleView,
      @NonNull TextView titleView, @NonNull ImageView watchIcon) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.csRowItemLayout = csRowItemLayout;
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
  public static ListDetailItemWithSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDetailItemWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to shape layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_detail_item_with_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDetailItemWithSubtitleBinding bind(@NonNull View rootView) {
    // Left at the id of the lookup that failed so the throw below can name it.
    int id;
    missingId: {
      id = R.id.badgeView;
      TextView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      // Cast instead of looked up, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-id error.
      RelativeLayout csRowItemLayout = (RelativeLayout) rootView;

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
      // Held as a plain View first so the null check can report this id before the nested binding
      // is built from it.
      View listItemSeeAll = rootView.findViewById(id);
      if (listItemSeeAll == null) {
        break missingId;
      }
      // If the nested bind throws, the exception passes straight through, so subtitleView,
      // titleView and watchIcon are never checked.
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

      return new ListDetailItemWithSubtitleBinding((RelativeLayout) rootView, badgeView,
          csRowItemLayout, durationView, imgContainer, binding_listItemSeeAll, subtitleView,
          titleView, watchIcon);
    }
    // Example: a layout without watch_icon leaves id at R.id.watch_icon, and the message ends with
    // its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
