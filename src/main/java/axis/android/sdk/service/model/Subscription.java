/*
 * Gson model of one subscription: its code, a plan id and whether it is in a trial period.
 * isTrialPeriod is a boxed Boolean, so an absent key reads as null, not false.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A subscription of the account.
 */
public class Subscription implements Serializable {

    @SerializedName("code")
    private String code = null;

    @SerializedName("planId")
    private String planId = null;

    @SerializedName("isTrialPeriod")
    private Boolean isTrialPeriod = null;

    public String getCode() {
        return code;
    }

    public String getPlanId() {
        return planId;
    }

    public Boolean getIsTrialPeriod() {
        return isTrialPeriod;
    }
}
