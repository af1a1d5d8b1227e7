/*
 * Gson-mapped model of the lookup endpoint's response, holding five nullable strings that describe
 * a partner and how to reach its content or app. Each field has a getter, a setter and a chainable
 * setter. equals, hashCode and toString all cover the same five fields. The Parcelable support
 * writes and reads them in one fixed order, so the object can be passed between Android
 * components.
 */
package com.api.wwelicensed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Lookup
 */

public class LookupResponse implements Parcelable {
  @SerializedName("partner")
  private String partner = null;

  @SerializedName("url")
  private String url = null;

  @SerializedName("app_store_url")
  private String appStoreUrl = null;

  @SerializedName("url_scheme")
  private String urlScheme = null;

  @SerializedName("app_id")
  private String appId = null;

  public LookupResponse() {
  }

  /**
   * Get partner
   * @return partner
   **/
  @ApiModelProperty(example = "null", value = "")
  public String getPartner() {
    return partner;
  }

  public void setPartner(String partner) {
    this.partner = partner;
  }

  /**
   * Get url
   * @return url
   **/
  @ApiModelProperty(example = "null", value = "")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  /**
   * Get appStoreUrl
   * @return appStoreUrl
   **/
  @ApiModelProperty(example = "null", value = "")
  public String getAppStoreUrl() {
    return appStoreUrl;
  }

  public void setAppStoreUrl(String appStoreUrl) {
    this.appStoreUrl = appStoreUrl;
  }

  /**
   * Get urlScheme
   * @return urlScheme
   **/
  @ApiModelProperty(example = "null", value = "")
  public String getUrlScheme() {
    return urlScheme;
  }

  public void setUrlScheme(String urlScheme) {
    this.urlScheme = urlScheme;
  }

  /**
   * Get appId
   * @return appId
   **/
  @ApiModelProperty(example = "null", value = "")
  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LookupResponse response = (LookupResponse) o;
    // Objects.equals treats two nulls as equal, so two responses missing the same fields still
    // compare equal.
    return Objects.equals(this.partner, response.partner) &&
        Objects.equals(this.url, response.url) &&
        Objects.equals(this.appStoreUrl, response.appStoreUrl) &&
        Objects.equals(this.urlScheme, response.urlScheme) &&
        Objects.equals(this.appId, response.appId);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, which keeps equal objects on equal hashes;
    // Objects.hash accepts null values.
    return Objects.hash(partner, url, appStoreUrl, urlScheme, appId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LookupResponse {\n");
    
    // Each field gets its own line, and a null field prints as the word null, for instance "
    // url: null".
    sb.append("    partner: ").append(toIndentedString(partner)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    appStoreUrl: ").append(toIndentedString(appStoreUrl)).append("\n");
    sb.append("    urlScheme: ").append(toIndentedString(urlScheme)).append("\n");
    sb.append("    appId: ").append(toIndentedString(appId)).append("\n");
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

  /**
   * Chainable setters: new LookupResponse().partner(p).url(u) sets both fields and yields the same
   * object.
   */
  public LookupResponse partner(String partner) {
    this.partner = partner;
    return this;
  }

  public LookupResponse url(String url) {
    this.url = url;
    return this;
  }

  public LookupResponse appStoreUrl(String appStoreUrl) {
    this.appStoreUrl = appStoreUrl;
    return this;
  }

  public LookupResponse urlScheme(String urlScheme) {
    this.urlScheme = urlScheme;
    return this;
  }

  public LookupResponse appId(String appId) {
    this.appId = appId;
    return this;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The field order here must match the reads in the Parcel constructor exactly; swapping two
    // lines would put values into the wrong fields. writeValue records a type tag, so null fields
    // survive the round trip.
    out.writeValue(partner);
    out.writeValue(url);
    out.writeValue(appStoreUrl);
    out.writeValue(urlScheme);
    out.writeValue(appId);
  }

  /**
   * Android uses this static CREATOR field to rebuild single instances and arrays from a Parcel.
   */
  public static final Parcelable.Creator<LookupResponse> CREATOR
      = new Parcelable.Creator<LookupResponse>() {
    @Override
    public LookupResponse createFromParcel(Parcel in) {
      return new LookupResponse(in);
    }

    @Override
    public LookupResponse[] newArray(int size) {
      return new LookupResponse[size];
    }
  };

  LookupResponse(Parcel in) {
    // readValue(null) falls back to the default class loader, which is enough because each value
    // is a String or null.
    partner = (String) in.readValue(null);
    url = (String) in.readValue(null);
    appStoreUrl = (String) in.readValue(null);
    urlScheme = (String) in.readValue(null);
    appId = (String) in.readValue(null);
  }
}
