/*
 * Holds the title, message and button labels for a dialog, plus a button callback and a
 * dismiss-on-action flag read by the dialog fragments. Only the four strings are parceled. After a
 * round trip the callback is null, and the flag is back to true through its field initializer.
 */
package axis.androidtv.sdk.app.ui.dialogs.model;

import android.os.Parcel;
import android.os.Parcelable;

import axis.android.sdk.common.objects.functional.Action1;

public class MessageDialogUiModel implements Parcelable {

    /**
     * Writes the four strings in the order the Parcel constructor reads them; the callback and
     * dismiss flag are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(positiveButtonTitle);
        dest.writeString(negativeButtonTitle);
    }

    /**
     * Tells the callback which of the dialog's two buttons was pressed.
     */
    public enum ButtonAction {
        POSITIVE, NEGATIVE
    }

    /**
     * Any of these may be null, for example negativeButtonTitle when the three- or four-argument
     * constructor is used.
     */
    private String title, message, positiveButtonTitle, negativeButtonTitle;
    /**
     * Invoked by the dialog fragments with the pressed button; null means clicks only dismiss.
     */
    private Action1<ButtonAction> buttonAction;
    /**
     * Defaults to true, so a dialog closes after any button unless setDismissOnAction(false) is
     * called.
     */
    private boolean isDismissOnAction = true;

    /**
     * Reads back exactly the four strings writeToParcel wrote, in the same order; callback stays
     * null and the flag keeps its default true.
     */
    protected MessageDialogUiModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        positiveButtonTitle = in.readString();
        negativeButtonTitle = in.readString();
    }

    /**
     * Base constructor that the others chain through, leaving the negative label and callback
     * null.
     */
    public MessageDialogUiModel(String title, String message, String positiveButtonTitle) {

        this.title = title;
        this.message = message;
        this.positiveButtonTitle = positiveButtonTitle;
    }

    /**
     * Adds a callback to the three-string form.
     */
    public MessageDialogUiModel(String title, String message, String positiveButtonTitle, Action1<ButtonAction> buttonAction) {
        this(title, message, positiveButtonTitle);
        this.buttonAction = buttonAction;
    }

    /**
     * Chains through the callback constructor, then adds the negative button label.
     */
    public MessageDialogUiModel(String title, String message, String positiveButtonTitle, String negativeButtonTitle, Action1<ButtonAction> buttonAction) {
        this(title, message, positiveButtonTitle, buttonAction);
        this.negativeButtonTitle = negativeButtonTitle;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPositiveButtonTitle() {
        return positiveButtonTitle;
    }

    public void setPositiveButtonTitle(String positiveButtonTitle) {
        this.positiveButtonTitle = positiveButtonTitle;
    }

    public String getNegativeButtonTitle() {
        return negativeButtonTitle;
    }

    public void setNegativeButtonTitle(String negativeButtonTitle) {
        this.negativeButtonTitle = negativeButtonTitle;
    }

    public Action1<ButtonAction> getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(Action1<ButtonAction> buttonAction) {
        this.buttonAction = buttonAction;
    }


    public boolean isDismissOnAction() {
        return isDismissOnAction;
    }

    public void setDismissOnAction(boolean dismissOnAction) {
        isDismissOnAction = dismissOnAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds models through the Parcel constructor, so rebuilt models have no callback.
     */
    public static final Creator<MessageDialogUiModel> CREATOR = new Creator<MessageDialogUiModel>() {
        @Override
        public MessageDialogUiModel createFromParcel(Parcel in) {
            return new MessageDialogUiModel(in);
        }

        @Override
        public MessageDialogUiModel[] newArray(int size) {
            return new MessageDialogUiModel[size];
        }
    };
}
