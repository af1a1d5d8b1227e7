package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The rating an item is classified under.
 */
public class ClassificationSummary implements Serializable {

    @SerializedName("name")
    private String name = null;

    public String getName() {
        return name;
    }
}
