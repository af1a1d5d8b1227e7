/*
 * Lets a user create a new profile or edit an existing one on a TV screen. The user picks one of
 * three type tiles by moving focus, types a name, and then saves or cancels.
 * ManageProfileViewModel holds the action, type, name and pin state. The fragment writes to it
 * through its focus and text listeners, and reads results back through the type, success and error
 * streams bound in onViewCreated. Saving a restricted profile when the account has no pin enabled
 * first asks for the account password, then for a new pin, and saves only after the pin is
 * created. Destroying the fragment posts an edit-profile cancel event on the app bus.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import axis.android.sdk.analytics.event.UserEvent;
import axis.android.sdk.client.account.profile.ProfileType;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.Account;
import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.wwe.shared.ui.base.ErrorDetail;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.rx.AppTvRxBus;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.fragment.EnterPasswordFragment;
import axis.androidtv.sdk.app.utils.CommonUtils;
import axis.androidtv.sdk.app.utils.DialogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

public class ManageProfileFragment extends PageFragment {

    /**
     * Payload sent with the edit-profile cancel event from onDestroy.
     */
    private static final String FRAGMENT_DESTROY = "fragment_destroy";
    public static final String TAG = "ManageProfileFragment";

    @BindView(R.id.fragment_title)
    public TextView fragmentTitleView;
    @BindView(R.id.profile_standard_style)
    public LinearLayout profileStandardLayout;
    @BindView(R.id.profile_kids_style)
    public LinearLayout profileKidsLayout;
    @BindView(R.id.profile_restricted_style)
    public LinearLayout profileRestrictedLayout;
    @BindView(R.id.txt_profile_name)
    public EditText profileNameView;
    @BindView(R.id.edit_profile_save_change_btn)
    public TextView buttonOKView;
    @BindView(R.id.edit_profile_cancel_btn)
    public TextView buttonCancelView;
    @BindView(R.id.pg_profile_update)
    public ProgressBar progressBar;

    @Inject
    public ManageProfileViewModel profileViewModel;

    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;

    /**
     * The type tile that last held focus. initTypeFocus sets it when focus is placed by code, and
     * the focus listener resets its background when focus moves between tiles.
     */
    private View lastFocusType;
    /**
     * Kept so the password callback can dismiss this dialog or show an error on it.
     */
    private EnterPasswordFragment enterPasswordFragment;

    /**
     * Returns null; this screen shows its own progressBar while saving instead.
     */
    @Override
    public ProgressBar getPageProgressBar() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view exists so setupLayout can read the view model's current action and
        // profile data. With no page route the view model is given null query params.
        profileViewModel.initialise(pageViewModel.pageRoute != null ? pageViewModel.pageRoute.getQueryParams() : null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindStreams();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_profile;
    }

    @Override
    protected void setupLayout() {
        ProfileType profileTypeFocus;
        String fragmentTitle;
        String btnOKText;
        // Binding must come first, because every view field used below stays null until
        // ButterKnife fills it.
        unbinder = ButterKnife.bind(this, rootView);
        // Create starts on the standard tile and stores that type in the view model. The grey OK
        // colour set here is soon overwritten by name validation, since RxTextView.textChanges
        // emits the current text as soon as it is subscribed.
        if (profileViewModel.getCurrentAction() == ManageProfileViewModel.Action.CREATE) {
            profileTypeFocus = ProfileType.STANDARD;
            fragmentTitle = getResources().getString(R.string.create_new_profile_title);
            btnOKText = getResources().getString(R.string.btn_create_new_profile);
            initTypeFocus(profileTypeFocus);
            profileViewModel.updateProfileType(profileTypeFocus);
            buttonOKView.setTextColor(ContextCompat.getColor(requireContext(), R.color.pinkish_grey_shadow));
        } else {
            // Modify moves focus to the profile's current type. Any other non-create action skips
            // the focus step but still fills in the name and stores the current type again.
            if (profileViewModel.getCurrentAction() == ManageProfileViewModel.Action.MODIFY) {
                profileTypeFocus = profileViewModel.getCurrentProfileType();
                initTypeFocus(profileTypeFocus);
            }
            UiUtils.setTextWithVisibility(profileNameView, profileViewModel.getProfileName());
            profileViewModel.updateProfileType(profileViewModel.getCurrentProfileType());
            fragmentTitle = getResources().getString(R.string.edit_profile_title);
            btnOKText = getResources().getString(R.string.btn_save_changes_profile);
            // For the primary profile the kids tile is hidden, so only standard and restricted can
            // be chosen.
            if (profileViewModel.isPrimaryProfile()) {
                profileKidsLayout.setVisibility(View.GONE);
            }
        }
        UiUtils.setTextWithVisibility(fragmentTitleView, fragmentTitle);
        UiUtils.setTextWithVisibility(buttonOKView, btnOKText);
        UiUtils.setTextWithVisibility(buttonCancelView, getResources().getString(R.string.cancel_button_text));
        setListeners();
        // Re-validates on every name change, starting with the text present at subscribe time; the
        // result decides whether OK can be focused or pressed.
        disposables.add(RxTextView.textChanges(profileNameView)
                .subscribe(name -> validateSaveChangesButton(String.valueOf(name))));
        // Keeps the view model's pin flag in step with the account; handleSaveProfile checks that
        // flag for restricted profiles.
        disposables.add(profileViewModel.getAccount()
                .subscribe(account -> initAccountData(account)));
        disposables.add(profileViewModel.getAccount().subscribe());
    }

    @Override
    protected PageViewModel providePageViewModel() {
        return ViewModelProviders.of(this, viewModelFactory).get(PageViewModel.class);
    }

    @Override
    public void onDestroy() {
        // Posted on every destroy, whether the screen closes after a save, a cancel or back, with
        // FRAGMENT_DESTROY as the payload.
        AppTvRxBus.getInstance().postEditProfileCancelEvent(FRAGMENT_DESTROY);
        super.onDestroy();
    }

    private void setListeners() {
        buttonOKView.setOnClickListener(v -> handleSaveProfile());
        buttonCancelView.setOnClickListener(v -> handleCancelEdit());
        profileStandardLayout.setOnFocusChangeListener(typeFieldFocusListener);
        profileKidsLayout.setOnFocusChangeListener(typeFieldFocusListener);
        profileRestrictedLayout.setOnFocusChangeListener(typeFieldFocusListener);
        // The null check covers focus callbacks that arrive after unbind has cleared the field.
        buttonOKView.setOnFocusChangeListener((v, hasFocus) -> {
            if (buttonOKView != null) {
                buttonOKView.setTextColor(ContextCompat.getColor(requireContext(),
                        (hasFocus ? R.color.colorPrimary : R.color.white_three)));
            }
        });
        // On key down, Enter or Back hides the keyboard and moves focus to OK. Returning false
        // still passes the event on, so Back keeps its default handling.
        profileNameView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK) {
                UiUtils.hideSoftKeyboard(requireActivity());
                buttonOKView.requestFocus();
            }
            return false;
        });
    }

    /**
     * Focus handler shared by the three type tiles. If no tile holds focus, because focus went to
     * the name field or a button, the view losing focus gets the no-focus background and the
     * stored type is left unchanged. Otherwise the last focused tile is reset to the plain
     * background, and a tile that gains focus becomes lastFocusType and writes its type to the
     * view model.
     */
    View.OnFocusChangeListener typeFieldFocusListener = (v, hasFocus) -> {
        if (!isTypeFieldFocus()) {
            v.setBackgroundResource(R.drawable.profile_square_no_focus_bg);
            return;
        }
        if (lastFocusType != null) {
            lastFocusType.setBackgroundResource(R.drawable.profile_square_bg);
        }
        if (!hasFocus) {
            return;
        }
        lastFocusType = v;
        switch (v.getId()) {
            case R.id.profile_standard_style:
                profileViewModel.updateProfileType(ProfileType.STANDARD);
                break;
            case R.id.profile_kids_style:
                profileViewModel.updateProfileType(ProfileType.KIDS);
                break;
            case R.id.profile_restricted_style:
                profileViewModel.updateProfileType(ProfileType.RESTRICTED);
                break;
            default:
                break;
        }
    };

    /**
     * True only when all three tiles are bound and one of them, or a child of one, has focus.
     */
    private boolean isTypeFieldFocus() {
        return profileStandardLayout != null && profileKidsLayout != null && profileRestrictedLayout != null &&
                (profileStandardLayout.hasFocus() || profileKidsLayout.hasFocus() ||
                        profileRestrictedLayout.hasFocus());
    }

    private void bindStreams() {
        // Type changes coming from the view model move focus to the matching tile.
        disposables.add(profileViewModel.getProfileTypeSubject()
                .subscribe(this::initTypeFocus));
        disposables.add(profileViewModel.getSuccessRelay()
                .subscribe(this::onSuccess));
        disposables.add(profileViewModel.getErrorRelay()
                .subscribe(this::onError));
    }

    /**
     * preValidate decides the state. A disabled OK is also made unfocusable so D-pad navigation
     * skips it, and grey versus white text shows which state applies.
     */
    private void validateSaveChangesButton(String name) {
        boolean enable = profileViewModel.preValidate(name);
        buttonOKView.setFocusable(enable);
        buttonOKView.setEnabled(enable);
        if (!enable) {
            buttonOKView.setTextColor(ContextCompat.getColor(requireContext(), R.color.pinkish_grey_shadow));
        } else {
            buttonOKView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_three));
        }
    }

    /**
     * profileType must not be null, since switching on a null enum throws.
     */
    private void initTypeFocus(ProfileType profileType) {
        switch (profileType) {
            case STANDARD:
                profileStandardLayout.requestFocus();
                lastFocusType = profileStandardLayout;
                break;
            case KIDS:
                profileKidsLayout.requestFocus();
                lastFocusType = profileKidsLayout;
                break;
            case RESTRICTED:
                profileRestrictedLayout.requestFocus();
                lastFocusType = profileRestrictedLayout;
                break;
            default:
                break;
        }
    }

    /**
     * Only PROFILE_UPDATED closes the screen: it hides the spinner, logs the analytics event and
     * then navigates back. Other states are ignored here.
     */
    private void onSuccess(ManageProfileViewModel.ProfileState state) {
        if (ManageProfileViewModel.ProfileState.PROFILE_UPDATED == state) {
            progressBar.setVisibility(View.GONE);
            triggerProfileEvents();
            navigationManager.navigateBack(requireActivity(), requireFragmentManager());
        }
    }

    /**
     * The spinner is hidden on any error. A dialog appears only for the three listed states, and
     * the choice is made from the view model's current state, not from the error passed in.
     */
    private void onError(ErrorDetail errorDetail) {
        progressBar.setVisibility(View.GONE);
        switch (profileViewModel.getCurrentState()) {
            case BAD_CREDENTIALS:
            case SERVICE_ERROR:
            case UNKNOWN_ERROR:
                DialogUtils.showDialogWithCodeAndMessage(108,
                        errorDetail.getErrorMessage());
                break;
            default:
                break;
        }
    }

    /**
     * The name as cleaned by the view model's getValidName from the field's current text; it is
     * used both for saving and for the analytics event.
     */
    private String getProfileName() {
        return profileViewModel.getValidName(profileNameView.getText().toString());
    }

    /**
     * A restricted profile needs a pin on the account, so when no pin is enabled the password and
     * pin steps run first. Every other case saves at once.
     */
    private void handleSaveProfile() {
        if (profileViewModel.getCurrentProfileType() == ProfileType.RESTRICTED &&
                !profileViewModel.getPinEnable()) {
            openEnterPasswordPage();
        } else {
            saveProfile();
        }
    }

    private void openEnterPasswordPage() {
        enterPasswordFragment = EnterPasswordFragment.newInstance();
        enterPasswordFragment.setAction1(passwordVerifyListener);
        enterPasswordFragment.show(requireActivity().getSupportFragmentManager(), EnterPasswordFragment.TAG);
    }

    /**
     * Called by the password dialog with the typed password. On success the pin dialog opens and
     * the password dialog is dismissed. On failure the password dialog stays open and shows an
     * error built from the view model's getWebSiteUrl.
     */
    Action1<String> passwordVerifyListener = password -> {
        disposables.add(profileViewModel.verifyPassword(password)
                .doOnComplete(() -> {
                    openCreatePinPage();
                    if (enterPasswordFragment != null) {
                        enterPasswordFragment.dismiss();
                    }
                })
                .doOnError(throwable -> {
                    enterPasswordFragment.showErrorMessage(profileViewModel.getWebSiteUrl());
                })
                .subscribeWith(CommonSubscribers.Completables.doNothingOnError()));
    };

    private void openCreatePinPage() {
        // Only a positive answer continues; requireNonNull fails fast if the pair carries no pin
        // string.
        RxEventBus.getInstance().postShowConfirmPinDialog(buttonActionStringPair -> {
            if (buttonActionStringPair.first == ButtonAction.POSITIVE) {
                createPinAndSaveProfile(Objects.requireNonNull(buttonActionStringPair.second));
            }
        });
    }

    private void createPinAndSaveProfile(String pin) {
        // On success the pin dialog receives confirm_ok, the pin flag is set so a later save won't
        // ask again, and the profile is saved. On failure the error goes to the view model and its
        // message goes to the pin dialog.
        disposables.add(profileViewModel.createPin(pin)
                .doOnComplete(() -> {
                    RxEventBus.getInstance().getConfirmPinResultRelay()
                            .accept("confirm_ok");
                    profileViewModel.setPinEnable(true);
                    saveProfile();
                })
                .doOnError(throwable -> {
                    profileViewModel.handleError(throwable, profileViewModel.createAnalyticsUiModel());
                    RxEventBus.getInstance().getConfirmPinResultRelay()
                            .accept(CommonUtils.getErrorMessage(throwable));
                })
                .subscribeWith(CommonSubscribers.Completables.doNothingOnError()));
    }

    /**
     * Shows the spinner until onSuccess or onError hides it. The outcome arrives through the view
     * model's relays, not through this subscriber, which ignores errors.
     */
    private void saveProfile() {
        progressBar.setVisibility(View.VISIBLE);
        disposables.add(profileViewModel.saveProfile(getProfileName())
                .subscribeWith(CommonSubscribers.Completables.doNothingOnError()));
    }

    private void handleCancelEdit() {
        navigationManager.navigateBack(requireActivity(), requireFragmentManager());
    }

    private void initAccountData(final Account account) {
        profileViewModel.setPinEnable(account.getPinEnabled());
    }

    /**
     * For PROFILE_UPDATED, the current action chooses between the profile-added and
     * profile-modified events. CHANGE_PIN logs with the view model's stored name rather than the
     * field text.
     */
    private void triggerProfileEvents() {
        switch (profileViewModel.getState()) {
            case PROFILE_UPDATED:
                profileViewModel.createUserEvent(UserEvent.Type.USER_ACTIONED,
            (profileViewModel.getCurrentAction() == ManageProfileViewModel.Action.CREATE ?
                                UserEvent.Action.PROFILE_ADDED : UserEvent.Action.PROFILE_MODIFIED),
                        getProfileName());
                break;
            case CHANGE_PIN:
                profileViewModel.createUserEvent(UserEvent.Type.USER_ACTIONED, UserEvent.Action.CHANGE_PIN,
                        profileViewModel.getProfileName());
                break;
            default:
                break;
        }
    }
}
