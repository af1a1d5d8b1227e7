/*
 * Represents one parameter of a remote configuration template: a default value, a map of
 * conditional values keyed by condition name, and an optional description. The default and every
 * conditional entry are FirebaseRemoteConfigParameterValue objects, so that type appears once
 * directly and again inside the map. The containing template holds these parameters in its
 * parameters map. No code here chooses between the default and the conditional values. Fields go
 * into a Parcel as defaultValue, conditionalValues, description and are read back in that order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class FirebaseRemoteConfigParameter implements Parcelable {
    /**
     * Null until it is set. equals treats a missing default as different from an empty value
     * object.
     */
    @SerializedName("defaultValue")
    private FirebaseRemoteConfigParameterValue defaultValue = null;

    /**
     * Keys are condition names. The map starts empty rather than null, so putConditionalValuesItem
     * works on a fresh instance.
     */
    @SerializedName("conditionalValues")
    private Map<String, FirebaseRemoteConfigParameterValue> conditionalValues = new HashMap<>();

    @SerializedName("description")
    private String description = null;

    public FirebaseRemoteConfigParameter() {}

    public FirebaseRemoteConfigParameter defaultValue(FirebaseRemoteConfigParameterValue defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }


    @ApiModelProperty(example = "null", value = "Value to set the parameter to, when none of the named conditions evaluate to true.")
    public FirebaseRemoteConfigParameterValue getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(FirebaseRemoteConfigParameterValue defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Stores the given map by reference. After passing null, putConditionalValuesItem throws
     * NullPointerException.
     */
    public FirebaseRemoteConfigParameter conditionalValues(Map<String, FirebaseRemoteConfigParameterValue> conditionalValues) {
        this.conditionalValues = conditionalValues;
        return this;
    }

    /**
     * A repeated condition name overwrites the earlier entry: putting "beta" with value a and then
     * with value b leaves only b.
     */
    public FirebaseRemoteConfigParameter putConditionalValuesItem(String key, FirebaseRemoteConfigParameterValue conditionalValuesItem) {
        this.conditionalValues.put(key, conditionalValuesItem);
        return this;
    }


    @ApiModelProperty(example = "null", value = "A (condition name, value) map. The condition_name of the highest priority (the one listed first in the RemoteConfig's conditions list) determines the value of this parameter. An object containing a list of \"key\": value pairs. Example: { \"name\": \"wrench\", \"mass\": \"1.3kg\", \"count\": \"3\" }. See https://firebase.google.com/docs/reference/remote-config/rest/v1/RemoteConfig#remoteconfigcondition ")
    public Map<String, FirebaseRemoteConfigParameterValue> getConditionalValues() {
        return conditionalValues;
    }

    public void setConditionalValues(Map<String, FirebaseRemoteConfigParameterValue> conditionalValues) {
        this.conditionalValues = conditionalValues;
    }

    /**
     * Stores the text as given, with no length check.
     */
    public FirebaseRemoteConfigParameter description(String description) {
        this.description = description;
        return this;
    }


    @ApiModelProperty(example = "null", value = "A description for this Parameter. Its length must be less than or equal to 100 characters . A description may contain any Unicode characters.")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Map comparison ignores entry order, so two parameters built by putting the same conditions
     * in a different order are equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FirebaseRemoteConfigParameter firebaseRemoteConfigParameter = (FirebaseRemoteConfigParameter) o;
        return Objects.equals(this.defaultValue, firebaseRemoteConfigParameter.defaultValue) &&
                Objects.equals(this.conditionalValues, firebaseRemoteConfigParameter.conditionalValues) &&
                Objects.equals(this.description, firebaseRemoteConfigParameter.description);
    }

    /**
     * Uses the same three fields as equals, so parameters that compare equal also share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(defaultValue, conditionalValues, description);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FirebaseRemoteConfigParameter {\n");

        sb.append("    defaultValue: ").append(toIndentedString(defaultValue)).append("\n");
        sb.append("    conditionalValues: ").append(toIndentedString(conditionalValues)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * The default value's own multi-line toString gets four extra spaces on each continuation
     * line, so its closing brace lines up under the defaultValue label.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes defaultValue, conditionalValues, description. The Parcel constructor depends on this
     * exact order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(defaultValue);
        out.writeValue(conditionalValues);
        out.writeValue(description);
    }

    /**
     * Both nested reads use FirebaseRemoteConfigParameterValue's class loader: once for the direct
     * object, and once so the map's values can be rebuilt. The description is a String and needs
     * no loader.
     */
    FirebaseRemoteConfigParameter(Parcel in) {
        defaultValue = (FirebaseRemoteConfigParameterValue) in.readValue(FirebaseRemoteConfigParameterValue.class.getClassLoader());
        conditionalValues = (Map<String, FirebaseRemoteConfigParameterValue>) in.readValue(FirebaseRemoteConfigParameterValue.class.getClassLoader());
        description = (String) in.readValue(null);
    }

    /**
     * Parcelable factory the platform uses to rebuild parameters and arrays of them.
     */
    public static final Parcelable.Creator<FirebaseRemoteConfigParameter> CREATOR = new Parcelable.Creator<FirebaseRemoteConfigParameter>() {
        @Override
        public FirebaseRemoteConfigParameter createFromParcel(Parcel in) {
            return new FirebaseRemoteConfigParameter(in);
        }

        @Override
        public FirebaseRemoteConfigParameter[] newArray(int size) {
            return new FirebaseRemoteConfigParameter[size];
        }
    };
}
