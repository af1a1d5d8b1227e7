package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * Binding class for layout {@code sign_in_error_screen}.
 * This class holds Views by their ID, allowing direct access without findViewById().
 */
public final class SignInErrorScreenBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final LinearLayout rootView;

  /** View reference for the close sign-in button. */
  @NonNull
  public final Button signInErrorScreenBtnClose;

  /** View reference for the try again sign-in button. */
  @NonNull
  public final Button signInErrorScreenBtnTryAgain;

  /** View reference for the sub-title text view. */
  @NonNull
  public final TextView signInErrorScreenSubtitle;

  /** View reference for the title text view. */
  @NonNull
  public final TextView signInErrorScreenTitle;

  /**
   * Only bind calls this, after checking every view, so all fields are non-null once an instance
   * exists.
   */
  private SignInErrorScreenBinding(@NonNull LinearLayout rootView,
      @NonNull Button signInErrorScreenBtnClose, @NonNull Button signInErrorScreenBtnTryAgain,
      @NonNull TextView signInErrorScreenSubtitle, @NonNull TextView signInErrorScreenTitle) {
    this.rootView = rootView;
    this.signInErrorScreenBtnClose = signInErrorScreenBtnClose;
    this.signInErrorScreenBtnTryAgain = signInErrorScreenBtnTryAgain;
    this.signInErrorScreenSubtitle = signInErrorScreenSubtitle;
    this.signInErrorScreenTitle = signInErrorScreenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no parent layout parameters are applied to the root, and the caller must
   * attach it.
   */
  @NonNull
  public static SignInErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the result is this layout's root, not the parent; the parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.sign_in_error_screen, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInErrorScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in field order; id always holds the last ID tried, so a break reports the
    // first view not found.
    missingId: {
      id = R.id.sign_in_error_screen_btn_close;
      Button signInErrorScreenBtnClose = rootView.findViewById(id);
      if (signInErrorScreenBtnClose == null) {
        break missingId;
      }

      id = R.id.sign_in_error_screen_btn_try_again;
      Button signInErrorScreenBtnTryAgain = rootView.findViewById(id);
      if (signInErrorScreenBtnTryAgain == null) {
        break missingId;
      }

      id = R.id.sign_in_error_screen_subtitle;
      TextView signInErrorScreenSubtitle = rootView.findViewById(id);
      if (signInErrorScreenSubtitle == null) {
        break missingId;
      }

      id = R.id.sign_in_error_screen_title;
      TextView signInErrorScreenTitle = rootView.findViewById(id);
      if (signInErrorScreenTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // exception.
      return new SignInErrorScreenBinding((LinearLayout) rootView, signInErrorScreenBtnClose,
          signInErrorScreenBtnTryAgain, signInErrorScreenSubtitle, signInErrorScreenTitle);
    }
    // Reached only through a break, so the message names exactly one absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
