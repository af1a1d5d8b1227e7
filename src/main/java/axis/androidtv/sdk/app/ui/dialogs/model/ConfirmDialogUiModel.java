/*
 * Carries a consumer that receives a ButtonAction paired with a string, so it can be handed to
 * PinFragment as a parcelable. Parceling keeps no data: writeToParcel writes nothing, and CREATOR
 * rebuilds an instance with a null consumer.
 */
package axis.androidtv.sdk.app.ui.dialogs.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pair;

import axis.android.sdk.client.ui.dialogs.model.ButtonAction;

import io.reactivex.functions.Consumer;

public class ConfirmDialogUiModel implements Parcelable {

    /**
     * The only state; it is not written to the parcel.
     */
    private Consumer<Pair<ButtonAction, String>> confirmAction;

    public ConfirmDialogUiModel(Consumer<Pair<ButtonAction, String>> confirmAction) {
        this.confirmAction = confirmAction;
    }

    public Consumer<Pair<ButtonAction, String>> getConfirmAction() {
        return confirmAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so the consumer does not survive a parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }


    /**
     * Used only by CREATOR, leaving confirmAction null.
     */
    private ConfirmDialogUiModel() {
    }

    public static final Creator<ConfirmDialogUiModel> CREATOR = new Creator<ConfirmDialogUiModel>() {
        @Override
        public ConfirmDialogUiModel createFromParcel(Parcel source) {
            return new ConfirmDialogUiModel();
        }

        @Override
        public ConfirmDialogUiModel[] newArray(int size) {
            return new ConfirmDialogUiModel[size];
        }
    };
}
