/*
 * Binds the list_detail_lh_title_container_layout layout, a RelativeLayout holding a branded title
 * image, a logo image, an image container and a title text view. The inflate overloads build the
 * tree and hand it to bind. Bind finds each id in order and either returns the filled instance or
 * throws, naming the first missing id. Here ivHeroDetail is the client package's ImageContainer
 * rather than the app's CustomImageContainer.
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

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class ListDetailLhTitleContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBrandedTitle;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageContainer ivHeroDetail;

  @NonNull
  public final TextView txtLhTitle;

  private ListDetailLhTitleContainerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBrandedTitle, @NonNull ImageView imgLogo,
      @NonNull ImageContainer ivHeroDetail, @NonNull TextView txtLhTitle) {
    this.rootView = rootView;
    this.imgBrandedTitle = imgBrandedTitle;
    this.imgLogo = imgLogo;
    this.ivHeroDetail = ivHeroDetail;
    this.txtLhTitle = txtLhTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDetailLhTitleContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params from the root element are dropped; the three-argument form
    // keeps them by passing a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDetailLhTitleContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the add can be made optional below; a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.list_detail_lh_title_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDetailLhTitleContainerLayoutBinding bind(@NonNull View rootView) {
    // Ends up holding the id of the failed lookup when control breaks out of the block.
    int id;
    missingId: {
      id = R.id.img_branded_title;
      ImageView imgBrandedTitle = rootView.findViewById(id);
      if (imgBrandedTitle == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_hero_detail;
      ImageContainer ivHeroDetail = rootView.findViewById(id);
      if (ivHeroDetail == null) {
        break missingId;
      }

      id = R.id.txt_lh_title;
      TextView txtLhTitle = rootView.findViewById(id);
      if (txtLhTitle == null) {
        break missingId;
      }

      // The root gets no check of its own, so a root that is not a RelativeLayout fails here with
      // ClassCastException, only after all four lookups succeed.
      return new ListDetailLhTitleContainerLayoutBinding((RelativeLayout) rootView, imgBrandedTitle,
          imgLogo, ivHeroDetail, txtLhTitle);
    }
    // Example: without txt_lh_title in the tree, the message is the fixed prefix followed by that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
