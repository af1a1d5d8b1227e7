/*
 * Binds the custom_dialog_fragment_layout: a LinearLayout root holding a menu container and two
 * TextViews for a sub-category title and text. bind looks the three views up by id in a fixed
 * order and wraps them with the root; inflate only builds the tree and delegates to bind.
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

public final class CustomDialogFragmentLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView subCategoryText;

  @NonNull
  public final TextView subCategoryTitle;

  private CustomDialogFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuLayout, @NonNull TextView subCategoryText,
      @NonNull TextView subCategoryTitle) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.subCategoryText = subCategoryText;
    this.subCategoryTitle = subCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run menu_layout, then sub_category_text, then sub_category_title; a null result
    // breaks out to the error path with id still naming the missing view. For example, if
    // menu_layout exists but sub_category_text does not, the third lookup never runs and
    // sub_category_text is reported.
    missingId: {
      id = R.id.menu_layout;
      LinearLayout menuLayout = rootView.findViewById(R.id.menu_layout);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.sub_category_text;
      TextView subCategoryText = rootView.findViewById(R.id.sub_category_text);
      if (subCategoryText == null) {
        break missingId;
      }

      id = R.id.sub_category_title;
      TextView subCategoryTitle = rootView.findViewById(R.id.sub_category_title);
      if (subCategoryTitle == null) {
        break missingId;
      }

      return new CustomDialogFragmentLayoutBinding((LinearLayout) rootView, menuLayout,
          subCategoryText, subCategoryTitle);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
