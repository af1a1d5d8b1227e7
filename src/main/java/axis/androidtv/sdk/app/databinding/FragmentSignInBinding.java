/*
 * Binds the fragment_sign_in layout, which needs just one view by id: a ProgressBar under a
 * RelativeLayout root. inflate builds the tree and bind checks for sign_in_load, returning a
 * binding or throwing a NullPointerException that names that id.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null in any instance, since bind refuses to construct the binding without it.
   */
  @NonNull
  public final ProgressBar signInLoad;

  private FragmentSignInBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar signInLoad) {
    this.rootView = rootView;
    this.signInLoad = signInLoad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; an attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Leaves the labelled block if the view is missing so its id can be reported.
    int id;
    missingId: {
      id = R.id.sign_in_load;
      ProgressBar signInLoad = rootView.findViewById(id);
      if (signInLoad == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentSignInBinding((RelativeLayout) rootView, signInLoad);
    }
    // For a missing progress bar this resolves to a name ending in id/sign_in_load.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
