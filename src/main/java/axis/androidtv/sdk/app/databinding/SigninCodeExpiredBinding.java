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
 * Binding class for layout {@code signin_code_expired}.
 * This class holds Views by their ID, allowing direct access without findViewById().
 */
public final class SigninCodeExpiredBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final LinearLayout rootView;

  /** View reference for the sign-in code expired layout. */
  @NonNull
  public final LinearLayout signInCodeExpiredLayout;

  /** View reference for the sign-in request new code. */
  @NonNull
  public final TextView signInRequestNewCode;

  private SigninCodeExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout signInCodeExpiredLayout, @NonNull TextView signInRequestNewCode) {
    this.rootView = rootView;
    this.signInCodeExpiredLayout = signInCodeExpiredLayout;
    this.signInRequestNewCode = signInRequestNewCode;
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
  public static SigninCodeExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninCodeExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result as this layout's root; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.signin_code_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninCodeExpiredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The expired layout is the root itself, cast rather than looked up, so it is never reported
      // missing; another root type throws ClassCastException.
      LinearLayout signInCodeExpiredLayout = (LinearLayout) rootView;

      // Only this view can trigger the missing-view exception, and id then names it.
      id = R.id.sign_in_request_new_code;
      TextView signInRequestNewCode = rootView.findViewById(id);
      if (signInRequestNewCode == null) {
        break missingId;
      }

      return new SigninCodeExpiredBinding((LinearLayout) rootView, signInCodeExpiredLayout,
          signInRequestNewCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
