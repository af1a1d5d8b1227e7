/*
 * Binds the h11 view holder layout: inflate builds the tree from h11_viewholder_layout and bind
 * keeps the root as backgroundView and finds three text views by id. The instance only holds those
 * references. A missing text view makes bind throw with its resource name.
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

public final class H11ViewholderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view; it is never searched for by id.
   */
  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final TextView subCategoryNav;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtSubHeading;

  private H11ViewholderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundView, @NonNull TextView subCategoryNav,
      @NonNull TextView txtHeading, @NonNull TextView txtSubHeading) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.subCategoryNav = subCategoryNav;
    this.txtHeading = txtHeading;
    this.txtSubHeading = txtSubHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H11ViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing supplies LayoutParams for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H11ViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root pick up parent-suited LayoutParams
    // without being added to it yet.
    View root = inflater.inflate(R.layout.h11_viewholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H11ViewholderLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // The cast is the only check on the root; a non-RelativeLayout root throws
      // ClassCastException before any lookup.
      RelativeLayout backgroundView = (RelativeLayout) rootView;

      // Each lookup overwrites id first, so after a break id names the view that was null, e.g.
      // txt_heading if sub_category_nav was found and txt_heading was not.
      id = R.id.sub_category_nav;
      TextView subCategoryNav = rootView.findViewById(id);
      if (subCategoryNav == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = rootView.findViewById(id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_sub_heading;
      TextView txtSubHeading = rootView.findViewById(id);
      if (txtSubHeading == null) {
        break missingId;
      }

      return new H11ViewholderLayoutBinding((RelativeLayout) rootView, backgroundView,
          subCategoryNav, txtHeading, txtSubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
