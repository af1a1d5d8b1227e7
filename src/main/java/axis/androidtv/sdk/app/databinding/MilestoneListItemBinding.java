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

/**
 * A view binding for a layout block that can be inflated in another fragment/activity or included
 * into another layout file using include tags.
 */
public final class MilestoneListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final ImageView flagImg;

  @NonNull
  public final CustomImageContainer imgContainer;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final RelativeLayout milestoneItemLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private MilestoneListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeView,
      @NonNull ImageView flagImg, @NonNull CustomImageContainer imgContainer,
      @NonNull RelativeLayout milestoneItemLayout, @NonNull ImageView playIcon,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.flagImg = flagImg;
    this.imgContainer = imgContainer;
    this.milestoneItemLayout = milestoneItemLayout;
    this.playIcon = playIcon;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilestoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link MilestoneListItemBinding} from the given
   * {@link LayoutInflater}. If {@code root} is non-null and {@code attachToParent} is true, the
   * inflated view will be attached to {@code root} as a side-effect.
   *
   * @param root The root to be used as the parent of the inflated layout, or {@code null} if no
   * parenting is desired.
   * @param attachToParent Whether or not the inflated layout should be attached to the given
   * parent {@code root}.
   */
  @NonNull
  public static MilestoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passing root without attaching lets root build the layout params. Attaching happens below.
    View view = inflater.inflate(R.layout.milestone_list_item, root, false);
    // If attachToParent is true and root is null, addView throws NullPointerException.
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given View to a new instance of {@link MilestoneListItemBinding}.
   *
   * @param rootView The root view of the inflated layout.
   */
  @NonNull
  public static MilestoneListItemBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error below.
    int id;
    // Checks stop at the first missing view, so the error names only that view's ID.
    missingId: {
      id = R.id.badgeView;
      TextView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.flag_img;
      ImageView flagImg = rootView.findViewById(id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.img_container;
      // The result is cast to CustomImageContainer. A view with this ID but of another class
      // throws ClassCastException.
      CustomImageContainer imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      // The root is used directly, so there is no ID to report. A root that is not a
      // RelativeLayout throws ClassCastException here, after the first three lookups passed.
      RelativeLayout milestoneItemLayout = (RelativeLayout) rootView;

      id = R.id.play_icon;
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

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

      // Reached only when all six lookups succeed.
      return new MilestoneListItemBinding((RelativeLayout) rootView, badgeView, flagImg,
          imgContainer, milestoneItemLayout, playIcon, subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
