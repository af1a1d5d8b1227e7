/*
 * Maps row-type strings to enum constants through a static lookup built from values(), and falls
 * back to STANDARD rather than CUSTOM for strings it does not know.
 */
package axis.androidtv.sdk.app.template.pageentry;

import java.util.HashMap;
import java.util.Map;

public enum RowType {
    STANDARD("Standard"),
    STANDARD_WITH_HEADER("StandardWithHeader"),
    CONTINUOUS("Continuous"),
    DOUBLE("Double"),
    DOUBLE_WITH_HEADER("DoubleWithHeader"),
    BRANDED("Branded"),
    EDITORIAL_TEXT("EditorialText"),
    EDITORIAL_IMAGE("EditorialImage"),
    EDITORIAL_BUTTON("EditorialButton"),
    HERO_IMAGE("HeroImage"),
    HERO_CAROUSAL("HeroCarousal"),
    USER("User"),
    CUSTOM("Custom");

    private static final Map<String, RowType> lookup = new HashMap<>();

    static {
        for (RowType s : RowType.values()) {
            lookup.put(s.getRowTypeValue(), s);
        }
    }
    private String value;

    RowType(String rowType) {
        this.value = rowType;
    }

    public static RowType fromString(String rowType) {
        // An exact stored string such as "HeroCarousal" maps to its constant, while "standard",
        // any other unknown string or null yields STANDARD.
        return lookup.get(rowType) != null ? lookup.get(rowType) : STANDARD;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    public String getRowTypeValue() {
        return this.value;
    }
}
