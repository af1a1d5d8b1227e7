/*
 * Holds the texts of a message dialog (a title, a message and up to three button labels) plus a
 * callback that receives which button was pressed. The constructors chain, each adding one field
 * to the previous one, so labels that are not passed stay null. Parcelling writes and reads only
 * the five strings, in the same order. The callback and the dismiss flag are not parcelled, so a
 * restored instance has a null callback and isDismissOnAction back at true.
 */
package axis.android.sdk.client.ui.dialogs.model;

import android.os.Parcel;
import android.os.Parcelable;

import axis.android.sdk.common.objects.functional.Action1;

public class MessageDialogUiModel implements Parcelable {
    /**
     * CREATOR lets Android rebuild instances from a Parcel through the protected Parcel
     * constructor.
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

    private String title;
    private String message;
    private String positiveButtonTitle;
    private String negativeButtonTitle;
    private String neutralButtonTitle;

    private Action1<ButtonAction> buttonAction;
    /**
     * Starts as true and has no setter, so it stays true for every instance.
     */
    private boolean isDismissOnAction = true;

    /**
     * Reads the strings in exactly the order writeToParcel writes them; changing one order without
     * the other swaps the texts between fields.
     */
    protected MessageDialogUiModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        positiveButtonTitle = in.readString();
        negativeButtonTitle = in.readString();
        neutralButtonTitle = in.readString();
    }

    public MessageDialogUiModel(String title, String message, String positiveButtonTitle) {
        this.title = title;
        this.message = message;
        this.positiveButtonTitle = positiveButtonTitle;
    }

    public MessageDialogUiModel(String title, String message, String positiveButtonTitle, Action1<ButtonAction> buttonAction) {
        this(title, message, positiveButtonTitle);
        this.buttonAction = buttonAction;
    }

    public MessageDialogUiModel(String title, String message, String positiveButtonTitle, String negativeButtonTitle, Action1<ButtonAction> buttonAction) {
        this(title, message, positiveButtonTitle, buttonAction);
        this.negativeButtonTitle = negativeButtonTitle;
    }

    /**
     * Passing null for neutralButtonTitle gives the same state as the five-argument constructor.
     */
    public MessageDialogUiModel(String title, String message, String positiveButtonTitle, String negativeButtonTitle, String neutralButtonTitle, Action1<ButtonAction> buttonAction) {
        this(title, message, positiveButtonTitle, negativeButtonTitle, buttonAction);
        this.neutralButtonTitle = neutralButtonTitle;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(positiveButtonTitle);
        dest.writeString(negativeButtonTitle);
        dest.writeString(neutralButtonTitle);
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPositiveButtonTitle() {
        return positiveButtonTitle;
    }

    public String getNegativeButtonTitle() {
        return negativeButtonTitle;
    }

    public String getNeutralButtonTitle() {
        return neutralButtonTitle;
    }

    public Action1<ButtonAction> getButtonAction() {
        return buttonAction;
    }

    /**
     * This is the only way to give a parcel-restored model a callback, since the Parcel
     * constructor leaves it null.
     */
    public void setButtonAction(Action1<ButtonAction> buttonAction) {
        this.buttonAction = buttonAction;
    }

    public boolean isDismissOnAction() {
        return isDismissOnAction;
    }
}
