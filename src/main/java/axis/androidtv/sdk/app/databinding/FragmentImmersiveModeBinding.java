/*
 * Binds the fragment_immersive_mode layout, a RelativeLayout root with an image, a progress bar
 * and a message text, to final typed fields. Both inflate overloads create the tree and end in
 * bind, which checks the three children by id in order. bind returns a full binding or throws a
 * NullPointerException naming the first view it could not find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentImmersiveModeBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView imgAxisLogo;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final TextView wweSignInMessage;

  private FragmentImmersiveModeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAxisLogo, @NonNull ProgressBar progressBar,
      @NonNull TextView wweSignInMessage) {
    this.rootView = rootView;
    this.imgAxisLogo = imgAxisLogo;
    this.progressBar = progressBar;
    this.wweSignInMessage = wweSignInMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImmersiveModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached until the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImmersiveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so that root is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_immersive_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImmersiveModeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Each null lookup breaks to the throw below; the block returns only when all three views
    // exist.
    missingId: {
      id = R.id.img_axis_logo;
      ImageView imgAxisLogo = rootView.findViewById(id);
      if (imgAxisLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wwe_sign_in_message;
      TextView wweSignInMessage = rootView.findViewById(id);
      if (wweSignInMessage == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails with ClassCastException
      // rather than the missing-view exception.
      return new FragmentImmersiveModeBinding((RelativeLayout) rootView, imgAxisLogo, progressBar,
          wweSignInMessage);
    }
    // id holds the lookup that failed; for example, a missing progressBar after img_axis_logo was
    // found reports progressBar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
