/*
 * Describes one named condition of a remote configuration template: its name, the expression text
 * that holds its logic, and an optional display colour. Parameters refer to a condition by its
 * name, using it as the key in their conditional-value maps. The colour is an enum whose constants
 * Gson reads and writes under their own names, and whose toString returns that same string. The
 * order name, expression, tagColor is shared by writeToParcel and the Parcel constructor.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class FirebaseRemoteConfigCondition implements Parcelable {
    @SerializedName("name")
    private String name = null;

    @SerializedName("expression")
    private String expression = null;

    /**
     * Gson reads and writes each constant through its SerializedName text. Renaming a Java
     * constant alone therefore leaves the JSON unchanged, as long as the annotation and the value
     * string stay as they are.
     */
    public enum TagColorEnum {
        @SerializedName("CONDITION_DISPLAY_COLOR_UNSPECIFIED")
        CONDITION_DISPLAY_COLOR_UNSPECIFIED("CONDITION_DISPLAY_COLOR_UNSPECIFIED"),
        @SerializedName("BLUE")
        BLUE("BLUE"),
        @SerializedName("BROWN")
        BROWN("BROWN"),
        @SerializedName("CYAN")
        CYAN("CYAN"),
        @SerializedName("DEEP_ORANGE")
        DEEP_ORANGE("DEEP_ORANGE"),
        @SerializedName("GREEN")
        GREEN("GREEN"),
        @SerializedName("INDIGO")
        INDIGO("INDIGO"),
        @SerializedName("LIME")
        LIME("LIME"),
        @SerializedName("ORANGE")
        ORANGE("ORANGE"),
        @SerializedName("PINK")
        PINK("PINK"),
        @SerializedName("PURPLE")
        PURPLE("PURPLE"),
        @SerializedName("TEAL")
        TEAL("TEAL");
        /**
         * Wire string for the constant, assigned once by the constructor.
         */
        private String value;

        TagColorEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string; for example, DEEP_ORANGE prints as "DEEP_ORANGE". The
         * condition's toString shows this string for tagColor.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

    }

    /**
     * Null means no colour was set. equals and hashCode treat null as different from
     * CONDITION_DISPLAY_COLOR_UNSPECIFIED.
     */
    @SerializedName("tagColor")
    private TagColorEnum tagColor = null;

    public FirebaseRemoteConfigCondition() {}

    /**
     * Fluent setter that returns this, so name, expression and tagColor can be chained in one
     * expression.
     */
    public FirebaseRemoteConfigCondition name(String name) {
        this.name = name;
        return this;
    }


    @ApiModelProperty(example = "null", required = true, value = "A non-empty and unique name of this condition.")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public FirebaseRemoteConfigCondition expression(String expression) {
        this.expression = expression;
        return this;
    }


    @ApiModelProperty(example = "null", required = true, value = "The logic of this condition.")
    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public FirebaseRemoteConfigCondition tagColor(TagColorEnum tagColor) {
        this.tagColor = tagColor;
        return this;
    }


    @ApiModelProperty(example = "null", value = "The color associated with this condition for display purposes in the Firebase Console. Not specifying this value or having \"CONDITION_DISPLAY_COLOR_UNSPECIFIED\" results in the Console picking an arbitrary color to associate with the condition.")
    public TagColorEnum getTagColor() {
        return tagColor;
    }

    public void setTagColor(TagColorEnum tagColor) {
        this.tagColor = tagColor;
    }

    /**
     * Compares name, expression and tagColor. Enum constants are singletons, so tagColor equality
     * is identity.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FirebaseRemoteConfigCondition firebaseRemoteConfigCondition = (FirebaseRemoteConfigCondition) o;
        return Objects.equals(this.name, firebaseRemoteConfigCondition.name) &&
                Objects.equals(this.expression, firebaseRemoteConfigCondition.expression) &&
                Objects.equals(this.tagColor, firebaseRemoteConfigCondition.tagColor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, expression, tagColor);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FirebaseRemoteConfigCondition {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    expression: ").append(toIndentedString(expression)).append("\n");
        sb.append("    tagColor: ").append(toIndentedString(tagColor)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns "null" for null and indents continuation lines by four spaces. The single-line
     * strings and the enum's wire string pass through unchanged.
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
     * tagColor goes through writeValue's general path. Enums are Serializable, so it travels as a
     * serialized object rather than as a plain string.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(name);
        out.writeValue(expression);
        out.writeValue(tagColor);
    }

    /**
     * Reads name, expression, tagColor in the same order writeToParcel wrote them. Reordering
     * either method corrupts the fields.
     */
    FirebaseRemoteConfigCondition(Parcel in) {
        name = (String) in.readValue(null);
        expression = (String) in.readValue(null);
        tagColor = (TagColorEnum) in.readValue(null);
    }

    /**
     * Parcelable factory used by the platform to rebuild conditions and arrays of them.
     */
    public static final Parcelable.Creator<FirebaseRemoteConfigCondition> CREATOR = new Parcelable.Creator<FirebaseRemoteConfigCondition>() {
        @Override
        public FirebaseRemoteConfigCondition createFromParcel(Parcel in) {
            return new FirebaseRemoteConfigCondition(in);
        }

        @Override
        public FirebaseRemoteConfigCondition[] newArray(int size) {
            return new FirebaseRemoteConfigCondition[size];
        }
    };
}
