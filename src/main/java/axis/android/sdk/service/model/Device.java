package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A device registered to the account.
 */
public class Device implements Serializable {

    @SerializedName("id")
    private String id = null;

    public String getId() {
        return id;
    }
}
