/*
 * Gson model for a categories response; the JSON "items" array becomes the category list, which is
 * null if that key is absent.
 */
package axis.android.sdk.wwe.shared.providers.superstars.model.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuperstarCategories {

    @Expose
    @SerializedName("items")
    private List<SuperstarCategory> categories;

    public List<SuperstarCategory> getCategories() {
        return categories;
    }
}
