package axis.android.sdk.client.util;

import axis.android.sdk.service.model.Theme;
import axis.android.sdk.service.model.ThemeColor;

import java.util.List;

/**
 * Reads colours out of the themes the API attaches to items, lists and pages.
 */
public final class ThemeUtils {

    private static final String PRIMARY = "Primary";

    private ThemeUtils() {
    }

    /**
     * The colour named "Primary" of the first theme of the given type, or null when there is none.
     */
    public static ThemeColor getPrimaryColor(List<Theme> themes, Theme.TypeEnum type) {
        if (themes == null) {
            return null;
        }
        for (Theme theme : themes) {
            if (theme.getType() == type && theme.getColors() != null) {
                for (ThemeColor color : theme.getColors()) {
                    if (PRIMARY.equalsIgnoreCase(color.getName())) {
                        return color;
                    }
                }
            }
        }
        return null;
    }
}
