/*
 * Binds the fragment_startup layout, whose ConstraintLayout root holds one required child with id
 * force_update_overlay. Rather than exposing that child as a plain view, bind passes it to
 * ForceUpdateLayoutBinding.bind and stores the resulting nested binding. The overlay's own views
 * are reached through forceUpdateOverlay.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentStartupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a ForceUpdateLayoutBinding rather than a View, built from the view found under
   * force_update_overlay.
   */
  @NonNull
  public final ForceUpdateLayoutBinding forceUpdateOverlay;

  private FragmentStartupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForceUpdateLayoutBinding forceUpdateOverlay) {
    this.rootView = rootView;
    this.forceUpdateOverlay = forceUpdateOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches only on request and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.fragment_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartupBinding bind(@NonNull View rootView) {
    // Leaves the labelled block if the view is missing so its id can be reported.
    int id;
    missingId: {
      id = R.id.force_update_overlay;
      // Found as a plain View; only its presence is checked here before it is handed on.
      View forceUpdateOverlay = rootView.findViewById(id);
      if (forceUpdateOverlay == null) {
        break missingId;
      }
      // Called outside the missing-id path, so any exception from ForceUpdateLayoutBinding.bind
      // propagates unchanged instead of becoming this class's missing-view message.
      ForceUpdateLayoutBinding binding_forceUpdateOverlay = ForceUpdateLayoutBinding.bind(forceUpdateOverlay);

      // Casts the root to ConstraintLayout; another root type throws ClassCastException after the
      // overlay has been bound.
      return new FragmentStartupBinding((ConstraintLayout) rootView, binding_forceUpdateOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
