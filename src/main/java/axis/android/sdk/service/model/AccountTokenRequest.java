package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The AccountTokenRequest object.
 */

public class AccountTokenRequest implements Parcelable {
    /**
     * Credentials request for account and profile tokens. Send the email together with either a
     * password or a pin.
     */
    @SerializedName("email")
    private String email = null;

    @SerializedName("password")
    private String password = null;

    @SerializedName("pin")
    private String pin = null;

    /**
     * The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned
     */
    public enum ScopesEnum {
        /**
         * Gson uses the SerializedName strings on the wire, and toString returns the same text.
         * Keep both strings identical when adding a constant.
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
     * Starts as an empty list rather than null, so addScopesItem works at once and an empty list
     * is sent as [].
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


    public AccountTokenRequest email(String email) {
        this.email = email;
        return this;
    }

    /**
     * The email associated with the account.
     *
     * @return email
     **/
    @ApiModelProperty(example = "null", required = true, value = "The email associated with the account.")
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public AccountTokenRequest password(String password) {
        this.password = password;
        return this;
    }

    /**
     * The password associated with the account.  Either a pin or password should be supplied. If both are supplied the password will take precedence.
     *
     * @return password
     **/
    @ApiModelProperty(example = "null", value = "The password associated with the account.  Either a pin or password should be supplied. If both are supplied the password will take precedence. ")
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * To log in by pin, leave password null, because any non-null password overrides the pin.
     */
    public AccountTokenRequest pin(String pin) {
        this.pin = pin;
        return this;
    }

    /**
     * The pin associated with the account.  Either a pin or password should be supplied. If both are supplied the password will take precedence.
     *
     * @return pin
     **/
    @ApiModelProperty(example = "null", value = "The pin associated with the account.  Either a pin or password should be supplied. If both are supplied the password will take precedence. ")
    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * Keeps the caller's list reference and does not copy it.
     */
    public AccountTokenRequest scopes(List<ScopesEnum> scopes) {
        this.scopes = scopes;
        return this;
    }

    /**
     * Appends to the held list. This throws NullPointerException after scopes(null) or
     * setScopes(null), and it changes the caller's list after scopes(list).
     */
    public AccountTokenRequest addScopesItem(ScopesEnum scopesItem) {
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

    public AccountTokenRequest cookieType(CookieTypeEnum cookieType) {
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
        // getClass keeps subclass instances unequal. hashCode hashes the same five fields, so two
        // requests that differ only in pin are unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountTokenRequest accountTokenRequest = (AccountTokenRequest) o;
        return Objects.equals(this.email, accountTokenRequest.email) &&
                Objects.equals(this.password, accountTokenRequest.password) &&
                Objects.equals(this.pin, accountTokenRequest.pin) &&
                Objects.equals(this.scopes, accountTokenRequest.scopes) &&
                Objects.equals(this.cookieType, accountTokenRequest.cookieType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(email, password, pin, scopes, cookieType);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountTokenRequest {\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    password: ").append(toIndentedString(password)).append("\n");
        sb.append("    pin: ").append(toIndentedString(pin)).append("\n");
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
        // Indents every line after the first by four spaces. For example, "a\nb" becomes "a\n
        // b".
        return o.toString().replace("\n", "\n    ");
    }

    public AccountTokenRequest() {
    }

    /**
     * Must read in the same order that writeToParcel writes: email, password, pin, scopes,
     * cookieType. Swapping two String reads swaps their values with no error.
     */
    AccountTokenRequest(Parcel in) {
        this.email = (String) in.readValue(null);
        this.password = (String) in.readValue(null);
        this.pin = (String) in.readValue(null);
        // The cast is unchecked, so a list holding another element type goes unnoticed until an
        // element is used.
        this.scopes = (List<ScopesEnum>) in.readValue(null);
        this.cookieType = (CookieTypeEnum) in.readValue(null);
    }

    /**
     * This order defines the parcel layout and must match AccountTokenRequest(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(email);
        dest.writeValue(password);
        dest.writeValue(pin);
        dest.writeValue(scopes);
        dest.writeValue(cookieType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<AccountTokenRequest> CREATOR = new Parcelable.Creator<AccountTokenRequest>() {
        @Override
        public AccountTokenRequest createFromParcel(Parcel source) {
            return new AccountTokenRequest(source);
        }

        @Override
        public AccountTokenRequest[] newArray(int size) {
            return new AccountTokenRequest[size];
        }
    };
}
