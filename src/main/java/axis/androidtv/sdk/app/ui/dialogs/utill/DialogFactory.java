/*
 * Static helpers that wrap caller data in the dialog models and return ready-made fragments. One
 * helper builds a MessageDialogFragment with two buttons and a callback, and the other builds a
 * PinFragment around a ConfirmDialogUiModel.
 */
package axis.androidtv.sdk.app.ui.dialogs.utill;

import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;

import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.ui.dialogs.MessageDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.model.ConfirmDialogUiModel;
import axis.androidtv.sdk.app.ui.dialogs.model.MessageDialogUiModel;

import io.reactivex.functions.Consumer;

/**
 * Dialog Factory
 */
public class DialogFactory {
    /**
     * Private so the class is used only through its static methods.
     */
    private DialogFactory() {
    }

    /**
     * Despite the name, returns a MessageDialogFragment holding all five values in one
     * MessageDialogUiModel.
     */
    public static DialogFragment createErrorMessageDialog(String title, String message, String positiveButtonText, String negativeButtonText, Action1<MessageDialogUiModel.ButtonAction> action) {
        return MessageDialogFragment.newInstance(new MessageDialogUiModel(title, message, positiveButtonText, negativeButtonText, action));
    }

    /**
     * Wraps the consumer in a ConfirmDialogUiModel for PinFragment; the consumer gets the button
     * pressed plus a string.
     */
    public static DialogFragment createConfirmPinDialog(Consumer<Pair<ButtonAction, String>> action) {
        return PinFragment.newInstance(new ConfirmDialogUiModel(action));
    }
}
