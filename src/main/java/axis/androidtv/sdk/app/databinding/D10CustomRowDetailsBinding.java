/*
 * Binds the d10_custom_row_details layout, a TableRow whose four TextViews form two name/value
 * pairs, one on the left and one on the right. inflate builds the row and passes it to bind, which
 * finds each TextView by id and returns a binding only when all four exist.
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

public final class D10CustomRowDetailsBinding implements ViewBinding {
  /**
   * The row itself; getRoot returns it typed as TableRow.
   */
  private final TableRow rootView;

  @NonNull
  public final TextView txtFieldNameLeft;

  @NonNull
  public final TextView txtFieldNameRight;

  @NonNull
  public final TextView txtFieldValueLeft;

  @NonNull
  public final TextView txtFieldValueRight;

  private D10CustomRowDetailsBinding(@NonNull TableRow rootView,
      @NonNull TextView txtFieldNameLeft, @NonNull TextView txtFieldNameRight,
      @NonNull TextView txtFieldValueLeft, @NonNull TextView txtFieldValueRight) {
    this.rootView = rootView;
    this.txtFieldNameLeft = txtFieldNameLeft;
    this.txtFieldNameRight = txtFieldNameRight;
    this.txtFieldValueLeft = txtFieldValueLeft;
    this.txtFieldValueRight = txtFieldValueRight;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static D10CustomRowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D10CustomRowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters to the inflated row; attachment
    // happens separately below.
    View root = inflater.inflate(R.layout.d10_custom_row_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D10CustomRowDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Names are looked up before values, left before right within each, and id is updated before
    // each lookup so a break carries out the id that failed. For example, if both names are found
    // but txt_field_value_left is absent, the lookups stop there and txt_field_value_right is
    // never searched for.
    missingId: {
      id = R.id.txt_field_name_left;
      TextView txtFieldNameLeft = rootView.findViewById(R.id.txt_field_name_left);
      if (txtFieldNameLeft == null) {
        break missingId;
      }

      id = R.id.txt_field_name_right;
      TextView txtFieldNameRight = rootView.findViewById(R.id.txt_field_name_right);
      if (txtFieldNameRight == null) {
        break missingId;
      }

      id = R.id.txt_field_value_left;
      TextView txtFieldValueLeft = rootView.findViewById(R.id.txt_field_value_left);
      if (txtFieldValueLeft == null) {
        break missingId;
      }

      id = R.id.txt_field_value_right;
      TextView txtFieldValueRight = rootView.findViewById(R.id.txt_field_value_right);
      if (txtFieldValueRight == null) {
        break missingId;
      }

      // Only reached with all four views present; casting the root to TableRow fails with
      // ClassCastException if the layout's root has another type.
      return new D10CustomRowDetailsBinding((TableRow) rootView, txtFieldNameLeft, txtFieldNameRight, txtFieldValueLeft, txtFieldValueRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
