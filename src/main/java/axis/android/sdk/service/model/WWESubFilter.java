/*
 * Gson model of one filter choice, a display label and a value; unlike the getter-only models it
 * has setters, so a choice can be built or changed in code.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One choice of a filter.
 */
public class WWESubFilter implements Serializable {

    @SerializedName("label")
    private String label = null;

    @SerializedName("value")
    private String value = null;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
