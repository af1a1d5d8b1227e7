/*
 * Gives typed access to the enter_password_layout views: cancel and confirm buttons, an error
 * message, a text entry field and a title, all under a RelativeLayout root. The inflate overloads
 * create the tree and pass it to bind. bind checks the five children in order and refuses to build
 * the binding if any is absent, throwing a NullPointerException that names the missing id.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class EnterPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enterPasswordCancelBtn;

  @NonNull
  public final TextView enterPasswordConfirmBtn;

  @NonNull
  public final TextView enterPasswordErrorMessage;

  /**
   * The only EditText here. The lookup in bind assigns to this type, so another widget under
   * enter_password_text would throw ClassCastException.
   */
  @NonNull
  public final EditText enterPasswordText;

  @NonNull
  public final TextView enterPasswordTitle;

  private EnterPasswordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView enterPasswordCancelBtn, @NonNull TextView enterPasswordConfirmBtn,
      @NonNull TextView enterPasswordErrorMessage, @NonNull EditText enterPasswordText,
      @NonNull TextView enterPasswordTitle) {
    this.rootView = rootView;
    this.enterPasswordCancelBtn = enterPasswordCancelBtn;
    this.enterPasswordConfirmBtn = enterPasswordConfirmBtn;
    this.enterPasswordErrorMessage = enterPasswordErrorMessage;
    this.enterPasswordText = enterPasswordText;
    this.enterPasswordTitle = enterPasswordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater. A null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.enter_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPasswordLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run cancel, confirm, error, text, title, so if several views are absent the error
      // reports the cancel button first.
      id = R.id.enter_password_cancel_btn;
      TextView enterPasswordCancelBtn = rootView.findViewById(id);
      if (enterPasswordCancelBtn == null) {
        break missingId;
      }

      id = R.id.enter_password_confirm_btn;
      TextView enterPasswordConfirmBtn = rootView.findViewById(id);
      if (enterPasswordConfirmBtn == null) {
        break missingId;
      }

      id = R.id.enter_password_error_message;
      TextView enterPasswordErrorMessage = rootView.findViewById(id);
      if (enterPasswordErrorMessage == null) {
        break missingId;
      }

      id = R.id.enter_password_text;
      EditText enterPasswordText = rootView.findViewById(id);
      if (enterPasswordText == null) {
        break missingId;
      }

      id = R.id.enter_password_title;
      TextView enterPasswordTitle = rootView.findViewById(id);
      if (enterPasswordTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children were found; a root that is not a
      // RelativeLayout then throws ClassCastException.
      return new EnterPasswordLayoutBinding((RelativeLayout) rootView, enterPasswordCancelBtn,
          enterPasswordConfirmBtn, enterPasswordErrorMessage, enterPasswordText,
          enterPasswordTitle);
    }
    // getResourceName gives the full package:id/name form, so a missing title reports a name
    // ending in id/enter_password_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
