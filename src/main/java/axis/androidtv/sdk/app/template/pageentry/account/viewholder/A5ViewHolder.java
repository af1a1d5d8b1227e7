/*
 * Shows and edits the account's parental lock: an on/off toggle plus a chosen classification that
 * limits playback. Account data from the view model sets the fields onEnable, pinEnable,
 * accountEmail, segmentList and classificationName, and populateToggle renders them. Clicking the
 * toggle, or picking a classification, either asks for the password through EnterPasswordFragment
 * or applies the change at once when a settings token is already available. The mode fields
 * (isOnEnterPassword, isClassification, classificationPosition) must be set before the password
 * dialog opens, because call reads them once the token request succeeds. With no PIN yet, a
 * confirm-PIN dialog runs instead, and createPin then reloads the account.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Account;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.AccountUpdateRequest;
import axis.android.sdk.service.model.ChangePinRequest;
import axis.android.sdk.service.model.Classification;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.account.fragment.ClassificationFragment;
import axis.androidtv.sdk.app.template.pageentry.account.fragment.EnterPasswordFragment;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.AccountEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.utils.CommonUtils;
import axis.androidtv.sdk.app.utils.DialogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * View holder for toggle parental lock
 */

public class A5ViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<AccountEntryViewModel>,
        Action1<String> {

    /**
     * Number of leading characters cut from the account's min rating playback guard before it is
     * shown as the classification name.
     */
    private static final int PARENTAL_LOCK_NAME_FIRST_INDEX = 5;
    @BindView(R.id.parental_lock_toggle_layout)
    RelativeLayout toggleLayout;
    @BindView(R.id.txt_row_title)
    TextView rowTitle;
    @BindView(R.id.parental_lock_toggle)
    TextView toggleTextView;
    @BindView(R.id.parental_lock_help)
    TextView toggleHelpTextView;
    @BindView(R.id.parental_lock_message_txt)
    TextView parentalLockMsg;
    @BindView(R.id.parental_lock_pg_txt)
    TextView parentalLockPG;
    @BindView(R.id.parental_lock_arrow_down_img)
    ImageView arrowDownImg;
    private final int rowResourceId;
    private final AccountEntryViewModel accountEntryViewModel;
    private Map<String, Classification> classificationMap;
    /**
     * Whether the lock is currently shown as on; callers flip it right after populateToggle
     * renders the opposite state.
     */
    private boolean onEnable = false;
    /**
     * Passed to the view model as the update flag and controls whether the classification dialog
     * is dismissed; the toggle path sets it to the current onEnable, while a classification pick
     * sets it to false.
     */
    private boolean isOnEnterPassword;
    private List<String> classificationList = new ArrayList<>();
    private EnterPasswordFragment enterPasswordFragment;
    private ClassificationFragment classificationFragment;
    /**
     * Position chosen in the classification dialog, kept so call can apply it after the password
     * succeeds; it starts at 0 until a pick is made.
     */
    private Integer classificationPosition = 0;
    private List<String> segmentList;
    private String classificationName;
    /**
     * Mirrors the account's PIN flag; when false, a successful password leads to PIN creation
     * instead of a lock change.
     */
    private boolean pinEnable;
    /**
     * True when the password dialog was opened from a classification pick, so call then skips
     * flipping the toggle.
     */
    private boolean isClassification;
    private String accountEmail;

    public A5ViewHolder(View view, AccountEntryViewModel accountEntryViewModel,
                        int rowResourceId) {
        super(view);
        this.rowResourceId = rowResourceId;
        this.accountEntryViewModel = accountEntryViewModel;
        // Runs from the constructor, so rowResourceId must already be assigned because
        // registerViewItems inflates that layout.
        registerViewItems();
    }

    @Override
    public void initialise(AccountEntryViewModel accountEntryViewModel) {

    }

    @Override
    public void registerViewItems() {
        addView(rowResourceId);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void populate() {
        // Listeners are attached after the data requests start; both requests are asynchronous, so
        // the views may be clicked before bindDate has run.
        refreshData();
        addToggleListeners();
        addLockListeners();
    }

    private void refreshData() {
        // Account results feed bindDate, and failures are ignored; the subscription goes into the
        // inherited disposable container.
        this.disposable.add(accountEntryViewModel.getAccount()
                .doOnSuccess(this::bindDate)
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));

        this.disposable.add(accountEntryViewModel.getUserProfile()
                .doOnSuccess(profileDetail -> this.bindUserProfile())
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));

        this.classificationMap = accountEntryViewModel.getClassificationMap();
        // The list is fetched only while empty, so later refreshes, such as the one after
        // createPin, keep the list already loaded while the map is re-read every time.
        if (this.classificationList == null || this.classificationList.isEmpty()) {
            this.classificationList = accountEntryViewModel.getClassificationList();
        }
    }

    private void bindUserProfile() {

    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        populate();
    }

    @Override
    public void unbind() {

    }

    /**
     * Receives the password typed in EnterPasswordFragment, requests a token with only the
     * SETTINGS scope for the stored account email, and then finishes the action that opened the
     * dialog.
     */
    @Override
    public void call(String password) {
        List<AccountTokenRequest.ScopesEnum> scopes = new ArrayList<>();
        scopes.add(AccountTokenRequest.ScopesEnum.SETTINGS);
        AccountTokenRequest request = new AccountTokenRequest();
        request.setEmail(accountEmail);
        request.setPassword(password);
        request.setScopes(scopes);
        this.disposable.add(accountEntryViewModel.getAccountToken(request)
                .doOnError(throwable -> {
                    accountEntryViewModel.triggerAnalyticsErrorEvent(throwable);
                    enterPasswordFragment.showErrorMessage(accountEntryViewModel.getWebSiteUrl());
                })
                .doOnSuccess(accessTokens -> {
                    if (enterPasswordFragment != null) {
                        enterPasswordFragment.dismiss();
                    }
                    // With a PIN, the guard is updated using the stored position and mode; a
                    // toggle click also redraws and flips onEnable, while a classification pick
                    // only updates the guard.
                    if (pinEnable) {
                        setMinRatingPlaybackGuard(classificationPosition, isOnEnterPassword);
                        if (!isClassification) {
                            populateToggle(onEnable, true);
                            onEnable = !onEnable;
                        }
                    } else {
                        this.openCreatePinPage();
                    }
                }).subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
    }

    public void onEnterPasswordCanceled() {
        toggleLayout.requestFocus();
    }

    /**
     * Copies the PIN flag, email and segments for later requests, and turns the lock on only when
     * the account has a guard value; a null guard leaves onEnable unchanged.
     */
    private void bindDate(Account account) {
        rowTitle.setText(accountEntryViewModel.getRowTitle());
        pinEnable = account.getPinEnabled();
        accountEmail = account.getEmail();
        segmentList = account.getSegments();
        if (!StringUtils.isNull(account.getMinRatingPlaybackGuard())) {
            onEnable = true;
            // Drops the first five characters, so a guard of seven characters shows only its last
            // two as the classification name.
            classificationName = account.getMinRatingPlaybackGuard().substring(PARENTAL_LOCK_NAME_FIRST_INDEX);
        }
        populateToggle(onEnable, false);
    }

    private void setMinRatingPlaybackGuard(Integer position, boolean isOnEnterPassword) {
        // The view model builds the request from the position and flag; a null request shows
        // dialog 105 and sends nothing.
        AccountUpdateRequest accountUpdateRequest = accountEntryViewModel.getAccountUpdateRequest(position, isOnEnterPassword);
        if (accountUpdateRequest == null) {
            DialogUtils.showDialogWithCode(105);
            return;
        }
        // Segments read from the account in bindDate are sent back with the update, so they are
        // null if the account has not loaded yet.
        accountUpdateRequest.setSegments(segmentList);
        // The name is set before the request finishes, so a later populateToggle can show it even
        // if the update fails.
        classificationName = accountEntryViewModel.getClassificationName(position);
        this.disposable.add(accountEntryViewModel.updateAccount(accountUpdateRequest)
                .doOnComplete(() -> {
                    // Only a change picked from the classification dialog dismisses it; the toggle
                    // path passes true and leaves it alone.
                    if (!isOnEnterPassword && classificationFragment != null) {
                        classificationFragment.dismiss();
                    }
                    parentalLockPG.setText(classificationName);
                })
                .doOnError(throwable -> {
                    DialogUtils.showDialogWithCode(107);
                })
                .subscribeWith(CommonSubscribers.Completables.doNothingOnError()));
    }

    /**
     * Renders the toggle; with toggleChangedFromUI the state is inverted first, so
     * populateToggle(true, true) draws OFF, and the caller then flips onEnable to false to match.
     */
    private void populateToggle(boolean enabled, boolean toggleChangedFromUI) {
        if (toggleChangedFromUI) {
            enabled = !enabled;
        }
        // The help view's background must be a GradientDrawable, otherwise this cast throws.
        GradientDrawable toggleBg = (GradientDrawable) toggleHelpTextView.getBackground();
        toggleBg.setColor(AppCompatResources.getColorStateList(
                itemView.getContext(),
                enabled ? R.color.primary : R.color.greyish_brown_two));
        toggleHelpTextView.setBackground(toggleBg);
        parentalLockMsg.setVisibility(enabled ? View.VISIBLE : View.GONE);
        toggleTextView.setText(itemView.getResources().getString(enabled ? R.string.txt_on : R.string.txt_off));
        toggleTextView.setGravity(enabled ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.END | Gravity.CENTER_VERTICAL);
        parentalLockPG.setVisibility(enabled ? View.VISIBLE : View.GONE);
        parentalLockPG.setTag(R.string.tag_ignore_right_focus, R.string.tag_ignore_right_focus);
        arrowDownImg.setVisibility(enabled ? View.VISIBLE : View.GONE);

        if (enabled) {
            parentalLockMsg.setText(itemView.getResources().getString(R.string.txt_parental_lock_on_msg));
            RelativeLayout.LayoutParams toggleParams = (RelativeLayout.LayoutParams) toggleHelpTextView.getLayoutParams();
            // Both alignment rules are swapped because keeping LEFT and RIGHT together would
            // stretch the view across the row instead of moving it.
            toggleParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            toggleParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            toggleHelpTextView.setLayoutParams(toggleParams);
            // The classification label is refreshed only when the lock is on; when off it is
            // hidden and keeps its old text.
            parentalLockPG.setText(classificationName);
        } else {
            RelativeLayout.LayoutParams toggleParams = (RelativeLayout.LayoutParams) toggleHelpTextView.getLayoutParams();
            toggleParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            toggleParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            toggleHelpTextView.setLayoutParams(toggleParams);
        }
    }

    private void openCreatePinPage() {
        // Opens the confirm-PIN dialog through the event bus; only a positive result with a
        // non-null PIN moves on to createPin.
        RxEventBus.getInstance()
                .postShowConfirmPinDialog(buttonActionStringPair -> {
                    if (buttonActionStringPair.first == ButtonAction.POSITIVE) {
                        this.createPin(Objects.requireNonNull(buttonActionStringPair.second));
                    }
                });
    }

    private void createPin(String pin) {
        ChangePinRequest request = new ChangePinRequest();
        request.setPin(pin);
        this.disposable.add(accountEntryViewModel.createPin(request)
                .doOnComplete(() -> {
                    // The dialog hears "confirm_ok" on success or the error message on failure
                    // through the same relay.
                    RxEventBus.getInstance().getConfirmPinResultRelay().accept("confirm_ok");
                    // Marks lock and PIN as on locally, then reloads so bindDate redraws the
                    // toggle from the server account.
                    onEnable = true;
                    pinEnable = true;
                    refreshData();
                })
                .doOnError(throwable -> RxEventBus.getInstance()
                        .getConfirmPinResultRelay().accept(CommonUtils.getErrorMessage(throwable)))
                .subscribeWith(CommonSubscribers.Completables.doNothingOnError()));
    }

    private void addToggleListeners() {

        // Focus inverts the toggle label's colours: a white background with primary text when
        // focused, a transparent background with white text otherwise.
        this.toggleLayout.setOnFocusChangeListener((v, hasFocus) -> {
            GradientDrawable toggleTextBackground = (GradientDrawable) toggleTextView.getBackground();
            if (hasFocus) {
                toggleTextBackground.setColor(v.getResources().getColor(R.color.white));
                toggleTextView.setTextColor(v.getResources().getColor(R.color.primary));
            } else {
                toggleTextBackground.setColor(v.getResources().getColor(R.color.transparent));
                toggleTextView.setTextColor(v.getResources().getColor(R.color.white));
            }
        });

        // With a PIN and no settings token, the password dialog opens in toggle mode; with a
        // token, the change applies at once; without a PIN, the password dialog opens so call can
        // route to PIN creation.
        this.toggleLayout.setOnClickListener(v -> {
            if (pinEnable) {
                if (!accountEntryViewModel.isSettingTokenAvailable()) {
                    isOnEnterPassword = onEnable;
                    isClassification = false;
                    enterPasswordFragment = EnterPasswordFragment.newInstance();
                    enterPasswordFragment.setAction1(A5ViewHolder.this);
                    enterPasswordFragment.show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "");
                } else {
                    updateUiTokenDisabled();
                }
            } else {
                enterPasswordFragment = EnterPasswordFragment.newInstance();
                enterPasswordFragment.setAction1(A5ViewHolder.this);
                enterPasswordFragment.show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "");
            }
        });
    }

    private void addLockListeners() {
        // Handles a classification picked in the dialog: without a token it stores the position
        // and asks for the password, otherwise it updates the guard directly with the update flag
        // set to false.
        Action1<Integer> action = position -> {
            if (!accountEntryViewModel.isSettingTokenAvailable()) {
                classificationPosition = position;
                isClassification = true;
                isOnEnterPassword = false;
                enterPasswordFragment = EnterPasswordFragment.newInstance();
                enterPasswordFragment.setAction1(A5ViewHolder.this);
                enterPasswordFragment.show(((FragmentActivity) itemView.getContext()).getSupportFragmentManager(), "");
            } else {
                setMinRatingPlaybackGuard(position, false);
            }
        };
        // Swaps the arrow between the blue and white icons as the classification label gains or
        // loses focus.
        this.parentalLockPG.setOnFocusChangeListener((v, hasFocus) -> {
            Drawable drawableArrow = AppCompatResources.getDrawable(v.getContext(),
                    hasFocus ? R.drawable.ic_arrow_down_blue : R.drawable.ic_arrow_down_white);
            this.arrowDownImg.setBackground(drawableArrow);
        });
        this.parentalLockPG.setOnClickListener(v -> {
            // An empty or null list shows dialog 105 instead of opening a classification dialog
            // with nothing to choose.
            if (classificationList == null || classificationList.isEmpty()) {
                DialogUtils.showDialogWithCode(105);
            } else {
                classificationFragment = ClassificationFragment.newInstance(classificationList);
                classificationFragment.setClassificationCall(action);
                classificationFragment.show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "");
            }
        });
    }

    /**
     * Applies a toggle change when a settings token exists: turning off sends the update with the
     * flag true, turning on sends it with false, and the toggle flips only when a classification
     * map with entries is loaded.
     */
    private void updateUiTokenDisabled() {
        if (onEnable) {
            setMinRatingPlaybackGuard(classificationPosition, true);
            populateToggle(onEnable, true);
            onEnable = !onEnable;
        } else {
            setMinRatingPlaybackGuard(classificationPosition, false);
            if (classificationMap != null && classificationMap.size() > 0) {
                populateToggle(onEnable, true);
                onEnable = !onEnable;
            }
        }
    }
}
