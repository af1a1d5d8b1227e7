/*
 * Binds a merge layout, which has no root of its own: inflating adds its children straight into
 * the given parent, and that parent then serves as the binding's root.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

import java.util.Objects;

/**
 * A view binding for the merge layout {@code R.layout.profile_menu_item}.
 */
public final class ProfileMenuItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ProfileMenuItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This two-argument form attaches the inflated children to parent, which is why parent is
    // mandatory and is what bind receives.
    inflater.inflate(R.layout.profile_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileMenuItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProfileMenuItemBinding(rootView);
  }
}
