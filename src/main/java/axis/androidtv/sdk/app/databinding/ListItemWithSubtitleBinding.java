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

/**
 * A view binding for a layout block that can be inflated in another fragment/activity or included
 * into another layout file using include tags.
 */
public final class ListItemWithSubtitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final TextView leftBottomRedTextLabel;

  /**
   * Binding for the included block. Its logo and text views are reached through this binding, not
   * through fields on this class.
   */
  @NonNull
  public final ListItemSeeAllBinding listItemSeeAll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout standardListItemLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView watchIcon;

  private ListItemWithSubtitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeView, @NonNull TextView durationView,
      @NonNull CustomImageContainer imgContainer, @NonNull TextView leftBottomRedTextLabel,
      @NonNull ListItemSeeAllBinding listItemSeeAll, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout standardListItemLayout, @NonNull TextView subtitleView,
      @NonNull TextView titleView, @NonNull ImageView watchIcon) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.durationView = durationView;
    this.imgContainer = imgContainer;
    this.leftBottomRedTextLabel = leftBottomRedTextLabel;
    this.listItemSeeAll = listItemSeeAll;
    this.progressBar = progressBar;
    this.standardListItemLayout = standardListItemLayout;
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
  public static ListItemWithSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ListItemWithSubtitleBinding} from the given
   * {@link LayoutInflater}. If {@code root} is non-null and {@code attachToParent} is true, the
   * inflated view will be attached to {@code root} as a side-effect.
   *
   * @param root The root to be used as the parent of the inflated layout, or {@code null} if no
   * parenting is desired.
   * @param attachToParent Whether or not the inflated layout should be attached to the given
   * parent {@code root}.
   */
  @NonNull
  public static ListItemWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passing root without attaching lets root build the layout params; attaching is done below.
    View view = inflater.inflate(R.layout.list_item_with_subtitle, root, false);
    // If attachToParent is true and root is null, addView throws NullPointerException.
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given View to a new instance of {@link ListItemWithSubtitleBinding}.
   *
   * @param rootView The root view of the inflated layout.
   */
  @NonNull
  public static ListItemWithSubtitleBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error below.
    int id;
    // Checks run in this order and stop at the first missing view. Only that view's ID is
    // reported.
    missingId: {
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

      id = R.id.left_bottom_red_text_label;
      TextView leftBottomRedTextLabel = rootView.findViewById(id);
      if (leftBottomRedTextLabel == null) {
        break missingId;
      }

      id = R.id.list_item_see_all;
      // Fetched as a plain View because the nested bind does its own typing. That bind casts it to
      // RelativeLayout.
      View listItemSeeAll = rootView.findViewById(id);
      if (listItemSeeAll == null) {
        break missingId;
      }
      // If a view inside the included block is missing, this throws the nested binding's own
      // error. The message names logo or textview, not list_item_see_all, and progressBar and the
      // views after it are never checked.
      ListItemSeeAllBinding binding_listItemSeeAll = ListItemSeeAllBinding.bind(listItemSeeAll);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself is used here. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout standardListItemLayout = (RelativeLayout) rootView;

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

      // Reached only when every lookup, including the nested bind, succeeds.
      return new ListItemWithSubtitleBinding((RelativeLayout) rootView, badgeView, durationView,
          imgContainer, leftBottomRedTextLabel, binding_listItemSeeAll, progressBar,
          standardListItemLayout, subtitleView, titleView, watchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
