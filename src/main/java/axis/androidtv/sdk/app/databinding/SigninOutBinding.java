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
 * Binding class for layout {@code signin_out}.
 * This class holds Views by their ID, allowing direct access without findViewById().
 */
public final class SigninOutBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final LinearLayout rootView;

  /** View reference for the sign-out cancel text view. */
  @NonNull
  public final TextView signOutCancelText;

  /** View reference for the sign-out layout. */
  @NonNull
  public final LinearLayout signOutLayout;

  /** View reference for the sign-out text view. */
  @NonNull
  public final TextView signOutText;

  private SigninOutBinding(@NonNull LinearLayout rootView, @NonNull TextView signOutCancelText,
      @NonNull LinearLayout signOutLayout, @NonNull TextView signOutText) {
    this.rootView = rootView;
    this.signOutCancelText = signOutCancelText;
    this.signOutLayout = signOutLayout;
    this.signOutText = signOutText;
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
  public static SigninOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result as this layout's root; attaching below happens only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.signin_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cancel text is checked first, so if both text views are absent the exception names
      // this one.
      id = R.id.sign_out_cancel_text;
      TextView signOutCancelText = rootView.findViewById(id);
      if (signOutCancelText == null) {
        break missingId;
      }

      // signOutLayout is the root itself, so no ID check applies; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout signOutLayout = (LinearLayout) rootView;

      id = R.id.sign_out_text;
      TextView signOutText = rootView.findViewById(id);
      if (signOutText == null) {
        break missingId;
      }

      return new SigninOutBinding((LinearLayout) rootView, signOutCancelText, signOutLayout,
          signOutText);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
