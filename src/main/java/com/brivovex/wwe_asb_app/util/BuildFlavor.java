/*
 * Answers store and build-type questions from two private fixed strings; as written, both isAmazon
 * and isRelease return true.
 */
package com.brivovex.wwe_asb_app.util;

public final class BuildFlavor {
    private static String s_store = "amazon";
    private static String s_build_type = "release";

    public static boolean isAmazon() {
        return "amazon".equals(s_store);
    }

    public static boolean isRelease() {
        return "release".equals(s_build_type);
    }
}
