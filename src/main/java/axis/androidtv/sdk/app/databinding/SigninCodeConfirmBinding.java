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
 * Binding class for layout {@code signin_code_confirm}.
 * This class holds Views by their ID, allowing direct access without findViewById().
 */
public final class SigninCodeConfirmBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final LinearLayout rootView;

  /** View reference for the sign-in confirm button. */
  @NonNull
  public final TextView signInConfirmBtn;

  /** View reference for the sign-in confirm layout. */
  @NonNull
  public final LinearLayout signInConfirmLayout;

  /** View reference for the sign-in confirm message text. */
  @NonNull
  public final TextView signInConfirmMsg;

  private SigninCodeConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView signInConfirmBtn, @NonNull LinearLayout signInConfirmLayout,
      @NonNull TextView signInConfirmMsg) {
    this.rootView = rootView;
    this.signInConfirmBtn = signInConfirmBtn;
    this.signInConfirmLayout = signInConfirmLayout;
    this.signInConfirmMsg = signInConfirmMsg;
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
  public static SigninCodeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninCodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result as this layout's root; attaching happens below only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.signin_code_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninCodeConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Views are checked in field order; id keeps the last ID tried, so the exception names the
      // first view not found.
      id = R.id.sign_in_confirm_btn;
      TextView signInConfirmBtn = rootView.findViewById(id);
      if (signInConfirmBtn == null) {
        break missingId;
      }

      // The layout field is the root itself, so no ID check applies to it; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout signInConfirmLayout = (LinearLayout) rootView;

      id = R.id.sign_in_confirm_msg;
      TextView signInConfirmMsg = rootView.findViewById(id);
      if (signInConfirmMsg == null) {
        break missingId;
      }

      return new SigninCodeConfirmBinding((LinearLayout) rootView, signInConfirmBtn,
          signInConfirmLayout, signInConfirmMsg);
    }
    // Reached only by a break, after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
