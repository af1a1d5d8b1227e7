/*
 * Binds the category_list_item layout, a LinearLayout root holding a single required TextView,
 * category_btn. inflate creates the view and passes it to bind, which returns the binding or
 * throws if that view is absent.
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

import axis.androidtv.sdk.app.R;

public final class CategoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryBtn;

  private CategoryListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryBtn) {
    this.rootView = rootView;
    this.categoryBtn = categoryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the exception below can name it if the lookup fails.
      id = R.id.category_btn;
      TextView categoryBtn = rootView.findViewById(id);
      if (categoryBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CategoryListItemBinding((LinearLayout) rootView, categoryBtn);
    }
    // Reached only when category_btn is missing; getResourceName converts its ID to a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
