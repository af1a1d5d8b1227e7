/*
 * Collects a four-digit PIN in a full-screen dialog and runs one of three parental-control flows
 * chosen by the event type in the arguments. A hidden edit text holds the typed digits, and each
 * change is mirrored into four single-character slot views. Done dispatches to the enable, toggle
 * or change-PIN flow, which check PINs through the injected view model and keep multi-step state
 * in tempNewPin and isVerifySuccessAtChangePin. A successful view-model callback notifies the
 * registered listener with the event type and dismisses the dialog.
 */
package axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.wwe.shared.util.ToastHelper;
import axis.android.sdk.wwe.shared.util.UiUtil;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.ParentalControlsEventType;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.viewmodel.ParentalControlsViewModel;
import axis.androidtv.sdk.wwe.ui.widget.CustomEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.meltavex.wwe_asb_app.R;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Full-screen PIN dialog for parental controls. ARG_EVENT_TYPE, a ParentalControlsEventType, picks
 * the flow: ENABLE enables the lock, DISABLE toggles it and CHANGE_PIN changes the PIN. Any other
 * value makes Done do nothing.
 */
public class VerifyPinFragment extends DialogFragment {
    public static final String TAG = "VerifyPinFragment";

    /**
     * Bundle key read as an int in onCreate; when it is absent, pinEventType stays 0.
     */
    public static final String ARG_EVENT_TYPE = "arg_event_type";

    /**
     * Number of digits that makes Done reachable; it matches the four slot views built in
     * updatePinFocus.
     */
    private static final int LENGTH_PIN_ENTRY_CHARACTERS = 4;

    @Inject
    ParentalControlsViewModel viewModel;

    @BindView(R.id.load_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    @BindView(R.id.pin_title)
    TextView pinTitleTextView;

    @BindView(R.id.pin_edit_text)
    CustomEditText pinEditText;

    @BindView(R.id.pin_edit_text_1)
    TextView pinNumberView1;

    @BindView(R.id.pin_edit_text_2)
    TextView pinNumberView2;

    @BindView(R.id.pin_edit_text_3)
    TextView pinNumberView3;

    @BindView(R.id.pin_edit_text_4)
    TextView pinNumberView4;

    @BindView(R.id.done_button)
    Button doneButton;

    private TextView[] pinTextViews;

    private Unbinder unbinder;

    private ToastHelper toastHelper;

    private int pinEventType;

    /**
     * First entry of a new PIN, held until the confirming entry; empty or null means no new PIN
     * has been entered yet in this dialog.
     */
    private String tempNewPin;
    /**
     * Set once the current PIN is verified in the change-PIN flow, so later Done presses move on
     * to entering the new PIN.
     */
    private boolean isVerifySuccessAtChangePin;

    private ParentalControlsUpdateListener listener;

    public static VerifyPinFragment newInstance(@NonNull Bundle bundle) {
        VerifyPinFragment fragment = new VerifyPinFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);
        if (getArguments() != null) {
            pinEventType = getArguments().getInt(ARG_EVENT_TYPE);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injects viewModel before super.onAttach, so it is set before onViewCreated calls
        // hasOldPin through initTitle.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onStop() {
        // unbind in onDestroyView nulls the bound views, so the edit text is checked before hiding
        // the keyboard.
        if (isAdded() && pinEditText != null) {
            UiUtil.hideSoftKeyboard(pinEditText);
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Nulls every bound view field and detaches listeners; the handlers that can run later
        // guard on pinEditText being null.
        unbinder.unbind();
        if (toastHelper != null) {
            toastHelper.cancelToast();
        }
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_pin, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toastHelper = new ToastHelper();

        // Order matters: the title needs the injected view model, and updatePinFocus(0) builds the
        // slot array and enables only the first slot.
        initTitle();
        resetPinEditText();
        updatePinFocus(0);
    }

    @OnTextChanged(value = R.id.pin_edit_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void onTextChanged(CharSequence pin) {
        updatePinTextView(pin);
        updatePinFocus(pin.length());
        enableDoneButton(pin.length() == LENGTH_PIN_ENTRY_CHARACTERS);
    }

    @OnFocusChange(R.id.pin_edit_text)
    protected void onFocusChange(View view, boolean hasFocus) {
        if (!isAdded() || pinEditText == null) {
            return;
        }
        if (hasFocus) {
            UiUtil.showSoftKeyboard(pinEditText);
        } else {
            UiUtil.hideSoftKeyboard(pinEditText);
        }
    }

    @OnClick(R.id.forget_pin_text_view)
    protected void onForgetPinClicked() {
        ForgotPinFragment forgotPinFragment = ForgotPinFragment.newInstance();
        forgotPinFragment.show(requireFragmentManager(), ForgotPinFragment.TAG);
    }

    @OnClick(R.id.back_button)
    protected void onBackClicked() {
        if (isAdded() && pinEditText != null) {
            UiUtil.hideSoftKeyboard(pinEditText);
        }
        dismiss();
    }

    @OnClick(R.id.done_button)
    protected void onDoneClicked() {
        String pin = pinEditText.getText().toString();
        switch (pinEventType) {
            case ParentalControlsEventType.ENABLE:
                enableParentalLock(pin);
                break;
            case ParentalControlsEventType.DISABLE:
                toggleParentalLock(pin);
                break;
            case ParentalControlsEventType.CHANGE_PIN:
                changePin(pin);
                break;
            default:
                break;
        }
    }

    public void setParentalControlsUpdateListener(ParentalControlsUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Blanks all slots, then writes one character per slot in order, so deleting a digit also
     * clears its slot.
     */
    private void updatePinTextView(CharSequence pin) {
        for (TextView pinText : pinTextViews) {
            pinText.setText("");
        }
        for (int i = 0; i < pin.length(); i++) {
            pinTextViews[i].setText(String.valueOf(pin.charAt(i)));
        }
    }

    /**
     * Builds the slot array on first use from the bound views, then enables only the slot at index
     * pinLength, the next one to fill; at length 4 no slot is enabled.
     */
    private void updatePinFocus(int pinLength) {
        if (pinTextViews == null || pinTextViews.length <= 0) {
            pinTextViews = new TextView[]{pinNumberView1, pinNumberView2,
                    pinNumberView3, pinNumberView4};
        }
        for (int i = 0; i < pinTextViews.length; i++) {
            pinTextViews[i].setEnabled(i == pinLength);
        }
    }

    /**
     * ENABLE asks to confirm when a PIN already exists, because enableParentalLock then only
     * verifies it, and asks to create one otherwise.
     */
    private void initTitle() {
        switch (pinEventType) {
            case ParentalControlsEventType.ENABLE:
                ViewUtil.populateTextView(pinTitleTextView,
                    getString(viewModel.hasOldPin() ? R.string.profile_parental_controls_confirm_pin :
                            R.string.profile_parental_controls_create_pin));
                break;
            case ParentalControlsEventType.CHANGE_PIN:
                ViewUtil.populateTextView(pinTitleTextView, getString(R.string.profile_parental_controls_enter_pin));
                break;
            case ParentalControlsEventType.DISABLE:
                ViewUtil.populateTextView(pinTitleTextView, getString(R.string.profile_parental_controls_confirm_pin));
                break;
            default:
                break;
        }
    }

    /**
     * Three steps over successive Done presses: verify the current PIN, then take a new PIN that
     * must differ from it, then save only if the confirming entry equals tempNewPin. Example: with
     * current 1234, entries 1234, 5678, 5678 save 5678; entries 1234, 5678, 5679 show the mismatch
     * toast and keep 5678 pending for another confirmation.
     */
    private void changePin(@NonNull String newPin) {
        if (!isVerifySuccessAtChangePin) {
            if (viewModel.isPinCorrect(newPin)) {
                isVerifySuccessAtChangePin = true;
                newPin(R.string.profile_parental_controls_create_pin);
            } else {
                isVerifySuccessAtChangePin = false;
                showPinNotMatchOverlay();
            }
            return;
        }
        if (TextUtils.isEmpty(tempNewPin)) {
            // check new pin not current pin
            if (viewModel.isPinCorrect(newPin)) {
                resetPinEditText();
                showToast(R.string.profile_parental_controls_enter_pin_wrong);
            } else {
                tempNewPin = newPin;
                newPin(R.string.profile_parental_controls_confirm_pin);
            }
        } else if (newPin.equals(tempNewPin)) {
            // update pin when new pin 2 matches new pin 1
            tempNewPin = "";
            ViewUtil.setViewVisibility(progressBar, View.VISIBLE);
            // The progress bar is hidden on either outcome; only success notifies the listener and
            // dismisses.
            viewModel.changePin(newPin, success -> {
                ViewUtil.setViewVisibility(progressBar, View.GONE);
                if (success) {
                    updatePinSuccess();
                }
            });
        } else {
            showPinNotMatchOverlay();
        }
    }

    /**
     * Used for DISABLE, and for ENABLE when a PIN exists: the entered PIN must match the stored
     * one before the view model flips the lock state.
     */
    private void toggleParentalLock(@NonNull String pin) {
        if (viewModel.isPinCorrect(pin)) {
            ViewUtil.setViewVisibility(progressBar, View.VISIBLE);
            viewModel.toggleParentalControls(success -> {
                ViewUtil.setViewVisibility(progressBar, View.GONE);
                if (success) {
                    updatePinSuccess();
                }
            });
        } else {
            showPinNotMatchOverlay();
        }
    }

    /**
     * Without a stored PIN this is a two-entry create flow: the first entry is kept in tempNewPin
     * and the title switches to confirm. A mismatch keeps the first entry, so only the
     * confirmation is retried.
     */
    private void enableParentalLock(@NonNull String pin) {
        if (viewModel.hasOldPin()) {
            toggleParentalLock(pin);
            return;
        }
        if (TextUtils.isEmpty(tempNewPin)) {
            tempNewPin = pin;
            newPin(R.string.profile_parental_controls_confirm_pin);
        } else {
            if (pin.equals(tempNewPin)) {
                ViewUtil.setViewVisibility(progressBar, View.VISIBLE);
                viewModel.enableParentalControls(pin, success -> {
                    ViewUtil.setViewVisibility(progressBar, View.GONE);
                    if (success) {
                        updatePinSuccess();
                    }
                });
            } else {
                showPinNotMatchOverlay();
            }
        }
    }

    private void updatePinSuccess() {
        if (isAdded() && pinEditText != null) {
            UiUtil.hideSoftKeyboard(pinEditText);
        }
        if (listener != null) {
            listener.onParentalControlsUpdated(pinEventType);
        }
        dismiss();
    }

    /**
     * Starts the next entry step by clearing the digits and showing that step's title.
     */
    private void newPin(int titleRes) {
        resetPinEditText();
        ViewUtil.populateTextView(pinTitleTextView, getString(titleRes));
    }

    /**
     * When text is present, clearing it fires the text watcher, which resets the slots and Done;
     * requesting focus can open the keyboard through onFocusChange.
     */
    private void resetPinEditText() {
        pinEditText.getText().clear();
        pinEditText.requestFocus();
    }

    /**
     * Shared failure response: clears the entry, shows a toast and logs the same message as an
     * error.
     */
    private void showPinNotMatchOverlay() {
        resetPinEditText();
        showToast(R.string.profile_parental_controls_desc_not_match);
        AxisLogger.instance().e(getString(R.string.profile_parental_controls_desc_not_match));
    }

    private void showToast(int msgId) {
        toastHelper.showToastTop(
            requireContext(), getString(msgId), R.layout.layout_toast_wwe,
            R.id.text_view);
    }

    /**
     * Done is never disabled here; it is recolored and made focusable only when four digits are
     * present, so D-pad focus can reach it only then, and focus jumps to it at that moment.
     */
    private void enableDoneButton(boolean enable) {
        doneButton.setTextColor(ContextCompat.getColor(requireContext(), enable ?
                R.color.profile_parental_controls_btn_enable_text :
                R.color.profile_parental_controls_btn_disabled_text));
        doneButton.setFocusable(enable);
        if (enable) {
            doneButton.requestFocus();
        }
    }

    public interface ParentalControlsUpdateListener {
        void onParentalControlsUpdated(int pinEventType);
    }
}
