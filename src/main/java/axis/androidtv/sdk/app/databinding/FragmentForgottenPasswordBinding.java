/*
 * Binds the fragment_forgotten_password layout to final typed fields: two ConstraintLayout
 * barriers, two buttons, three text views, two plain views and the root. inflate creates the tree
 * and passes it to bind, or bind is called on a tree inflated elsewhere. bind checks the nine
 * children by id in a fixed order and then takes the root as layoutRoot. A missing child stops the
 * process with a NullPointerException naming that child's resource.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentForgottenPasswordBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view; it is bound like any other child, so its id must be
   * present or bind throws.
   */
  @NonNull public final Barrier barrier;

  @NonNull public final Barrier barrier2;

  @NonNull public final Button forgotBtnClose;

  @NonNull public final Button forgotBtnSignIn;

  @NonNull public final TextView forgotDescription;

  @NonNull public final TextView forgotTvSubtitle;

  @NonNull public final TextView forgotTvTitle;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods.
   */
  @NonNull public final View forgotView;

  @NonNull public final View forgotView2;

  /**
   * Not a child: this is the root, the same object as rootView.
   */
  @NonNull public final ConstraintLayout layoutRoot;

  private FragmentForgottenPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2, @NonNull Button forgotBtnClose,
      @NonNull Button forgotBtnSignIn, @NonNull TextView forgotDescription,
      @NonNull TextView forgotTvSubtitle, @NonNull TextView forgotTvTitle, @NonNull View forgotView,
      @NonNull View forgotView2, @NonNull ConstraintLayout layoutRoot) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.forgotBtnClose = forgotBtnClose;
    this.forgotBtnSignIn = forgotBtnSignIn;
    this.forgotDescription = forgotDescription;
    this.forgotTvSubtitle = forgotTvSubtitle;
    this.forgotTvTitle = forgotTvTitle;
    this.forgotView = forgotView;
    this.forgotView2 = forgotView2;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so root is always the layout's own root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.fragment_forgotten_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgottenPasswordBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Each null lookup breaks to the throw below; the block returns only after all nine children
    // are found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.forgot_btn_close;
      Button forgotBtnClose = rootView.findViewById(id);
      if (forgotBtnClose == null) {
        break missingId;
      }

      id = R.id.forgot_btn_sign_in;
      Button forgotBtnSignIn = rootView.findViewById(id);
      if (forgotBtnSignIn == null) {
        break missingId;
      }

      id = R.id.forgot_description;
      TextView forgotDescription = rootView.findViewById(id);
      if (forgotDescription == null) {
        break missingId;
      }

      id = R.id.forgot_tv_subtitle;
      TextView forgotTvSubtitle = rootView.findViewById(id);
      if (forgotTvSubtitle == null) {
        break missingId;
      }

      id = R.id.forgot_tv_title;
      TextView forgotTvTitle = rootView.findViewById(id);
      if (forgotTvTitle == null) {
        break missingId;
      }

      id = R.id.forgot_view;
      View forgotView = rootView.findViewById(id);
      if (forgotView == null) {
        break missingId;
      }

      id = R.id.forgot_view2;
      View forgotView2 = rootView.findViewById(id);
      if (forgotView2 == null) {
        break missingId;
      }

      // Taken after the lookups, so id still holds forgot_view2 here; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // The root is cast and passed twice, once as rootView and once as layoutRoot, so both fields
      // refer to the same view.
      return new FragmentForgottenPasswordBinding((ConstraintLayout) rootView, barrier, barrier2,
          forgotBtnClose, forgotBtnSignIn, forgotDescription, forgotTvSubtitle, forgotTvTitle,
          forgotView, forgotView2, layoutRoot);
    }
    // For example, if forgot_description is absent, the four lookups before it succeeded and the
    // message names forgot_description; forgot_tv_subtitle and everything after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
