/*
 * Gson request body holding an id and a code, both null until their setters run; there are no
 * getters, so the values are only read through serialization.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Asks for account tokens with a device authorization code.
 */
public class AccountTokenByCodeRequest implements Serializable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("code")
    private String code = null;

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
