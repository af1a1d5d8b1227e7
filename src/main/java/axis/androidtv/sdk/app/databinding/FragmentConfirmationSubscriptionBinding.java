/*
 * Gives typed access to the views of the fragment_confirmation_subscription layout. The inflate
 * overloads load the layout and pass its root to bind. bind looks up each required child by id and
 * either builds the holder or throws, naming the first id it could not find. The root FrameLayout
 * is stored twice: privately as rootView, returned by getRoot, and publicly as layoutRoot. Both
 * progress-bar includes are exposed as nested LayoutProgressBarBinding objects.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentConfirmationSubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnMainAction;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LayoutProgressBarBinding pageLoader;

  @NonNull
  public final LayoutProgressBarBinding secondaryLoader;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view it passes in
   * for null.
   */
  private FragmentConfirmationSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnMainAction, @NonNull ImageView ivLogo, @NonNull FrameLayout layoutRoot,
      @NonNull LayoutProgressBarBinding pageLoader,
      @NonNull LayoutProgressBarBinding secondaryLoader, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMainAction = btnMainAction;
    this.ivLogo = ivLogo;
    this.layoutRoot = layoutRoot;
    this.pageLoader = pageLoader;
    this.secondaryLoader = secondaryLoader;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no parent to take layout params from, and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself rather
    // than the parent, while a non-null parent still supplies layout params; bind therefore always
    // receives the layout root.
    @NonNull View root = inflater.inflate(R.layout.fragment_confirmation_subscription, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_main_action;
      Button btnMainAction = rootView.findViewById(id);
      if (btnMainAction == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root itself fills the layoutRoot role, so it needs no lookup or null check; this cast
      // and the one in the constructor call require the layout root to be a FrameLayout.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.page_loader;
      View pageLoader = rootView.findViewById(id);
      if (pageLoader == null) {
        break missingId;
      }
      // The included loader is found as a plain View and wrapped with
      // LayoutProgressBarBinding.bind, so its children are reached through the nested binding.
      LayoutProgressBarBinding binding_pageLoader = LayoutProgressBarBinding.bind(pageLoader);

      id = R.id.secondary_loader;
      View secondaryLoader = rootView.findViewById(id);
      if (secondaryLoader == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_secondaryLoader = LayoutProgressBarBinding.bind(secondaryLoader);

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentConfirmationSubscriptionBinding((FrameLayout) rootView, btnMainAction,
          ivLogo, layoutRoot, binding_pageLoader, binding_secondaryLoader, tvSubtitle, tvTitle);
    }
    // For example, if btn_main_action is present but iv_logo is absent, id still holds
    // R.id.iv_logo here, so the message ends with that id's resource name, such as
    // package:id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
