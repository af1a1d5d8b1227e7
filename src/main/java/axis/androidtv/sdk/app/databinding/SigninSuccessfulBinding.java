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
 * Binding class for layout {@code signin_successful}.
 * This class holds Views by their ID, allowing direct access without findViewById().
 */
public final class SigninSuccessfulBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final LinearLayout rootView;

  /** View reference for the sign-in start watching. */
  @NonNull
  public final TextView signInStartWatching;

  /** View reference for the sign-in success layout. */
  @NonNull
  public final LinearLayout signInSuccessLayout;

  private SigninSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull TextView signInStartWatching, @NonNull LinearLayout signInSuccessLayout) {
    this.rootView = rootView;
    this.signInStartWatching = signInStartWatching;
    this.signInSuccessLayout = signInSuccessLayout;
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
  public static SigninSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result as this layout's root; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.signin_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninSuccessfulBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only looked-up view, so it is the only one the exception can name.
      id = R.id.sign_in_start_watching;
      TextView signInStartWatching = rootView.findViewById(id);
      if (signInStartWatching == null) {
        break missingId;
      }

      // The success layout is the root itself, cast rather than looked up; any other root type
      // throws ClassCastException.
      LinearLayout signInSuccessLayout = (LinearLayout) rootView;

      return new SigninSuccessfulBinding((LinearLayout) rootView, signInStartWatching,
          signInSuccessLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
