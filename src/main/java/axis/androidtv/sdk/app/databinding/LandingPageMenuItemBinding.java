/*
 * Binds a layout whose content goes straight into a caller-supplied parent: inflate adds
 * landing_page_menu_item to that parent, then binds the parent itself, so getRoot returns the
 * parent and no child views are looked up.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class LandingPageMenuItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LandingPageMenuItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingPageMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a named exception instead of letting the inflater receive null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.landing_page_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LandingPageMenuItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LandingPageMenuItemBinding(rootView);
  }
}
