/*
 * Holds typed references to the views of the layout_account_subscription_summary layout, whose
 * root is a ConstraintLayout. Callers get an instance from either inflate method, both of which
 * route through bind, or by calling bind on an already inflated view. bind looks up each of the
 * twenty-two child views by ID in a fixed order and creates the binding only after all of them are
 * found. The first missing ID ends the search and is reported by name in a NullPointerException,
 * so every field of a returned binding refers to a real view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class LayoutAccountSubscriptionSummaryBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is not looked up by ID but cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGotoPartnerL3;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View dividerSignOut;

  @NonNull
  public final ImageView ivSubscriptionStatus;

  @NonNull
  public final LinearLayout layoutSubscriptionActiveInfo;

  @NonNull
  public final ConstraintLayout layoutSubscriptionInfo;

  @NonNull
  public final Button restore;

  @NonNull
  public final Button signOut;

  @NonNull
  public final Button subscribeNow;

  @NonNull
  public final TextView subscriptionDetails;

  @NonNull
  public final TextView tvAccountDetailEmail;

  @NonNull
  public final TextView tvAccountDetailManage;

  @NonNull
  public final TextView tvAccountDetailTitle;

  @NonNull
  public final TextView tvAccountPartnerDescription;

  @NonNull
  public final TextView tvAccountSubscriptionDetailTitle;

  @NonNull
  public final TextView tvBillingDate;

  @NonNull
  public final TextView tvBillingPrice;

  @NonNull
  public final TextView tvEmptySubscriptionInfo;

  @NonNull
  public final TextView tvRemainingFreeTrial;

  @NonNull
  public final TextView tvSubscriptionManageHint;

  @NonNull
  public final TextView tvSubscriptionState;

  @NonNull
  public final TextView tvSubscriptionUpgradeHint;

  @NonNull
  public final LinearLayout wrapperPurchaseButtons;

  /**
   * Private, so instances come only from bind, and only after every argument has been checked for
   * null.
   */
  private LayoutAccountSubscriptionSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGotoPartnerL3, @NonNull View dividerSignOut,
      @NonNull ImageView ivSubscriptionStatus, @NonNull LinearLayout layoutSubscriptionActiveInfo,
      @NonNull ConstraintLayout layoutSubscriptionInfo, @NonNull Button restore,
      @NonNull Button signOut, @NonNull Button subscribeNow, @NonNull TextView subscriptionDetails,
      @NonNull TextView tvAccountDetailEmail, @NonNull TextView tvAccountDetailManage,
      @NonNull TextView tvAccountDetailTitle, @NonNull TextView tvAccountPartnerDescription,
      @NonNull TextView tvAccountSubscriptionDetailTitle, @NonNull TextView tvBillingDate,
      @NonNull TextView tvBillingPrice, @NonNull TextView tvEmptySubscriptionInfo,
      @NonNull TextView tvRemainingFreeTrial, @NonNull TextView tvSubscriptionManageHint,
      @NonNull TextView tvSubscriptionState, @NonNull TextView tvSubscriptionUpgradeHint,
      @NonNull LinearLayout wrapperPurchaseButtons) {
    this.rootView = rootView;
    this.btnGotoPartnerL3 = btnGotoPartnerL3;
    this.dividerSignOut = dividerSignOut;
    this.ivSubscriptionStatus = ivSubscriptionStatus;
    this.layoutSubscriptionActiveInfo = layoutSubscriptionActiveInfo;
    this.layoutSubscriptionInfo = layoutSubscriptionInfo;
    this.restore = restore;
    this.signOut = signOut;
    this.subscribeNow = subscribeNow;
    this.subscriptionDetails = subscriptionDetails;
    this.tvAccountDetailEmail = tvAccountDetailEmail;
    this.tvAccountDetailManage = tvAccountDetailManage;
    this.tvAccountDetailTitle = tvAccountDetailTitle;
    this.tvAccountPartnerDescription = tvAccountPartnerDescription;
    this.tvAccountSubscriptionDetailTitle = tvAccountSubscriptionDetailTitle;
    this.tvBillingDate = tvBillingDate;
    this.tvBillingPrice = tvBillingPrice;
    this.tvEmptySubscriptionInfo = tvEmptySubscriptionInfo;
    this.tvRemainingFreeTrial = tvRemainingFreeTrial;
    this.tvSubscriptionManageHint = tvSubscriptionManageHint;
    this.tvSubscriptionState = tvSubscriptionState;
    this.tvSubscriptionUpgradeHint = tvSubscriptionUpgradeHint;
    this.wrapperPurchaseButtons = wrapperPurchaseButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here even when a parent is given; the parent then only
    // supplies layout params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_account_subscription_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountSubscriptionSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break from this block leaves id naming
    // the first view not found, and the code after the block reports that ID. Because the checks
    // run in the order written, a layout lacking both restore and sign_out reports restore, which
    // is checked first.
    missingId: {
      id = R.id.btn_goto_partner_l3;
      // findViewById casts to the type of the variable, so a view that exists under this ID but
      // has another class throws ClassCastException here instead of giving the missing-ID error.
      Button btnGotoPartnerL3 = rootView.findViewById(id);
      if (btnGotoPartnerL3 == null) {
        break missingId;
      }

      id = R.id.divider_sign_out;
      View dividerSignOut = rootView.findViewById(id);
      if (dividerSignOut == null) {
        break missingId;
      }

      id = R.id.iv_subscription_status;
      ImageView ivSubscriptionStatus = rootView.findViewById(id);
      if (ivSubscriptionStatus == null) {
        break missingId;
      }

      id = R.id.layout_subscription_active_info;
      LinearLayout layoutSubscriptionActiveInfo = rootView.findViewById(id);
      if (layoutSubscriptionActiveInfo == null) {
        break missingId;
      }

      id = R.id.layout_subscription_info;
      // Unlike the root, this ConstraintLayout is resolved by ID through findViewById and must
      // exist under that ID.
      ConstraintLayout layoutSubscriptionInfo = rootView.findViewById(id);
      if (layoutSubscriptionInfo == null) {
        break missingId;
      }

      id = R.id.restore;
      Button restore = rootView.findViewById(id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.sign_out;
      Button signOut = rootView.findViewById(id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.subscribe_now;
      Button subscribeNow = rootView.findViewById(id);
      if (subscribeNow == null) {
        break missingId;
      }

      id = R.id.subscription_details;
      TextView subscriptionDetails = rootView.findViewById(id);
      if (subscriptionDetails == null) {
        break missingId;
      }

      id = R.id.tv_account_detail_email;
      TextView tvAccountDetailEmail = rootView.findViewById(id);
      if (tvAccountDetailEmail == null) {
        break missingId;
      }

      id = R.id.tv_account_detail_manage;
      TextView tvAccountDetailManage = rootView.findViewById(id);
      if (tvAccountDetailManage == null) {
        break missingId;
      }

      id = R.id.tv_account_detail_title;
      TextView tvAccountDetailTitle = rootView.findViewById(id);
      if (tvAccountDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_partner_description;
      TextView tvAccountPartnerDescription = rootView.findViewById(id);
      if (tvAccountPartnerDescription == null) {
        break missingId;
      }

      id = R.id.tv_account_subscription_detail_title;
      TextView tvAccountSubscriptionDetailTitle = rootView.findViewById(id);
      if (tvAccountSubscriptionDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_billing_date;
      TextView tvBillingDate = rootView.findViewById(id);
      if (tvBillingDate == null) {
        break missingId;
      }

      id = R.id.tv_billing_price;
      TextView tvBillingPrice = rootView.findViewById(id);
      if (tvBillingPrice == null) {
        break missingId;
      }

      id = R.id.tv_empty_subscription_info;
      TextView tvEmptySubscriptionInfo = rootView.findViewById(id);
      if (tvEmptySubscriptionInfo == null) {
        break missingId;
      }

      id = R.id.tv_remaining_free_trial;
      TextView tvRemainingFreeTrial = rootView.findViewById(id);
      if (tvRemainingFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_subscription_manage_hint;
      TextView tvSubscriptionManageHint = rootView.findViewById(id);
      if (tvSubscriptionManageHint == null) {
        break missingId;
      }

      id = R.id.tv_subscription_state;
      TextView tvSubscriptionState = rootView.findViewById(id);
      if (tvSubscriptionState == null) {
        break missingId;
      }

      id = R.id.tv_subscription_upgrade_hint;
      TextView tvSubscriptionUpgradeHint = rootView.findViewById(id);
      if (tvSubscriptionUpgradeHint == null) {
        break missingId;
      }

      id = R.id.wrapper_purchase_buttons;
      LinearLayout wrapperPurchaseButtons = rootView.findViewById(id);
      if (wrapperPurchaseButtons == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class makes this cast throw
      // ClassCastException after all the lookups have passed.
      return new LayoutAccountSubscriptionSummaryBinding((ConstraintLayout) rootView,
          btnGotoPartnerL3, dividerSignOut, ivSubscriptionStatus, layoutSubscriptionActiveInfo,
          layoutSubscriptionInfo, restore, signOut, subscribeNow, subscriptionDetails,
          tvAccountDetailEmail, tvAccountDetailManage, tvAccountDetailTitle,
          tvAccountPartnerDescription, tvAccountSubscriptionDetailTitle, tvBillingDate,
          tvBillingPrice, tvEmptySubscriptionInfo, tvRemainingFreeTrial, tvSubscriptionManageHint,
          tvSubscriptionState, tvSubscriptionUpgradeHint, wrapperPurchaseButtons);
    }
    // getResourceName maps the numeric ID in id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
