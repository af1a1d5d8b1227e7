/*
 * View binding for the activity_blank layout, whose only member is its root FrameLayout; there are
 * no child views to look up, so bind just wraps the root.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class ActivityBlankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityBlankBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlankBinding bind(@NonNull View rootView) {
    // The explicit null check covers direct calls to bind; a non-null root that is not a
    // FrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBlankBinding((FrameLayout) rootView);
  }
}
