/*
 * Gives typed access to the fragment_dialog_error layout: a RelativeLayout root holding a title, a
 * body text and one action button. inflate loads the layout and passes the root to bind, which
 * looks up the three children in order and either builds the holder or throws, naming the first id
 * it could not find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentDialogErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorContent;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Button mainAction;

  /**
   * Private, so instances come only from bind, after all three views have been found.
   */
  private FragmentDialogErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorContent, @NonNull TextView errorTitle, @NonNull Button mainAction) {
    this.rootView = rootView;
    this.errorContent = errorContent;
    this.errorTitle = errorTitle;
    this.mainAction = mainAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent, so bind always receives
    // the root of this layout.
    @NonNull View root = inflater.inflate(R.layout.fragment_dialog_error, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_content;
      TextView errorContent = rootView.findViewById(id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = rootView.findViewById(id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.main_action;
      Button mainAction = rootView.findViewById(id);
      if (mainAction == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout.
      return new FragmentDialogErrorBinding((RelativeLayout) rootView, errorContent, errorTitle,
          mainAction);
    }
    // For example, if error_content exists but error_title does not, id holds R.id.error_title and
    // main_action is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
