package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A rating of the classification system, with its level.
 */
public class Classification implements Serializable {

    @SerializedName("code")
    private String code = null;

    @SerializedName("level")
    private Integer level = null;

    public String getCode() {
        return code;
    }

    public Integer getLevel() {
        return level;
    }
}
