/*
 * Binds the h5 view holder layout: inflate builds the tree from h5_view_holder and bind finds six
 * required children by id, among them two HeroCarouselViewPager views and a CustomRecycleView. The
 * holder only keeps these references and the root. If any child is absent, bind throws an
 * exception naming it.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;

public final class H5ViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final View h5GradientView;

  @NonNull
  public final LinearLayout h5MetadataLayout;

  /**
   * Shares its type with metaDataViewPager; the two are told apart only by their ids, hero_rv_list
   * and meta_data_view_pager.
   */
  @NonNull
  public final HeroCarouselViewPager heroRvList;

  @NonNull
  public final CustomRecycleView listViewHorizontal;

  @NonNull
  public final HeroCarouselViewPager metaDataViewPager;

  private H5ViewHolderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView downArrow,
      @NonNull View h5GradientView, @NonNull LinearLayout h5MetadataLayout,
      @NonNull HeroCarouselViewPager heroRvList, @NonNull CustomRecycleView listViewHorizontal,
      @NonNull HeroCarouselViewPager metaDataViewPager) {
    this.rootView = rootView;
    this.downArrow = downArrow;
    this.h5GradientView = h5GradientView;
    this.h5MetadataLayout = h5MetadataLayout;
    this.heroRvList = heroRvList;
    this.listViewHorizontal = listViewHorizontal;
    this.metaDataViewPager = metaDataViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is left to addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.h5_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5ViewHolderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Lookups run in field order and each sets id first, so a break leaves id naming the view that
    // was null, e.g. list_view_horizontal if the five before it were found.
    missingId: {
      id = R.id.down_arrow;
      ImageView downArrow = rootView.findViewById(id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.h5_gradient_view;
      View h5GradientView = rootView.findViewById(id);
      if (h5GradientView == null) {
        break missingId;
      }

      id = R.id.h5_metadata_layout;
      LinearLayout h5MetadataLayout = rootView.findViewById(id);
      if (h5MetadataLayout == null) {
        break missingId;
      }

      id = R.id.hero_rv_list;
      // The project pager type must match the view at hero_rv_list, or this assignment throws
      // ClassCastException.
      HeroCarouselViewPager heroRvList = rootView.findViewById(id);
      if (heroRvList == null) {
        break missingId;
      }

      id = R.id.list_view_horizontal;
      CustomRecycleView listViewHorizontal = rootView.findViewById(id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.meta_data_view_pager;
      HeroCarouselViewPager metaDataViewPager = rootView.findViewById(id);
      if (metaDataViewPager == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a non-RelativeLayout root fails only here.
      return new H5ViewHolderBinding((RelativeLayout) rootView, downArrow, h5GradientView,
          h5MetadataLayout, heroRvList, listViewHorizontal, metaDataViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
