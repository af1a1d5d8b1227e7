/*
 * Builds the TV account page: it shows either an unregistered summary with sign-in, sign-up and
 * partner prompts, or a registered summary with profile details and subscription status. It also
 * drives the in-app purchase, restore and sign-out flows. bindPage is the entry point. It picks
 * the subscription mode from view-model flags and sets up the summary layout. It then either
 * renders straight away for L1 users or asks the view model for profile and subscription detail,
 * whose callbacks fill the text views. Purchase events arrive from SubscriptionViewModel as Rx
 * streams held in the inherited disposables, while sign-out runs through a child alert dialog that
 * gets its listener in onAttachFragment. Partner text and buttons come from the first page entry
 * matching a template in the page model.
 */
package axis.androidtv.sdk.wwe.ui.profile.account.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.wwe.shared.analytics.AnalyticsBaseParams;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.extensions.ViewUtils;
import axis.android.sdk.wwe.shared.providers.auth.AuthProvider;
import axis.android.sdk.wwe.shared.providers.auth.HashedEmailInfo;
import axis.android.sdk.wwe.shared.ui.subscription.SubscriptionBillingUIModel;
import axis.android.sdk.wwe.shared.ui.subscription.SubscriptionFlowError;
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel;
import axis.android.sdk.wwe.shared.util.PartnerHelper;
import axis.android.sdk.wwe.shared.util.ToastHelper;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.android.sdk.wwe.shared.util.WWEPageEntryUtils;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.utils.ActivityUtils;
import axis.androidtv.sdk.wwe.ui.dialog.GenericAlertDialogFragment;
import axis.androidtv.sdk.wwe.ui.error.WWEErrorDialogFragment;
import axis.androidtv.sdk.wwe.ui.profile.account.model.UserSubscriptionDetailModel;
import axis.androidtv.sdk.wwe.ui.profile.account.viewmodel.WWEAccountViewModel;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;
import axis.androidtv.sdk.wwe.ui.signup.SignUpActivity;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationActivity;
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreSubscriptionActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.api.dice.model.LicenceResponse;
import com.meltavex.wwe_asb_app.R;
import com.obrarel.universe.billing.BillingManager;
import com.obrarel.universe.billing.BillingPurchase;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Relies on the inherited pageViewModel, disposables and analyticsManager; getRecyclerView returns
 * null because this page is built from fixed views rather than rows.
 */
public class WWEAccountFragment extends BaseDynamicPageFragment {
    private static final String ANALYTICS_PAGE_PATH = "/account";
    private static final String ANALYTICS_PAGE_NAME = "Account";
    /**
     * Id of the page entry whose title becomes the restore button label when a non-IAP restore is
     * reported as available.
     */
    private static final String RESTORE_CTA_ID = "restore_cta";

    /**
     * Used only by providePageViewModel to build the PageViewModel scoped to this fragment.
     */
    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    WWEAccountViewModel viewModel;
    @Inject
    WWEAnalyticsManager wweAnalyticsManager;
    /**
     * Fetched once from Providers when the fragment is constructed, not injected; used to read the
     * hashed email and to log out.
     */
    private final AuthProvider authProvider = Providers.getAuthProvider();
    @BindView(R.id.layout_root)
    ViewGroup rootLayout;
    @BindView(R.id.l1_account_summary_container)
    ViewGroup unregisteredLayout;
    @BindView(R.id.account_subscription_summary_container)
    ViewGroup registeredLayout;
    @BindView(R.id.subscription_details)
    TextView subscriptionDetails;
    @BindView(R.id.greetings)
    TextView nameTextView;
    @BindView(R.id.tv_account_detail_email)
    TextView accountEmailTextView;
    @BindView(R.id.tv_account_detail_manage)
    TextView manageAccountTv;
    @BindView(R.id.tv_empty_subscription_info)
    TextView noSubscriptionTv;
    @BindView(R.id.layout_subscription_info)
    ViewGroup subscriptionLayout;
    @BindView(R.id.layout_subscription_active_info)
    ViewGroup subscriptionActiveLayout;
    @BindView(butterknife.R.id.title)
    TextView unregisteredLayoutTitle;
    @BindView(R.id.sign_in)
    Button signInButton;
    @BindView(R.id.sign_up)
    Button signUpButton;
    @BindView(R.id.sign_out)
    Button signOutButton;
    @BindView(R.id.subscribe_now)
    Button subscribeNow;
    @BindView(R.id.restore)
    Button restore;
    @BindView(R.id.btn_goto_partner_l1)
    Button gotoPartnerL1;
    @BindView(R.id.btn_goto_partner_l3)
    Button gotoPartnerL3;
    @BindView(R.id.tv_account_partner_description)
    TextView partnerDescription;
    @BindView(R.id.tv_subscription_state)
    TextView subscriptionStatusTv;
    @BindView(R.id.tv_subscription_manage_hint)
    TextView subscriptionManageHintTv;
    @BindView(R.id.tv_subscription_upgrade_hint)
    TextView subscriptionUpgradeHintTv;
    @BindView(R.id.iv_subscription_status)
    ImageView subscriptionStatusIv;
    @BindView(R.id.text_watchlist)
    TextView textWatchlist;
    @BindView(R.id.text_wwe)
    TextView textWwe;
    @BindView(R.id.text_sync)
    TextView textSync;
    @BindView(R.id.icon_wwe)
    ImageView iconWwe;
    @BindView(R.id.icon_watchlist)
    ImageView iconWatchList;
    @BindView(R.id.icon_sync)
    ImageView iconSync;
    @BindView(R.id.tv_billing_date)
    TextView billingDateTv;
    @BindView(R.id.tv_billing_price)
    TextView billingPriceTv;
    @BindView(R.id.tv_remaining_free_trial)
    TextView remainingFreeTrialTv;
    @BindView(R.id.page_loader)
    ProgressBar progressBar;

    @Inject
    SubscriptionViewModel subscriptionViewModel;

    /**
     * Set only when onCreateView binds a fresh rootView, and released in onDestroyView.
     */
    private Unbinder unbinder;
    private WWEErrorDialogFragment errorDialogFragment;
    /**
     * Created lazily on the first sign-out click, or taken over in onAttachFragment when the child
     * fragment manager attaches an existing dialog.
     */
    private GenericAlertDialogFragment signOutDialogFragment;
    /**
     * One listener instance for the fragment's life, so every attached sign-out dialog reports to
     * the same handlers.
     */
    private GenericAlertDialogFragment.GenericAlertDialogListener signOutListener =
            createGenericAlertDialogListener();
    private View rootView;
    /**
     * Upper-cased L3 licence name, set in bindPage before any subscription layout is built; it is
     * the fallback licence name in the upgrade hints.
     */
    private String defaultSubscribeLicenceName;
    /**
     * True only between a Subscribe Now click and the next purchase success or generic error, so
     * billing errors not tied to a click do not open a dialog.
     */
    private boolean shouldShowGenericErrorDialog = false;
    /**
     * Any toast it shows is cancelled in onDestroyView.
     */
    private ToastHelper toastHelper = new ToastHelper();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            unbinder = ButterKnife.bind(this, rootView);
        }
        // The view is bound once per view lifecycle; onDestroyView clears rootView so the next
        // call binds again the view that the base class returns.
        return rootView;
    }

    @Override
    protected void bindPage() {
        super.bindPage();

        // IAP mode needs both the IAP flag and the partner helper not being in its sub-disabled
        // state; otherwise only the non-IAP restore check may run, and with neither flag set no
        // billing setup happens here.
        if (viewModel.isIapEnabled() && !PartnerHelper.isInSubDisabledState()) {
            initSubscriptionViews();
        } else if (viewModel.isNonIapRestoreEnabled()) {
            initNonIapRestore();
        }

        // Must run before populateSubscriptionDetail, because the no-subscription and expired
        // layouts format this name into their hints, and for L1 users that method runs
        // synchronously just below.
        defaultSubscribeLicenceName = getString(R.string.account_licence_l3).toUpperCase();
        setupAccountSummary();

        // L1 users have no profile or subscription to load, so passing null only reveals the root
        // layout and hides the loader; each callback checks isAdded because it may return after
        // the fragment is detached.
        if (viewModel.isL1User()) {
            populateSubscriptionDetail(null);
        } else {

            //Load L2 account summary & Subscription Detail
            viewModel.loadUserProfile(this::populateProfileInfo);
            viewModel.loadUserSubscriptionDetail(this::populateSubscriptionDetail);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding and clearing rootView together make the next onCreateView bind afresh; the
        // toast is cancelled after the base teardown.
        unbinder.unbind();
        rootView = null;
        super.onDestroyView();
        toastHelper.cancelToast();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_account;
    }

    @Override
    protected void setupLayout() {
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    protected boolean isAnalyticsEnabled() {
        return true;
    }

    @OnClick(R.id.sign_in)
    public void onSignInButtonClick() {
        LoginActivity.startActivity(requireActivity());
    }

    @OnClick(R.id.sign_up)
    public void onSignUpClick() {
        SignUpActivity.startActivity(requireContext());
    }

    @OnClick(R.id.subscribe_now)
    public void onSubscribeNowClick() {
        // Set before the purchase starts so that a generic error from this attempt is allowed to
        // open the error dialog.
        shouldShowGenericErrorDialog = true;
        subscriptionViewModel.initiatePurchase(requireActivity());
    }

    @OnClick(R.id.restore)
    public void onRestoreClick() {
        RestoreSubscriptionActivity.startActivity(requireContext());
    }

    @OnClick(R.id.sign_out)
    public void onSignOutClick() {
        // The dialog instance is reused across clicks, and the isAdded check stops a second show
        // on repeated presses.
        if (signOutDialogFragment == null) {
            signOutDialogFragment = GenericAlertDialogFragment.newInstance(
                    getString(R.string.account_sign_out_hint),
                    getString(R.string.account_sign_out),
                    getString(R.string.account_sign_out_cancel));
        }
        if (signOutDialogFragment.isAdded()) {
            return;
        }
        // showNow commits synchronously, so isAdded is already true when a quick second click
        // arrives; focus leaves the button so the dialog takes it, and the dismiss listener hands
        // it back.
        signOutDialogFragment.showNow(getChildFragmentManager(), GenericAlertDialogFragment.TAG);
        if (signOutButton != null) {
            signOutButton.clearFocus();
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Any GenericAlertDialogFragment attached as a child, including one the manager restores
        // after recreation, becomes the sign-out dialog and gets the shared listener. The null
        // check in the dismiss handler covers views that were already unbound.
        if (childFragment instanceof GenericAlertDialogFragment) {
            signOutDialogFragment = (GenericAlertDialogFragment) childFragment;
            signOutDialogFragment.setGenericAlertDialogListener(signOutListener);
            signOutDialogFragment.setOnDismissListener(dialog -> {
                if (signOutButton != null) {
                    signOutButton.requestFocus();
                }
            });
        }
    }

    @Override
    protected void onAnalyticsBaseParamsUpdated(AnalyticsBaseParams analyticsBaseParams) {
        // Passes the page's analytics params on so that purchase flow events carry the same page
        // context.
        subscriptionViewModel.setAnalyticsBaseParams(analyticsBaseParams);
    }

    @Override
    public View getPageProgressBar() {
        return progressBar;
    }

    @Override
    protected PageViewModel providePageViewModel() {
        // Scoping to this fragment gives each account fragment its own PageViewModel from the
        // injected factory.
        return ViewModelProviders.of(this, viewModelFactory).get(PageViewModel.class);
    }

    @Override
    protected String getPageNameForAnalytics() {
        return ANALYTICS_PAGE_NAME;
    }

    @Override
    protected String getPagePathForAnalytics() {
        return ANALYTICS_PAGE_PATH;
    }

    private GenericAlertDialogFragment.GenericAlertDialogListener createGenericAlertDialogListener() {
        return new GenericAlertDialogFragment.GenericAlertDialogListener() {
            @Override
            public void onPositiveButtonClick() {
                // While logout is in flight the dialog shows progress and the cancel button cannot
                // take focus.
                signOutDialogFragment.setProgressBarVisibility(View.VISIBLE);
                signOutDialogFragment.setNegativeButtonFocusable(false);
                // The hashed email is read before logout starts so that the sign-out event can
                // include it.
                final HashedEmailInfo hashedEmailInfo = authProvider.getHashedEmailInfo();
                authProvider.logout(new AuthProvider.AuthCallback() {
                    @Override
                    public void onAuthSuccess() {
                        // On success the event is tracked, progress is hidden, and ActivityUtils
                        // reopens the app activity.
                        wweAnalyticsManager.trackUserSignedOutEvent(getPageNameForAnalytics(),
                                getPagePathForAnalytics(),
                                getPluid(),
                                hashedEmailInfo);
                        signOutDialogFragment.setProgressBarVisibility(View.GONE);
                        ActivityUtils.openAppActivity(requireActivity());
                    }

                    @Override
                    public void onAuthError(Throwable throwable) {
                        // On failure the dialog controls are restored so the user can retry or
                        // cancel, and a network error dialog is shown on top.
                        signOutDialogFragment.setProgressBarVisibility(View.GONE);
                        signOutDialogFragment.setNegativeButtonFocusable(true);
                        showNetworkErrorDialog();
                        AxisLogger.instance().e("Guest checking error: " + throwable.getMessage());
                    }
                });
            }

            @Override
            public void onNegativeButtonClick() {
                signOutDialogFragment.dismiss();
            }
        };
    }

    /**
     * Every IAP-mode user sees the subscribe and restore buttons, but only L2 users get the
     * billing streams and the billing manager. The streams are subscribed before the billing
     * manager is initialised, so events emitted during initialisation reach these handlers.
     */
    private void initSubscriptionViews() {
        ViewUtil.setViewVisibility(subscribeNow, View.VISIBLE);
        ViewUtil.setViewVisibility(restore, View.VISIBLE);
        noSubscriptionTv.setText(R.string.account_not_subscribed);

        if (viewModel.isL2User()) {
            bindSubscriptionData();
            subscriptionViewModel.initBillingManager();
        }
    }

    /**
     * The billing manager is started here only to learn whether a restore is available; a false
     * result leaves the restore button label unchanged.
     */
    private void initNonIapRestore() {
        subscriptionViewModel.initBillingManager();
        disposables.add(
                subscriptionViewModel.getRestoreAvailable()
                        .subscribe(this::onRestoreAvailable, this::logCommonError));
    }

    private void onRestoreAvailable(boolean isRestoreAvailable) {
        if (isRestoreAvailable) {
            populateRestoreCTA();
        }
    }

    /**
     * L1 users get the unregistered layout. In partner mode it shows the partner text and button,
     * hides the three feature rows and sign-up; otherwise the title and sign-up button follow
     * isSignUpSupported. Every other user gets the registered layout.
     */
    private void setupAccountSummary() {
        //Setup Account Summary View (Regiestered User or L1 users)
        if (viewModel.isL1User()) {
            ViewUtil.setViewVisibility(unregisteredLayout, View.VISIBLE);
            ViewUtil.setViewVisibility(registeredLayout, View.GONE);

            if (viewModel.shouldShowPartnerLayout()) {
                populatePartnerDescription(unregisteredLayoutTitle);
                populatePartnerCTA(gotoPartnerL1);

                textWwe.setVisibility(View.GONE);
                iconWwe.setVisibility(View.GONE);

                textWatchlist.setVisibility(View.GONE);
                iconWatchList.setVisibility(View.GONE);

                textSync.setVisibility(View.GONE);
                iconSync.setVisibility(View.GONE);

                hideSignUpButton();

            } else {
                if (viewModel.isSignUpSupported()) {
                    unregisteredLayoutTitle.setText(R.string.account_upsell_title);
                    showSignUpButton();
                } else {
                    unregisteredLayoutTitle.setText(R.string.account_upsell_title_sign_up_not_supported);
                    hideSignUpButton();
                }
            }
        } else {
            ViewUtil.setViewVisibility(unregisteredLayout, View.GONE);
            ViewUtil.setViewVisibility(registeredLayout, View.VISIBLE);
        }
    }

    /**
     * Rewires D-pad focus so down from the L1 partner button goes straight to sign-in, and up from
     * sign-in goes back to the partner button, skipping the hidden sign-up button.
     */
    private void hideSignUpButton() {
        signUpButton.setVisibility(View.GONE);
        gotoPartnerL1.setNextFocusDownId(R.id.sign_in);
        signInButton.setNextFocusUpId(R.id.btn_goto_partner_l1);
    }

    /**
     * Restores the focus chain through sign-up: partner button down to sign-up, and sign-in up to
     * sign-up.
     */
    private void showSignUpButton() {
        signUpButton.setVisibility(View.VISIBLE);
        gotoPartnerL1.setNextFocusDownId(R.id.sign_up);
        signInButton.setNextFocusUpId(R.id.sign_up);
    }

    /**
     * Fills the manage text, using the IAP variant when IAP is enabled, and the email line. The
     * greeting is only replaced when the name has visible characters, so a null, empty or
     * whitespace-only name keeps the default title, and a padded name is trimmed first.
     */
    private void populateProfileInfo(String email, String name) {
        if (!isAdded()) {
            return;
        }
        final int profileDetailsReadableId = viewModel.isIapEnabled()
                ? R.string.account_detail_manage_iap
                : R.string.account_detail_manage;
        ViewUtil.populateTextView(manageAccountTv,
                getFormattedText(profileDetailsReadableId, viewModel.getAccountPath()));
        ViewUtil.populateTextView(accountEmailTextView, getFormattedText(R.string.account_detail_email, email));

        if (TextUtils.isEmpty(name)) {
            return;
        }
        String displayName = name.trim();
        if (TextUtils.isEmpty(displayName)) {
            return;
        }
        ViewUtil.populateTextView(nameTextView, getFormattedText(R.string.account_title_text_with_name,
                displayName));
    }

    /**
     * Every call made while the fragment is added reveals the root layout and hides the loader,
     * including the null call for L1 users. Active licences get the active layout. Inactive
     * licences get the no-subscription layout under IAP and the expired layout otherwise. With no
     * licences, only non-IAP users with subscription history see the expired layout. Partner mode
     * then hides the upgrade hint and shows the partner text and L3 button.
     */
    private void populateSubscriptionDetail(UserSubscriptionDetailModel userSubscriptionDetailModel) {
        if (!isAdded()) {
            return;
        }
        ViewUtil.setViewVisibility(rootLayout, View.VISIBLE);
        ViewUtil.setViewVisibility(progressBar, View.GONE);
        if (userSubscriptionDetailModel == null) {
            return;
        }
        if (userSubscriptionDetailModel.getHasLicences()) {
            if (userSubscriptionDetailModel.getStatus() == LicenceResponse.StatusEnum.ACTIVE) {
                setupActiveSubscriptionLayout(userSubscriptionDetailModel);
            } else {
                if (viewModel.isIapEnabled()) {
                    setupNoSubscriptionLayout();
                } else {
                    setupExpiredSubscriptionLayout(userSubscriptionDetailModel);
                }
            }
        } else {
            if (!viewModel.isIapEnabled() && userSubscriptionDetailModel.getHasSubscriptionHistory()) {
                setupExpiredSubscriptionLayout(userSubscriptionDetailModel);
            } else {
                setupNoSubscriptionLayout();
            }
        }
        if (viewModel.shouldShowPartnerLayout()) {
            subscriptionUpgradeHintTv.setVisibility(View.GONE);
            partnerDescription.setVisibility(View.VISIBLE);

            populatePartnerDescription(partnerDescription);
            populatePartnerCTA(gotoPartnerL3);
        }
    }

    /**
     * Takes the text of the first entry with the WWEED5 template; a null or empty entry list
     * passes an empty string instead.
     */
    private void populatePartnerDescription(TextView target) {
        List<PageEntry> pageEntries = WWEPageEntryUtils
                .getPageEntriesByTemplate(pageViewModel.page, PageEntryTemplate.WWEED5.getTemplateValue());
        ViewUtil.populateTextViewOrSetToGone(target, pageEntries != null && !pageEntries
                .isEmpty() ? pageEntries.get(0).getText() : "");
    }

    /**
     * With no WWEED5 entry the button keeps its current label and gets no click listener. On click
     * the analytics event is sent before the partner link opens.
     */
    private void populatePartnerCTA(Button target) {
        List<PageEntry> pageEntries = WWEPageEntryUtils.getPageEntriesByTemplate(pageViewModel.page,
                PageEntryTemplate.WWEED5.getTemplateValue());
        if (pageEntries != null && !pageEntries.isEmpty()) {
            PageEntry pageEntry = pageEntries.get(0);
            String text = WWEPageEntryUtils.getPageEntryTitle(pageEntry);
            String moreLink = WWEPageEntryUtils.getPageEntryMoreLinkURL(pageEntry);

            ViewUtil.populateTextViewOrSetToGone(target, text);
            target.setOnClickListener(v -> {
                trackPartnerLinkClick(moreLink, text);
                PartnerHelper.openPartnerLink(requireContext(), moreLink);
            });
        }
    }

    /**
     * With no entry carrying the restore id, the restore button keeps its existing label.
     */
    private void populateRestoreCTA() {
        List<PageEntry> pageEntries = WWEPageEntryUtils.getPageEntriesById(pageViewModel.page, RESTORE_CTA_ID);
        if (pageEntries != null && !pageEntries.isEmpty()) {
            String text = WWEPageEntryUtils.getPageEntryTitle(pageEntries.get(0));
            ViewUtil.populateTextViewOrSetToGone(restore, text);
        }
    }

    private void trackPartnerLinkClick(final String destinationUrl, final String textLink) {
        analyticsManager.trackPartnerLinkClick(buildAnalyticsBaseParams(), destinationUrl, textLink);
    }

    /**
     * The status line is the formatted active label followed by the licence name as plain text.
     * Promotions hide billing info. An IAP user on a Google or Apple licence also hides billing,
     * with the manage hint shown only for Google. Otherwise the date and price are filled, each
     * hidden when null.
     */
    private void setupActiveSubscriptionLayout(UserSubscriptionDetailModel userSubscriptionDetailModel) {
        ViewUtil.setViewVisibility(subscriptionLayout, View.VISIBLE);
        ViewUtil.setViewVisibility(subscriptionActiveLayout, View.VISIBLE);
        subscriptionStatusIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable
                .ic_icons_my_account_subscribed));
        ViewUtil.populateTextView(subscriptionStatusTv,
                getFormattedText(R.string.account_status_active)
                        + userSubscriptionDetailModel.getLicenceName());
        if (userSubscriptionDetailModel.getHasPromotions()) {
            hideBillingInfo();
        } else if (viewModel.isIapEnabled()
                && (userSubscriptionDetailModel.isGoogleLicence()
                || userSubscriptionDetailModel.isAppleLicence())) {
            ViewUtils.visible(subscriptionManageHintTv, userSubscriptionDetailModel.isGoogleLicence());
            hideBillingInfo();
        } else {
            populateBillingDate(userSubscriptionDetailModel.getLicenceExpiryTime());
            populateBillingPrice(userSubscriptionDetailModel.getLicencePrice());
        }
        // An active subscription has nothing to upsell, so the upgrade hint, price details and the
        // subscribe and restore buttons are all hidden.
        ViewUtil.setViewVisibility(subscriptionUpgradeHintTv, View.GONE);
        ViewUtil.setViewVisibility(subscriptionDetails, View.GONE);
        ViewUtil.setViewVisibility(subscribeNow, View.GONE);
        ViewUtil.setViewVisibility(restore, View.GONE);
        // The trial line is set only when days remain, for example 3 formats "3" into the string;
        // with 0 the view is left as laid out.
        if (userSubscriptionDetailModel.getRemainingTrialPeriod() > 0) {
            ViewUtil.populateTextViewOrSetToGone(remainingFreeTrialTv,
                    getFormattedText(R.string.account_remaining_free_trial,
                            String.valueOf(userSubscriptionDetailModel.getRemainingTrialPeriod())));
        }
    }

    private void populateBillingPrice(String licencePrice) {
        if (licencePrice != null) {
            ViewUtil.populateTextView(billingPriceTv, getFormattedText(R.string.account_billing_price, licencePrice));
        } else {
            ViewUtils.visible(billingPriceTv, false);
        }
    }

    private void populateBillingDate(String licenceExpiryTime) {
        if (licenceExpiryTime != null) {
            ViewUtil.populateTextView(billingDateTv, getFormattedText(R.string.account_billing_date, licenceExpiryTime));
        } else {
            ViewUtils.visible(billingDateTv, false);
        }
    }

    /**
     * The hint uses the IAP string under IAP, and otherwise the generic string with the default L3
     * licence name.
     */
    private void setupNoSubscriptionLayout() {
        ViewUtil.setViewVisibility(noSubscriptionTv, View.VISIBLE);
        Spanned hintText = viewModel.isIapEnabled()
                ? getFormattedText(R.string.account_subscription_hint_iap)
                : getFormattedText(R.string.account_subscription_hint, defaultSubscribeLicenceName);
        ViewUtil.populateTextViewOrSetToGone(subscriptionUpgradeHintTv, hintText);
    }

    /**
     * Shows the alert icon and expired status and hides the active details; the hint names the
     * expired licence, or the default L3 name when the licence name is null or empty.
     */
    private void setupExpiredSubscriptionLayout(UserSubscriptionDetailModel userSubscriptionDetailModel) {
        ViewUtil.setViewVisibility(subscriptionLayout, View.VISIBLE);
        ViewUtil.setViewVisibility(subscriptionActiveLayout, View.GONE);

        subscriptionStatusIv.setImageDrawable(ContextCompat
                .getDrawable(requireContext(), R.drawable.ic_icons_my_account_alert));
        ViewUtil.populateTextView(subscriptionStatusTv, getString(R.string.account_status_expired));

        String licenceName = TextUtils.isEmpty(userSubscriptionDetailModel.getLicenceName())
                ? defaultSubscribeLicenceName
                : userSubscriptionDetailModel.getLicenceName();
        ViewUtil.populateTextViewOrSetToGone(subscriptionUpgradeHintTv,
                getFormattedText(R.string.account_subscription_hint, licenceName));
    }

    private void hideBillingInfo() {
        ViewUtil.setViewVisibility(billingDateTv, View.GONE);
        ViewUtil.setViewVisibility(billingPriceTv, View.GONE);
    }

    /**
     * Built lazily and reused; the isAdded check keeps a second network error from stacking
     * another copy of the same dialog.
     */
    private void showNetworkErrorDialog() {
        if (errorDialogFragment == null) {
            errorDialogFragment = WWEErrorDialogFragment
                    .buildNetworkErrorDialog(requireContext());
        }
        if (errorDialogFragment.isAdded()) {
            return;
        }
        errorDialogFragment.show(getChildFragmentManager(), WWEErrorDialogFragment.TAG);
    }

    /**
     * All four streams go into the inherited disposables, and any error inside a stream is only
     * logged through logCommonError.
     */
    private void bindSubscriptionData() {
        disposables.add(subscriptionViewModel.getBillingManagerStateSubject()
                .subscribe(this::onBillingManagerStateUpdated, this::logCommonError));

        disposables.add(subscriptionViewModel.getPurchaseSuccessSubject()
                .subscribe(this::onPurchaseSuccess, this::logCommonError));

        disposables.add(subscriptionViewModel.getErrorSubject()
                .subscribe(this::onPurchaseError, this::logCommonError));

        disposables.add(subscriptionViewModel.getBillingUIModelSubject()
                .subscribe(this::updatePriceViews, this::logCommonError));
    }

    private void onBillingManagerStateUpdated(BillingManager.BillingManagerState
                                                      billingManagagerState) {
    }

    /**
     * Clearing the flag means a later unrelated error will not open the generic dialog; the
     * confirmation screen opens from this fragment's context.
     */
    private void onPurchaseSuccess(BillingPurchase billingPurchase) {
        shouldShowGenericErrorDialog = false;
        L3ConfirmationActivity.startActivity(requireContext());
    }

    /**
     * Cancellation, already-owned and generic store errors are silent. A billing service that is
     * not yet initialised always gets a top toast, whatever the flag says.
     */
    private void onPurchaseError(SubscriptionFlowError subscriptionFlowError) {
        switch (subscriptionFlowError) {
            case USER_CANCELED:
            case ITEM_ALREADY_OWNED:
            case GENERIC_STORE_ERROR:
                break;
            case SERVICE_NOT_INITIALIZING: {
                toastHelper.showToastTop(requireContext(),
                        getString(R.string.subscription_error_not_yet_initialized),
                        R.layout.layout_toast_wwe,
                        R.id.text_view,
                        R.drawable.ic_rail_error_alert, R.dimen.rail_title_error_hint_padding_drawable);
                break;
            }
            // Any other error opens the dialog only if a purchase was started from this screen,
            // and the flag is cleared either way, so one attempt gives at most one dialog.
            default: {
                if (shouldShowGenericErrorDialog) {
                    showBillingManagerError();
                }
                shouldShowGenericErrorDialog = false;
                break;
            }
        }
    }

    /**
     * A new dialog instance is built on every call, with no reuse or added-check, unlike
     * showNetworkErrorDialog.
     */
    private void showBillingManagerError() {
        WWEErrorDialogFragment.newInstance(getString(R.string.subscription_error_google_play_not_initialised_title),
                getString(R.string.subscription_error_google_play_not_initialised_message_l2_to_l3),
                getString(R.string.subscription_default_positive_button))
                .show(getChildFragmentManager(), WWEErrorDialogFragment.class.getSimpleName());
    }


    /**
     * An empty or null period leaves the price details untouched. Otherwise the store price and
     * the view model's period text are formatted into one line, and the details view is made
     * visible.
     */
    private void updatePriceViews(SubscriptionBillingUIModel subscriptionBillingUIModel) {
        final String period = subscriptionBillingUIModel.getPeriod();
        if (TextUtils.isEmpty(period)) {
            return;
        }
        final String periodString = subscriptionViewModel.getPeriodText(requireContext(), period);
        String priceText = getString(R.string.content_preview_l3_price,
                subscriptionBillingUIModel.getPrice(),
                periodString);
        ViewUtil.populateTextView(subscriptionDetails, priceText);
        ViewUtil.setViewVisibility(subscriptionDetails, View.VISIBLE);
    }

    /**
     * Formats the string resource with the given arguments first, then parses the result as HTML,
     * so the resource strings can carry markup such as bold text.
     */
    private Spanned getFormattedText(int textId, Object... formatArgs) {
        return Html.fromHtml(getString(textId, formatArgs));
    }

    /**
     * The argument-free form parses the raw resource string as HTML without formatting it.
     */
    private Spanned getFormattedText(int textId) {
        return Html.fromHtml(getString(textId));
    }
}
