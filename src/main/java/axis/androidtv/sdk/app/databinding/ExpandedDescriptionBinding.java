/*
 * Binds the expanded description layout: a LinearLayout root holding a title TextView, a
 * ScrollView and a description TextView. inflate creates the tree, optionally attaches it to a
 * parent, and hands it to bind. bind checks the three IDs in order and throws a
 * NullPointerException naming the first one missing.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class ExpandedDescriptionBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandedTitle;

  @NonNull
  public final ScrollView scrollviewExpandedDescription;

  @NonNull
  public final TextView txtExpandedDescription;

  private ExpandedDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandedTitle, @NonNull ScrollView scrollviewExpandedDescription,
      @NonNull TextView txtExpandedDescription) {
    this.rootView = rootView;
    this.expandedTitle = expandedTitle;
    this.scrollviewExpandedDescription = scrollviewExpandedDescription;
    this.txtExpandedDescription = txtExpandedDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandedDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. parent, if any, only provides layout parameters until the
    // addView below.
    View root = inflater.inflate(R.layout.expanded_description, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search rootView and its descendants. A view of the wrong class under one of these
   * IDs raises ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public static ExpandedDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expanded_title;
      TextView expandedTitle = rootView.findViewById(id);
      if (expandedTitle == null) {
        break missingId;
      }

      id = R.id.scrollview_expanded_description;
      ScrollView scrollviewExpandedDescription = rootView.findViewById(id);
      if (scrollviewExpandedDescription == null) {
        break missingId;
      }

      id = R.id.txt_expanded_description;
      TextView txtExpandedDescription = rootView.findViewById(id);
      if (txtExpandedDescription == null) {
        break missingId;
      }

      // Reached only once all three views exist. The cast fails if the bound view is not a
      // LinearLayout.
      return new ExpandedDescriptionBinding((LinearLayout) rootView, expandedTitle,
          scrollviewExpandedDescription, txtExpandedDescription);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
