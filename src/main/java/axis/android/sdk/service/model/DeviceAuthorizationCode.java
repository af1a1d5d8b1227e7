package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A code the user enters on another device to sign this one in.
 */
public class DeviceAuthorizationCode implements Serializable {

    @SerializedName("code")
    private String code = null;

    public String getCode() {
        return code;
    }
}
