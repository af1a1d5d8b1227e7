/*
 * Gson model pairing a language string with the label text shown for that language, one entry per
 * language of a tag.
 */
package axis.android.sdk.wwe.shared.providers.superstars.model.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuperstarTagLabel {

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("label")
    private String label;

    public String getLanguage() {
        return language;
    }

    public String getLabel() {
        return label;
    }
}
