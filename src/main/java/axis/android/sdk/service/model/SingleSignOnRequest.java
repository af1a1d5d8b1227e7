package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Used to submit a request for a user&#x27;s authorisation token by providing a token from 3rd party provider of a user&#x27;s identity e.g. a facebook token.
 */


public class SingleSignOnRequest implements Parcelable {
  /**
   * The third party single-sign-on provider.
   */
  public enum ProviderEnum {
    /**
     * Facebook is the only provider. Gson turns any other provider string in JSON into null.
     */
    @SerializedName("Facebook")
    FACEBOOK("Facebook");

    private String value;

    ProviderEnum(String value) {
      this.value = value;
    }
    @Override
    public String toString() {
      // Returns the wire string, e.g. "Facebook", not the constant name.
      return String.valueOf(value);
    }
  }

  @SerializedName("provider")
  private ProviderEnum provider = null;

  @SerializedName("token")
  private String token = null;

  /**
   * The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned. 
   */
  public enum ScopesEnum {
    /**
     * These capitalised strings, not the constant names, are what Gson writes for each scope.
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
   * Starts as an empty list so addScopesItem works on a new instance. Gson writes an empty list as
   * [].
   */
  @SerializedName("scopes")
  private List<ScopesEnum> scopes = new ArrayList<>();

  /**
   * If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user&#x27;s content filters e.g subscription code.  If type &#x60;Session&#x60; the cookie will be session based. If type &#x60;Persistent&#x60; the cookie will have a medium term lifespan. If undefined no cookies will be set. 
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

  /**
   * A Boolean rather than a boolean, so "not set" (null) stays distinct from false in this object.
   */
  @SerializedName("linkAccounts")
  private Boolean linkAccounts = null;

  public SingleSignOnRequest() {
  }

  public SingleSignOnRequest provider(ProviderEnum provider) {
    this.provider = provider;
    return this;
  }

   /**
   * The third party single-sign-on provider.
   * @return provider
  **/
  @ApiModelProperty(example = "null", required = true, value = "The third party single-sign-on provider.")
  public ProviderEnum getProvider() {
    return provider;
  }

  public void setProvider(ProviderEnum provider) {
    this.provider = provider;
  }

  public SingleSignOnRequest token(String token) {
    this.token = token;
    return this;
  }

   /**
   * A token from the third party single-sign-on provider e.g. an identity token from Facebook.
   * @return token
  **/
  @ApiModelProperty(example = "null", required = true, value = "A token from the third party single-sign-on provider e.g. an identity token from Facebook.")
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public SingleSignOnRequest scopes(List<ScopesEnum> scopes) {
    this.scopes = scopes;
    return this;
  }

  /**
   * Appends to the current list, including one passed in by a caller, which then changes too.
   * After scopes(null) or setScopes(null), this throws NullPointerException.
   */
  public SingleSignOnRequest addScopesItem(ScopesEnum scopesItem) {
    this.scopes.add(scopesItem);
    return this;
  }

   /**
   * The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned. 
   * @return scopes
  **/
  @ApiModelProperty(example = "null", value = "The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned. ")
  public List<ScopesEnum> getScopes() {
    return scopes;
  }

  public void setScopes(List<ScopesEnum> scopes) {
    this.scopes = scopes;
  }

  public SingleSignOnRequest cookieType(CookieTypeEnum cookieType) {
    this.cookieType = cookieType;
    return this;
  }

   /**
   * If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user&#x27;s content filters e.g subscription code.  If type &#x60;Session&#x60; the cookie will be session based. If type &#x60;Persistent&#x60; the cookie will have a medium term lifespan. If undefined no cookies will be set. 
   * @return cookieType
  **/
  @ApiModelProperty(example = "null", value = "If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set. ")
  public CookieTypeEnum getCookieType() {
    return cookieType;
  }

  public void setCookieType(CookieTypeEnum cookieType) {
    this.cookieType = cookieType;
  }

  public SingleSignOnRequest linkAccounts(Boolean linkAccounts) {
    this.linkAccounts = linkAccounts;
    return this;
  }

   /**
   * When a user attempts to sign in using single-sign-on, we may find an account created previously through the manual sign up flow with the same email. If this is the case then an option to link the two accounts can be made available.  If this flag is set to true then accounts will be linked automatically.  If this flag is not set or set to false and an existing account is found  then an http 401 with subcode &#x60;6001&#x60; will be returned. Client apps can then present the option to link the accounts. If the user decides to accept, then the same call can be repeated with this flag set to true. 
   * @return linkAccounts
  **/
  @ApiModelProperty(example = "null", value = "When a user attempts to sign in using single-sign-on, we may find an account created previously through the manual sign up flow with the same email. If this is the case then an option to link the two accounts can be made available.  If this flag is set to true then accounts will be linked automatically.  If this flag is not set or set to false and an existing account is found  then an http 401 with subcode `6001` will be returned. Client apps can then present the option to link the accounts. If the user decides to accept, then the same call can be repeated with this flag set to true. ")
  public Boolean getLinkAccounts() {
    return linkAccounts;
  }

  public void setLinkAccounts(Boolean linkAccounts) {
    this.linkAccounts = linkAccounts;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SingleSignOnRequest singleSignOnRequest = (SingleSignOnRequest) o;
    // Compares every field, including token, so two requests for the same provider and scopes
    // differ if their tokens differ.
    return Objects.equals(this.provider, singleSignOnRequest.provider) &&
        Objects.equals(this.token, singleSignOnRequest.token) &&
        Objects.equals(this.scopes, singleSignOnRequest.scopes) &&
        Objects.equals(this.cookieType, singleSignOnRequest.cookieType) &&
        Objects.equals(this.linkAccounts, singleSignOnRequest.linkAccounts);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares.
    return Objects.hash(provider, token, scopes, cookieType, linkAccounts);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SingleSignOnRequest {\n");
    
    sb.append("    provider: ").append(toIndentedString(provider)).append("\n");
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    // The list's toString uses each enum's toString, so scopes prints as, e.g., [Catalog,
    // Playback].
    sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
    sb.append("    cookieType: ").append(toIndentedString(cookieType)).append("\n");
    sb.append("    linkAccounts: ").append(toIndentedString(linkAccounts)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The Parcel constructor must read these five values in this exact order. Adding or moving a
    // field on one side only shifts every later value.
    dest.writeValue(provider);
    dest.writeValue(token);
    dest.writeValue(scopes);
    dest.writeValue(cookieType);
    dest.writeValue(linkAccounts);
  }

  @Override
  public int describeContents() {
    return 0;
  }
  SingleSignOnRequest(Parcel in) {
    // Parcel writes enum values as Serializable, and they are restored by constant name.
    provider = (ProviderEnum) in.readValue(null);
    token = (String) in.readValue(null);
    // Comes back as an ArrayList. The cast is unchecked, so a wrong element type only shows when
    // an element is used.
    scopes = (List<ScopesEnum>) in.readValue(null);
    cookieType = (CookieTypeEnum) in.readValue(null);
    // writeValue records null distinctly, so an unset linkAccounts stays null rather than becoming
    // false.
    linkAccounts = (Boolean) in.readValue(null);
  }

  public static final Creator<SingleSignOnRequest> CREATOR = new Creator<SingleSignOnRequest>() {
    @Override
    public SingleSignOnRequest createFromParcel(Parcel in) {
      return new SingleSignOnRequest(in);
    }

    @Override
    public SingleSignOnRequest[] newArray(int size) {
      return new SingleSignOnRequest[size];
    }
  };
}
