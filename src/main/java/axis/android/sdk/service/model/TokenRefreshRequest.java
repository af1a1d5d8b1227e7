package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Request body for refreshing a token, optionally asking for a content filter cookie as well.
 */
public class TokenRefreshRequest implements Parcelable
{

  /**
   * The token to refresh.
   */
  @SerializedName("token")
  private String token = null;

  /**
   * If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user&#x27;s content filters e.g subscription code.  If type &#x60;Session&#x60; the cookie will be session based. If type &#x60;Persistent&#x60; the cookie will have a medium term lifespan. If undefined no cookies will be set.
   */
  public enum CookieTypeEnum
  {
    @SerializedName("Session")
    SESSION("Session"),
    @SerializedName("Persistent")
    PERSISTENT("Persistent");

    private String value;

    CookieTypeEnum(String value)
    {
      this.value = value;
    }

    @Override
    public String toString()
    {
      return String.valueOf(value);
    }
  }

  /**
   * Null by default. Under Gson's default settings, null fields are left out when serializing, so
   * the key is absent from the request and, per the doc above, no cookie is set.
   */
  @SerializedName("cookieType")
  private CookieTypeEnum cookieType = null;

  public TokenRefreshRequest()
  {
  }

  TokenRefreshRequest(Parcel in)
  {
    token = (String) in.readValue(null);
    // Reads in writeToParcel's order. The enum comes back through the Serializable path that
    // writeValue used for it.
    cookieType = (CookieTypeEnum) in.readValue(null);
  }

  /**
   * The token to refresh.
   **/
  public TokenRefreshRequest token(String token)
  {
    this.token = token;
    return this;
  }

  /**
   * Required only in the API description; nothing here rejects a null token.
   */
  @ApiModelProperty(example = "null", required = true, value = "The token to refresh.")
  public String getToken()
  {
    return token;
  }

  public void setToken(String token)
  {
    this.token = token;
  }

  /**
   * If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user&#x27;s content filters e.g subscription code.  If type &#x60;Session&#x60; the cookie will be session based. If type &#x60;Persistent&#x60; the cookie will have a medium term lifespan. If undefined no cookies will be set.
   **/
  public TokenRefreshRequest cookieType(CookieTypeEnum cookieType)
  {
    this.cookieType = cookieType;
    return this;
  }

  @ApiModelProperty(example = "null", value = "If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set. ")
  public CookieTypeEnum getCookieType()
  {
    return cookieType;
  }

  public void setCookieType(CookieTypeEnum cookieType)
  {
    this.cookieType = cookieType;
  }


  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }
    TokenRefreshRequest tokenRefreshRequest = (TokenRefreshRequest) o;
    return Objects.equals(this.token, tokenRefreshRequest.token) &&
        Objects.equals(this.cookieType, tokenRefreshRequest.cookieType);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(token, cookieType);
  }


  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TokenRefreshRequest {\n");

    // The output includes the full token string.
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    sb.append("    cookieType: ").append(toIndentedString(cookieType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o)
  {
    if (o == null)
    {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    // Token first, then cookie type, matching the Parcel constructor.
    out.writeValue(token);
    out.writeValue(cookieType);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  public static final Parcelable.Creator<TokenRefreshRequest> CREATOR = new Parcelable.Creator<TokenRefreshRequest>()
  {
    @Override
    public TokenRefreshRequest createFromParcel(Parcel in)
    {
      return new TokenRefreshRequest(in);
    }

    @Override
    public TokenRefreshRequest[] newArray(int size)
    {
      return new TokenRefreshRequest[size];
    }
  };
}
