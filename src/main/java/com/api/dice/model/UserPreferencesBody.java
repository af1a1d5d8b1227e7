/*
 * Carries user preference settings as nullable fields: auto play, audio, subtitle and app
 * language, parental lock and PIN, favourite superstar and personalised ads. Gson maps each field
 * to the JSON key given in its SerializedName. Each field has a chaining method that sets it and
 * returns this, alongside a plain getter and setter, so a body can be built in one expression.
 * writeToParcel and the Parcel constructor handle all eight fields in the same fixed order, which
 * the parcel format depends on. equals, hashCode and toString cover all eight fields.
 */
package com.api.dice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class UserPreferencesBody  implements Parcelable {
    
  @SerializedName("autoPlay")
  
  private Boolean autoPlay = null;

  @SerializedName("audioLanguage")
  
  private String audioLanguage = null;

  @SerializedName("subtitlesLanguage")
  
  private String subtitlesLanguage = null;

  @SerializedName("parentalLocked")
  
  private Boolean parentalLocked = null;

  @SerializedName("parentalPin")
  
  private String parentalPin = null;

  @SerializedName("appLanguage")
  
  private String appLanguage = null;

  @SerializedName("favoriteSuperstar")
  
  private String favoriteSuperstar = null;

  @SerializedName("personalizedAd")
  
  private Boolean personalizedAd = null;

  public UserPreferencesBody() {
  }

  /**
   * Setting and returning the same instance allows chaining, e.g. new
   * UserPreferencesBody().autoPlay(true).appLanguage("en") yields one object with both fields set
   * and the other six still null.
   */
  public UserPreferencesBody autoPlay(Boolean autoPlay) {
    this.autoPlay = autoPlay;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "")
  public Boolean getAutoPlay() {
    return autoPlay;
  }
  public void setAutoPlay(Boolean autoPlay) {
    this.autoPlay = autoPlay;
  }

  public UserPreferencesBody audioLanguage(String audioLanguage) {
    this.audioLanguage = audioLanguage;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "")
  public String getAudioLanguage() {
    return audioLanguage;
  }
  public void setAudioLanguage(String audioLanguage) {
    this.audioLanguage = audioLanguage;
  }

  public UserPreferencesBody subtitlesLanguage(String subtitlesLanguage) {
    this.subtitlesLanguage = subtitlesLanguage;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "")
  public String getSubtitlesLanguage() {
    return subtitlesLanguage;
  }
  public void setSubtitlesLanguage(String subtitlesLanguage) {
    this.subtitlesLanguage = subtitlesLanguage;
  }

  public UserPreferencesBody parentalLocked(Boolean parentalLocked) {
    this.parentalLocked = parentalLocked;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "")
  public Boolean getParentalLocked() {
    return parentalLocked;
  }
  public void setParentalLocked(Boolean parentalLocked) {
    this.parentalLocked = parentalLocked;
  }

  public UserPreferencesBody parentalPin(String parentalPin) {
    this.parentalPin = parentalPin;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "")
  public String getParentalPin() {
    return parentalPin;
  }
  public void setParentalPin(String parentalPin) {
    this.parentalPin = parentalPin;
  }

  public UserPreferencesBody appLanguage(String appLanguage) {
    this.appLanguage = appLanguage;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "")
  public String getAppLanguage() {
    return appLanguage;
  }
  public void setAppLanguage(String appLanguage) {
    this.appLanguage = appLanguage;
  }

  public UserPreferencesBody favoriteSuperstar(String favoriteSuperstar) {
    this.favoriteSuperstar = favoriteSuperstar;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "")
  public String getFavoriteSuperstar() {
    return favoriteSuperstar;
  }
  public void setFavoriteSuperstar(String favoriteSuperstar) {
    this.favoriteSuperstar = favoriteSuperstar;
  }

  public UserPreferencesBody personalizedAd(Boolean personalizedAd) {
    this.personalizedAd = personalizedAd;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "")
  public Boolean getPersonalizedAd() {
    return personalizedAd;
  }
  public void setPersonalizedAd(Boolean personalizedAd) {
    this.personalizedAd = personalizedAd;
  }

  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    
    UserPreferencesBody userPreferencesBody = (UserPreferencesBody) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed bodies compare equal,
    // while null and false for a Boolean field do not.
    return Objects.equals(this.autoPlay, userPreferencesBody.autoPlay) &&
        Objects.equals(this.audioLanguage, userPreferencesBody.audioLanguage) &&
        Objects.equals(this.subtitlesLanguage, userPreferencesBody.subtitlesLanguage) &&
        Objects.equals(this.parentalLocked, userPreferencesBody.parentalLocked) &&
        Objects.equals(this.parentalPin, userPreferencesBody.parentalPin) &&
        Objects.equals(this.appLanguage, userPreferencesBody.appLanguage) &&
        Objects.equals(this.favoriteSuperstar, userPreferencesBody.favoriteSuperstar) &&
        Objects.equals(this.personalizedAd, userPreferencesBody.personalizedAd);
  }

  @Override
  public int hashCode() {
    // Objects.hash accepts null arguments, so an all-null body hashes without error; it lists the
    // same eight fields that equals compares, keeping equal objects at equal hashes.
    return Objects.hash(autoPlay, audioLanguage, subtitlesLanguage, parentalLocked, parentalPin, appLanguage, favoriteSuperstar, personalizedAd);
  }


  @Override
  public String toString() {
  
    StringBuilder sb = new StringBuilder();
    sb.append("class UserPreferencesBody {\n");
            sb.append("    autoPlay: ").append(toIndentedString(autoPlay)).append("\n");
    sb.append("    audioLanguage: ").append(toIndentedString(audioLanguage)).append("\n");
    sb.append("    subtitlesLanguage: ").append(toIndentedString(subtitlesLanguage)).append("\n");
    sb.append("    parentalLocked: ").append(toIndentedString(parentalLocked)).append("\n");
    sb.append("    parentalPin: ").append(toIndentedString(parentalPin)).append("\n");
    sb.append("    appLanguage: ").append(toIndentedString(appLanguage)).append("\n");
    sb.append("    favoriteSuperstar: ").append(toIndentedString(favoriteSuperstar)).append("\n");
    sb.append("    personalizedAd: ").append(toIndentedString(personalizedAd)).append("\n");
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
    // Example: a value "a\nb" becomes "a\n    b", so its second line is indented four spaces under
    // the field label.
    return o.toString().replace("\n", "\n    ");
  }

  /** Parcelling part **/
  UserPreferencesBody(Parcel in){
      // A null class loader is enough here because Boolean and String values are rebuilt from
      // their type tags; these reads must follow the exact order of the writes in writeToParcel.
      this.autoPlay = (Boolean) in.readValue(null);
      this.audioLanguage = (String) in.readValue(null);
      this.subtitlesLanguage = (String) in.readValue(null);
      this.parentalLocked = (Boolean) in.readValue(null);
      this.parentalPin = (String) in.readValue(null);
      this.appLanguage = (String) in.readValue(null);
      this.favoriteSuperstar = (String) in.readValue(null);
      this.personalizedAd = (Boolean) in.readValue(null);
  }

  public static final Creator<UserPreferencesBody> CREATOR = new Creator<UserPreferencesBody>() {
        @Override
        public UserPreferencesBody createFromParcel(Parcel in) {
            return new UserPreferencesBody(in);
        }

        @Override
        public UserPreferencesBody[] newArray(int size) {
            return new UserPreferencesBody[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }

	@Override
	public void writeToParcel(Parcel out, int flags) {
       // writeValue stores a type tag with each value, including a null tag, so an unset field
       // comes back as null; a new field must be added both here and in the Parcel constructor at
       // the same position.
       out.writeValue(autoPlay);
       out.writeValue(audioLanguage);
       out.writeValue(subtitlesLanguage);
       out.writeValue(parentalLocked);
       out.writeValue(parentalPin);
       out.writeValue(appLanguage);
       out.writeValue(favoriteSuperstar);
       out.writeValue(personalizedAd);
   }
}
