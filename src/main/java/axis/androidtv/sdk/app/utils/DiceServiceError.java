/*
 * Parcelable holder that pairs a parsed DiceError with the HTTP response code, so the pair can
 * travel inside Intents or Bundles. The parcel layout is the int code first, then the DiceError
 * parcelable, and the constructor must read them in that same order.
 */
package axis.androidtv.sdk.app.utils;

import android.os.Parcel;
import android.os.Parcelable;

import axis.android.sdk.service.model.ServiceError;

import com.api.dice.model.DiceError;

public class DiceServiceError implements Parcelable {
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
    private int responseCode;
    private DiceError diceError;

    public DiceServiceError(DiceError diceError, int responseCode) {
        this.diceError = diceError;
        this.responseCode = responseCode;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misreads both values.
     */
    protected DiceServiceError(Parcel in) {
        responseCode = in.readInt();
        this.diceError = in.readParcelable(ServiceError.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(responseCode);
        parcel.writeParcelable(this.diceError, i);
    }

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
