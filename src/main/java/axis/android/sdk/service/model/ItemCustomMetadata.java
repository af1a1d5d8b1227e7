/*
 * Gson model of one name and value pair of an item's custom metadata; both are plain strings, null
 * when their key is absent.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Custom metadata of an item.
 */
public class ItemCustomMetadata implements Serializable {

    @SerializedName("name")
    private String name = null;

    @SerializedName("value")
    private String value = null;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
