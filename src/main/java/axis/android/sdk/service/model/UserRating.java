/*
 * Gson model pairing an item id with the rating the profile gave it; rating is a boxed Integer and
 * is null when absent.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A rating the profile gave an item.
 */
public class UserRating implements Serializable {

    @SerializedName("itemId")
    private String itemId = null;

    @SerializedName("rating")
    private Integer rating = null;

    public String getItemId() {
        return itemId;
    }

    public Integer getRating() {
        return rating;
    }
}
