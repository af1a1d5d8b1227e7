/*
 * Gson model of a device registration window: an end date and a count of changes left, each null
 * when its key is absent.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import org.joda.time.DateTime;

/**
 * How many device changes are left until a date.
 */
public class DeviceRegistrationWindow implements Serializable {

    @SerializedName("endDate")
    private DateTime endDate = null;

    /**
     * Boxed Integer, so a missing count is null rather than 0.
     */
    @SerializedName("remaining")
    private Integer remaining = null;

    public DateTime getEndDate() {
        return endDate;
    }

    public Integer getRemaining() {
        return remaining;
    }
}
