/*
 * Wraps the superstar_menu_item layout, whose content is inflated straight into a required parent
 * instead of getting a root of its own, so the binding holds only that parent and exposes no child
 * views.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class SuperstarMenuItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SuperstarMenuItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperstarMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, so parent is checked explicitly.
    // Inflating into parent attaches the content, and parent itself then becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.superstar_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SuperstarMenuItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SuperstarMenuItemBinding(rootView);
  }
}
