/*
 * Binds the sign-up confirmation layout under a FrameLayout root. Besides the main action button,
 * a logo and title and subtitle text, it holds two nested LayoutProgressBarBinding objects for its
 * image_loader and page_loader views. bind resolves children in order and builds each nested
 * binding right after its host view is found. It throws, naming the first id that is missing. The
 * root is reachable both through getRoot and as layoutRoot.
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

public final class FragmentConfirmationSignUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnMainAction;

  /**
   * This nested binding wraps the view found under image_loader, and its own child references come
   * from LayoutProgressBarBinding.bind on that view.
   */
  @NonNull
  public final LayoutProgressBarBinding imageLoader;

  @NonNull
  public final ImageView ivLogo;

  /**
   * This holds the same object as rootView, taken by casting the root in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LayoutProgressBarBinding pageLoader;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentConfirmationSignUpBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnMainAction, @NonNull LayoutProgressBarBinding imageLoader,
      @NonNull ImageView ivLogo, @NonNull FrameLayout layoutRoot,
      @NonNull LayoutProgressBarBinding pageLoader, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMainAction = btnMainAction;
    this.imageLoader = imageLoader;
    this.ivLogo = ivLogo;
    this.layoutRoot = layoutRoot;
    this.pageLoader = pageLoader;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters because attachToRoot is false. The explicit addView
    // attaches the root when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_confirmation_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationSignUpBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // A break leaves id set to the resource whose lookup returned null, and that id is named in
    // the exception below.
    missingId: {
      id = R.id.btn_main_action;
      Button btnMainAction = rootView.findViewById(id);
      if (btnMainAction == null) {
        break missingId;
      }

      id = R.id.image_loader;
      // The include is looked up as a plain View, and its null check runs before the nested bind
      // so that an absent include is reported by its id here.
      View imageLoader = rootView.findViewById(id);
      if (imageLoader == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the outer lookups. Whatever it does on its own
      // missing children happens before iv_logo and the later ids are checked.
      LayoutProgressBarBinding binding_imageLoader = LayoutProgressBarBinding.bind(imageLoader);

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root is cast at this point, so a root that is not a FrameLayout throws
      // ClassCastException before page_loader, tv_subtitle and tv_title are checked.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.page_loader;
      View pageLoader = rootView.findViewById(id);
      if (pageLoader == null) {
        break missingId;
      }
      // The second include gets its own LayoutProgressBarBinding, separate from the image
      // loader's, so the two progress bars are addressed independently.
      LayoutProgressBarBinding binding_pageLoader = LayoutProgressBarBinding.bind(pageLoader);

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

      // The nested bindings, not the raw include views, are passed on, so callers reach the
      // progress bars through imageLoader and pageLoader.
      return new FragmentConfirmationSignUpBinding((FrameLayout) rootView, btnMainAction,
          binding_imageLoader, ivLogo, layoutRoot, binding_pageLoader, tvSubtitle, tvTitle);
    }
    // The message names the first missing resource through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
