/*
 * Wraps the root view of the content_startup layout in a ViewBinding; the layout exposes no child
 * views, so the binding holds only its root, reached either by inflating or by binding an already
 * inflated view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class ContentStartupBinding implements ViewBinding {
  private final View rootView;

  private ContentStartupBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the addView below,
    // driven by the caller's flag.
    View root = inflater.inflate(R.layout.content_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStartupBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check is the only guard against a null view, and its
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentStartupBinding(rootView);
  }
}
