/*
 * Holds one value a remote configuration parameter can take: a string value and a three-state
 * useInAppDefault flag. These objects serve as a parameter's default and as the values in its
 * conditional map. Their equals and hashCode therefore feed into the containing parameter's
 * comparisons. Fields travel through a Parcel as value, then useInAppDefault.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class FirebaseRemoteConfigParameterValue implements Parcelable {
    @SerializedName("value")
    private String value = null;

    /**
     * A boxed Boolean, so an unset flag (null) stays distinct from false in JSON, in equals and in
     * the Parcel.
     */
    @SerializedName("useInAppDefault")
    private Boolean useInAppDefault = null;

    public FirebaseRemoteConfigParameterValue() {}

    /**
     * Fluent setter returning this, e.g. new
     * FirebaseRemoteConfigParameterValue().value("1").useInAppDefault(false).
     */
    public FirebaseRemoteConfigParameterValue value(String value) {
        this.value = value;
        return this;
    }


    @ApiModelProperty(example = "null", value = "The string value that the parameter is set to.")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public FirebaseRemoteConfigParameterValue useInAppDefault(Boolean useInAppDefault) {
        this.useInAppDefault = useInAppDefault;
        return this;
    }


    @ApiModelProperty(example = "null", value = "If true, the parameter is omitted from the parameter values returned to a client")
    public Boolean getUseInAppDefault() {
        return useInAppDefault;
    }

    public void setUseInAppDefault(Boolean useInAppDefault) {
        this.useInAppDefault = useInAppDefault;
    }

    /**
     * Both fields are compared null-safely. An object with only value "1" differs from one with
     * value "1" and useInAppDefault false.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FirebaseRemoteConfigParameterValue firebaseRemoteConfigParameterValue = (FirebaseRemoteConfigParameterValue) o;
        return Objects.equals(this.value, firebaseRemoteConfigParameterValue.value) &&
                Objects.equals(this.useInAppDefault, firebaseRemoteConfigParameterValue.useInAppDefault);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, useInAppDefault);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FirebaseRemoteConfigParameterValue {\n");

        sb.append("    value: ").append(toIndentedString(value)).append("\n");
        sb.append("    useInAppDefault: ").append(toIndentedString(useInAppDefault)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * A null flag prints as "null", not "false", so toString shows the unset state.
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
     * writeValue accepts null for either field, so an unset flag comes back as null after a round
     * trip.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(value);
        out.writeValue(useInAppDefault);
    }

    /**
     * Reads value and then useInAppDefault, matching the order in writeToParcel. Swapping the two
     * reads would cause a ClassCastException.
     */
    FirebaseRemoteConfigParameterValue(Parcel in) {
        value = (String) in.readValue(null);
        useInAppDefault = (Boolean) in.readValue(null);
    }

    /**
     * Parcelable factory the platform uses to rebuild values and arrays of them.
     */
    public static final Parcelable.Creator<FirebaseRemoteConfigParameterValue> CREATOR = new Parcelable.Creator<FirebaseRemoteConfigParameterValue>() {
        @Override
        public FirebaseRemoteConfigParameterValue createFromParcel(Parcel in) {
            return new FirebaseRemoteConfigParameterValue(in);
        }

        @Override
        public FirebaseRemoteConfigParameterValue[] newArray(int size) {
            return new FirebaseRemoteConfigParameterValue[size];
        }
    };
}
