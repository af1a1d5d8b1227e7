/*
 * Shows a four-digit PIN entry dialog that mirrors typed characters as asterisks in four slot
 * views, hands the finished PIN to the confirm action from its ConfirmDialogUiModel, and then
 * waits for the outcome on the shared confirm-PIN relay of RxEventBus. Text changes on the hidden
 * edit text drive updateFocus, and once four characters are present they drive onPinInputted,
 * which shows progress and invokes the confirm action. A relay string equal to CONFIRM_OK marks
 * success and dismisses the dialog. Any other string shows the error title and clears the input
 * for another try. If the fragment is destroyed without success, the cancel listener runs.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.model.ConfirmDialogUiModel;
import axis.androidtv.sdk.app.utils.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.widget.RxTextView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

public class PinFragment extends BaseDialogFragment {

    public static final String TAG = "PinFragment";
    /**
     * Result string the relay must carry for the PIN to count as accepted; processConfirmPinResult
     * treats every other value as an error.
     */
    public static final String CONFIRM_OK = "confirm_ok";
    private static final String KEY_CONFIRM_DIALOG_UI_MODEL = "confirm_dialog_ui_model";
    /**
     * Length that completes a PIN, and also the number of slot views updateFocus walks, so it must
     * match the four text views.
     */
    private static final int MAX_PIN_ENTRY_CHARACTERS = 4;

    @BindView(R.id.load_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.pin_result_title)
    TextView resultTitle;
    @BindView(R.id.focus_holder)
    View focusHolder;
    @BindView(R.id.pin_edit_text)
    EditText pinEditText;
    @BindView(R.id.pin_edit_text_1)
    TextView text1;
    @BindView(R.id.pin_edit_text_2)
    TextView text2;
    @BindView(R.id.pin_edit_text_3)
    TextView text3;
    @BindView(R.id.pin_edit_text_4)
    TextView text4;

    private Unbinder unbinder;

    /**
     * Holds both the relay subscription made in onCreate and the text-change subscription from
     * setListeners, so disposing it in onDestroy ends both.
     */
    protected CompositeDisposable disposable;
    /**
     * Set only when the relay delivers CONFIRM_OK; onDestroy reads it to decide whether to notify
     * the cancel listener.
     */
    private boolean isSuccess = false;
    private Action cancelListener;
    private ConfirmDialogUiModel confirmDialogUiModel;

    public static PinFragment newInstance(Bundle args) {
        PinFragment fragment = new PinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Packs the model under KEY_CONFIRM_DIALOG_UI_MODEL, the key onCreate reads back; the Bundle
     * factory passes arguments through unchanged, so the model is present only if the caller used
     * that key.
     */
    public static PinFragment newInstance(ConfirmDialogUiModel confirmDialogUiModel) {
        PinFragment fragment = new PinFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CONFIRM_DIALOG_UI_MODEL, confirmDialogUiModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, following the usual dagger-android order for
        // support fragments.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenBlackDialog);

        disposable = new CompositeDisposable();
        // A retained instance keeps this disposable and its relay subscription across
        // configuration changes, so the subscription is tied to the fragment object rather than to
        // each view.
        setRetainInstance(true);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);

        // Without arguments the model stays null; the confirm call in onPinInputted sits inside a
        // catch-all block that logs whatever it throws.
        confirmDialogUiModel = getArguments() != null ? getArguments().getParcelable(KEY_CONFIRM_DIALOG_UI_MODEL) : null;

        // Results posted by other components, such as ProfileFragment after an authorization
        // attempt, reach processConfirmPinResult for as long as this instance lives.
        disposable.add(RxEventBus.getInstance().getConfirmPinResultRelay()
                .subscribe(this::processConfirmPinResult)
        );
    }

    @Override
    public void onDestroy() {
        // Disposing first stops further relay results; a dialog closed before any CONFIRM_OK then
        // reports cancellation through cancelListener, if one was set.
        if (disposable != null) {
            disposable.dispose();
        }
        if (!isSuccess && cancelListener != null) {
            cancelListener.call();
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields, since a retained instance outlives its view.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_pin, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListeners();
        // Focus goes to the hidden edit text so keystrokes land there; updateFocus(0) blanks all
        // four slots and enables only the first.
        pinEditText.requestFocus();
        CommonUtils.showKeyboard(requireContext());
        updateFocus(0);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before dismissal, while the edit text and context are still
        // available.
        CommonUtils.hideKeyboard(requireContext(), pinEditText);
        super.dismiss();
    }

    public void setCancelListener(Action cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Runs for every text change, including the clear done in onError; each call redraws the
     * slots, and only a length of exactly four submits.
     */
    private void onTextChanged(CharSequence s) {
        updateFocus(s.length());
        if (!validatePin()) {
            return;
        }

        onPinInputted(s);
    }

    private void onPinInputted(CharSequence s) {
        CommonUtils.hideKeyboard(requireContext(), pinEditText);
        progressBar.setVisibility(View.VISIBLE);
        resultTitle.setVisibility(View.GONE);
        pinEditText.clearFocus();

        try {
            // The action receives POSITIVE and the PIN text; its outcome comes back on the relay
            // rather than as a return value, so progress stays visible until
            // processConfirmPinResult runs.
            confirmDialogUiModel.getConfirmAction().accept(new Pair<>(ButtonAction.POSITIVE, s.toString()));
        } catch (Exception e) {
            AxisLogger.instance().e("Unknown exception occurred", e);
        }
    }

    private void setListeners() {
        disposable.add(RxTextView.textChanges(pinEditText).subscribe(this::onTextChanged));
        // When focus moves to the focus holder, the keyboard is hidden so it does not stay open
        // over non-text controls.
        focusHolder.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                CommonUtils.hideKeyboard(requireContext(), focusHolder);
            }
        });
    }

    private void processConfirmPinResult(String message) {
        // Calling equals on the constant means a null message takes the error branch.
        if (CONFIRM_OK.equals(message)) {
            isSuccess = true;
            closePinFragment();
        } else {
            onError(message);
        }
    }

    private void onError(String rString) {
        progressBar.setVisibility(View.GONE);
        resultTitle.setVisibility(View.VISIBLE);
        resultTitle.setText(getString(R.string.pin_result_title));

        pinEditText.requestFocus();
        // Clearing the text fires onTextChanged with length 0, which resets the slots to the first
        // position.
        clearEditText();
        CommonUtils.showKeyboard(requireContext());
    }

    /**
     * Example: index 2 gives slots 0 and 1 an asterisk, leaves slots 2 and 3 blank and enables
     * only slot 2; index 4 fills all four slots and enables none.
     */
    private void updateFocus(int index) {
        TextView[] views = {text1, text2, text3, text4};
        for (int i = 0; i < MAX_PIN_ENTRY_CHARACTERS; i++) {
            boolean focus = i == index;
            String txt = i < index ? "*" : "";
            views[i].setText(txt);
            views[i].setEnabled(focus);
        }
    }

    private void clearEditText() {
        pinEditText.getText().clear();
    }

    private boolean validatePin() {
        // Only exactly MAX_PIN_ENTRY_CHARACTERS submits, so longer text never does.
        return pinEditText.getText().length() == MAX_PIN_ENTRY_CHARACTERS;
    }

    private void closePinFragment() {
        CommonUtils.hideKeyboard(requireContext(), pinEditText);
        // dismissAllowingStateLoss lets the dialog close even when the result arrives after the
        // host has saved its state.
        dismissAllowingStateLoss();
    }
}
