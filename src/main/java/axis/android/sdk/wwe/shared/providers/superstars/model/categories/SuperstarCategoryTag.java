/*
 * Gson model for a single tag within a category: its identifier, a visibility flag and its display
 * labels in each language.
 */
package axis.android.sdk.wwe.shared.providers.superstars.model.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuperstarCategoryTag {

    @Expose
    @SerializedName("tag")
    private String tag;

    /**
     * This is a primitive, so a missing "isVisible" key leaves it false.
     */
    @Expose
    @SerializedName("isVisible")
    private boolean isVisible;

    @Expose
    @SerializedName("labels")
    private List<SuperstarTagLabel> labels;

    public String getTag() {
        return tag;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public List<SuperstarTagLabel> getLabels() {
        return labels;
    }
}
