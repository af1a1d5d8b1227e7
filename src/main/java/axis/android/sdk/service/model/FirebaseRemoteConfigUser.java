/*
 * Holds a user record of three optional strings: name, email and image URL. Gson maps each field
 * to its JSON key through the SerializedName annotations. Values are set with the chained fluent
 * methods or the plain setters. The Parcel constructor, reached through CREATOR, reads the fields
 * back in the same order that writeToParcel writes them.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A nested object resource.
 */
public class FirebaseRemoteConfigUser implements Parcelable {
  @SerializedName("name")
  private String name = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("imageUrl")
  private String imageUrl = null;

  public FirebaseRemoteConfigUser() {}

  /**
   * Returns this so calls can be chained, as in new
   * FirebaseRemoteConfigUser().name("a").email("b").
   */
  public FirebaseRemoteConfigUser name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Output only. Display name.
   * @return name
  **/
  @ApiModelProperty(example = "null", value = "Output only. Display name.")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public FirebaseRemoteConfigUser email(String email) {
    this.email = email;
    return this;
  }

  /**
   * Output only. Email address.
   * @return email
  **/
  @ApiModelProperty(example = "null", value = "Output only. Email address.")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public FirebaseRemoteConfigUser imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Output only. Image URL.
   * @return imageUrl
  **/
  @ApiModelProperty(example = "null", value = "Output only. Image URL.")
  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FirebaseRemoteConfigUser firebaseRemoteConfigUser = (FirebaseRemoteConfigUser) o;
    // Each field is compared with Objects.equals, so nulls are handled; two instances with all
    // three fields null are equal.
    return Objects.equals(this.name, firebaseRemoteConfigUser.name) &&
        Objects.equals(this.email, firebaseRemoteConfigUser.email) &&
        Objects.equals(this.imageUrl, firebaseRemoteConfigUser.imageUrl);
  }

  @Override
  public int hashCode() {
    // The hash uses the same fields as equals, so equal objects hash alike; a field added to one
    // method must be added to the other.
    return Objects.hash(name, email, imageUrl);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FirebaseRemoteConfigUser {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    imageUrl: ").append(toIndentedString(imageUrl)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Every line after the first is indented under its label, so "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The write order here is the read order in the Parcel constructor; changing one without the
    // other puts values in the wrong fields.
    out.writeValue(name);
    out.writeValue(email);
    out.writeValue(imageUrl);
  }

  FirebaseRemoteConfigUser(Parcel in) {
    // Reads follow the write order exactly; each cast relies on that order.
    name = (String) in.readValue(null);
    email = (String) in.readValue(null);
    imageUrl = (String) in.readValue(null);
  }

  @Override
  public int describeContents() {
    // Zero means no special contents, such as file descriptors, are in the parcel.
    return 0;
  }

  /**
   * Android looks up this static CREATOR to rebuild instances from a Parcel and to allocate typed
   * arrays of them.
   */
  public static final Parcelable.Creator<FirebaseRemoteConfigUser> CREATOR = new Parcelable.Creator<FirebaseRemoteConfigUser>() {
    @Override
    public FirebaseRemoteConfigUser createFromParcel(Parcel in) {
      return new FirebaseRemoteConfigUser(in);
    }

    @Override
    public FirebaseRemoteConfigUser[] newArray(int size) {
      return new FirebaseRemoteConfigUser[size];
    }
  };
}
