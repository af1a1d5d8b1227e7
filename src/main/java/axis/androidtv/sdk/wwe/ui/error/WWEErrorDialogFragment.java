/*
 * Full-screen error dialog whose title, message and button label are carried in the fragment
 * arguments. The newInstance variants and buildNetworkErrorDialog fill the bundle, and
 * populateContent reads it back once the views are bound, falling back to generic playback-error
 * strings for any empty value. The close-on-dismiss flag is read from the arguments in onCreate,
 * replaced by saved state when there is any, and exposed through getCloseActivityOnDismiss.
 * Releasing the back key and pressing the main button each go through optional callbacks
 * registered with setOnCancelListener and setDialogListener.
 */
package axis.androidtv.sdk.wwe.ui.error;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.wwe.ui.dialog.WWEDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltavex.wwe_asb_app.R;

public class WWEErrorDialogFragment extends WWEDialogFragment {

    public static final String TAG = WWEErrorDialogFragment.class.getSimpleName();
    /**
     * Sentinel stored as the title to mean "hide the title view". populateContent compares against
     * it, so it must not collide with a real title.
     */
    private static final String TAG_NO_TITLE = "TAG_NO_TITLE";
    public static final String ARG_ERROR_TITLE = "ARG_ERROR_TITLE";
    public static final String ARG_ERROR_MESSAGE = "ARG_ERROR_MESSAGE";
    public static final String ARG_BUTTON_TEXT = "ARG_BUTTON_TEXT";
    public static final String ARG_CLOSE_ACTIVITY_ON_DISMISS = "ARG_CLOSE_ACTIVITY_ON_DISMISS";

    @BindView(R.id.main_action)
    Button mainAction;
    @BindView(R.id.error_content)
    TextView contentTextView;
    @BindView(R.id.error_title)
    TextView titleTextView;

    private boolean closeActivityOnDismiss;
    /**
     * Optional. When set, the main button hands the dialog to it and the fragment no longer
     * dismisses itself.
     */
    private DialogListener dialogListener;
    /**
     * Only stored here and invoked by the back-key handler in onCreateDialog, just before it
     * dismisses.
     */
    private DialogInterface.OnCancelListener onCancelListener;

    public interface DialogListener {
        void onMainActionClicked(DialogInterface dialog);
    }

    /**
     * Title-less variant: it stores the sentinel as the title, so populateContent hides the title
     * view instead of falling back to the default title.
     */
    public static WWEErrorDialogFragment newInstance(@Nullable String content, String buttonText) {
        Bundle args = new Bundle();
        args.putString(ARG_ERROR_TITLE, TAG_NO_TITLE);
        args.putString(ARG_ERROR_MESSAGE, content);
        args.putString(ARG_BUTTON_TEXT, buttonText);
        WWEErrorDialogFragment fragment = new WWEErrorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static WWEErrorDialogFragment newInstance(@Nullable String title, @Nullable String content, String buttonText) {
        Bundle args = new Bundle();
        args.putString(ARG_ERROR_TITLE, title);
        args.putString(ARG_ERROR_MESSAGE, content);
        args.putString(ARG_BUTTON_TEXT, buttonText);
        WWEErrorDialogFragment fragment = new WWEErrorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only this variant stores the close flag. The others leave it absent, so getBoolean in
     * onCreate reads false.
     */
    public static WWEErrorDialogFragment newInstance(@Nullable String title, @Nullable String content,
                                                     String buttonText, boolean closeActivityOnDismiss) {
        Bundle args = new Bundle();
        args.putString(ARG_ERROR_TITLE, title);
        args.putString(ARG_ERROR_MESSAGE, content);
        args.putString(ARG_BUTTON_TEXT, buttonText);
        args.putBoolean(ARG_CLOSE_ACTIVITY_ON_DISMISS, closeActivityOnDismiss);
        WWEErrorDialogFragment fragment = new WWEErrorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No button text is stored, so populateContent falls back to the default back label. The close
     * flag is absent and therefore false.
     */
    public static WWEErrorDialogFragment buildNetworkErrorDialog(Context context) {
        Bundle args = new Bundle();
        args.putString(ARG_ERROR_TITLE, context.getString(R.string.generic_network_error_title));
        args.putString(ARG_ERROR_MESSAGE, context.getString(R.string.generic_network_error_content));
        WWEErrorDialogFragment fragment = new WWEErrorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style is set here in onCreate, before onCreateDialog builds the dialog, so the
        // no-title full-screen theme applies to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);

        Bundle arguments = getArguments();

        if (arguments != null) {
            closeActivityOnDismiss = arguments.getBoolean(ARG_CLOSE_ACTIVITY_ON_DISMISS);
        }

        // Saved state is applied after the arguments, so a value restored after recreation
        // replaces the one from the bundle.
        if (savedInstanceState != null) {
            closeActivityOnDismiss = savedInstanceState.getBoolean(ARG_CLOSE_ACTIVITY_ON_DISMISS);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Acting on ACTION_UP alone runs the cancel callback once per press. Returning true
        // consumes the release so the dialog's own back handling does not also run. Other keys
        // return false and keep their default handling.
        dialog.setOnKeyListener((d, keyCode, keyEvent) -> {
         if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (onCancelListener != null) {
                    onCancelListener.onCancel(d);
                }
                d.dismiss();
                return true;
            } else {
                return false;
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_error,
                container, false);
        // Binds the annotated views before onViewCreated calls populateContent, which writes to
        // them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populateContent();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists the close flag so that onCreate can restore it in place of the argument value.
        outState.putBoolean(ARG_CLOSE_ACTIVITY_ON_DISMISS, this.closeActivityOnDismiss);
    }

    public boolean getCloseActivityOnDismiss() {
        return this.closeActivityOnDismiss;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Without a listener the button just dismisses. With one, dismissing is left to the listener,
     * which receives the current dialog.
     */
    @OnClick(R.id.main_action)
    void onMainActionClick() {
        if (dialogListener != null) {
            dialogListener.onMainActionClicked(getDialog());
        } else {
            dismiss();
        }
    }

    private void populateContent() {
        // A missing or empty title falls back to the generic playback title. The sentinel check
        // comes after this, so an empty title is replaced and shown, not hidden.
        String errorTitle = FragmentUtils.getStringArg(this, ARG_ERROR_TITLE);
        if (TextUtils.isEmpty(errorTitle)) {
            errorTitle = getString(R.string.generic_playback_error_title);
        }
        // For example, newInstance(content, label) stores the sentinel. It is not empty, so it
        // survives the fallback, and here it sets the title to GONE so the title takes no space.
        if (TAG_NO_TITLE.equals(errorTitle)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            ViewUtil.populateTextView(titleTextView, errorTitle);
        }

        String errorMessage = FragmentUtils.getStringArg(this, ARG_ERROR_MESSAGE);
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = getString(R.string.generic_playback_error_hint);
        }
        ViewUtil.populateTextView(contentTextView, errorMessage);

        // An empty label, as in buildNetworkErrorDialog, falls back to the generic back string.
        String backButtonText = FragmentUtils.getStringArg(this, ARG_BUTTON_TEXT);
        if (TextUtils.isEmpty(backButtonText)) {
            backButtonText = getString(R.string.generic_playback_error_back);
        }
        mainAction.setText(backButtonText);
    }

}
