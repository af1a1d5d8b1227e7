/*
 * Parcelable holder pairing a deserialized DiceError with the HTTP status code so both can travel
 * through a Parcel, for example inside a Bundle.
 */
package axis.android.sdk.wwe.shared.util.dice;

import android.os.Parcel;
import android.os.Parcelable;

import axis.android.sdk.service.model.ServiceError;

import com.api.dice.model.DiceError;

public class DiceServiceError implements Parcelable {

    private DiceError diceError;
    private int responseCode;

    public DiceServiceError(DiceError diceError, int responseCode) {
        this.diceError = diceError;
        this.responseCode = responseCode;
    }

    /**
     * Fields must be read in the same order writeToParcel writes them: the status int first, then
     * the DiceError.
     */
    protected DiceServiceError(Parcel in) {
        responseCode = in.readInt();
        // The class loader given here is the one used to instantiate the nested DiceError.
        diceError = in.readParcelable(ServiceError.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(responseCode);
        dest.writeParcelable(diceError, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<DiceServiceError> CREATOR = new Creator<DiceServiceError>() {
        @Override
        public DiceServiceError createFromParcel(Parcel in) {
            return new DiceServiceError(in);
        }

        @Override
        public DiceServiceError[] newArray(int size) {
            return new DiceServiceError[size];
        }
    };

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public DiceError getDiceError() {
        return diceError;
    }

    public void setDiceError(DiceError diceError) {
        this.diceError = diceError;
    }
}
