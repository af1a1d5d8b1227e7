package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The error body the API returns with a failed request.
 */
public class ServiceError implements Serializable {

    @SerializedName("message")
    private String message = null;

    @SerializedName("code")
    private Integer code = null;

    public String getMessage() {
        return message;
    }

    public Integer getCode() {
        return code;
    }
}
