/*
 * Binds the d9_row_layout views: a relative root, a title text view, and a nested details view
 * wrapped in its own D9DetailsBinding. bind casts the root, finds the details view by id and hands
 * it to D9DetailsBinding.bind, then finds the title. A missing id stops the lookups and throws
 * with that id's resource name.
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

/**
 * Fields are final and set once, so the binding and its nested binding stay tied to one view tree.
 */
public final class D9RowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because the root element is this relative layout.
   */
  @NonNull
  public final RelativeLayout d9RowLayout;

  /**
   * A nested binding rather than a raw view, giving access to the details table through its own
   * fields.
   */
  @NonNull
  public final D9DetailsBinding details;

  @NonNull
  public final TextView txtRowTitle;

  private D9RowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout d9RowLayout, @NonNull D9DetailsBinding details,
      @NonNull TextView txtRowTitle) {
    this.rootView = rootView;
    this.d9RowLayout = d9RowLayout;
    this.details = details;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D9RowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D9RowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root for bind.
    View root = inflater.inflate(R.layout.d9_row_layout, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D9RowLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout d9RowLayout = (RelativeLayout) rootView;

      id = R.id.details;
      View details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }
      // The nested bind casts this view to TableLayout, so the details id must belong to a
      // TableLayout. Because the view was already checked, the nested null check never fires.
      D9DetailsBinding bindingDetails = D9DetailsBinding.bind(details);

      id = R.id.txt_row_title;
      TextView txtRowTitle = rootView.findViewById(id);
      if (txtRowTitle == null) {
        break missingId;
      }

      return new D9RowLayoutBinding((RelativeLayout) rootView, d9RowLayout, bindingDetails,
          txtRowTitle);
    }
    // Example: if txt_row_title is missing, id holds R.id.txt_row_title, and the message names it;
    // the nested binding has already been created by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
