/*
 * Binds the fragment_generic_alert_dialog layout, a RelativeLayout root with negative and positive
 * buttons, a progress bar and a title, to final typed fields. Both inflate overloads create the
 * tree and end in bind. bind looks up the four children by id in order and throws with the
 * resource name of the first one missing, so a returned binding has every field set.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentGenericAlertDialogBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button btnNegative;

  @NonNull public final Button btnPositive;

  /**
   * Shares the pb_page_load id with other layouts, but the lookup is scoped to this root, so only
   * this tree's view is found.
   */
  @NonNull public final ProgressBar pbPageLoad;

  @NonNull public final TextView title;

  private FragmentGenericAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull ProgressBar pbPageLoad,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.pbPageLoad = pbPageLoad;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller adds getRoot() where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching is done after inflation, so bind gets
    // the layout root itself.
    View root = inflater.inflate(R.layout.fragment_generic_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // A null lookup breaks here to the throw, so later children are not checked.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = rootView.findViewById(id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type fails with ClassCastException
      // after all lookups succeed.
      return new FragmentGenericAlertDialogBinding((RelativeLayout) rootView, btnNegative,
          btnPositive, pbPageLoad, title);
    }
    // For example, a missing pb_page_load means both buttons were found, and id still names
    // pb_page_load.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
