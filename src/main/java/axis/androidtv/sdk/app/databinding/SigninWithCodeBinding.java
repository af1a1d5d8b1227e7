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
 * Binding class for layout {@code signin_with_code}.
 * This class holds Views by their ID, allowing direct access without findViewById().
 */
public final class SigninWithCodeBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final LinearLayout rootView;

  /** View reference for the sign-in code layout. */
  @NonNull
  public final LinearLayout signInCodeLayout;

  /** View reference for the sign-in code text. */
  @NonNull
  public final TextView signInCodeText;

  /** View reference for the web url text. */
  @NonNull
  public final TextView webUrlText;

  private SigninWithCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout signInCodeLayout, @NonNull TextView signInCodeText,
      @NonNull TextView webUrlText) {
    this.rootView = rootView;
    this.signInCodeLayout = signInCodeLayout;
    this.signInCodeText = signInCodeText;
    this.webUrlText = webUrlText;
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
  public static SigninWithCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result as this layout's root; attaching below happens only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.signin_with_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninWithCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The code layout is the root itself, so it is never reported missing; a root that is not a
      // LinearLayout throws ClassCastException before any lookup.
      LinearLayout signInCodeLayout = (LinearLayout) rootView;

      // The code text is checked before the URL text, so when both are absent the exception names
      // the code text.
      id = R.id.sign_in_code_text;
      TextView signInCodeText = rootView.findViewById(id);
      if (signInCodeText == null) {
        break missingId;
      }

      id = R.id.web_url_text;
      TextView webUrlText = rootView.findViewById(id);
      if (webUrlText == null) {
        break missingId;
      }

      return new SigninWithCodeBinding((LinearLayout) rootView, signInCodeLayout, signInCodeText,
          webUrlText);
    }
    // id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
