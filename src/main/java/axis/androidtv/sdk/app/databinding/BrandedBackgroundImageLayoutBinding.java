/*
 * Binds the branded_background_image_layout views, a gradient View and an ImageContainer under a
 * RelativeLayout root. inflate builds the layout and hands its root to bind, which looks up each
 * required child by ID and either returns a complete binding or throws. Other bindings call bind
 * on an included copy of this layout, so their own lookups depend on these two IDs being present.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class BrandedBackgroundImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View gradientViewBrandedBackground;

  @NonNull
  public final ImageContainer imgBrandedBackground;

  private BrandedBackgroundImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View gradientViewBrandedBackground,
      @NonNull ImageContainer imgBrandedBackground) {
    this.rootView = rootView;
    this.gradientViewBrandedBackground = gradientViewBrandedBackground;
    this.imgBrandedBackground = imgBrandedBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandedBackgroundImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandedBackgroundImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here and applied with addView below, so a null parent is fine
    // only when attaching is not requested.
    View root = inflater.inflate(R.layout.branded_background_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandedBackgroundImageLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the exception below.
    missingId: {
      id = R.id.gradient_view_branded_background;
      View gradientViewBrandedBackground = rootView.findViewById(id);
      if (gradientViewBrandedBackground == null) {
        break missingId;
      }

      id = R.id.img_branded_background;
      ImageContainer imgBrandedBackground = rootView.findViewById(id);
      if (imgBrandedBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new BrandedBackgroundImageLayoutBinding((RelativeLayout) rootView,
          gradientViewBrandedBackground, imgBrandedBackground);
    }
    // getResourceName gives the full name in package:type/entry form, so the message points at the
    // exact layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
