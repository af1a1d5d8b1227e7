/*
 * Binds the item_on_now layout, a FrameLayout root with title, subtitle, duration, badge and two
 * red label TextViews, an image container, a watch icon, and an included see-all layout. bind
 * resolves each child by id, in a fixed order, from the root. For the included layout it passes
 * the found view to ListItemSeeAllBinding.bind and keeps the returned binding rather than the raw
 * view. A holder is built only when every lookup succeeds; otherwise the first missing id is named
 * in a NullPointerException.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class ItemOnNowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final CustomImageContainer imgContainer;

  /**
   * Nested binding, not a View. Callers reach the included layout's children through its fields
   * and its root through its getRoot.
   */
  @NonNull
  public final ListItemSeeAllBinding listItemSeeAll;

  @NonNull
  public final TextView rightBottomRedTextLabel;

  @NonNull
  public final TextView rightTopRedTextLabel;

  /**
   * Same object as the private root. bind casts rootView once and passes it for both.
   */
  @NonNull
  public final FrameLayout standardListItemLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView watchIcon;

  /**
   * Private, and called only from bind after each view and the nested binding have been obtained.
   */
  private ItemOnNowBinding(@NonNull FrameLayout rootView, @NonNull TextView badgeView,
      @NonNull TextView durationView, @NonNull CustomImageContainer imgContainer,
      @NonNull ListItemSeeAllBinding listItemSeeAll, @NonNull TextView rightBottomRedTextLabel,
      @NonNull TextView rightTopRedTextLabel, @NonNull FrameLayout standardListItemLayout,
      @NonNull TextView subtitleView, @NonNull TextView titleView, @NonNull ImageView watchIcon) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.durationView = durationView;
    this.imgContainer = imgContainer;
    this.listItemSeeAll = listItemSeeAll;
    this.rightBottomRedTextLabel = rightBottomRedTextLabel;
    this.rightTopRedTextLabel = rightTopRedTextLabel;
    this.standardListItemLayout = standardListItemLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.watchIcon = watchIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the result is always the FrameLayout root that bind expects.
    // The addView below attaches only when asked.
    View root = inflater.inflate(R.layout.item_on_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnNowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that came back
    // null.
    missingId: {
      id = R.id.badgeView;
      TextView badgeView = rootView.findViewById(R.id.badgeView);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.durationView;
      TextView durationView = rootView.findViewById(R.id.durationView);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = rootView.findViewById(R.id.img_container);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.list_item_see_all;
      // Looked up as a plain View because it is handed on to another binding class rather than
      // stored directly.
      View listItemSeeAll = rootView.findViewById(R.id.list_item_see_all);
      if (listItemSeeAll == null) {
        break missingId;
      }
      // Runs only after the view was found. Any exception from the nested bind passes straight
      // through, not through this method's missing-id message.
      ListItemSeeAllBinding binding_listItemSeeAll = ListItemSeeAllBinding.bind(listItemSeeAll);

      id = R.id.right_bottom_red_text_label;
      TextView rightBottomRedTextLabel = rootView.findViewById(R.id.right_bottom_red_text_label);
      if (rightBottomRedTextLabel == null) {
        break missingId;
      }

      id = R.id.right_top_red_text_label;
      TextView rightTopRedTextLabel = rootView.findViewById(R.id.right_top_red_text_label);
      if (rightTopRedTextLabel == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout standardListItemLayout = (FrameLayout) rootView;

      id = R.id.subtitleView;
      TextView subtitleView = rootView.findViewById(R.id.subtitleView);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.watch_icon;
      ImageView watchIcon = rootView.findViewById(R.id.watch_icon);
      if (watchIcon == null) {
        break missingId;
      }

      return new ItemOnNowBinding((FrameLayout) rootView, badgeView, durationView, imgContainer,
          binding_listItemSeeAll, rightBottomRedTextLabel, rightTopRedTextLabel,
          standardListItemLayout, subtitleView, titleView, watchIcon);
    }
    // Reached only via break. getResourceName turns the failing id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
