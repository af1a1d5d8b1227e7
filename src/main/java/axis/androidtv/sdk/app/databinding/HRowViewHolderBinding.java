/*
 * Binds the h_row_view_holder layout, a RelativeLayout root that holds a HeroCarouselViewPager
 * between left and right arrow ImageViews. The inflate overloads create the root and delegate to
 * bind. bind finds the pager and both arrows by id and builds the holder only if all three exist,
 * otherwise it throws naming the first missing id. Unlike most bindings here, the root has no
 * field of its own and is reachable only through getRoot.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;

public final class HRowViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeroCarouselViewPager heroRvList;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  private HRowViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull HeroCarouselViewPager heroRvList, @NonNull ImageView leftArrow,
      @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.heroRvList = heroRvList;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HRowViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for layout params when placing the
    // row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HRowViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes layout params, and addView below
    // performs any real attachment.
    View root = inflater.inflate(R.layout.h_row_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HRowViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is written before its lookup, so a break carries the failing id to the throw after
    // the block.
    missingId: {
      id = R.id.hero_rv_list;
      HeroCarouselViewPager heroRvList = rootView.findViewById(R.id.hero_rv_list);
      if (heroRvList == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = rootView.findViewById(R.id.left_arrow);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(R.id.right_arrow);
      if (rightArrow == null) {
        break missingId;
      }

      // Reached only when the pager and both arrows were found. The root is cast, and a
      // non-RelativeLayout root throws ClassCastException.
      return new HRowViewHolderBinding((RelativeLayout) rootView, heroRvList, leftArrow,
          rightArrow);
    }
    // getResourceName gives the readable package:type/entry name of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
