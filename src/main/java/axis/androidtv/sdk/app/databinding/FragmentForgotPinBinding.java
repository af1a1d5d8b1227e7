/*
 * Binds the fragment_forgot_pin layout to final typed fields: back and submit buttons, a password
 * EditText, a RelativeLayout with id layout_password, and three text views. Both inflate overloads
 * create the tree and pass it to bind, which callers may also use on a tree inflated elsewhere.
 * bind checks all seven children by id in a fixed order, returning a full binding or throwing a
 * NullPointerException that names the first missing view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentForgotPinBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button btnBack;

  @NonNull public final Button btnSubmit;

  @NonNull public final EditText etPassword;

  /**
   * Looked up by its own id, independently of etPassword, so both ids must exist in the layout for
   * bind to succeed.
   */
  @NonNull public final RelativeLayout layoutPassword;

  @NonNull public final TextView tvShow;

  @NonNull public final TextView tvSubtitle;

  @NonNull public final TextView tvTitle;

  private FragmentForgotPinBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnSubmit, @NonNull EditText etPassword,
      @NonNull RelativeLayout layoutPassword, @NonNull TextView tvShow, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etPassword = etPassword;
    this.layoutPassword = layoutPassword;
    this.tvShow = tvShow;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach, so the root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters; attaching is done below, which
    // keeps root as the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_forgot_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPinBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order, and each null result breaks here, skipping every lookup after
    // it.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.layout_password;
      RelativeLayout layoutPassword = rootView.findViewById(id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a non-RelativeLayout root fails with
      // ClassCastException rather than the missing-view exception.
      return new FragmentForgotPinBinding((RelativeLayout) rootView, btnBack, btnSubmit, etPassword,
          layoutPassword, tvShow, tvSubtitle, tvTitle);
    }
    // Reached only through break. For example, if tv_show is absent, btn_back, btn_submit,
    // et_password and layout_password were found, and the message names tv_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
