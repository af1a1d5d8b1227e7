package axis.android.sdk.common.util;

import android.text.TextUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class StringUtils {

    private StringUtils() {
        //no instance
    }

    /**
     * Check to see if a string is null or empty.
     *
     * @param string String to check for being null.
     * @return True if passed in string is null or empty; otherwise, false
     */
    public static boolean isNull(String string) {
        // Only length is checked, so a whitespace-only string such as " " counts as non-null.
        return string == null || string.length() == 0;

    }

    /**
     * @param string to check for null
     * @param valueIfNull value to return if string is null or empty
     */
    public static String checkNull(String string, String valueIfNull) {
        return (string == null || string.length() == 0) ? valueIfNull : string;
    }

    /**
     * This method is an optimised version of TextUtils.isEqual.
     * @param a first CharSequence that is used to check for equality
     * @param b second CharSequence that is used to check for equality
     * @return True if a is equal to b; otherwise, false.
     */
    public static boolean isEqual(CharSequence a, CharSequence b) {
        // The same reference, including both null, counts as equal.
        if (a == b) return true;
        int length;
        if (a != null && b != null && (length = a.length()) == b.length()) {
            // Strings use equals. Other CharSequences are compared char by char, so a String and a
            // StringBuilder with the same text are equal.
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * This is used to convert a specific string to Camel case string
     *
     * @param str string to to be converted to CamelCase.
     * @return camel case string
     */
    public static String convertToCamelCase(String str) {
        String result = str;

        // Strings of length 1 are returned unchanged, so "a" stays "a". "hELLO" → "Hello". Case
        // conversion uses the default locale.
        if (!StringUtils.isNull(str) && str.length() > 1) {
            result = MessageFormat.format("{0}{1}", str.substring(0, 1).toUpperCase(), str.substring(1, str.length()).toLowerCase());
        }

        return result;
    }

    /**
     * This is used to convert a specific list of string to Camel case string
     *
     * @param list list of string to to be converted to CamelCase.
     * @return camel case string list
     */
    public static List<String> convertToCamelCase(List<String> list) {
        // Null elements map to null, and a null list throws NullPointerException.
        List<String> camelCaseList = new ArrayList<>(list.size());
        for (int itr = 0; itr < list.size(); itr++) {
            camelCaseList.add(itr, convertToCamelCase(list.get(itr)));
        }
        return camelCaseList;
    }

    /**
     * This is used to convert an Integer to String
     *
     * @param val Integer value which is required to be converted to string.
     * @return Converted string value of the Integer value
     */
    public static String convertIntegerToString(Integer val) {
        return val != null ? val.toString() : null;
    }

    /**
     * This is used to format integer and string values to string format value
     *
     * @param intVal       Integer value for formatting
     * @param strVal       String value for formatting
     * @param isReverseVal Datatype if to be formatted
     * @return Formatted String value
     */
    public static String formatWithInt(int intVal, String strVal, boolean isReverseVal) {
        if (isReverseVal) {
            // %d uses the default locale's digits. For example, (3, "items", false) → "3 items",
            // while true gives "items 3".
            return String.format(Locale.getDefault(), "%s %d", strVal, intVal);
        }
        return String.format(Locale.getDefault(), "%d %s", intVal, strVal);
    }

    /**
     * Get the first x words with capital case using regular expression.
     *
     * @param string String to split and get words with capital case.
     * @return capital letters of a string
     */

    public static String getWordCaps(String string, int limited) {
        String finalString = null;
        if (!isNull(string)) {
            // Splits on runs of whitespace after trimming. A whitespace-only input yields an empty
            // array and therefore "".
            String[] strings = TextUtils.split(string.trim(), "\\s+");

            if (strings != null) {
                StringBuilder sb = new StringBuilder();
                for (int itr = 0; itr < strings.length; itr++) {
                    // limited 0 gives "", and a negative limited never matches, so every word is
                    // used.
                    if (itr == limited) break;
                    // The first code point is taken as-is with no case change: "john smith" with
                    // limit 2 → "js".
                    sb.appendCodePoint(strings[itr].codePointAt(0));
                }
                finalString = sb.toString();
            }
        }
        return finalString;
    }

    /**
     * Check a CharSequence is either null or empty.
     *
     * @param str CharSequence to be used for the null or empty checking
     * @return True if a CharSequence is either null or empty; otherwise false.
     */
    public static boolean isNullOrEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }


    /**
     * Convert the first letter of every word in the string to upper case and the rest of the letters to lowe case.
     *
     * @param string String to to be converted to TitleCase.
     * @return title case string
     */
    public static String toTitleCase(String string) {
        // Both null and empty input return null.
        if (isNull(string)) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder(string);

        boolean isStart = true;
        final int n = stringBuilder.length();

        // Whitespace starts a new word. The first non-whitespace char of each word is title-cased
        // and the rest are lowercased: "hELLO wORLD" → "Hello World".
        for (int i = 0; i < n; i++) {
            char c = stringBuilder.charAt(i);

            if (isStart) {
                if (!Character.isWhitespace(c)) {
                    stringBuilder.setCharAt(i, Character.toTitleCase(c));
                    isStart = false;
                }
            } else {
                if (Character.isWhitespace(c)) {
                    isStart = true;
                } else {
                    stringBuilder.setCharAt(i, Character.toLowerCase(c));
                    isStart = false;
                }
            }
        }
        return stringBuilder.toString();
    }

    public static List<String> toTitleCase(List<String> list) {
        List<String> titleCaseList = new ArrayList<>(list.size());
        for (int itr = 0; itr < list.size(); itr++) {
            titleCaseList.add(itr, toTitleCase(list.get(itr)));
        }
        return titleCaseList;
    }

    /**
     * Return string with ellipses appended at the position of maxLength character onwards
     *
     * @param maxLength maximum length of string
     * @param string    String to check the length and add ellipses.
     * @return Returns string with ellipses
     */
    public static String subStringWithEllipsis(String string, int maxLength) {
        // The string must be non-null. When it is longer, maxLength must be at least 1, and the
        // result has maxLength + 2 chars: "abcdef" with 4 → "abc...".
        return string.length() > maxLength ? (string.substring(0, maxLength - 1) + "...") : string;
    }

}
