/*
 * Ties each language to an int resource id kept in resId; LanguageCode refers to these constants
 * by name.
 */
package com.brivovex.wwe_asb_app.util;

public enum LanguageResource {
    ENGLISH(2131099885),
    SPANISH(2131099892),
    PORTUGUESE(2131099890),
    GERMAN(2131099886),
    RUSSIAN(2131099891),
    JAPANESE(2131099888),
    HINDI(2131099887),
    MANDARIN(2131099889);

    public final int resId;

    LanguageResource(int resId) {
        this.resId = resId;
    }
}
