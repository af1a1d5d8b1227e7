/*
 * Gson model of a theme: its type and its list of ThemeColor entries.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Colours of a themed part of the page.
 */
public class Theme implements Serializable {

    /**
     * Background is the only type listed, so any other type string reads as null.
     */
    public enum TypeEnum {
        @SerializedName("Background")
        BACKGROUND("Background");

        private final String value;

        TypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    @SerializedName("type")
    private TypeEnum type = null;

    /**
     * Starts empty, so a theme whose JSON has no colors key yields an empty list rather than null.
     */
    @SerializedName("colors")
    private List<ThemeColor> colors = new ArrayList<>();

    public TypeEnum getType() {
        return type;
    }

    public List<ThemeColor> getColors() {
        return colors;
    }
}
