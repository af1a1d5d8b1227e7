/*
 * Gson model of one superstar image: an id, a tag, and whether it is a logo or a profile image.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An image of a superstar.
 */
public class SuperstarImage implements Serializable {

    /**
     * Matches the lowercase JSON strings logo and profile; any other type string reads as null,
     * and toString gives back the lowercase form.
     */
    public enum TypeEnum {
        @SerializedName("logo")
        LOGO("logo"),

        @SerializedName("profile")
        PROFILE("profile");

        private final String value;

        TypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    @SerializedName("id")
    private String id = null;

    @SerializedName("tag")
    private String tag = null;

    @SerializedName("type")
    private TypeEnum type = null;

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public TypeEnum getType() {
        return type;
    }
}
