/*
 * Gives typed access to the fragment_default layout, a LinearLayout root with one required
 * fragment_title TextView. inflate loads the layout and calls bind, which returns the holder or
 * throws if that TextView is missing.
 */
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

public final class FragmentDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentTitle;

  /**
   * Private, so instances come only from bind, after fragmentTitle has been found.
   */
  private FragmentDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentTitle) {
    this.rootView = rootView;
    this.fragmentTitle = fragmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, and that root is what bind needs to
    // receive.
    @NonNull View root = inflater.inflate(R.layout.fragment_default, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_title;
      TextView fragmentTitle = rootView.findViewById(id);
      if (fragmentTitle == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout.
      return new FragmentDefaultBinding((LinearLayout) rootView, fragmentTitle);
    }
    // fragment_title is the only id checked, so this is the only name the message can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
