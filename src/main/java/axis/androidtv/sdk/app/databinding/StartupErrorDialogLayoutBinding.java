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
 * Binding class for layout {@code startup_error_dialog_layout}.
 * This class holds Views by their ID, allowing direct access without findViewById().
 */
public final class StartupErrorDialogLayoutBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final LinearLayout rootView;

  /** View reference for the cancel button. */
  @NonNull
  public final TextView dialogCancelBtn;

  /** View reference for the retry button. */
  @NonNull
  public final TextView dialogRetryBtn;

  private StartupErrorDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancelBtn, @NonNull TextView dialogRetryBtn) {
    this.rootView = rootView;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogRetryBtn = dialogRetryBtn;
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
  public static StartupErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartupErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result as this layout's root; attaching below happens only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.startup_error_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartupErrorDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cancel is checked before retry, so if both are absent the exception names the cancel
      // button.
      id = R.id.dialog_cancel_btn;
      TextView dialogCancelBtn = rootView.findViewById(id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_retry_btn;
      TextView dialogRetryBtn = rootView.findViewById(id);
      if (dialogRetryBtn == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a wrong root type throws
      // ClassCastException instead of the missing-view exception.
      return new StartupErrorDialogLayoutBinding((LinearLayout) rootView, dialogCancelBtn,
          dialogRetryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
