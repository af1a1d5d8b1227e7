/*
 * Binds the content_main layout, whose root is itself a CustomViewPager with no children looked
 * up. bind checks the view for null and returns a binding in which the root and homePager are the
 * same pager.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.client.ui.widget.CustomViewPager;
import axis.androidtv.sdk.app.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final CustomViewPager rootView;

  @NonNull
  public final CustomViewPager homePager;

  private ContentMainBinding(@NonNull CustomViewPager rootView, @NonNull CustomViewPager homePager) {
    this.rootView = rootView;
    this.homePager = homePager;
  }

  @Override
  @NonNull
  public CustomViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // No lookup would dereference the view here, and casting null succeeds, so without this check
    // a null root would pass silently into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The pager is the root itself; the cast throws ClassCastException if the layout's root is
    // some other view type.
    CustomViewPager homePager = (CustomViewPager) rootView;
    return new ContentMainBinding((CustomViewPager) rootView, homePager);
  }
}
