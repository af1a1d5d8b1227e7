package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The AccountTokenByDiceTokenRequest object.
 */

public class AccountTokenByDiceTokenRequest implements Parcelable {
    /**
     * Request that exchanges a DICE token for account and profile tokens, one pair for each scope
     * in the list.
     */
    @SerializedName("token")
    private String token = null;

    /**
     * The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned
     */
    public enum ScopesEnum {
        /**
         * Gson reads and writes the SerializedName strings, and toString returns the same text.
         * When adding a constant, keep both strings identical.
         */
        @SerializedName("Catalog")
        CATALOG("Catalog"),

        @SerializedName("Commerce")
        COMMERCE("Commerce"),

        @SerializedName("Settings")
        SETTINGS("Settings"),

        @SerializedName("Playback")
        PLAYBACK("Playback");

        private String value;

        ScopesEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Starts as an empty list rather than null, so addScopesItem works at once. An empty list is
     * sent as [] rather than being left out.
     */
    @SerializedName("scopes")
    private List<ScopesEnum> scopes = new ArrayList<>();

    /**
     * If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set.
     */
    public enum CookieTypeEnum {
        @SerializedName("Session")
        SESSION("Session"),

        @SerializedName("Persistent")
        PERSISTENT("Persistent");

        private String value;

        CookieTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("cookieType")
    private CookieTypeEnum cookieType = null;


    public AccountTokenByDiceTokenRequest token(String token) {
        this.token = token;
        return this;
    }

    /**
     * The DICE authorisation token.
     *
     * @return token
     **/
    @ApiModelProperty(example = "null", required = true, value = "The DICE authorisation token.")
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Keeps the caller's list reference and does not copy it.
     */
    public AccountTokenByDiceTokenRequest scopes(List<ScopesEnum> scopes) {
        this.scopes = scopes;
        return this;
    }

    /**
     * Appends to the held list. This throws NullPointerException after scopes(null) or
     * setScopes(null), and it changes the caller's list after scopes(list).
     */
    public AccountTokenByDiceTokenRequest addScopesItem(ScopesEnum scopesItem) {
        this.scopes.add(scopesItem);
        return this;
    }

    /**
     * The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned
     *
     * @return scopes
     **/
    @ApiModelProperty(example = "null", required = true, value = "The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned ")
    public List<ScopesEnum> getScopes() {
        return scopes;
    }

    public void setScopes(List<ScopesEnum> scopes) {
        this.scopes = scopes;
    }

    public AccountTokenByDiceTokenRequest cookieType(CookieTypeEnum cookieType) {
        this.cookieType = cookieType;
        return this;
    }

    /**
     * If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set.
     *
     * @return cookieType
     **/
    @ApiModelProperty(example = "null", value = "If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set. ")
    public CookieTypeEnum getCookieType() {
        return cookieType;
    }

    public void setCookieType(CookieTypeEnum cookieType) {
        this.cookieType = cookieType;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass keeps subclass instances unequal. hashCode hashes the same three fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountTokenByDiceTokenRequest diceAccountTokenRequest = (AccountTokenByDiceTokenRequest) o;
        return Objects.equals(this.token, diceAccountTokenRequest.token) &&
                Objects.equals(this.scopes, diceAccountTokenRequest.scopes) &&
                Objects.equals(this.cookieType, diceAccountTokenRequest.cookieType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(token, scopes, cookieType);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountTokenByDiceTokenRequest {\n");
        sb.append("    token: ").append(toIndentedString(token)).append("\n");
        sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
        sb.append("    cookieType: ").append(toIndentedString(cookieType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public AccountTokenByDiceTokenRequest() {
    }

    /**
     * Must read in the same order that writeToParcel writes: token, scopes, cookieType. A null
     * loader means the default class loader is used for every value.
     */
    AccountTokenByDiceTokenRequest(Parcel in) {
        this.token = (String) in.readValue(null);
        // The cast is unchecked, so a list holding another element type goes unnoticed until an
        // element is used.
        this.scopes = (List<ScopesEnum>) in.readValue(null);
        this.cookieType = (CookieTypeEnum) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(token);
        dest.writeValue(scopes);
        dest.writeValue(cookieType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AccountTokenByDiceTokenRequest> CREATOR = new Parcelable.Creator<AccountTokenByDiceTokenRequest>() {
        @Override
        public AccountTokenByDiceTokenRequest createFromParcel(Parcel source) {
            return new AccountTokenByDiceTokenRequest(source);
        }

        @Override
        public AccountTokenByDiceTokenRequest[] newArray(int size) {
            return new AccountTokenByDiceTokenRequest[size];
        }
    };
}
