package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

/**
 * Binding class for layout {@code sign_out_view_holder}.
 * This class holds Views by their ID, allowing direct access without findViewById().
 */
public final class SignOutViewHolderBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final CustomRelativeLayout rootView;

  /** View reference for the sign-out layout. */
  @NonNull
  public final CustomRelativeLayout signOutLayout;

  /** View reference for the sign-out text. */
  @NonNull
  public final TextView signOutText;

  private SignOutViewHolderBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull CustomRelativeLayout signOutLayout, @NonNull TextView signOutText) {
    this.rootView = rootView;
    this.signOutLayout = signOutLayout;
    this.signOutText = signOutText;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the caller must attach the root, and no parent layout parameters are applied.
   */
  @NonNull
  public static SignOutViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignOutViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result as this layout's root; it is attached below only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_out_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignOutViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // signOutLayout is the root itself, cast rather than looked up, so it can never be reported
      // missing; any other root type throws ClassCastException.
      CustomRelativeLayout signOutLayout = (CustomRelativeLayout) rootView;

      // signOutText is the only view that can trigger the missing-view exception.
      id = R.id.sign_out_text;
      TextView signOutText = rootView.findViewById(id);
      if (signOutText == null) {
        break missingId;
      }

      return new SignOutViewHolderBinding((CustomRelativeLayout) rootView, signOutLayout,
          signOutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
