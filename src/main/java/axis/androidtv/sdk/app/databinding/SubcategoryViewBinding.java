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
 * Binding class for layout {@code subcategory_view}.
 * This class holds Views by their ID, allowing direct access without findViewById().
 */
public final class SubcategoryViewBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final LinearLayout rootView;

  /** View reference for the environment link text view. */
  @NonNull
  public final TextView envLink;

  /** View reference for the selector button text view. */
  @NonNull
  public final TextView selectorButton;

  /** View reference for the subcategory title text view. */
  @NonNull
  public final TextView subcategoryTitle;

  /** View reference for the subcategory view. */
  @NonNull
  public final LinearLayout subcategoryView;

  private SubcategoryViewBinding(@NonNull LinearLayout rootView, @NonNull TextView envLink,
      @NonNull TextView selectorButton, @NonNull TextView subcategoryTitle,
      @NonNull LinearLayout subcategoryView) {
    this.rootView = rootView;
    this.envLink = envLink;
    this.selectorButton = selectorButton;
    this.subcategoryTitle = subcategoryTitle;
    this.subcategoryView = subcategoryView;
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
  public static SubcategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result as this layout's root; attaching below happens only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.subcategory_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Views are checked in field order; id keeps the last ID tried, so the exception names the
      // first view not found.
      id = R.id.env_link;
      TextView envLink = rootView.findViewById(id);
      if (envLink == null) {
        break missingId;
      }

      id = R.id.selector_button;
      TextView selectorButton = rootView.findViewById(id);
      if (selectorButton == null) {
        break missingId;
      }

      id = R.id.subcategory_title;
      TextView subcategoryTitle = rootView.findViewById(id);
      if (subcategoryTitle == null) {
        break missingId;
      }

      // Unlike the other bindings, this layout field is looked up by ID; findViewById also checks
      // the root itself, so it may return the root or a descendant.
      id = R.id.subcategory_view;
      LinearLayout subcategoryView = rootView.findViewById(id);
      if (subcategoryView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException, but only after all four
      // lookups pass.
      return new SubcategoryViewBinding((LinearLayout) rootView, envLink, selectorButton,
          subcategoryTitle, subcategoryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
