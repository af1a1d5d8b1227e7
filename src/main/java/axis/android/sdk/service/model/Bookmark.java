/*
 * Gson model of a bookmark: the bookmarked item's id and the time it was made.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import org.joda.time.DateTime;

/**
 * An item the profile bookmarked.
 */
public class Bookmark implements Serializable {

    @SerializedName("itemId")
    private String itemId = null;

    /**
     * Null when the JSON has no creationDate key.
     */
    @SerializedName("creationDate")
    private DateTime creationDate = null;

    public String getItemId() {
        return itemId;
    }

    public DateTime getCreationDate() {
        return creationDate;
    }
}
