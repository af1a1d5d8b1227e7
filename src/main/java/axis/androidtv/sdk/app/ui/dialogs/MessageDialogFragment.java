/*
 * Shows a themed AppCompat AlertDialog for a MessageDialogUiModel passed through the fragment
 * arguments, and forwards button clicks to the model's callback. newInstance puts the model in the
 * bundle, onCreateDialog reads it into a field, and onClickButton reads that field, so clicks
 * depend on onCreateDialog having run. Unlike the error dialog, onDestroy only drops the field and
 * leaves the callback on the model.
 */
package axis.androidtv.sdk.app.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import axis.android.sdk.common.util.FragmentUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.model.MessageDialogUiModel;

/**
 * A message dialogFragment
 */
public class MessageDialogFragment extends BaseDialogFragment {
    /**
     * Argument key written by newInstance and read by onCreateDialog.
     */
    private static final String KEY_MESSAGE_DLG_UI_MODEL = "message_dialog_ui_model";


    public static MessageDialogFragment newInstance(MessageDialogUiModel messageDialogUiModel) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_MESSAGE_DLG_UI_MODEL, messageDialogUiModel);
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled by onCreateDialog and needed by onClickButton; null again after onDestroy.
     */
    private MessageDialogUiModel messageDialogUiModel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        messageDialogUiModel = (MessageDialogUiModel) FragmentUtils.getParcelableArg(this, KEY_MESSAGE_DLG_UI_MODEL);

        // Without a model there is nothing to show, so the fragment dismisses and falls back to
        // the base dialog.
        if (messageDialogUiModel != null) {
            // The app's dialog style resource themes the builder.
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.WWEDialogTheme);
            builder.setTitle(messageDialogUiModel.getTitle())
                    .setMessage(messageDialogUiModel.getMessage())
                    .setPositiveButton(messageDialogUiModel.getPositiveButtonTitle(), (dialog, which) -> onClickButton(MessageDialogUiModel.ButtonAction.POSITIVE))
                    .setNegativeButton(messageDialogUiModel.getNegativeButtonTitle(), (dialog, which) -> onClickButton(MessageDialogUiModel.ButtonAction.NEGATIVE));

            return builder.create();
        } else {
            dismiss();
            return super.onCreateDialog(savedInstanceState);
        }

    }

    @Override
    public void onDestroy() {
        messageDialogUiModel = null;
        super.onDestroy();
    }

    /**
     * Reports which button was pressed to the model's callback if present, then dismisses when the
     * model's flag allows.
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
}
