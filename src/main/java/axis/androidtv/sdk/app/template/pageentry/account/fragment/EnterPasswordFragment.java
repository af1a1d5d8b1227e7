/*
 * Shows a full-screen password prompt whose confirm button passes the typed text to the callback
 * from setAction1 and whose cancel button closes the dialog. On open the field takes focus and the
 * soft keyboard is requested. Enter or Back on the keyboard hides it and moves focus to confirm or
 * to cancel, depending on whether any text was typed. While the fragment is resumed, a text-change
 * subscription enables confirm only for non-empty text, and showErrorMessage lets the caller
 * report a rejected password.
 */
package axis.androidtv.sdk.app.template.pageentry.account.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.A5ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseDialogFragment;
import axis.androidtv.sdk.app.utils.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.CompositeDisposable;

public class EnterPasswordFragment extends BaseDialogFragment {
    public static final String TAG = EnterPasswordFragment.class.getSimpleName();
    @BindView(R.id.enter_password_text)
    EditText enterPasswordText;
    @BindView(R.id.enter_password_error_message)
    TextView errorMsg;
    @BindView(R.id.enter_password_confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.enter_password_cancel_btn)
    TextView cancelBtn;
    protected CompositeDisposable disposable;
    /**
     * Read on every confirm click, so it must be set before the dialog can be confirmed.
     */
    private Action1<String> action1;

    public static EnterPasswordFragment newInstance() {
        return new EnterPasswordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenBlackDialog);
        // Cleared in onPause and disposed in onDestroyView. Clearing ends the text-change
        // subscription, which onResume adds.
        disposable = new CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.enter_password_layout, container, false);
        ButterKnife.bind(this, view);

        setUpEnterPassword();

        //click listener onConfirmBtn
        confirmBtn.setOnClickListener(v -> {
            // Hands over the raw text; checking the password and any later showErrorMessage or
            // dismiss is left to the callback.
            action1.call(enterPasswordText.getText().toString());
        });

        confirmBtn.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                confirmBtn.setTextColor(ContextCompat.getColor(v.getContext(), R.color.button_selected_color));
            } else {
                confirmBtn.setTextColor(ContextCompat.getColor(v.getContext(), R.color.button_normal_color));
            }
        });

        // Cancel dismisses first and then notifies the callback only if it is an A5ViewHolder,
        // because a plain Action1 has no cancel hook.
        cancelBtn.setOnClickListener(v -> {
            //close the fragment
            this.dismiss();
            //execute a callback for the cancel button
            if (action1 instanceof A5ViewHolder) {
                ((A5ViewHolder) action1).onEnterPasswordCanceled();
            }
        });

        return view;
    }

    @Override
    public void dismiss() {
        // Runs for the cancel button and for any outside dismiss, so the keyboard is hidden before
        // the dialog goes away.
        CommonUtils.hideKeyboard(requireContext(), enterPasswordText);
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // RxTextView emits the current text as soon as it is subscribed, so the confirm button's
        // state is recomputed on every resume, not only on edits.
        disposable.add(RxTextView.textChanges(enterPasswordText)
                .subscribe(this::onTextChanged));
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear rather than dispose leaves the container usable, so the next onResume can add a
        // fresh subscription.
        disposable.clear();
    }

    public void setAction1(Action1<String> action1) {
        this.action1 = action1;
    }

    public void showErrorMessage(String webSiteUrl) {
        // Formats the message with the given website URL, then clears the field; while the
        // fragment is resumed, that change disables confirm again.
        UiUtils.setTextWithVisibility(errorMsg, getResources().getString(R.string.text_password_error_message, webSiteUrl));
        enterPasswordText.getText().clear();
    }

    private void setUpEnterPassword() {
        enterPasswordText.requestFocus();

        errorMsg.setVisibility(View.GONE);

        //open keyboard
        enterPasswordText.post(new Runnable() {
            @Override
            public void run() {
                // Posting defers this until the view is attached, and the keyboard opens only if
                // the field still has focus when the runnable runs.
                if (enterPasswordText.hasFocus()) {
                    openSoftInput(enterPasswordText.getContext(), enterPasswordText);
                    enterPasswordText.removeCallbacks(this);
                }
            }
        });

        //listen enter and back keys in keyboard
        enterPasswordText.setOnKeyListener((v, keyCode, event) -> {
            // Only key-down events act, and every branch returns false, so the key still goes on
            // to default handling after focus has moved.
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            } else if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK) {
                closeSoftInput(v.getContext(), v);

                // An empty field sends focus to cancel, because confirm is disabled and
                // unfocusable while the text is empty.
                if (TextUtils.isEmpty(enterPasswordText.getText())) {
                    cancelBtn.requestFocus();
                } else {
                    confirmBtn.requestFocus();
                }
            }
            return false;
        });
    }

    private void onTextChanged(CharSequence charSequence) {
        boolean isEmpty = TextUtils.isEmpty(charSequence);

        confirmBtn.setFocusable(!isEmpty);
        confirmBtn.setEnabled(!isEmpty);
        // Grey text marks the disabled state, so the colour matches the enabled and focusable
        // flags set just above.
        confirmBtn.setTextColor(isEmpty ? getResources().getColor(R.color.pinkish_grey_shadow) : getResources().getColor(R.color.custom_dialog_to_btn_text_color));
    }

    private void closeSoftInput(Context context, View etSearchView) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(etSearchView.getWindowToken(), 0);
        }
    }

    private void openSoftInput(Context context, View etSearchView) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(etSearchView, 0);
        }
    }
}
