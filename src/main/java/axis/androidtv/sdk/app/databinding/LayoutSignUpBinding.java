/*
 * Binds the layout_sign_up layout, whose root FrameLayout is also exposed as fragmentContainer.
 * bind does no child lookups, so both fields reference the same view, and getRoot and
 * fragmentContainer are interchangeable.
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

public final class LayoutSignUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root itself, not to a child found by id.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private LayoutSignUpBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignUpBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is the only thing that stops a binding with a
    // null root and container from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same cast as on the constructor call below; a non-FrameLayout root throws
    // ClassCastException here first.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new LayoutSignUpBinding((FrameLayout) rootView, fragmentContainer);
  }
}
