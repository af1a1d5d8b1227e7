/*
 * Binds a d9_row_item TableRow to its two text views, a role and its details. inflate builds the
 * row and calls bind, which finds each text view by id. bind throws with the resource name of the
 * first missing one; the root cast comes last, only after both lookups succeed.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * Fields are final and set once, so the binding keeps pointing at one row.
 */
public final class D9RowItemBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView txtRole;

  @NonNull
  public final TextView txtRoleDetails;

  private D9RowItemBinding(@NonNull TableRow rootView, @NonNull TextView txtRole,
      @NonNull TextView txtRoleDetails) {
    this.rootView = rootView;
    this.txtRole = txtRole;
    this.txtRoleDetails = txtRoleDetails;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static D9RowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is not attached, and the caller must add it to a table.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D9RowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the row itself.
    View root = inflater.inflate(R.layout.d9_row_item, parent, false);
    // parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D9RowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves the failing id.
      id = R.id.txt_role;
      TextView txtRole = rootView.findViewById(id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txt_role_details;
      TextView txtRoleDetails = rootView.findViewById(id);
      if (txtRoleDetails == null) {
        break missingId;
      }

      // The cast to TableRow happens only here, so a wrong root type fails after both text views
      // are found.
      return new D9RowItemBinding((TableRow) rootView, txtRole, txtRoleDetails);
    }
    // Example: a missing txt_role_details leaves id at R.id.txt_role_details for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
