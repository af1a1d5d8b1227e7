/*
 * Holds the list of languages as a Gson-mapped, parcelable value. Gson fills the "languages" field
 * from JSON, and the fluent and bean accessors change it. writeToParcel and the Parcel constructor
 * carry it across processes. equals, hashCode and toString all work on that one field.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An object containing available i18n settings.
 */
public class AppConfigI18n implements Parcelable {
  /**
   * Starts as an empty list so addLanguagesItem works on a fresh object; after languages(null) or
   * setLanguages(null), addLanguagesItem throws NullPointerException.
   */
  @SerializedName("languages")
  private List<Language> languages = new ArrayList<Language>();

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show in this
   * object; returns this for chaining.
   */
  public AppConfigI18n languages(List<Language> languages) {
    this.languages = languages;
    return this;
  }

  public AppConfigI18n addLanguagesItem(Language languagesItem) {
    this.languages.add(languagesItem);
    return this;
  }

   /**
   * An array of available languages.
   * @return languages
  **/
  @ApiModelProperty(example = "null", required = true, value = "An array of available languages.")
  public List<Language> getLanguages() {
    return languages;
  }

  public void setLanguages(List<Language> languages) {
    this.languages = languages;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass makes an instance of any subclass unequal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppConfigI18n appConfigI18n = (AppConfigI18n) o;
    return Objects.equals(this.languages, appConfigI18n.languages);
  }

  @Override
  public int hashCode() {
    return Objects.hash(languages);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppConfigI18n {\n");
    
    sb.append("    languages: ").append(toIndentedString(languages)).append("\n");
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
    // Pushes every line after the first 4 spaces right, e.g. "a\nb" becomes "a\n    b", so nested
    // output lines up under the field name.
    return o.toString().replace("\n", "\n    ");
  }

  
			public AppConfigI18n() {
			}

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeValue(languages);
            }

            public static final Parcelable.Creator<AppConfigI18n> CREATOR = new Parcelable.Creator<AppConfigI18n>() {
                public AppConfigI18n createFromParcel(Parcel in) { return new AppConfigI18n(in); }
                public AppConfigI18n[] newArray(int size) {return new AppConfigI18n[size];}
            };

            @SuppressWarnings({ "unchecked" })
			AppConfigI18n(Parcel in) {
                // Rebuilds the list that writeToParcel wrote, using the Language class loader to
                // resolve its elements.
                languages = (List<Language>) in.readValue(Language.class.getClassLoader());
            }
        
  }
