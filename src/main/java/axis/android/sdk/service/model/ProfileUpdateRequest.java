/*
 * Gson request body that changes a profile's name, pin switch and segments. pinEnabled is a boxed
 * Boolean, so it can be left null, and setSegments keeps a reference to the given list rather than
 * its own copy.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Changes a profile.
 */
public class ProfileUpdateRequest implements Serializable {

    @SerializedName("name")
    private String name = null;

    @SerializedName("pinEnabled")
    private Boolean pinEnabled = null;

    @SerializedName("segments")
    private List<String> segments = new ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }

    public void setPinEnabled(Boolean pinEnabled) {
        this.pinEnabled = pinEnabled;
    }

    public void setSegments(List<String> segments) {
        this.segments = segments;
    }
}
