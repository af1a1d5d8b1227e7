/*
 * Holds typed references to the views of the superstars_content_layout resource: two menu
 * LinearLayouts, one of them inside a ScrollView, a page title, a Leanback VerticalGridView for
 * the items, and a ViewStub for the no-favourites layout. The root is a CustomRelativeLayout, and
 * the superstarsContentLayout field refers to that same root. inflate builds the tree and passes
 * it to bind. bind looks up each remaining view by id and either returns a fully filled holder or
 * throws with the name of the first id it could not find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

public final class SuperstarsContentLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final LinearLayout primaryMenuLayout;

  @NonNull
  public final LinearLayout secondaryMenuLayout;

  @NonNull
  public final ScrollView secondaryMenuScrollview;

  @NonNull
  public final TextView superstarPageTitle;

  /**
   * The same object as rootView; it is the root cast again, not a child found by id.
   */
  @NonNull
  public final CustomRelativeLayout superstarsContentLayout;

  @NonNull
  public final VerticalGridView superstarsContentRecycler;

  /**
   * Refers to the stub itself rather than to the layout it will inflate. Once a ViewStub is
   * inflated it removes itself from the hierarchy, so code needing that content must use the view
   * the stub's inflate returns, not this field.
   */
  @NonNull
  public final ViewStub superstarsNoFavsLayout;

  private SuperstarsContentLayoutBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull LinearLayout primaryMenuLayout, @NonNull LinearLayout secondaryMenuLayout,
      @NonNull ScrollView secondaryMenuScrollview, @NonNull TextView superstarPageTitle,
      @NonNull CustomRelativeLayout superstarsContentLayout,
      @NonNull VerticalGridView superstarsContentRecycler, @NonNull ViewStub superstarsNoFavsLayout) {
    this.rootView = rootView;
    this.primaryMenuLayout = primaryMenuLayout;
    this.secondaryMenuLayout = secondaryMenuLayout;
    this.secondaryMenuScrollview = secondaryMenuScrollview;
    this.superstarPageTitle = superstarPageTitle;
    this.superstarsContentLayout = superstarsContentLayout;
    this.superstarsContentRecycler = superstarsContentRecycler;
    this.superstarsNoFavsLayout = superstarsNoFavsLayout;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperstarsContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperstarsContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.superstars_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperstarsContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Each failed check breaks out of this block and skips the return, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.primary_menu_layout;
      LinearLayout primaryMenuLayout = (LinearLayout) rootView.findViewById(id);
      if (primaryMenuLayout == null) {
        break missingId;
      }

      id = R.id.secondary_menu_layout;
      LinearLayout secondaryMenuLayout = (LinearLayout) rootView.findViewById(id);
      if (secondaryMenuLayout == null) {
        break missingId;
      }

      id = R.id.secondary_menu_scrollview;
      ScrollView secondaryMenuScrollview = (ScrollView) rootView.findViewById(id);
      if (secondaryMenuScrollview == null) {
        break missingId;
      }

      id = R.id.superstar_page_title;
      TextView superstarPageTitle = (TextView) rootView.findViewById(id);
      if (superstarPageTitle == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, so id keeps the previous value at
      // this step. A root that is not a CustomRelativeLayout throws a ClassCastException here,
      // before the grid and stub lookups.
      CustomRelativeLayout superstarsContentLayout = (CustomRelativeLayout) rootView;

      id = R.id.superstars_content_recycler;
      // The element with this id must be a Leanback VerticalGridView, or this cast fails with a
      // ClassCastException instead of reaching the missing-view error.
      VerticalGridView superstarsContentRecycler = (VerticalGridView) rootView.findViewById(id);
      if (superstarsContentRecycler == null) {
        break missingId;
      }

      id = R.id.superstars_no_favs_layout;
      ViewStub superstarsNoFavsLayout = (ViewStub) rootView.findViewById(id);
      if (superstarsNoFavsLayout == null) {
        break missingId;
      }

      return new SuperstarsContentLayoutBinding((CustomRelativeLayout) rootView, primaryMenuLayout,
          secondaryMenuLayout, secondaryMenuScrollview, superstarPageTitle, superstarsContentLayout,
          superstarsContentRecycler, superstarsNoFavsLayout);
    }
    // getResourceName turns the id of the failed lookup into its package:type/entry name, which
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
