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

/**
 * Binding class for layout {@code subcategory_list_item}.
 * This class holds Views by their ID, allowing direct access without findViewById().
 */
public final class SubcategoryListItemBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final LinearLayout rootView;

  /** View reference for the category button. */
  @NonNull
  public final TextView categoryBtn;

  private SubcategoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryBtn) {
    this.rootView = rootView;
    this.categoryBtn = categoryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the caller must attach the root, and no parent layout parameters are applied.
   */
  @NonNull
  public static SubcategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result as this layout's root; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.subcategory_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only required view, so it is the only one the exception can name.
      id = R.id.category_btn;
      TextView categoryBtn = rootView.findViewById(id);
      if (categoryBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SubcategoryListItemBinding((LinearLayout) rootView, categoryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
