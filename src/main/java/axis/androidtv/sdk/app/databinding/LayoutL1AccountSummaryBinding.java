/*
 * Binds the twelve child views of an account summary layout to typed fields on one object:
 * buttons, image views, text views and a divider. Both inflate methods end in bind, and bind can
 * also be called on a root inflated elsewhere. bind runs the twelve lookups in field order and
 * stops at the first id it cannot find. It then throws naming that id, so a returned binding never
 * holds a null field. getRoot returns the same ConstraintLayout that bind was given.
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

public final class LayoutL1AccountSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGotoPartnerL1;

  @NonNull
  public final View dividerSignIn;

  @NonNull
  public final ImageView iconSync;

  @NonNull
  public final ImageView iconWatchlist;

  @NonNull
  public final ImageView iconWwe;

  @NonNull
  public final Button signIn;

  @NonNull
  public final TextView signInHint;

  @NonNull
  public final Button signUp;

  @NonNull
  public final TextView textSync;

  @NonNull
  public final TextView textWatchlist;

  @NonNull
  public final TextView textWwe;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes the views in the same order as the parameters.
   * Reordering one side without the other would compile wherever the types match, such as the
   * three ImageView or five TextView parameters, and silently swap fields.
   */
  private LayoutL1AccountSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGotoPartnerL1, @NonNull View dividerSignIn, @NonNull ImageView iconSync,
      @NonNull ImageView iconWatchlist, @NonNull ImageView iconWwe, @NonNull Button signIn,
      @NonNull TextView signInHint, @NonNull Button signUp, @NonNull TextView textSync,
      @NonNull TextView textWatchlist, @NonNull TextView textWwe, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnGotoPartnerL1 = btnGotoPartnerL1;
    this.dividerSignIn = dividerSignIn;
    this.iconSync = iconSync;
    this.iconWatchlist = iconWatchlist;
    this.iconWwe = iconWwe;
    this.signIn = signIn;
    this.signInHint = signInHint;
    this.signUp = signUp;
    this.textSync = textSync;
    this.textWatchlist = textWatchlist;
    this.textWwe = textWwe;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutL1AccountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutL1AccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, which bind needs.
    // Attaching is then done by hand. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_l1_account_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutL1AccountSummaryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the first missing view.
    int id;
    // Each step first stores the id, then looks it up, so id always names the view that failed
    // when the block is left by break.
    missingId: {
      id = R.id.btn_goto_partner_l1;
      Button btnGotoPartnerL1 = rootView.findViewById(id);
      if (btnGotoPartnerL1 == null) {
        break missingId;
      }

      id = R.id.divider_sign_in;
      // Typed as plain View, so any view class carrying this id passes the check; the typed
      // lookups elsewhere throw ClassCastException on a class mismatch.
      View dividerSignIn = rootView.findViewById(id);
      if (dividerSignIn == null) {
        break missingId;
      }

      id = R.id.icon_sync;
      ImageView iconSync = rootView.findViewById(id);
      if (iconSync == null) {
        break missingId;
      }

      id = R.id.icon_watchlist;
      ImageView iconWatchlist = rootView.findViewById(id);
      if (iconWatchlist == null) {
        break missingId;
      }

      id = R.id.icon_wwe;
      ImageView iconWwe = rootView.findViewById(id);
      if (iconWwe == null) {
        break missingId;
      }

      id = R.id.sign_in;
      Button signIn = rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_hint;
      TextView signInHint = rootView.findViewById(id);
      if (signInHint == null) {
        break missingId;
      }

      id = R.id.sign_up;
      Button signUp = rootView.findViewById(id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.text_sync;
      TextView textSync = rootView.findViewById(id);
      if (textSync == null) {
        break missingId;
      }

      id = R.id.text_watchlist;
      TextView textWatchlist = rootView.findViewById(id);
      if (textWatchlist == null) {
        break missingId;
      }

      id = R.id.text_wwe;
      TextView textWwe = rootView.findViewById(id);
      if (textWwe == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not checked, so the layout's top element must be a ConstraintLayout or
      // this throws ClassCastException.
      return new LayoutL1AccountSummaryBinding((ConstraintLayout) rootView, btnGotoPartnerL1,
          dividerSignIn, iconSync, iconWatchlist, iconWwe, signIn, signInHint, signUp, textSync,
          textWatchlist, textWwe, title);
    }
    // Example: if sign_in and title are both absent, the sign_in check runs first and breaks out.
    // The message names only sign_in, and title surfaces once sign_in is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
