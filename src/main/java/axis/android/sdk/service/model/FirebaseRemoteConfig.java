/*
 * Models a remote configuration template: an ordered list of conditions, a map from parameter key
 * to FirebaseRemoteConfigParameter, and version metadata. Each parameter keys its conditional
 * values by condition name, and no code here checks that those names appear in conditions. As with
 * the other models, Gson or fluent calls fill it, equals and hashCode compare all three fields,
 * and toString indents nested objects. It goes into a Parcel in a fixed order that the Parcel
 * constructor mirrors.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseRemoteConfig implements Parcelable {
    /**
     * Kept in the order it is given; the code never sorts it, so priority order has to come from
     * whoever fills it.
     */
    @SerializedName("conditions")
    private List<FirebaseRemoteConfigCondition> conditions = new ArrayList<>();

    /**
     * HashMap keeps no key order, so toString may list parameters in any order. Map equality
     * ignores order, so equals is not affected.
     */
    @SerializedName("parameters")
    private Map<String, FirebaseRemoteConfigParameter> parameters = new HashMap<>();

    /**
     * Stays null until it is set; toString then prints "null" for it.
     */
    @SerializedName("version")
    private FirebaseRemoteConfigVersion version = null;

    public FirebaseRemoteConfig() {}

    /**
     * Stores the given list by reference. Passing null makes a later addConditionsItem throw
     * NullPointerException.
     */
    public FirebaseRemoteConfig conditions(List<FirebaseRemoteConfigCondition> conditions) {
        this.conditions = conditions;
        return this;
    }

    /**
     * Appends at the end, so the new condition comes after every condition already in the list
     * when the list is read in order.
     */
    public FirebaseRemoteConfig addConditionsItem(FirebaseRemoteConfigCondition conditionsItem) {
        this.conditions.add(conditionsItem);
        return this;
    }


    @ApiModelProperty(example = "null", value = "A list of conditions in descending order by priority. See https://firebase.google.com/docs/reference/remote-config/rest/v1/RemoteConfig#remoteconfigcondition ")
    public List<FirebaseRemoteConfigCondition> getConditions() {
        return conditions;
    }

    public void setConditions(List<FirebaseRemoteConfigCondition> conditions) {
        this.conditions = conditions;
    }

    public FirebaseRemoteConfig parameters(Map<String, FirebaseRemoteConfigParameter> parameters) {
        this.parameters = parameters;
        return this;
    }

    /**
     * A key that is already present is overwritten: putting "x" twice keeps only the second
     * parameter.
     */
    public FirebaseRemoteConfig putParametersItem(String key, FirebaseRemoteConfigParameter parametersItem) {
        this.parameters.put(key, parametersItem);
        return this;
    }


    @ApiModelProperty(example = "null", value = "Map of parameter keys to their optional default values and optional conditional values. See https://firebase.google.com/docs/reference/remote-config/rest/v1/RemoteConfigParameter ")
    public Map<String, FirebaseRemoteConfigParameter> getParameters() {
        return parameters;
    }

    public void setParameters(Map<String, FirebaseRemoteConfigParameter> parameters) {
        this.parameters = parameters;
    }

    public FirebaseRemoteConfig version(FirebaseRemoteConfigVersion version) {
        this.version = version;
        return this;
    }


    @ApiModelProperty(example = "null", value = "Metadata associated with a particular version of a template. See https://firebase.google.com/docs/reference/remote-config/rest/v1/Version ")
    public FirebaseRemoteConfigVersion getVersion() {
        return version;
    }

    public void setVersion(FirebaseRemoteConfigVersion version) {
        this.version = version;
    }

    /**
     * Conditions are compared element by element in order. Parameters are compared as maps,
     * whatever order the entries were added in. Version is compared through its own equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) o;
        return Objects.equals(this.conditions, firebaseRemoteConfig.conditions) &&
                Objects.equals(this.parameters, firebaseRemoteConfig.parameters) &&
                Objects.equals(this.version, firebaseRemoteConfig.version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(conditions, parameters, version);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FirebaseRemoteConfig {\n");

        sb.append("    conditions: ").append(toIndentedString(conditions)).append("\n");
        sb.append("    parameters: ").append(toIndentedString(parameters)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents nested output so it sits under its label. For example, a version whose toString is
     * "class V {\n    n: 1\n}" prints as "class V {\n        n: 1\n    }".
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
     * Fields go out in the order conditions, parameters, version. The Parcel constructor must read
     * them back in exactly this order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(conditions);
        out.writeValue(parameters);
        out.writeValue(version);
    }

    /**
     * Each read passes the class loader of the element type it expects, so nested model objects
     * can be found. The casts to List and Map are not checked against their element types.
     */
    FirebaseRemoteConfig(Parcel in) {
        conditions = (List<FirebaseRemoteConfigCondition>) in.readValue(FirebaseRemoteConfigCondition.class.getClassLoader());
        parameters = (Map<String, FirebaseRemoteConfigParameter>) in.readValue(FirebaseRemoteConfigParameter.class.getClassLoader());
        version = (FirebaseRemoteConfigVersion) in.readValue(FirebaseRemoteConfigVersion.class.getClassLoader());
    }

    /**
     * Parcelable factory. The platform calls createFromParcel to rebuild a template, and newArray
     * when it needs a typed array.
     */
    public static final Parcelable.Creator<FirebaseRemoteConfig> CREATOR = new Parcelable.Creator<FirebaseRemoteConfig>() {
        @Override
        public FirebaseRemoteConfig createFromParcel(Parcel in) {
            return new FirebaseRemoteConfig(in);
        }

        @Override
        public FirebaseRemoteConfig[] newArray(int size) {
            return new FirebaseRemoteConfig[size];
        }
    };
}
