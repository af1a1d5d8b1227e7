/*
 * Lists the accepted values for page entry properties, each with the exact string stored in data,
 * and maps strings back to constants through a static lookup table.
 */
package axis.android.sdk.client.ui.pageentry;

import axis.android.sdk.common.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public enum PropertyValue {

    LEFT("left"),
    CENTER("center"),
    RIGHT("right"),
    TOP("top"),
    MIDDLE("middle"),
    BOTTOM("bottom"),
    NONE("none"),
    OVERLAY("overlay"),
    BELOW("below"),
    BOTH("both"),
    ASCENDING("ascending"),

    CONTENT_WIDTH("contentWidth"),
    FULL_WIDTH("fullWidth"),
    WIDTH_PERCENTAGE("widthPercentage"),
    DEFAULT("default"),

    IGNORE_TOP("ignoreTop"),
    IGNORE_BOTTOM("ignoreBottom"),
    IGNORE_BOTH("ignoreBoth"),
    DESCENDING("descending"),

    INSET("inset"),
    OUTSET("outset"),
    EDGE("edge"),
    /**
     * Ratio strings such as "16x9" cannot be Java names, so the constant names spell them out.
     */
    SIXTEEN_X_NINE("16x9"),

    THREE_X_ONE("3x1"),
    TWO_X_ONE("2x1"),
    ONE_X_ONE("1x1"),
    SEVEN_X_ONE("7x1"),

    FIXED_HEIGHT("pixels"),
    /**
     * UNKNOWN also serves as the fallback that fromString returns.
     */
    UNKNOWN("");

    private static final Map<String, PropertyValue> lookup = new HashMap<>();

    static {
        for (PropertyValue env : PropertyValue.values()) {
            lookup.put(env.getPropertyValue(), env);
        }
    }

    private String value;

    PropertyValue(String value) {
        this.value = value;
    }

    public static PropertyValue fromString(String environment) {
        if (!StringUtils.isNull(environment) && lookup.get(environment) != null) {
            return lookup.get(environment);
        }

        // Unlike PropertyKey.fromString, this never returns null: "16x9" gives SIXTEEN_X_NINE,
        // while "16:9" gives UNKNOWN.
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public String getPropertyValue() {
        return value;
    }
}
