/*
 * Gson model holding a gradients response: its "items" array becomes a list of Brand entries.
 */
package axis.android.sdk.wwe.shared.providers.superstars.model.gradients;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Gradients {
    @Expose
    @SerializedName("items")
    private List<Brand> brands;

    public List<Brand> getBrands() {
        return brands;
    }
}
