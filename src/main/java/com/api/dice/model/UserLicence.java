/*
 * Holds a list of LicenceResponse items under the JSON key "licences" and moves that list between
 * Android components through a Parcel. The list starts empty, so addLicencesItem works on a new
 * instance. licences() and setLicences() store the caller's list object itself, so later changes
 * to that list show up here. writeToParcel writes the whole list as one value and the Parcel
 * constructor reads it back as one value, so the two must stay matched. CREATOR is what the
 * platform calls to rebuild instances from a parcel. equals, hashCode and toString depend on the
 * list alone.
 */
package com.api.dice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserLicence  implements Parcelable {
    
  @SerializedName("licences")
  
  private List<LicenceResponse> licences = new ArrayList<LicenceResponse>();

  public UserLicence() {
  }

  public UserLicence licences(List<LicenceResponse> licences) {
    this.licences = licences;
    return this;
  }

  public UserLicence addLicencesItem(LicenceResponse licencesItem) {
    // Throws NullPointerException if licences() or setLicences() replaced the default empty list
    // with null.
    this.licences.add(licencesItem);
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "")
  public List<LicenceResponse> getLicences() {
    return licences;
  }
  public void setLicences(List<LicenceResponse> licences) {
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
    
    UserLicence userLicence = (UserLicence) o;
    // Compares the lists element by element in order, so the same licences in another order do not
    // make the objects equal.
    return Objects.equals(this.licences, userLicence.licences);
  }

  @Override
  public int hashCode() {
    return Objects.hash(licences);
  }


  @Override
  public String toString() {
  
    StringBuilder sb = new StringBuilder();
    sb.append("class UserLicence {\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  /** Parcelling part **/
  UserLicence(Parcel in){
      // Reads back the single value written by writeToParcel; the LicenceResponse class loader is
      // passed so that readValue can recreate the list's elements.
      this.licences = (List<LicenceResponse>) in.readValue(LicenceResponse.class.getClassLoader());
  }

  public static final Creator<UserLicence> CREATOR = new Creator<UserLicence>() {
        @Override
        public UserLicence createFromParcel(Parcel in) {
            return new UserLicence(in);
        }

        @Override
        public UserLicence[] newArray(int size) {
            return new UserLicence[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

	@Override
	public void writeToParcel(Parcel out, int flags) {
       out.writeValue(licences);
   }
}
