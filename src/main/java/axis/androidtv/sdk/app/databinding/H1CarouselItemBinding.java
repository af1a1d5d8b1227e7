/*
 * Binds the h1 carousel item layout: inflate builds the tree from h1_carousel_item and bind looks
 * up eight required children by id, in declaration order, before building the holder. The fields
 * expose the gradient and branded images, the image container, the metadata row and three text
 * views. The first id that findViewById cannot resolve stops binding and is named in the thrown
 * exception.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class H1CarouselItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView h1ItemGradientBg;

  @NonNull
  public final ImageView imgBranded;

  @NonNull
  public final ImageView imgBrandedTitle;

  /**
   * Declared as the project's CustomImageContainer, so the view at img_container must be that
   * class or a subclass.
   */
  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final LinearLayout metaDataContent;

  @NonNull
  public final TextView txtAssetTitle;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtTagLine;

  private H1CarouselItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView h1ItemGradientBg, @NonNull ImageView imgBranded,
      @NonNull ImageView imgBrandedTitle, @NonNull CustomImageContainer imgContainer,
      @NonNull LinearLayout metaDataContent, @NonNull TextView txtAssetTitle,
      @NonNull TextView txtBadge, @NonNull TextView txtTagLine) {
    this.rootView = rootView;
    this.h1ItemGradientBg = h1ItemGradientBg;
    this.imgBranded = imgBranded;
    this.imgBrandedTitle = imgBrandedTitle;
    this.imgContainer = imgContainer;
    this.metaDataContent = metaDataContent;
    this.txtAssetTitle = txtAssetTitle;
    this.txtBadge = txtBadge;
    this.txtTagLine = txtTagLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H1CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H1CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; addView below does it, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.h1_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H1CarouselItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Each lookup assigns id before its null check, so the break always leaves the missing view's
    // id behind, e.g. if img_branded is absent the message names img_branded and later lookups are
    // skipped.
    missingId: {
      id = R.id.h1_item_gradient_bg;
      ImageView h1ItemGradientBg = rootView.findViewById(id);
      if (h1ItemGradientBg == null) {
        break missingId;
      }

      id = R.id.img_branded;
      ImageView imgBranded = rootView.findViewById(id);
      if (imgBranded == null) {
        break missingId;
      }

      id = R.id.img_branded_title;
      ImageView imgBrandedTitle = rootView.findViewById(id);
      if (imgBrandedTitle == null) {
        break missingId;
      }

      id = R.id.img_container;
      // A view of another class at this id makes this assignment throw ClassCastException instead
      // of taking the missing-view path.
      CustomImageContainer imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.meta_data_content;
      LinearLayout metaDataContent = rootView.findViewById(id);
      if (metaDataContent == null) {
        break missingId;
      }

      id = R.id.txt_asset_title;
      TextView txtAssetTitle = rootView.findViewById(id);
      if (txtAssetTitle == null) {
        break missingId;
      }

      id = R.id.txt_badge;
      TextView txtBadge = rootView.findViewById(id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txt_tag_line;
      TextView txtTagLine = rootView.findViewById(id);
      if (txtTagLine == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type fails only after all eight lookups
      // pass.
      return new H1CarouselItemBinding((RelativeLayout) rootView, h1ItemGradientBg, imgBranded,
          imgBrandedTitle, imgContainer, metaDataContent, txtAssetTitle, txtBadge, txtTagLine);
    }
    // getResourceName turns the id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
