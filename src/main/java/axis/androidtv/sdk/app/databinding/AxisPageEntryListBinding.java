/*
 * Wraps the inflated axis_page_entry_list layout, whose root must be a LinearLayout, and exposes
 * only that root with no child views. Callers either go through inflate, which hands the new view
 * to bind, or call bind directly on a view they already have.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class AxisPageEntryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AxisPageEntryListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxisPageEntryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxisPageEntryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.axis_page_entry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxisPageEntryListBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would catch a null root, since casting null succeeds and
    // would yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AxisPageEntryListBinding((LinearLayout) rootView);
  }
}
