/*
 * Binds the branded_image_view_holder row, a RelativeLayout root with a background view, a custom
 * ImageContainer, a bottom placeholder view, a horizontal CustomRecycleView, a row layout, title
 * and tag-line texts, and an included branded background image layout. inflate creates the view
 * and calls bind, which checks every required child in a fixed order and throws on the first one
 * missing. The included layout is delegated to BrandedBackgroundImageLayoutBinding.bind, so its
 * two inner views are validated there. Apart from custom_image and dummy_view_bottom, the IDs
 * match those resolved by BrandedBackgroundViewHolderBinding.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public final class BrandedImageViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View backgroundView;

  /**
   * The extra image element that sets this row apart from the plain branded background row.
   */
  @NonNull
  public final ImageContainer customImage;

  @NonNull
  public final View dummyViewBottom;

  @NonNull
  public final BrandedBackgroundImageLayoutBinding imgBrandedBackgroundLayout;

  /**
   * Same object as the root view; exposed under a second name rather than found by ID.
   */
  @NonNull
  public final RelativeLayout listEntryContainer;

  @NonNull
  public final CustomRecycleView listViewHorizontal;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView txtListCustomTagLine;

  @NonNull
  public final TextView txtListTitle;

  private BrandedImageViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull View backgroundView, @NonNull ImageContainer customImage,
      @NonNull View dummyViewBottom,
      @NonNull BrandedBackgroundImageLayoutBinding imgBrandedBackgroundLayout,
      @NonNull RelativeLayout listEntryContainer, @NonNull CustomRecycleView listViewHorizontal,
      @NonNull LinearLayout rowLayout, @NonNull TextView txtListCustomTagLine,
      @NonNull TextView txtListTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.customImage = customImage;
    this.dummyViewBottom = dummyViewBottom;
    this.imgBrandedBackgroundLayout = imgBrandedBackgroundLayout;
    this.listEntryContainer = listEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
    this.rowLayout = rowLayout;
    this.txtListCustomTagLine = txtListCustomTagLine;
    this.txtListTitle = txtListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandedImageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandedImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so a null parent works only when
    // attachToParent is false; otherwise addView below dereferences it.
    View root = inflater.inflate(R.layout.branded_image_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandedImageViewHolderBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the exception after the labeled block can name whichever view
    // was missing.
    int id;
    missingId: {
      id = R.id.background_view;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.custom_image;
      ImageContainer customImage = rootView.findViewById(id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.dummy_view_bottom;
      View dummyViewBottom = rootView.findViewById(id);
      if (dummyViewBottom == null) {
        break missingId;
      }

      id = R.id.img_branded_background_layout;
      // Found as a plain View and then wrapped by the nested binding, which performs its own
      // checks.
      View imgBrandedBackgroundLayout = rootView.findViewById(id);
      if (imgBrandedBackgroundLayout == null) {
        break missingId;
      }
      // Fails inside the nested bind, with that class's message, when the included layout lacks
      // its gradient or image; lookups after this point, such as list_view_horizontal, are then
      // never reached.
      BrandedBackgroundImageLayoutBinding binding_imgBrandedBackgroundLayout = BrandedBackgroundImageLayoutBinding.bind(imgBrandedBackgroundLayout);

      // Reuses the root instead of searching for a child; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout listEntryContainer = (RelativeLayout) rootView;

      id = R.id.list_view_horizontal;
      CustomRecycleView listViewHorizontal = rootView.findViewById(id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.row_layout;
      LinearLayout rowLayout = rootView.findViewById(id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.txt_list_custom_tag_line;
      TextView txtListCustomTagLine = rootView.findViewById(id);
      if (txtListCustomTagLine == null) {
        break missingId;
      }

      id = R.id.txt_list_title;
      TextView txtListTitle = rootView.findViewById(id);
      if (txtListTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; with several View and TextView parameters side
      // by side, swapping two of them would still compile while binding the wrong views.
      return new BrandedImageViewHolderBinding((RelativeLayout) rootView, backgroundView,
          customImage, dummyViewBottom, binding_imgBrandedBackgroundLayout, listEntryContainer,
          listViewHorizontal, rowLayout, txtListCustomTagLine, txtListTitle);
    }
    // Reached only through a break, so id is the ID of the first view not found, turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
