/*
 * Holds a list of TemporaryLicenceResponse items under the JSON key "licences" and passes that
 * list between Android components through a Parcel. The list starts empty, so addLicencesItem
 * works on a new instance. licences() and setLicences() keep a reference to the caller's list
 * rather than a copy, so later changes to that list show up here. writeToParcel writes the list as
 * one value and the Parcel constructor reads it back through CREATOR, so both sides must stay
 * matched. equals, hashCode and toString depend only on the list.
 */
package com.api.dice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserTemporaryLicence  implements Parcelable {
    
  @SerializedName("licences")
  
  private List<TemporaryLicenceResponse> licences = new ArrayList<TemporaryLicenceResponse>();

  public UserTemporaryLicence() {
  }

  public UserTemporaryLicence licences(List<TemporaryLicenceResponse> licences) {
    this.licences = licences;
    return this;
  }

  public UserTemporaryLicence addLicencesItem(TemporaryLicenceResponse licencesItem) {
    // Throws NullPointerException if the list was replaced with null through licences() or
    // setLicences().
    this.licences.add(licencesItem);
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "")
  public List<TemporaryLicenceResponse> getLicences() {
    return licences;
  }
  public void setLicences(List<TemporaryLicenceResponse> licences) {
    this.licences = licences;
  }

  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    
    UserTemporaryLicence userTemporaryLicence = (UserTemporaryLicence) o;
    // List equality compares elements in order, so the same temporary licences in another order
    // are not equal.
    return Objects.equals(this.licences, userTemporaryLicence.licences);
  }

  @Override
  public int hashCode() {
    return Objects.hash(licences);
  }


  @Override
  public String toString() {
  
    StringBuilder sb = new StringBuilder();
    sb.append("class UserTemporaryLicence {\n");
            sb.append("    licences: ").append(toIndentedString(licences)).append("\n");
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
    // Each line break inside the list's text gains four spaces, so multi-line items print indented
    // under "licences:".
    return o.toString().replace("\n", "\n    ");
  }

  /** Parcelling part **/
  UserTemporaryLicence(Parcel in){
      // Passing the TemporaryLicenceResponse class loader lets readValue recreate each element;
      // this must mirror the single writeValue in writeToParcel.
      this.licences = (List<TemporaryLicenceResponse>) in.readValue(TemporaryLicenceResponse.class.getClassLoader());
  }

  public static final Creator<UserTemporaryLicence> CREATOR = new Creator<UserTemporaryLicence>() {
        @Override
        public UserTemporaryLicence createFromParcel(Parcel in) {
            return new UserTemporaryLicence(in);
        }

        @Override
        public UserTemporaryLicence[] newArray(int size) {
            return new UserTemporaryLicence[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

	@Override
	public void writeToParcel(Parcel out, int flags) {
       // writeValue writes a List as its size followed by each element with its own type tag, and
       // writes a null list as a null tag.
       out.writeValue(licences);
   }
}
