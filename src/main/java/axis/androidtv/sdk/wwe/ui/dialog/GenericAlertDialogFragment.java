/*
 * Builds a reusable alert dialog with a title, positive and negative buttons whose labels the
 * caller supplies, and a progress bar the caller can show or hide. Either newInstance overload
 * packs the strings, and optionally which button gets initial focus, into the arguments bundle.
 * onCreate reads them back, onCreateView chooses the focus button once views are bound, and
 * onViewCreated fills in the text and requests focus. Clicks reach a GenericAlertDialogListener
 * set through setGenericAlertDialogListener, and without one they do nothing.
 */
package axis.androidtv.sdk.wwe.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.android.sdk.wwe.shared.util.ViewUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltavex.wwe_asb_app.R;

/**
 * Class to generate common alert dialog with custom positive, negative button text and events.
 */
public class GenericAlertDialogFragment extends WWEDialogFragment {

    public static final String TAG = "GenericAlertDialogFragment";

    @BindView(R.id.btn_positive)
    Button positiveButton;
    @BindView(R.id.btn_negative)
    Button negativeButton;
    /**
     * The title is bound by the id butterknife.R.id.title rather than an id from the app's R, so
     * the layout must use that id.
     */
    @BindView(butterknife.R.id.title)
    TextView titleTextView;
    @BindView(R.id.pb_page_load)
    ProgressBar progressBar;

    /**
     * Kept only in a field, not in the arguments bundle, so a fragment recreated by the framework
     * has no listener until one is set again.
     */
    private GenericAlertDialogListener genericAlertDialogListener;
    private String title;
    private String positiveButtonText;
    private String negativeButtonText;
    private static final String ARG_TITLE_TEXT = "arg_title_text";
    private static final String ARG_POSITIVE_BUTTON_TEXT = "arg_positive_button_text";
    private static final String ARG_NEGATIVE_BUTTON_TEXT = "arg_negative_button_text";
    private static final String ARG_DEFAULT_FOCUS_BUTTON_TYPE = "arg_default_focus_button_type";
    /**
     * Stays 0 when the three-argument newInstance is used, because getInt returns 0 for a missing
     * key. Since 0 matches neither ButtonType value, no button is focused by default.
     */
    private int defaultFocusButtonType;
    /**
     * Set in onCreateView, and it stays null unless defaultFocusButtonType is -1 or -2.
     */
    private Button buttonToBeFocusedOnInit = null;

    /**
     * Used as an annotation on the focus parameter, and its two constants are the only values
     * onCreateView maps to a button.
     */
    public @interface ButtonType {
        int BUTTON_POSITIVE = -1;
        int BUTTON_NEGATIVE = -2;
    }

    public static GenericAlertDialogFragment newInstance(String title, String positiveButtonText,
                                                         String negativeButtonText) {
        Bundle args = new Bundle();
        args.putString(ARG_POSITIVE_BUTTON_TEXT, positiveButtonText);
        args.putString(ARG_NEGATIVE_BUTTON_TEXT, negativeButtonText);
        args.putString(ARG_TITLE_TEXT, title);
        GenericAlertDialogFragment fragment = new GenericAlertDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static GenericAlertDialogFragment newInstance(String title, String positiveButtonText,
                                                         String negativeButtonText,
                                                         @ButtonType int defaultButtonFocus) {
        Bundle args = new Bundle();
        args.putString(ARG_POSITIVE_BUTTON_TEXT, positiveButtonText);
        args.putString(ARG_NEGATIVE_BUTTON_TEXT, negativeButtonText);
        args.putInt(ARG_DEFAULT_FOCUS_BUTTON_TYPE, defaultButtonFocus);
        args.putString(ARG_TITLE_TEXT, title);
        GenericAlertDialogFragment fragment = new GenericAlertDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenHalfTransparent);
        Bundle arguments = getArguments();
        // With no arguments, all three strings stay null and defaultFocusButtonType stays 0.
        if (arguments != null) {
            title = arguments.getString(ARG_TITLE_TEXT);
            positiveButtonText = arguments.getString(ARG_POSITIVE_BUTTON_TEXT);
            negativeButtonText = arguments.getString(ARG_NEGATIVE_BUTTON_TEXT);
            defaultFocusButtonType = arguments.getInt(ARG_DEFAULT_FOCUS_BUTTON_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_generic_alert_dialog, container, false);
        ButterKnife.bind(this, root);

        // This must come after ButterKnife.bind, because before it both button fields are null and
        // the chosen focus target would be null.
        switch (defaultFocusButtonType) {
            case ButtonType.BUTTON_NEGATIVE:
                buttonToBeFocusedOnInit = negativeButton;
                break;
            case ButtonType.BUTTON_POSITIVE:
                buttonToBeFocusedOnInit = positiveButton;
                break;
        }

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populate();
    }

    public void setGenericAlertDialogListener(GenericAlertDialogListener genericAlertDialogListener) {
        this.genericAlertDialogListener = genericAlertDialogListener;
    }

    /**
     * Takes a View visibility constant, for example View.VISIBLE or View.GONE.
     */
    public void setProgressBarVisibility(int visibility) {
        ViewUtil.setViewVisibility(progressBar, visibility);
    }

    /**
     * Set the focusable flag for the negative button
     */
    public void setNegativeButtonFocusable(boolean focusable) {
        // Before the views are bound, or after they are cleared, this call has no effect.
        if (negativeButton != null) {
            negativeButton.setFocusable(focusable);
        }
    }

    @OnClick(R.id.btn_positive)
    void onPositiveButtonClicked() {
        // With no listener set, a click on either button is ignored.
        if (genericAlertDialogListener != null) {
            genericAlertDialogListener.onPositiveButtonClick();
        }
    }

    @OnClick(R.id.btn_negative)
    void onNegativeButtonClicked() {
        if (genericAlertDialogListener != null) {
            genericAlertDialogListener.onNegativeButtonClick();
        }
    }

    /**
     * Populate UI with data
     */
    private void populate() {
        ViewUtil.populateTextView(titleTextView, title);
        ViewUtil.populateTextView(positiveButton, positiveButtonText);
        ViewUtil.populateTextView(negativeButton, negativeButtonText);
        // Focus is requested last, after the labels are set on the buttons.
        requestFocusDefaultButton();
    }


    /**
     * Default button to get focus
     */
    private void requestFocusDefaultButton() {
        if (buttonToBeFocusedOnInit != null) {
            // requestFocus fails on a view that is not focusable. The button is therefore made
            // focusable, including in touch mode, first, which also overrides an earlier
            // setNegativeButtonFocusable(false).
            buttonToBeFocusedOnInit.setFocusable(true);
            buttonToBeFocusedOnInit.setFocusableInTouchMode(true);
            buttonToBeFocusedOnInit.requestFocus();
        }
    }

    /**
     * Interface to provide callback to the clicks
     */
    public interface GenericAlertDialogListener {
        void onPositiveButtonClick();

        void onNegativeButtonClick();
    }
}
