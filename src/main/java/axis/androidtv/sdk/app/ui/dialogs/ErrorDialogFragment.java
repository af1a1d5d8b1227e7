/*
 * Shows an AlertDialog built from a MessageDialogUiModel and reports positive and negative button
 * clicks back to the model's callback. newInstance stores the model in the argument bundle, and
 * onCreateDialog reads it back into a field. onClickButton uses that field, so it relies on
 * onCreateDialog having run first. onDestroy detaches the callback and drops the model.
 */
package axis.androidtv.sdk.app.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import axis.android.sdk.common.util.FragmentUtils;
import axis.androidtv.sdk.app.ui.dialogs.model.MessageDialogUiModel;

/**
 * An error dialogFragment
 */
public class ErrorDialogFragment extends DialogFragment {
    /**
     * Bundle key shared by newInstance, which writes the model, and onCreateDialog, which reads it
     * back.
     */
    private static final String KEY_MESSAGE_DLG_UI_MODEL = "message_dialog_ui_model";
    /**
     * Set in onCreateDialog, read by onClickButton and cleared in onDestroy.
     */
    private MessageDialogUiModel messageDialogUiModel;


    public static ErrorDialogFragment newInstance(MessageDialogUiModel messageDialogUiModel) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_MESSAGE_DLG_UI_MODEL, messageDialogUiModel);
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialogFragment construction

        messageDialogUiModel = (MessageDialogUiModel) FragmentUtils.getParcelableArg(this, KEY_MESSAGE_DLG_UI_MODEL);
        // A missing argument gives no content to show, so the fragment dismisses itself and
        // returns the base dialog instead of dereferencing null.
        if (messageDialogUiModel != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            builder.setTitle(messageDialogUiModel.getTitle())
                    .setMessage(messageDialogUiModel.getMessage())
                    .setPositiveButton(messageDialogUiModel.getPositiveButtonTitle(), (dialog, which) -> onClickButton(MessageDialogUiModel.ButtonAction.POSITIVE))
                    .setNegativeButton(messageDialogUiModel.getNegativeButtonTitle(), (dialog, which) -> onClickButton(MessageDialogUiModel.ButtonAction.NEGATIVE));

            // Create the AlertDialog object and return it
            return builder.create();
        } else {
            dismiss();
            return super.onCreateDialog(savedInstanceState);
        }

    }


    /**
     * Passes POSITIVE or NEGATIVE to the model's callback when one is set, then closes the dialog
     * unless the model turned off dismiss-on-action; the model must be non-null, as it is when the
     * buttons from onCreateDialog fire.
     */
    public void onClickButton(MessageDialogUiModel.ButtonAction buttonAction) {
        if (messageDialogUiModel.getButtonAction() != null) {
            //noinspection unchecked
            messageDialogUiModel.getButtonAction().call(buttonAction);
        }

        if (messageDialogUiModel.isDismissOnAction()) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the callback on the model itself, not just this field, so the argument bundle's
        // model no longer points at the caller's listener.
        if (messageDialogUiModel != null) {
            messageDialogUiModel.setButtonAction(null);
        }
        messageDialogUiModel = null;
        super.onDestroy();
    }
}
