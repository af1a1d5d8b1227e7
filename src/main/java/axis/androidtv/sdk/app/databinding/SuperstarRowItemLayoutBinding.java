/*
 * Holds typed references to the views of the superstar_row_item_layout resource: an image, a logo,
 * a favourite icon, a title and subtitle, two overlay views and a ConstraintLayout around the
 * profile image. Unlike the other child fields, layoutSuperstar is the RelativeLayout root itself,
 * so it and getRoot return the same object. inflate builds the tree and passes it to bind. bind
 * either returns a holder with every field filled or throws with the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class SuperstarRowItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomBlack;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final View gradientBottom;

  /**
   * Points to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout layoutSuperstar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ConstraintLayout profileImageLayout;

  @NonNull
  public final TextView superstarSubTitle;

  @NonNull
  public final TextView superstarTitle;

  private SuperstarRowItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomBlack, @NonNull ImageView favoriteIcon, @NonNull View gradientBottom,
      @NonNull RelativeLayout layoutSuperstar, @NonNull ImageView logoImage,
      @NonNull ImageView profileImage, @NonNull ConstraintLayout profileImageLayout,
      @NonNull TextView superstarSubTitle, @NonNull TextView superstarTitle) {
    this.rootView = rootView;
    this.bottomBlack = bottomBlack;
    this.favoriteIcon = favoriteIcon;
    this.gradientBottom = gradientBottom;
    this.layoutSuperstar = layoutSuperstar;
    this.logoImage = logoImage;
    this.profileImage = profileImage;
    this.profileImageLayout = profileImageLayout;
    this.superstarSubTitle = superstarSubTitle;
    this.superstarTitle = superstarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperstarRowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperstarRowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by the addView below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.superstar_row_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperstarRowItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A break from any check skips the return and leaves id holding the lookup that failed, which
    // the code after the block reports.
    missingId: {
      id = R.id.bottom_black;
      View bottomBlack = rootView.findViewById(id);
      if (bottomBlack == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView favoriteIcon = (ImageView) rootView.findViewById(id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.gradient_bottom;
      View gradientBottom = rootView.findViewById(id);
      if (gradientBottom == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, so id is not updated at this step.
      // A root that is not a RelativeLayout throws a ClassCastException here, before the remaining
      // lookups run.
      RelativeLayout layoutSuperstar = (RelativeLayout) rootView;

      id = R.id.logo_image;
      ImageView logoImage = (ImageView) rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = (ImageView) rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_layout;
      ConstraintLayout profileImageLayout = (ConstraintLayout) rootView.findViewById(id);
      if (profileImageLayout == null) {
        break missingId;
      }

      id = R.id.superstar_sub_title;
      TextView superstarSubTitle = (TextView) rootView.findViewById(id);
      if (superstarSubTitle == null) {
        break missingId;
      }

      id = R.id.superstar_title;
      TextView superstarTitle = (TextView) rootView.findViewById(id);
      if (superstarTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts see the same object, so
      // this one cannot fail if the earlier one succeeded.
      return new SuperstarRowItemLayoutBinding((RelativeLayout) rootView, bottomBlack, favoriteIcon,
          gradientBottom, layoutSuperstar, logoImage, profileImage, profileImageLayout,
          superstarSubTitle, superstarTitle);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
