/*
 * Maps three-letter language codes to LanguageResource names. Each constant's code field holds the
 * name of a LanguageResource constant, such as "SPANISH", not the three-letter code.
 */
package com.brivovex.wwe_asb_app.util;

public enum LanguageCode {
    ENG(LanguageResource.ENGLISH.name()),
    SPA(LanguageResource.SPANISH.name()),
    ESP(LanguageResource.SPANISH.name()),
    POR(LanguageResource.PORTUGUESE.name()),
    DEU(LanguageResource.GERMAN.name()),
    RUS(LanguageResource.RUSSIAN.name()),
    JPN(LanguageResource.JAPANESE.name()),
    HIN(LanguageResource.HINDI.name()),
    ZHO(LanguageResource.MANDARIN.name());

    /**
     * Matches the argument against those names ignoring case and returns the first constant in
     * declaration order. So fromCode("spanish") gives "SPA", never "ESP", and an unknown or null
     * argument gives null.
     */
    public static String fromCode(String code) {
        for (LanguageCode language : values()) {
            if (language.code.equalsIgnoreCase(code)) {
                return language.name();
            }
        }
        return null;
    }

    public final String code;

    LanguageCode(String code) {
        this.code = code;
    }
}
