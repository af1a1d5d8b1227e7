/*
 * Gives typed access to the views of the fragment_create_account layout: title and subtitle text,
 * a skip label, create-account and sign-in buttons, their containers, and a progress bar. The
 * inflate overloads load the layout and pass its root to bind. bind looks up each required child
 * by id in a fixed order, and either builds the holder or throws, naming the first id it could not
 * find. The root RelativeLayout is stored privately for getRoot and exposed publicly as
 * layoutRoot, so both refer to the same object.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentCreateAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreateFreeAccount;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final LinearLayout createButtons;

  @NonNull
  public final LinearLayout itemRootLayout;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentCreateAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreateFreeAccount, @NonNull Button btnSignIn,
      @NonNull LinearLayout createButtons, @NonNull LinearLayout itemRootLayout,
      @NonNull FrameLayout layoutContent, @NonNull RelativeLayout layoutRoot,
      @NonNull ProgressBar progressbar, @NonNull TextView tvSkip, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCreateFreeAccount = btnCreateFreeAccount;
    this.btnSignIn = btnSignIn;
    this.createButtons = createButtons;
    this.itemRootLayout = itemRootLayout;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.progressbar = progressbar;
    this.tvSkip = tvSkip;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Here the parent is null, so the inflater has no container to take layout params from and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root rather than the parent, which is
    // what bind needs; any attaching happens in the next step.
    @NonNull View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_create_free_account;
      Button btnCreateFreeAccount = rootView.findViewById(id);
      if (btnCreateFreeAccount == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      Button btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.create_buttons;
      // createButtons and itemRootLayout are both LinearLayout containers; each is still looked up
      // and checked on its own, so a layout that lacks either one fails here.
      LinearLayout createButtons = rootView.findViewById(id);
      if (createButtons == null) {
        break missingId;
      }

      id = R.id.item_root_layout;
      LinearLayout itemRootLayout = rootView.findViewById(id);
      if (itemRootLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root itself fills the layoutRoot role, so it needs no lookup and no null check; this
      // cast and the one in the constructor call require the layout root to be a RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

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

      // Nine lookups have succeeded by this point; the root is passed twice, once as rootView and
      // once as layoutRoot.
      return new FragmentCreateAccountBinding((RelativeLayout) rootView, btnCreateFreeAccount,
          btnSignIn, createButtons, itemRootLayout, layoutContent, layoutRoot, progressbar, tvSkip,
          tvSubtitle, tvTitle);
    }
    // For example, if tv_skip is the first id not found, id still holds R.id.tv_skip, the message
    // names that id, and tv_subtitle and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
