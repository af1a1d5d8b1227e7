/*
 * Gson model of one language: a code plus a label and a title string, each null when the JSON
 * leaves its key out; the model has only getters.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A language the app offers.
 */
public class Language implements Serializable {

    @SerializedName("code")
    private String code = null;

    @SerializedName("label")
    private String label = null;

    @SerializedName("title")
    private String title = null;

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }
}
