/*
 * Gson model of a token: its value string, whether it is issued for an account or a profile, and
 * whether it can be refreshed. Every field starts null and has only a getter, so values arrive
 * through Gson deserialization, and a field absent from the JSON stays null.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An access token issued for one scope of an account or profile.
 */
public class AccessToken implements Serializable {

    public enum TypeEnum {
        @SerializedName("UserAccount")
        USERACCOUNT("UserAccount"),

        @SerializedName("UserProfile")
        USERPROFILE("UserProfile");

        private final String value;

        TypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    @SerializedName("value")
    private String value = null;

    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("refreshable")
    private Boolean refreshable = null;

    public String getValue() {
        return value;
    }

    public TypeEnum getType() {
        return type;
    }

    public Boolean getRefreshable() {
        return refreshable;
    }
}
