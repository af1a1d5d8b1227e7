/*
 * Wraps a playback controller holder: a CustomRelativeLayout root, also exposed as
 * controllerRootView, containing a PlaybackControlView found by the exo_controller ID. Callers
 * either inflate or bind. Either way, bind casts the root, finds the control view and throws,
 * naming the ID, if that view is absent.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;
import axis.androidtv.sdk.wwe.ui.player.PlaybackControlView;

public final class ViewHolderControllerBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  /**
   * This is the root view itself; it and rootView refer to the same object.
   */
  @NonNull
  public final CustomRelativeLayout controllerRootView;

  @NonNull
  public final PlaybackControlView exoController;

  private ViewHolderControllerBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull CustomRelativeLayout controllerRootView,
      @NonNull PlaybackControlView exoController) {
    this.rootView = rootView;
    this.controllerRootView = controllerRootView;
    this.exoController = exoController;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params only; attachment is done below, so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.view_holder_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of the wrong type throws ClassCastException
      // before a missing exo_controller could be reported.
      CustomRelativeLayout controllerRootView = (CustomRelativeLayout) rootView;

      id = R.id.exo_controller;
      // A view with this ID that is not a PlaybackControlView throws ClassCastException on
      // assignment.
      PlaybackControlView exoController = rootView.findViewById(id);
      if (exoController == null) {
        break missingId;
      }

      return new ViewHolderControllerBinding((CustomRelativeLayout) rootView, controllerRootView,
          exoController);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
