/*
 * Binds the partner upsell layout to its three buttons, the buttons container, poster, progress
 * loader, message and title, plus the root itself as rootLayout. inflate builds the tree from
 * R.layout.fragment_upsell_partner and sends it to bind, which looks each view up by ID in field
 * order and wraps the loader in a LayoutProgressBarBinding. The private constructor stores them
 * all, and getRoot returns the ConstraintLayout root.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentUpsellPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLearnMore;

  @NonNull
  public final Button btnRestore;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final LayoutProgressBarBinding progressBar;

  /**
   * Holds the same object as rootView, so it and getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private FragmentUpsellPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLearnMore, @NonNull Button btnRestore, @NonNull Button btnSignIn,
      @NonNull ConstraintLayout buttonsLayout, @NonNull ImageView imgPoster,
      @NonNull LayoutProgressBarBinding progressBar, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLearnMore = btnLearnMore;
    this.btnRestore = btnRestore;
    this.btnSignIn = btnSignIn;
    this.buttonsLayout = buttonsLayout;
    this.imgPoster = imgPoster;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpsellPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpsellPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only contributes layout params, and addView below
    // attaches by hand, throwing a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_upsell_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpsellPartnerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null one, whose ID is recorded before
    // breaking out.
    missingId: {
      Button btnLearnMore = rootView.findViewById(R.id.btn_learn_more);
      if (btnLearnMore == null) {
        id = R.id.btn_learn_more;
        break missingId;
      }

      Button btnRestore = rootView.findViewById(R.id.btn_restore);
      if (btnRestore == null) {
        id = R.id.btn_restore;
        break missingId;
      }

      Button btnSignIn = rootView.findViewById(R.id.btn_sign_in);
      if (btnSignIn == null) {
        id = R.id.btn_sign_in;
        break missingId;
      }

      ConstraintLayout buttonsLayout = rootView.findViewById(R.id.buttons_layout);
      if (buttonsLayout == null) {
        id = R.id.buttons_layout;
        break missingId;
      }

      ImageView imgPoster = rootView.findViewById(R.id.img_poster);
      if (imgPoster == null) {
        id = R.id.img_poster;
        break missingId;
      }

      // The loader is taken as a plain View because it is the root of another layout, bound by its
      // own binding class.
      View progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }
      // The nested bind does its own lookups inside the loader, so a fault there surfaces from
      // that class, not from the check here.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      // rootLayout is the root view itself, so it is cast rather than looked up and cannot be
      // reported as missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      TextView txtMessage = rootView.findViewById(R.id.txt_message);
      if (txtMessage == null) {
        id = R.id.txt_message;
        break missingId;
      }

      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        id = R.id.txt_title;
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException on the
      // rootLayout line before reaching here.
      return new FragmentUpsellPartnerBinding((ConstraintLayout) rootView, btnLearnMore, btnRestore,
          btnSignIn, buttonsLayout, imgPoster, binding_progressBar, rootLayout, txtMessage,
          txtTitle);
    }
    // Example: with every view present except txt_title, id holds txt_title's ID and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
