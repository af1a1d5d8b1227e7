/*
 * Holds a user's full name and preferred name as two nullable strings, with the JSON keys fullName
 * and preferredName; UserProfileBody carries it as its nested name. Chaining setters return this
 * so both names can be set in one expression. writeToParcel writes the two strings in order and
 * the Parcel constructor reads them back in that order. equals and hashCode use both strings.
 */
package com.api.dice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class UserProfileBodyName  implements Parcelable {
    
  @SerializedName("fullName")
  
  private String fullName = null;

  @SerializedName("preferredName")
  
  private String preferredName = null;

  public UserProfileBodyName() {
  }

  public UserProfileBodyName fullName(String fullName) {
    this.fullName = fullName;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "")
  public String getFullName() {
    return fullName;
  }
  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public UserProfileBodyName preferredName(String preferredName) {
    this.preferredName = preferredName;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "")
  public String getPreferredName() {
    return preferredName;
  }
  public void setPreferredName(String preferredName) {
    this.preferredName = preferredName;
  }

  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    
    UserProfileBodyName userProfileBodyName = (UserProfileBodyName) o;
    // Both names must match, with null matching only null; e.g. fullName "X" with a null
    // preferredName differs from fullName "X" with preferredName "Y".
    return Objects.equals(this.fullName, userProfileBodyName.fullName) &&
        Objects.equals(this.preferredName, userProfileBodyName.preferredName);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal objects always hash alike, including when both
    // names are null.
    return Objects.hash(fullName, preferredName);
  }


  @Override
  public String toString() {
  
    StringBuilder sb = new StringBuilder();
    sb.append("class UserProfileBodyName {\n");
            // For fullName "X" and a null preferredName the result is "class UserProfileBodyName
            // {\n    fullName: X\n    preferredName: null\n}".
            sb.append("    fullName: ").append(toIndentedString(fullName)).append("\n");
    sb.append("    preferredName: ").append(toIndentedString(preferredName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /** Parcelling part **/
  UserProfileBodyName(Parcel in){
      // fullName is read first and preferredName second, matching writeToParcel; reversing the
      // order on only one side would swap the two values.
      this.fullName = (String) in.readValue(null);
      this.preferredName = (String) in.readValue(null);
  }

  public static final Creator<UserProfileBodyName> CREATOR = new Creator<UserProfileBodyName>() {
        @Override
        public UserProfileBodyName createFromParcel(Parcel in) {
            return new UserProfileBodyName(in);
        }

        @Override
        public UserProfileBodyName[] newArray(int size) {
            return new UserProfileBodyName[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

	@Override
	public void writeToParcel(Parcel out, int flags) {
       out.writeValue(fullName);
       // Each writeValue stores a type tag before the string, so a null name survives the round
       // trip as null.
       out.writeValue(preferredName);
   }
}
