/*
 * Gson model for one category entry. It pairs the category name, parsed into a
 * SuperstarTagCategoryName constant, with the tags listed under it.
 */
package axis.android.sdk.wwe.shared.providers.superstars.model.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuperstarCategory {

    /**
     * Gson's enum handling yields null here, not an error, when the JSON holds a string that
     * matches no constant.
     */
    @Expose
    @SerializedName("category")
    private SuperstarTagCategoryName tagCategoryName;

    @Expose
    @SerializedName("tags")
    private List<SuperstarCategoryTag> tags;

    public SuperstarTagCategoryName getTagCategoryName() {
        return tagCategoryName;
    }

    public List<SuperstarCategoryTag> getTags() {
        return tags;
    }
}
