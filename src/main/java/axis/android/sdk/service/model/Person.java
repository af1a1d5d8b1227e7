package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A person found by a search.
 */
public class Person implements Serializable {

    @SerializedName("name")
    private String name = null;

    public String getName() {
        return name;
    }
}
