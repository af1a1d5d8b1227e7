/*
 * Gson model of a subscription plan: its subscription code, title and type, all plain strings that
 * stay null when absent; type is free text, not an enum.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A subscription plan.
 */
public class Plan implements Serializable {

    @SerializedName("subscriptionCode")
    private String subscriptionCode = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("type")
    private String type = null;

    public String getSubscriptionCode() {
        return subscriptionCode;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
