/*
 * Holds profile data: contact email, phone number, preferred locale and a nested
 * UserProfileBodyName. Gson maps these to the JSON keys in each SerializedName. Chaining setters
 * return this, and plain getters and setters sit beside them. writeToParcel writes the four values
 * in a fixed order and the Parcel constructor reads them back in that same order. The nested name
 * travels as a Parcelable of its own. equals and hashCode delegate to UserProfileBodyName's
 * versions, so two bodies holding distinct but equal name objects are equal.
 */
package com.api.dice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class UserProfileBody  implements Parcelable {
    
  @SerializedName("contactEmail")
  
  private String contactEmail = null;

  @SerializedName("phoneNumber")
  
  private String phoneNumber = null;

  @SerializedName("preferredLocale")
  
  private String preferredLocale = null;

  @SerializedName("name")
  
  private UserProfileBodyName name = null;

  public UserProfileBody() {
  }

  public UserProfileBody contactEmail(String contactEmail) {
    this.contactEmail = contactEmail;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "")
  public String getContactEmail() {
    return contactEmail;
  }
  public void setContactEmail(String contactEmail) {
    this.contactEmail = contactEmail;
  }

  public UserProfileBody phoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "")
  public String getPhoneNumber() {
    return phoneNumber;
  }
  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public UserProfileBody preferredLocale(String preferredLocale) {
    this.preferredLocale = preferredLocale;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "")
  public String getPreferredLocale() {
    return preferredLocale;
  }
  public void setPreferredLocale(String preferredLocale) {
    this.preferredLocale = preferredLocale;
  }

  public UserProfileBody name(UserProfileBodyName name) {
    this.name = name;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "")
  public UserProfileBodyName getName() {
    return name;
  }
  public void setName(UserProfileBodyName name) {
    this.name = name;
  }

  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    
    UserProfileBody userProfileBody = (UserProfileBody) o;
    // The name comparison goes through UserProfileBodyName.equals, which compares its full and
    // preferred names.
    return Objects.equals(this.contactEmail, userProfileBody.contactEmail) &&
        Objects.equals(this.phoneNumber, userProfileBody.phoneNumber) &&
        Objects.equals(this.preferredLocale, userProfileBody.preferredLocale) &&
        Objects.equals(this.name, userProfileBody.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(contactEmail, phoneNumber, preferredLocale, name);
  }


  @Override
  public String toString() {
  
    StringBuilder sb = new StringBuilder();
    sb.append("class UserProfileBody {\n");
            sb.append("    contactEmail: ").append(toIndentedString(contactEmail)).append("\n");
    sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
    sb.append("    preferredLocale: ").append(toIndentedString(preferredLocale)).append("\n");
    // The nested name's toString spans several lines, so toIndentedString adds four spaces after
    // each of its inner line breaks; its fields then appear eight spaces deep, below the "name:"
    // label.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
  UserProfileBody(Parcel in){
      this.contactEmail = (String) in.readValue(null);
      this.phoneNumber = (String) in.readValue(null);
      this.preferredLocale = (String) in.readValue(null);
      // The UserProfileBodyName class loader is needed so that readValue can find that class's
      // CREATOR and rebuild the nested object; the three strings above need no loader.
      this.name = (UserProfileBodyName) in.readValue(UserProfileBodyName.class.getClassLoader());
  }

  public static final Creator<UserProfileBody> CREATOR = new Creator<UserProfileBody>() {
        @Override
        public UserProfileBody createFromParcel(Parcel in) {
            return new UserProfileBody(in);
        }

        @Override
        public UserProfileBody[] newArray(int size) {
            return new UserProfileBody[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because neither the strings nor the nested name contain file descriptors.
        return 0;
    }

	@Override
	public void writeToParcel(Parcel out, int flags) {
       out.writeValue(contactEmail);
       out.writeValue(phoneNumber);
       out.writeValue(preferredLocale);
       // A non-null name is written as a Parcelable: its class name, then the fields from its own
       // writeToParcel. A null name is written as a null tag and read back as null.
       out.writeValue(name);
   }
}
