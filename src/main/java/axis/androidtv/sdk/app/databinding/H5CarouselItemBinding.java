/*
 * Binds the h5 carousel item layout: inflate builds the tree from h5_carousel_item and bind finds
 * seven required children by id and keeps them in final fields. Its image container is the client
 * library's ImageContainer type. Binding stops at the first missing id and throws with that id's
 * resource name.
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

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class H5CarouselItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBranded;

  @NonNull
  public final ImageView imgBrandedTitle;

  /**
   * Typed as ImageContainer from the client library; the view inflated at img_container must be
   * assignable to it.
   */
  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final LinearLayout metaDataContent;

  @NonNull
  public final TextView txtAssetTitle;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtTagLine;

  private H5CarouselItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBranded,
      @NonNull ImageView imgBrandedTitle, @NonNull ImageContainer imgContainer,
      @NonNull LinearLayout metaDataContent, @NonNull TextView txtAssetTitle,
      @NonNull TextView txtBadge, @NonNull TextView txtTagLine) {
    this.rootView = rootView;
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
  public static H5CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches the view, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.h5_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5CarouselItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id is set before each break, so it needs no initial value and always holds the id that was
    // not found when the block is left early.
    missingId: {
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
      // findViewById returns the inferred type, so a view of an unrelated class here throws
      // ClassCastException rather than being treated as missing.
      ImageContainer imgContainer = rootView.findViewById(id);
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

      // The root is cast here, so the layout's root must be a RelativeLayout.
      return new H5CarouselItemBinding((RelativeLayout) rootView, imgBranded, imgBrandedTitle,
          imgContainer, metaDataContent, txtAssetTitle, txtBadge, txtTagLine);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
