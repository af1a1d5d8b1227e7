/*
 * Holds typed references to the views of the base landing layout, so callers use fields instead of
 * repeated id lookups. Both inflate overloads end in bind, and bind can also be called directly on
 * a tree that is already inflated. bind resolves each required child and throws if any is absent.
 * The root view is used twice: getRoot returns it, and it is also stored as landingPageRootView.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.client.ui.widget.CustomViewPager;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

public final class FragmentBaseLandingBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final LinearLayout categoriesLayout;

  @NonNull
  public final CustomRelativeLayout landingPageRootView;

  @NonNull
  public final TextView landingPageTitle;

  @NonNull
  public final CustomViewPager viewPager;

  private FragmentBaseLandingBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull LinearLayout categoriesLayout, @NonNull CustomRelativeLayout landingPageRootView,
      @NonNull TextView landingPageTitle, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.categoriesLayout = categoriesLayout;
    this.landingPageRootView = landingPageRootView;
    this.landingPageTitle = landingPageTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives attachToRoot false, so parent only supplies layout parameters
    // for the new root. The addView call below does the attaching, which means a non-null parent
    // is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseLandingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.categories_layout;
      LinearLayout categoriesLayout = rootView.findViewById(id);
      if (categoriesLayout == null) {
        break missingId;
      }

      // The root itself becomes landingPageRootView rather than being looked up, so this field and
      // getRoot return the same object. The cast throws ClassCastException if the tree's root is
      // not a CustomRelativeLayout.
      CustomRelativeLayout landingPageRootView = (CustomRelativeLayout) rootView;

      id = R.id.landing_page_title;
      TextView landingPageTitle = rootView.findViewById(id);
      if (landingPageTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBaseLandingBinding((CustomRelativeLayout) rootView, categoriesLayout,
          landingPageRootView, landingPageTitle, viewPager);
    }
    // This is reached only through a break. The message carries the resource name of the first id
    // that findViewById did not resolve, so when several views are missing only the earliest in
    // check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
