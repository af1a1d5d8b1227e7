/*
 * Gson-mapped model of the copy endpoint's response, with one nullable string field reachable
 * through a getter, a setter and a chainable setter. Equality, hash and text form all depend on
 * that field alone. The class can be passed between Android components as a Parcelable:
 * writeToParcel writes the field, and the package-private Parcel constructor, reached through
 * CREATOR, reads it back.
 */
package com.api.wwelicensed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Copy
 */

public class CopyResponse implements Parcelable {
  /**
   * Gson fills this from the JSON key production_id_missing; it stays null when the key is absent.
   */
  @SerializedName("production_id_missing")
  private String productionIdMissing = null;

  public CopyResponse() {
  }

  /**
   * Get productionIdMissing
   * @return productionIdMissing
   **/
  @ApiModelProperty(example = "null", value = "")
  public String getProductionIdMissing() {
    return productionIdMissing;
  }

  public void setProductionIdMissing(String productionIdMissing) {
    this.productionIdMissing = productionIdMissing;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means a subclass instance never equals a CopyResponse, which keeps
    // equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CopyResponse response = (CopyResponse) o;
    return Objects.equals(this.productionIdMissing, response.productionIdMissing);
  }

  @Override
  public int hashCode() {
    return Objects.hash(productionIdMissing);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CopyResponse {\n");
    sb.append("    productionIdMissing: ").append(toIndentedString(productionIdMissing)).append("\n");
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
    // Indents continuation lines so nested text lines up; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Returns this, so it can be chained right after construction.
   */
  public CopyResponse productionIdMissing(String productionIdMissing) {
    this.productionIdMissing = productionIdMissing;
    return this;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(productionIdMissing);
  }

  public static final Parcelable.Creator<CopyResponse> CREATOR
      = new Parcelable.Creator<CopyResponse>() {
    @Override
    public CopyResponse createFromParcel(Parcel in) {
      return new CopyResponse(in);
    }

    @Override
    public CopyResponse[] newArray(int size) {
      return new CopyResponse[size];
    }
  };

  CopyResponse(Parcel in) {
    productionIdMissing = (String) in.readValue(null);
  }

}
