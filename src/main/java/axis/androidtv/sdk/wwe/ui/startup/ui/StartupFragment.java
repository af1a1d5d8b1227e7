/*
 * Drives the startup screen: it works out how the app was launched (a dynamic link, an asset path
 * extra or a preview-channel URI), asks the view model to run startup, then routes to the next
 * screen from the resulting state. When the view model's success relay emits, populate runs again
 * and branches on the new state; its error relay shows a retryable error dialog instead. A token
 * expiry reported by the API client while the fragment is started sets a flag that turns a
 * successful startup into a forced sign-out. The launch fields are set in the dynamic-link
 * callbacks and read later in finishStartup.
 */
package axis.androidtv.sdk.wwe.ui.startup.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.TaskStackBuilder;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.util.AnalyticsBaseParamsProvider;
import axis.android.sdk.wwe.shared.util.CrashlyticsUtil;
import axis.android.sdk.wwe.shared.util.EntitlementUtils;
import axis.android.sdk.wwe.shared.util.FirebaseDynamicLinksHelper;
import axis.android.sdk.wwe.shared.util.GoogleAssistantUtil;
import axis.android.sdk.wwe.shared.util.IapHelper;
import axis.android.sdk.wwe.shared.util.PagePathUtil;
import axis.android.sdk.wwe.shared.util.PartnerHelper;
import axis.android.sdk.wwe.shared.util.RailAnalyticsHelper;
import axis.android.sdk.wwe.shared.util.SearchUtils;
import axis.android.sdk.wwe.shared.util.UiUtil;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.ui.StartUpErrorDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.ErrorDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.model.MessageDialogUiModel;
import axis.androidtv.sdk.app.utils.ActivityUtils;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.tvprovider.channel.DefaultChannelWrapper;
import axis.androidtv.sdk.wwe.tvprovider.channel.ExtendedPreviewChannelHelper;
import axis.androidtv.sdk.wwe.ui.partner.TombstoneOverlayActivity;
import axis.androidtv.sdk.wwe.ui.signout.ForceSignOutActivity;
import axis.androidtv.sdk.wwe.ui.startup.viewmodel.StartupViewModel;
import axis.androidtv.sdk.wwe.ui.startup.viewmodel.StartupViewModelFactory;
import axis.androidtv.sdk.wwe.ui.subscription.graceperiod.GracePeriodEndedActivity;
import axis.androidtv.sdk.wwe.ui.subscription.resubscribe.ResubscribeActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.api.dice.dice.HeaderInterceptor;
import com.meltavex.wwe_asb_app.R;

import java.text.MessageFormat;

import javax.inject.Inject;

/**
 * Registered as the API client's token-expiration listener only between onStart and onStop.
 */
public class StartupFragment extends BaseFragment implements HeaderInterceptor.TokenExpirationListener {
    private static final String ERROR_DIALOG_TAG = "startup_error_dialog";

    /**
     * Must be injected before onCreate, which builds startupViewModel from it.
     */
    @Inject
    protected StartupViewModelFactory viewModelFactory;
    protected StartupViewModel startupViewModel;

    @Inject
    protected ConfigModel configModel;

    /**
     * Hidden until populate sees the FORCE_UPDATE state.
     */
    @BindView(R.id.force_update_overlay)
    View forceUpdateLayout;

    /**
     * Kept so listeners can be attached in onStart and removed in onStop; it is recaptured in
     * onAttachFragment when the child fragment manager restores the dialog.
     */
    private StartUpErrorDialogFragment startUpErrorDialog;

    private String deepLinkPagePath;
    private String extraAssetPath;
    /**
     * Passed to ForceSignOutActivity; it keeps this default unless onTokenExpired has replaced it,
     * for example when the error dialog is dismissed without any expiry.
     */
    private int httpErrorCode = 4005;
    private boolean isTokenExpired;
    /**
     * Set by a dynamic link, or by a preview-channel URI that yields an asset path; an EXTRA_PATH
     * extra alone leaves it false.
     */
    private boolean startedByDeeplink = false;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // Clears process-wide static helper state before a new startup pass begins.
        IapHelper.resetPurchaseFlowStarted();
        RailAnalyticsHelper.reset();
        AnalyticsBaseParamsProvider.reset();

        // The view model is scoped to this fragment, so its startup state survives configuration
        // changes.
        startupViewModel = ViewModelProviders.of(this, viewModelFactory).get(StartupViewModel.class);
        // Subscribing here, before any startUp call, ensures the success and error events of that
        // call are received.
        bindToService();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // make the status bar transparent for this fragment.
        UiUtils.setStatusBarTransparent(requireActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any expiry reported while stopped is not recorded, because the flag is reset before
        // listening resumes.
        isTokenExpired = false;
        subscribeToTokenExpiration();
        // Reattaches the dialog listeners removed in onStop.
        setListenersForErrorDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        removeListenersForErrorDialog();
        UiUtils.setTranslucentStatusBar(false, requireActivity());
        unsubscribeFromTokenExpiration();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Both callbacks end in proceedStartup, so startup only begins once the dynamic-link check
        // has answered.
        FirebaseDynamicLinksHelper.checkDynamicLink(requireContext(), requireActivity().getIntent(),
                new FirebaseDynamicLinksHelper.FirebaseDynamicLinkListener() {
                    @Override
                    public void onDynamicLinkFound(String pagePath) {
                        // The answer can arrive after the fragment has left its activity, in which
                        // case startup is abandoned.
                        if (getActivity() == null) {
                            return;
                        }
                        // Supported page paths are kept for register and subscribe routing;
                        // anything else is treated as an asset to play.
                        if (PagePathUtil.isSupported(pagePath)) {
                            deepLinkPagePath = pagePath;
                        } else {
                            extraAssetPath = pagePath;
                        }

                        startedByDeeplink = true;
                        proceedStartup();
                    }

                    @Override
                    public void onDynamicLinkNotFound() {
                        if (getActivity() == null) {
                            return;
                        }
                        // check for an asset path passed as intent extra or preview channel uri
                        extraAssetPath = getActivity().getIntent().getStringExtra(StartupActivity.EXTRA_PATH);
                        // The preview-channel URI is used only when no EXTRA_PATH extra was given.
                        if (TextUtils.isEmpty(extraAssetPath)) {
                            Uri data = getActivity().getIntent().getData();
                            if (data != null && ExtendedPreviewChannelHelper.isChannelUri(data)) {
                                extraAssetPath = ExtendedPreviewChannelHelper.getAssetPath(data);
                                // A channel URI without an asset path leaves startedByDeeplink
                                // false.
                                if (extraAssetPath != null) {
                                    startedByDeeplink = true;
                                }
                            }
                        }
                        proceedStartup();
                    }
                }
        );
    }

    private void proceedStartup() {
        // A non-TV device is only logged as a non-fatal error; startup continues.
        if (!UiUtil.isTv(requireContext())) {
            CrashlyticsUtil.logNonFatalError(new IllegalStateException("TV app started on Native device"));
        }
        populate();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // After recreation the child manager restores the dialog itself, so the reference and its
        // listeners must be picked up here rather than in showStartUpErrorDialog.
        if (childFragment instanceof StartUpErrorDialogFragment) {
            startUpErrorDialog = (StartUpErrorDialogFragment) childFragment;
            setListenersForErrorDialog();
        }
    }

    private void bindToService() {
        disposables.add(startupViewModel.getSuccessRelay()
                .subscribe(
                        startUpState -> populate(),
                        this::logCommonError)
        );

        disposables.add(startupViewModel.getErrorRelay()
                .subscribe(
                        errorDetail -> showStartUpErrorDialog(),
                        this::logCommonError)
        );
    }

    /**
     * DEFAULT starts startup, and the success relay later calls back into this method with the new
     * state. OFFLINE does nothing here.
     */
    private void populate() {
        switch (startupViewModel.getState()) {
            case DEFAULT:
                startupViewModel.startUp();
                break;
            case SUCCESS:
                // Periodic channel updates and the startup flag are set before any navigation
                // branch runs.
                DefaultChannelWrapper.setupPeriodicUpdates(requireContext(), configModel);
                MainApplication.from(requireContext()).setWentThroughStartup(true);

                // Branches are checked in priority order: token expiry, tombstone state,
                // grace-period expiry, resubscribe, then the normal finish; only the first match
                // runs.
                if (isTokenExpired) {
                    showForceSignOutActivity();
                } else if (PartnerHelper.isInTombstoneState()) {
                    requireActivity().finish();
                    TombstoneOverlayActivity.startActivity(requireActivity());
                } else if (startupViewModel.isGracePeriodExpired()) {
                    showGracePeriodExpiredActivity();
                } else if (startupViewModel.isItemResubscribed() && startupViewModel.isL1OrL2User()) {
                    requireActivity().finish();
                    startResubscribeActivity();
                } else {
                    finishStartup();
                }
                break;
            case OFFLINE:
                break;
            case FORCE_SIGN_IN:
                ActivityUtils.openSignInActivity(requireActivity(), true);
                break;
            case FORCE_UPDATE:
                forceUpdateLayout.setVisibility(View.VISIBLE);
                break;
            default:
                AxisLogger.instance().e(MessageFormat.format("Unrecognised state : {0} - Startup Failed!", startupViewModel.getState()));
        }
    }

    private void startResubscribeActivity() {
        // NEW_TASK with CLEAR_TASK replaces the current task, and stacking the resubscribe intent
        // after it makes Back from resubscribe land on WWEMainActivity.
        Intent subscriptionIntent = new Intent(requireContext(), WWEMainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Intent resubscribeIntent = ResubscribeActivity.createIntent(requireContext());

        TaskStackBuilder.create(requireContext())
                .addParentStack(WWEMainActivity.class)
                .addNextIntent(subscriptionIntent)
                .addNextIntent(resubscribeIntent)
                .startActivities();
    }

    /**
     * Reads any search query from the launch intent, finishes the startup activity, opens exactly
     * one destination, then fires the app-ready event. Example: no asset path, full partner state,
     * a register page path, licence 1 and sign-up supported opens the main activity at
     * DeepLinkRegister.
     */
    private void finishStartup() {
        String searchQuery = null;
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            Uri uri = intent != null ? intent.getData() : null;
            // The assistant is told the action succeeded only when the URI carries a non-empty
            // query.
            if (SearchUtils.isSearchHost(uri)) {
                searchQuery = SearchUtils.getSearchQuery(uri);
                if (!TextUtils.isEmpty(searchQuery)) {
                    performAppActionCompleted();
                } else {
                    performAppActionFailed();
                }
            }

            // A legacy search action overrides any query already taken from the URI.
            if (intent != null && "com.google.android.gms.actions.SEARCH_ACTION".equals(intent.getAction())) {
                searchQuery = SearchUtils.getLegacySearchQuery(intent);
            }
        }

        // requireActivity still returns the activity after finish, so the navigation calls below
        // can use it.
        requireActivity().finish();

        // An asset path takes precedence over search and over page deep links.
        if (TextUtils.isEmpty(extraAssetPath)) {
            if (!TextUtils.isEmpty(searchQuery)) {
                ActivityUtils.openSearchActivity(requireActivity(), searchQuery);
            } else if ((PartnerHelper.isInFullState() || PartnerHelper.isInSubDisabledState())
                    && PagePathUtil.isRegisterPath(deepLinkPagePath)
                    && EntitlementUtils.getCurrentLicence() == 1
                    && IapHelper.isSignUpSupported()) {
                // open main activity and deeplink to register fragment
                ActivityUtils.startNewMainActivityAndOpenPage(requireActivity(), "DeepLinkRegister");
            } else if (PartnerHelper.isInFullState()
                    && PagePathUtil.isSubscribePath(deepLinkPagePath)
                    && (EntitlementUtils.getCurrentLicence() == 1
                    || EntitlementUtils.getCurrentLicence() == 2)
                    && IapHelper.isIapEnabled()) {
                // open main activity and deeplink to subscribe flow
                ActivityUtils.startNewMainActivityAndOpenPage(requireActivity(), "DeepLinkSubscribe");
            } else {
                //open main activity
                ActivityUtils.openAppActivity(requireActivity());
            }
        } else {
            // In the tombstone state the asset path is ignored and the main activity opens
            // instead.
            if (!PartnerHelper.isInTombstoneState()) {
                if (startedByDeeplink) {
                    // The milestone is tracked only for launches flagged as deep links.
                    startupViewModel.trackSelectMilestone(extraAssetPath);
                }
                ActivityUtils.startNewMainActivityAndOpenPlayer(requireActivity(), extraAssetPath, startedByDeeplink);
            } else {
                ActivityUtils.openAppActivity(requireActivity());
            }
        }

        startupViewModel.triggerAppReadyEvent();
    }

    private void populateError(String errMsg) {
        showErrorMessageDialog(new Pair<>(getString(R.string.dlg_title_service_error), errMsg));
    }

    private void showErrorMessageDialog(Pair<String, String> titleMessage) {
        ErrorDialogFragment.newInstance(
                new MessageDialogUiModel(titleMessage.first, titleMessage.second,
                        getString(R.string.dlg_btn_ok),
                        buttonAction -> requireActivity().finish()
                )
        ).show(requireFragmentManager(), ERROR_DIALOG_TAG);
    }

    /**
     * The isAdded check stops a repeated error event from showing the same dialog twice.
     */
    private void showStartUpErrorDialog() {
        if (startUpErrorDialog == null) {
            startUpErrorDialog = new StartUpErrorDialogFragment();
        }
        if (!startUpErrorDialog.isAdded()) {
            startUpErrorDialog.show(getChildFragmentManager(), StartUpErrorDialogFragment.TAG);
        }
    }

    /**
     * Used as the retry action: it relaunches StartupActivity with CLEAR_TOP.
     */
    private void showStartUpActivity() {
        Intent startupIntent = new Intent(requireContext(), StartupActivity.class);
        startupIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        requireContext().startActivity(startupIntent);
    }

    private void showForceSignOutActivity() {
        ForceSignOutActivity.startActivity(requireActivity(), httpErrorCode);
    }

    private void showGracePeriodExpiredActivity() {
        GracePeriodEndedActivity.startActivity(requireContext());
    }

    private void setListenersForErrorDialog() {
        if (startUpErrorDialog == null) {
            return;
        }
        // Dismissing the dialog without retrying leads to forced sign-out.
        startUpErrorDialog.setOnDismissListener(() -> {
            startUpErrorDialog = null;
            showForceSignOutActivity();
        });
        startUpErrorDialog.setOnRetryClickListener(() -> {
            // The dismiss listener is removed first, so a dismissal that follows a retry does not
            // also open sign-out; nulling the field makes the next error create a fresh dialog.
            startUpErrorDialog.setOnDismissListener(null);
            startUpErrorDialog = null;
            showStartUpActivity();
        });
    }

    /**
     * The reference is kept so onStart can restore the listeners.
     */
    private void removeListenersForErrorDialog() {
        if (startUpErrorDialog == null) {
            return;
        }
        startUpErrorDialog.setOnDismissListener(null);
        startUpErrorDialog.setOnRetryClickListener(null);
    }

    private void subscribeToTokenExpiration() {
        ExternalApiClients.getDiceApiClient().setTokenExpirationListener(this);
    }

    private void unsubscribeFromTokenExpiration() {
        ExternalApiClients.getDiceApiClient().removeTokenExpirationListener(this);
    }

    /**
     * Only records the expiry; populate acts on it when startup reaches SUCCESS.
     */
    @Override
    public void onTokenExpired(int httpErrorCode) {
        isTokenExpired = true;
        this.httpErrorCode = httpErrorCode;
    }

    /**
     * Reports the outcome of a search app action back to the assistant, using the launch intent.
     */
    private void performAppActionCompleted() {
        GoogleAssistantUtil.notifyAppActionStatus(requireContext(), requireActivity().getIntent(), true);
    }

    private void performAppActionFailed() {
        GoogleAssistantUtil.notifyAppActionStatus(requireContext(), requireActivity().getIntent(), false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_startup;
    }
}
