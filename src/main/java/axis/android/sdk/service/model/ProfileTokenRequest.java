/*
 * Gson request body asking for profile tokens: the profile id, its pin, the scopes wanted and the
 * cookie type. profileId, pin and addScopesItem return this for chaining, while setScopes and
 * setCookieType are plain setters. The two enums write their JSON strings through @SerializedName.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Requests profile tokens with the profile pin.
 */
public class ProfileTokenRequest implements Serializable {

    /**
     * Scopes a token can be asked for; the request holds a list, so several can be sent at once.
     */
    public enum ScopesEnum {
        @SerializedName("Catalog")
        CATALOG("Catalog"),

        @SerializedName("Commerce")
        COMMERCE("Commerce"),

        @SerializedName("Settings")
        SETTINGS("Settings"),

        @SerializedName("Playback")
        PLAYBACK("Playback");

        private final String value;

        ScopesEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Session or Persistent, as the JSON strings; the field stays null unless setCookieType is
     * called.
     */
    public enum CookieTypeEnum {
        @SerializedName("Session")
        SESSION("Session"),

        @SerializedName("Persistent")
        PERSISTENT("Persistent");

        private final String value;

        CookieTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    @SerializedName("profileId")
    private String profileId = null;

    @SerializedName("pin")
    private String pin = null;

    /**
     * Starts empty so addScopesItem can append at once; setScopes swaps in the caller's list,
     * after which addScopesItem appends to that list, and throws NullPointerException if setScopes
     * was given null.
     */
    @SerializedName("scopes")
    private List<ScopesEnum> scopes = new ArrayList<>();

    @SerializedName("cookieType")
    private CookieTypeEnum cookieType = null;

    public ProfileTokenRequest profileId(String profileId) {
        this.profileId = profileId;
        return this;
    }

    public ProfileTokenRequest pin(String pin) {
        this.pin = pin;
        return this;
    }

    public ProfileTokenRequest addScopesItem(ScopesEnum scopesItem) {
        this.scopes.add(scopesItem);
        return this;
    }

    public void setScopes(List<ScopesEnum> scopes) {
        this.scopes = scopes;
    }

    public void setCookieType(CookieTypeEnum cookieType) {
        this.cookieType = cookieType;
    }
}
