package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One named colour of a theme: a CSS hex value and an opacity from 0 to 1.
 */
public class ThemeColor implements Serializable {

    @SerializedName("name")
    private String name = null;

    @SerializedName("value")
    private String value = null;

    @SerializedName("opacity")
    private Float opacity = null;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public Float getOpacity() {
        return opacity;
    }
}
