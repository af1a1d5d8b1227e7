/*
 * Three item kinds, each with a lowercase string value and an int length. fromName matches a
 * string against the values ignoring case, and falls back to END for null, empty or unrecognised
 * input.
 */
package com.brivovex.mobile.android.wwe.network.model;

import android.text.TextUtils;

public enum VideoItemType {
    EPISODE("episode", 7),
    END("end", 15),
    PROMO("promo", 15);


    public final String value;
    public final int length;
    VideoItemType(String value, int length) {
        this.value = value;
        this.length = length;
    }

    public static VideoItemType fromName(String value) {
        if (!TextUtils.isEmpty(value)) {
            for (VideoItemType t : values()) {
                if (value.equalsIgnoreCase(t.value)) {
                    return t;
                }
            }
        }
        return END;
    }
}
