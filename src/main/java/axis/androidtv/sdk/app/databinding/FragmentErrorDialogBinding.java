/*
 * Binds the fragment_error_dialog layout to typed fields: a retry button, two text views and the
 * root ConstraintLayout. Both inflate overloads finish in bind, which checks the three required
 * children by id in order and throws with the resource name of the first one that is missing.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentErrorDialogBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Button buttonRetry;

  /**
   * Not a child view: this is the root itself, the same object as rootView.
   */
  @NonNull public final ConstraintLayout searchRootView;

  @NonNull public final TextView textView;

  @NonNull public final TextView textView2;

  private FragmentErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry, @NonNull ConstraintLayout searchRootView,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.searchRootView = searchRootView;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done afterwards, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = rootView.findViewById(id);
      if (buttonRetry == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not updated here; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException, not the missing-view exception.
      ConstraintLayout searchRootView = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new FragmentErrorDialogBinding((ConstraintLayout) rootView, buttonRetry,
          searchRootView, textView, textView2);
    }
    // Reached only through break. For example, a missing textView2 means button_retry and textView
    // were found, and id still names textView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
