package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * A view binding for a layout block that can be inflated in another fragment/activity or included
 * into another layout file using include tags.
 */
public final class MenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ImageView menuSearchButton;

  @NonNull
  public final ImageView menuSettingButton;

  /**
   * Declared as a plain View, so a view of any class with this ID binds.
   */
  @NonNull
  public final View shadowLayout;

  @NonNull
  public final LinearLayout subcategoryLayout;

  @NonNull
  public final ScrollView subcategoryLayoutScrollview;

  @NonNull
  public final RelativeLayout subcategoryRootLayout;

  @NonNull
  public final ImageView wweLogoNavDrawer;

  private MenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout categoryLayout, @NonNull LinearLayout leftLayout,
      @NonNull ImageView menuSearchButton, @NonNull ImageView menuSettingButton,
      @NonNull View shadowLayout, @NonNull LinearLayout subcategoryLayout,
      @NonNull ScrollView subcategoryLayoutScrollview,
      @NonNull RelativeLayout subcategoryRootLayout, @NonNull ImageView wweLogoNavDrawer) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.leftLayout = leftLayout;
    this.menuSearchButton = menuSearchButton;
    this.menuSettingButton = menuSettingButton;
    this.shadowLayout = shadowLayout;
    this.subcategoryLayout = subcategoryLayout;
    this.subcategoryLayoutScrollview = subcategoryLayoutScrollview;
    this.subcategoryRootLayout = subcategoryRootLayout;
    this.wweLogoNavDrawer = wweLogoNavDrawer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link MenuLayoutBinding} from the given {@link LayoutInflater}.
   * If {@code root} is non-null and {@code attachToParent} is true, the inflated view will be
   * attached to {@code root} as a side-effect.
   *
   * @param root The root to be used as the parent of the inflated layout, or {@code null} if no
   * parenting is desired.
   * @param attachToParent Whether or not the inflated layout should be attached to the given
   * parent {@code root}.
   */
  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // Passing root without attaching lets root build the layout params. Attaching is a separate
    // step below.
    View view = inflater.inflate(R.layout.menu_layout, root, false);
    // If attachToParent is true and root is null, addView throws NullPointerException.
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given View to a new instance of {@link MenuLayoutBinding}.
   *
   * @param rootView The root view of the inflated layout.
   */
  @NonNull
  public static MenuLayoutBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error below.
    int id;
    // Views are checked in this order, and the first missing one ends the search. If several are
    // absent, the reported ID depends on this order.
    missingId: {
      id = R.id.category_layout;
      // The result is cast to the declared type. A view with this ID but of another class throws
      // ClassCastException rather than the missing-view error.
      LinearLayout categoryLayout = rootView.findViewById(id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.menu_search_button;
      ImageView menuSearchButton = rootView.findViewById(id);
      if (menuSearchButton == null) {
        break missingId;
      }

      id = R.id.menu_setting_button;
      ImageView menuSettingButton = rootView.findViewById(id);
      if (menuSettingButton == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      View shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.subcategory_layout;
      LinearLayout subcategoryLayout = rootView.findViewById(id);
      if (subcategoryLayout == null) {
        break missingId;
      }

      // This must be a ScrollView, and subcategory_layout is looked up separately. Both are found
      // by searching the whole tree, whatever their nesting.
      id = R.id.subcategory_layout_scrollview;
      ScrollView subcategoryLayoutScrollview = rootView.findViewById(id);
      if (subcategoryLayoutScrollview == null) {
        break missingId;
      }

      id = R.id.subcategory_root_layout;
      RelativeLayout subcategoryRootLayout = rootView.findViewById(id);
      if (subcategoryRootLayout == null) {
        break missingId;
      }

      id = R.id.wwe_logo_nav_drawer;
      ImageView wweLogoNavDrawer = rootView.findViewById(id);
      if (wweLogoNavDrawer == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a root that is not a
      // RelativeLayout fails last.
      return new MenuLayoutBinding((RelativeLayout) rootView, categoryLayout, leftLayout,
          menuSearchButton, menuSettingButton, shadowLayout, subcategoryLayout,
          subcategoryLayoutScrollview, subcategoryRootLayout, wweLogoNavDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
