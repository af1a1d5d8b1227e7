/*
 * Binds the fragment_force_sign_out layout, a RelativeLayout root holding two buttons and title
 * and subtitle text, to final typed fields. inflate creates the view tree and hands it to bind, or
 * bind is called directly on a tree inflated elsewhere. bind checks the four children by id in a
 * fixed order and throws on the first one missing, so a returned binding has no null child field.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentForceSignOutBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button btnClose;

  @NonNull public final Button btnMainAction;

  @NonNull public final TextView subtitle;

  @NonNull public final TextView title;

  private FragmentForceSignOutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnMainAction, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMainAction = btnMainAction;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that root is the layout's own root even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_force_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceSignOutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Any null lookup breaks to the throw below; later lookups are then skipped.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_main_action;
      Button btnMainAction = rootView.findViewById(id);
      if (btnMainAction == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails with
      // ClassCastException only after all four lookups succeed.
      return new FragmentForceSignOutBinding((RelativeLayout) rootView, btnClose, btnMainAction,
          subtitle, title);
    }
    // id still holds the failed lookup; for example, a missing subtitle after btn_close and
    // btn_main_action were found reports subtitle's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
