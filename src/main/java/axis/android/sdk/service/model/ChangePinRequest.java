/*
 * Gson request body holding only the new pin, which stays null until setPin is called.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Changes the account pin.
 */
public class ChangePinRequest implements Serializable {

    @SerializedName("pin")
    private String pin = null;

    public void setPin(String pin) {
        this.pin = pin;
    }
}
