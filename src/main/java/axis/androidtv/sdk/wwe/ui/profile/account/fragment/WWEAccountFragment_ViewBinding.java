/*
 * Wires an account fragment's views to its fields and click handlers, and later tears that wiring
 * down. The constructor finds each required view in the source view by resource id, casts it to
 * the declared widget type and assigns it to the target's field. For five buttons it also installs
 * a debouncing click listener that forwards to a target method, and it keeps those buttons in
 * private fields so unbind can detach their listeners. unbind works only once after construction:
 * it nulls every field the constructor assigned and removes the five listeners, and a second call
 * throws IllegalStateException.
 */
package axis.androidtv.sdk.wwe.ui.profile.account.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class WWEAccountFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private WWEAccountFragment target;

  /**
   * Holds the sign-up button so unbind can remove its listener after the target's own field is
   * nulled; the next four fields do the same for sign-in, sign-out, subscribe-now and restore.
   */
  private View view7f0b04de;

  private View view7f0b04c8;

  private View view7f0b04da;

  private View view7f0b051d;

  private View view7f0b046c;

  /**
   * Every listed id must exist in source with a compatible type, otherwise the Utils lookup throws
   * and the quoted description string names the field that failed.
   */
  public WWEAccountFragment_ViewBinding(final WWEAccountFragment target, View source) {
    this.target = target;

    // Reused for each button that needs both a field and a click handler, before it is copied into
    // its own private field.
    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.page_loader, "field 'progressBar'", ProgressBar.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.greetings, "field 'nameTextView'", TextView.class);
    target.unregisteredLayout = Utils.findRequiredViewAsType(source, R.id.l1_account_summary_container, "field 'unregisteredLayout'", ViewGroup.class);
    target.registeredLayout = Utils.findRequiredViewAsType(source, R.id.account_subscription_summary_container, "field 'registeredLayout'", ViewGroup.class);
    target.unregisteredLayoutTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'unregisteredLayoutTitle'", TextView.class);
    target.iconSync = Utils.findRequiredViewAsType(source, R.id.icon_sync, "field 'iconSync'", ImageView.class);
    target.textSync = Utils.findRequiredViewAsType(source, R.id.text_sync, "field 'textSync'", TextView.class);
    target.iconWatchList = Utils.findRequiredViewAsType(source, R.id.icon_watchlist, "field 'iconWatchList'", ImageView.class);
    target.textWatchlist = Utils.findRequiredViewAsType(source, R.id.text_watchlist, "field 'textWatchlist'", TextView.class);
    target.iconWwe = Utils.findRequiredViewAsType(source, R.id.icon_wwe, "field 'iconWwe'", ImageView.class);
    target.textWwe = Utils.findRequiredViewAsType(source, R.id.text_wwe, "field 'textWwe'", TextView.class);
    // Looked up untyped first and cast separately, because the same view is both stored in the
    // field and given a listener; the description names both the field and the method so a lookup
    // failure points to both.
    view = Utils.findRequiredView(source, R.id.sign_up, "field 'signUpButton' and method 'onSignUpClick'");
    target.signUpButton = Utils.castView(view, R.id.sign_up, "field 'signUpButton'", Button.class);
    view7f0b04de = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a fast double press calls onSignUpClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter rather than this.target, so the call does not
        // depend on the binding's field, which unbind clears.
        target.onSignUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in, "field 'signInButton' and method 'onSignInButtonClick'");
    target.signInButton = Utils.castView(view, R.id.sign_in, "field 'signInButton'", Button.class);
    view7f0b04c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInButtonClick();
      }
    });
    // Display-only fields; no listener is attached to them here.
    target.accountEmailTextView = Utils.findRequiredViewAsType(source, R.id.tv_account_detail_email, "field 'accountEmailTextView'", TextView.class);
    target.manageAccountTv = Utils.findRequiredViewAsType(source, R.id.tv_account_detail_manage, "field 'manageAccountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_out, "field 'signOutButton' and method 'onSignOutClick'");
    target.signOutButton = Utils.castView(view, R.id.sign_out, "field 'signOutButton'", Button.class);
    view7f0b04da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignOutClick();
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'rootLayout'", ViewGroup.class);
    target.noSubscriptionTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_subscription_info, "field 'noSubscriptionTv'", TextView.class);
    target.subscriptionLayout = Utils.findRequiredViewAsType(source, R.id.layout_subscription_info, "field 'subscriptionLayout'", ViewGroup.class);
    target.subscriptionStatusIv = Utils.findRequiredViewAsType(source, R.id.iv_subscription_status, "field 'subscriptionStatusIv'", ImageView.class);
    target.subscriptionStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_subscription_state, "field 'subscriptionStatusTv'", TextView.class);
    target.subscriptionActiveLayout = Utils.findRequiredViewAsType(source, R.id.layout_subscription_active_info, "field 'subscriptionActiveLayout'", ViewGroup.class);
    target.remainingFreeTrialTv = Utils.findRequiredViewAsType(source, R.id.tv_remaining_free_trial, "field 'remainingFreeTrialTv'", TextView.class);
    target.billingDateTv = Utils.findRequiredViewAsType(source, R.id.tv_billing_date, "field 'billingDateTv'", TextView.class);
    target.billingPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_billing_price, "field 'billingPriceTv'", TextView.class);
    target.partnerDescription = Utils.findRequiredViewAsType(source, R.id.tv_account_partner_description, "field 'partnerDescription'", TextView.class);
    // Both partner buttons are bound as fields only; this class attaches no click handler to them.
    target.gotoPartnerL1 = Utils.findRequiredViewAsType(source, R.id.btn_goto_partner_l1, "field 'gotoPartnerL1'", Button.class);
    target.gotoPartnerL3 = Utils.findRequiredViewAsType(source, R.id.btn_goto_partner_l3, "field 'gotoPartnerL3'", Button.class);
    target.subscriptionUpgradeHintTv = Utils.findRequiredViewAsType(source, R.id.tv_subscription_upgrade_hint, "field 'subscriptionUpgradeHintTv'", TextView.class);
    target.subscriptionManageHintTv = Utils.findRequiredViewAsType(source, R.id.tv_subscription_manage_hint, "field 'subscriptionManageHintTv'", TextView.class);
    target.subscriptionDetails = Utils.findRequiredViewAsType(source, R.id.subscription_details, "field 'subscriptionDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subscribe_now, "field 'subscribeNow' and method 'onSubscribeNowClick'");
    target.subscribeNow = Utils.castView(view, R.id.subscribe_now, "field 'subscribeNow'", Button.class);
    view7f0b051d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscribeNowClick();
      }
    });
    // Last of the five buttons given a debounced handler; its view is stored so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.restore, "field 'restore' and method 'onRestoreClick'");
    target.restore = Utils.castView(view, R.id.restore, "field 'restore'", Button.class);
    view7f0b046c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local and then nulls the field before clearing anything, so a second
    // unbind meets the null check and throws instead of touching views again.
    WWEAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to every bound view, in the same set the constructor
    // assigned.
    target.progressBar = null;
    target.nameTextView = null;
    target.unregisteredLayout = null;
    target.registeredLayout = null;
    target.unregisteredLayoutTitle = null;
    target.iconSync = null;
    target.textSync = null;
    target.iconWatchList = null;
    target.textWatchlist = null;
    target.iconWwe = null;
    target.textWwe = null;
    target.signUpButton = null;
    target.signInButton = null;
    target.accountEmailTextView = null;
    target.manageAccountTv = null;
    target.signOutButton = null;
    target.rootLayout = null;
    target.noSubscriptionTv = null;
    target.subscriptionLayout = null;
    target.subscriptionStatusIv = null;
    target.subscriptionStatusTv = null;
    target.subscriptionActiveLayout = null;
    target.remainingFreeTrialTv = null;
    target.billingDateTv = null;
    target.billingPriceTv = null;
    target.partnerDescription = null;
    target.gotoPartnerL1 = null;
    target.gotoPartnerL3 = null;
    target.subscriptionUpgradeHintTv = null;
    target.subscriptionManageHintTv = null;
    target.subscriptionDetails = null;
    target.subscribeNow = null;
    target.restore = null;

    // Listeners are removed through the stored views rather than the target's fields, which were
    // already nulled above; each stored field is then cleared too.
    view7f0b04de.setOnClickListener(null);
    view7f0b04de = null;
    view7f0b04c8.setOnClickListener(null);
    view7f0b04c8 = null;
    view7f0b04da.setOnClickListener(null);
    view7f0b04da = null;
    view7f0b051d.setOnClickListener(null);
    view7f0b051d = null;
    view7f0b046c.setOnClickListener(null);
    view7f0b046c = null;
  }
}
