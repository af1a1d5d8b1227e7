/*
 * Binds the custom_jump_to layout: a RelativeLayout root containing one TextView, subCategoryNav.
 * inflate creates the tree and hands it to bind, which requires that TextView to be present and
 * returns a binding holding it and the root.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class CustomJumpToBinding implements ViewBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final TextView subCategoryNav;

  private CustomJumpToBinding(@NonNull RelativeLayout rootView, @NonNull TextView subCategoryNav) {
    this.rootView = rootView;
    this.subCategoryNav = subCategoryNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomJumpToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomJumpToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the flag below decides whether the root is added to the
    // parent.
    View root = inflater.inflate(R.layout.custom_jump_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomJumpToBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.sub_category_nav;
      TextView subCategoryNav = rootView.findViewById(R.id.sub_category_nav);
      if (subCategoryNav == null) {
        break missingId;
      }

      // Reached only when sub_category_nav was found; the root must be a RelativeLayout or this
      // cast throws.
      return new CustomJumpToBinding((RelativeLayout) rootView, subCategoryNav);
    }
    // Only one id is ever assigned here, so the message always names sub_category_nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
