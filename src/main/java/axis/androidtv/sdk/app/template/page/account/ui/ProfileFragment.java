/*
 * Shows the account's profiles in a RecyclerView and switches the active profile when one is
 * picked. Picking the current profile completes at once. A locked profile first asks for a PIN
 * through an RxEventBus dialog request, and the entered PIN goes with the profile id to
 * accountViewModel.authorizeProfile. Outcomes are posted on the confirm-PIN relay that PinFragment
 * listens to, so PIN errors appear inside that dialog, while failures without a PIN show a coded
 * dialog here. Success ends with a hard refresh request when hosted by SignInActivity, or
 * otherwise with MainActivity's profile-switch callback.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.analytics.event.UserEvent;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.util.StringUtils;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ProfileViewModel;
import axis.androidtv.sdk.app.template.page.signin.SignInActivity;
import axis.androidtv.sdk.app.template.pageentry.account.adapter.ProfileListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.account.model.ProfileUiModel;
import axis.androidtv.sdk.app.utils.CommonUtils;
import axis.androidtv.sdk.app.utils.DialogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

public class ProfileFragment extends BaseFragment {

    public static final String TAG = "ProfileFragment";
    /**
     * Serves both as the profile count that selects a grid layout and as that grid's span count.
     */
    private static final int MANAGER_ROW_COUNT = 8;

    @Inject
    protected AccountViewModel accountViewModel;
    @Inject
    protected ProfileActions profileActions;

    /**
     * Built in onViewCreated from the injected AccountViewModel, so it is null until a view
     * exists.
     */
    private ProfileViewModel profileViewModel;
    private Unbinder unbinder;

    @BindView(R.id.profile_list_container)
    LinearLayout listProfileLayout;
    @BindView(R.id.load_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.profile_list_title)
    TextView profileTitle;
    @BindView(R.id.profile_list_view_horizontal)
    RecyclerView profileList;
    public static ProfileFragment newInstance(Bundle args) {
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, while the view fields are still
        // rebound for each new view.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        // Binding happens only when the base class returns a view, which is why onDestroyView
        // checks unbinder for null.
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh ProfileViewModel for each view; the size check below and the adapter both read
        // its profile list.
        profileViewModel = new ProfileViewModel(accountViewModel);
        profileList.setHasFixedSize(true);
        profileList.setNestedScrollingEnabled(false);
        // Switch to a grid layout once there are at least MANAGER_ROW_COUNT profiles
        if (profileViewModel.getProfileUiModels().size() >= MANAGER_ROW_COUNT) {
            // With 8 profiles the grid has 8 columns and they fit one row, while a ninth profile
            // wraps to a second row; below 8 no layout manager is set here.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(view.getContext(), MANAGER_ROW_COUNT);
            profileList.setLayoutManager(layoutManager);
        }
        setupAdapter();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_selection;
    }

    /**
     * Used only on the path without a PIN, since the PIN path shows PinFragment's own progress
     * bar.
     */
    protected void onPrePopulate() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void setupAdapter() {
        // Passes the create-item and regular-item layouts plus the flag from
        // getNeedToCreateProfile; item clicks come back through onProfileItemClickListener.
        ProfileListItemAdapter profileListItemAdapter = new ProfileListItemAdapter(
                profileViewModel.getProfileUiModels(),
                R.layout.profile_list_item_create,
                R.layout.profile_list_item,
                onProfileItemClickListener,
                profileViewModel.getNeedToCreateProfile()
        );
        profileList.setAdapter(profileListItemAdapter);
    }

    private Action1<ProfileUiModel> onProfileItemClickListener = profileUiModel -> {
        // Picking the already active profile skips authorization, even when it is locked, and
        // still records a USER_PROFILE_SELECTED event.
        if (profileUiModel.getProfileSummary().getId().equals(accountViewModel.getCurrentProfile().getId())) {
            if (getActivity() instanceof SignInActivity) {
                RxEventBus.getInstance().postHardRefreshRequest("sign_complete");
            }
            else {
                switchProfileDidCompleted();
            }
            accountViewModel.createUserEvent(UserEvent.Type.USER_PROFILE_SELECTED);
        } else {
            if (profileUiModel.isLocked()) {
                requestPin(profileUiModel.getProfileSummary().getId());
            } else {
                switchProfile(profileUiModel.getProfileSummary().getId());
            }
        }
    };

    private void requestPin(@NonNull String profileId) {
        RxEventBus.getInstance().postShowConfirmPinDialog(
                confirmPinResult -> {
                    // Only a POSITIVE result triggers authorization, and the PIN text arrives as
                    // the pair's second element, as PinFragment sends it.
                    if (confirmPinResult.first == ButtonAction.POSITIVE) {
                        switchProfile(profileId, confirmPinResult.second);
                    }
                }
        );
    }

    private void switchProfile(@NonNull String profileId) {
        switchProfile(profileId, null);
    }

    private void switchProfile(@NonNull String profileId, @Nullable String pin) {
        // When no PIN is given, no PIN dialog is open, so progress is shown here instead.
        if (StringUtils.isNull(pin)) {
            onPrePopulate();
        }

        disposables.add(accountViewModel.authorizeProfile(profileId, pin)
                .doOnSuccess(profileDetail -> {
                    accountViewModel.createUserEvent(UserEvent.Type.USER_PROFILE_SELECTED);
                    progressBar.setVisibility(View.GONE);

                    if (getActivity() instanceof SignInActivity) {
                        RxEventBus.getInstance().postHardRefreshRequest("sign_complete");
                    } else {
                        switchProfileDidCompleted();
                    }
                })
                .doOnError(throwable -> onRequestPinFailed(throwable, pin))
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
    }

    private void switchProfileDidCompleted() {
        // Posting CONFIRM_OK closes a PinFragment that is waiting on the relay.
        RxEventBus.getInstance().getConfirmPinResultRelay().accept(PinFragment.CONFIRM_OK);
        if (requireActivity() instanceof MainActivity) {
            ((MainActivity) requireActivity()).onSwitchProfileSuccess();
        }
    }

    private void onRequestPinFailed(Throwable throwable, String pin) {
        accountViewModel.triggerAnalyticsErrorEvent(throwable);
        // With a PIN, the error message goes over the relay so PinFragment shows it and clears its
        // input; without one, progress is hidden and dialog code 101 appears, where a callback
        // value of 2 opens the system Wi-Fi settings.
        if (!StringUtils.isNull(pin)) {
            RxEventBus.getInstance().getConfirmPinResultRelay().accept(CommonUtils.getErrorMessage(throwable));
        } else {
            progressBar.setVisibility(View.GONE);
            DialogUtils.showDialogWithCode(101, position -> {
                if (position != null && position == 2) {
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }
            });
        }
    }
}
