/*
 * Binds the six views of the item_icon_preview_item layout: three guidelines, a center and a right
 * icon image, and a reference name text. Both inflate overloads inflate that layout and call bind;
 * bind resolves the children in field order and throws at the first gap, so the private
 * constructor only ever receives six found views.
 */
package axis.android.sdk.wwe.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.wwe.shared.R;

public final class ItemIconPreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView iconImageCenter;

  @NonNull
  public final ImageView iconImageRight;

  @NonNull
  public final TextView iconRefName;

  private ItemIconPreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineStart, @NonNull ImageView iconImageCenter,
      @NonNull ImageView iconImageRight, @NonNull TextView iconRefName) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineStart = guidelineStart;
    this.iconImageCenter = iconImageCenter;
    this.iconImageRight = iconImageRight;
    this.iconRefName = iconRefName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_icon_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconPreviewItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Example: if guidelineLeft and guidelineRight resolve but guidelineStart does not, the break
    // leaves id at R.id.guidelineStart, the icons and name are never looked up, and the exception
    // reports guidelineStart.
    missingId: {
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.icon_image_center;
      // Typed lookup: a child with this id that is not an ImageView raises ClassCastException here
      // instead of the labelled exception below.
      ImageView iconImageCenter = rootView.findViewById(id);
      if (iconImageCenter == null) {
        break missingId;
      }

      id = R.id.icon_image_right;
      ImageView iconImageRight = rootView.findViewById(id);
      if (iconImageRight == null) {
        break missingId;
      }

      id = R.id.icon_ref_name;
      TextView iconRefName = rootView.findViewById(id);
      if (iconRefName == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; the cast runs only after all six lookups
      // succeed.
      return new ItemIconPreviewItemBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, guidelineStart, iconImageCenter, iconImageRight, iconRefName);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message is
    // readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
