/*
 * Turns language codes into Locale objects and display names. constructLocale first replaces a
 * code listed in BuildConfig.ISO_LANGUAGE_B_CODE with the ISO_LANGUAGE_T_CODE entry at the same
 * index. It then splits the code on "_" or "-" into language and country.
 * getLanguageByLanguageCode names the resulting language in that language itself.
 */
package axis.android.sdk.wwe.shared.util;

import android.text.TextUtils;

import axis.android.sdk.wwe.shared.BuildConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocaleUtil {

    private static final String UNDERSCORE = "_";
    private static final String DASH = "-";

    public static String getLanguageByLanguageCode(String languageIsoCode) {
        return getLanguageByLanguageCode(languageIsoCode, false);
    }

    /**
     * If no Locale can be built, the input comes back unchanged, including null or empty input.
     */
    public static String getLanguageByLanguageCode(String languageIsoCode, boolean capitalize) {
        Locale locale = constructLocale(languageIsoCode);
        if (locale != null) {
            languageIsoCode = locale.getDisplayLanguage(locale);
            if (capitalize) {
                languageIsoCode = capitalize(languageIsoCode);
            }
        }

        return languageIsoCode;
    }

    public static String convertToOldFormat(String language) {

        if (language == null) {
            return null;
        }

        // Normalizes a dash-separated tag and changes the dashes to underscores, so "en-us"
        // becomes "en_US".
        return Locale.forLanguageTag(language).toLanguageTag().replace(DASH, UNDERSCORE);
    }

    public static Locale constructLocale(String languageIsoCode) {

        languageIsoCode = getISO3Code(languageIsoCode);
        if (TextUtils.isEmpty(languageIsoCode)) {
            return null;
        }

        // Only the first two parts are used. A code such as "en_" splits into a single part and
        // gives null.
        if (languageIsoCode.contains(UNDERSCORE)) {
            String[] code = languageIsoCode.split(UNDERSCORE);
            if (code.length > 1) {
                return new Locale(code[0], code[1]);
            } else {
                return null;
            }
        }
        if (languageIsoCode.contains(DASH)) {
            String[] code = languageIsoCode.split(DASH);
            if (code.length > 1) {
                return new Locale(code[0], code[1]);
            } else {
                return null;
            }
        }
        // A bare two-letter code is also used, upper-cased, as the country, so "fr" becomes fr_FR.
        // Longer codes get no country.
        if (languageIsoCode.length() == 2) {
            String country = languageIsoCode.toUpperCase();
            return new Locale(languageIsoCode, country);
        }
        return new Locale(languageIsoCode);
    }

    /**
     * Returns the input unchanged unless its lower-cased form is in ISO_LANGUAGE_B_CODE and has a
     * mapped value. The input is lower-cased for the lookup, so matching ignores its case.
     */
    private static String getISO3Code(String iso2Code) {

        if (TextUtils.isEmpty(iso2Code)) {
            return null;
        }
        if (BuildConfig.ISO_LANGUAGE_B_CODE.length <= 0) {
            return iso2Code;
        }
        List iso2CodeLanguages = Arrays.asList(BuildConfig.ISO_LANGUAGE_B_CODE);
        if (iso2CodeLanguages.isEmpty()) {
            return iso2Code;
        }
        String lowerCaseCode = iso2Code.toLowerCase();
        if (!iso2CodeLanguages.contains(lowerCaseCode)) {
            return iso2Code;
        }

        Map nameMap = getISOLanguageCodeMapping();

        if (nameMap.isEmpty()) {
            return iso2Code;
        }
        Object codeName = nameMap.get(lowerCaseCode);
        return codeName != null ? String.valueOf(codeName) : iso2Code;
    }

    private static String capitalize(final String line) {

        return Character.toUpperCase(line.charAt(0)) + line.substring(1);
    }

    /**
     * Builds a new map on each call, pairing the two arrays by index, so ISO_LANGUAGE_T_CODE must
     * be at least as long as ISO_LANGUAGE_B_CODE.
     */
    public static Map getISOLanguageCodeMapping() {
        Map codeMap = new HashMap();

        for (int i = 0; i < BuildConfig.ISO_LANGUAGE_B_CODE.length; ++i) {
            codeMap.put(BuildConfig.ISO_LANGUAGE_B_CODE[i], BuildConfig.ISO_LANGUAGE_T_CODE[i]);
        }

        return codeMap;
    }
}
