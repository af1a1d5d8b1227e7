/*
 * Date helpers: parsing timestamps that carry a numeric zone offset, and a null-tolerant
 * calendar-day comparison.
 */
package com.brivovex.mobile.android.wwe.network.util;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class DateUtils {
    public static final TimeZone newYorkZone = TimeZone.getTimeZone("America/New_York");

    public static Date parseDate(final String dateStr) {
        Date date = null;

        try {
            // kk is the 1–24 hour field and Z expects a numeric offset such as -0400. Null or
            // malformed input is caught and gives null.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");
            dateFormat.setTimeZone(TimeZone.getDefault());
            date = dateFormat.parse(dateStr);
        } catch (Exception e) {
            Logger.logPause();
        }

        return date;
    }

    public static boolean isSameDay(final Date dateA, final Date dateB) {
        // The Date getters work in the default time zone, so two instants match when they share
        // year, month and day of month there; either argument null gives false.
        return dateA != null && dateB != null && dateA.getMonth() == dateB.getMonth() && dateA.getDate() == dateB.getDate() && dateA.getYear() == dateB.getYear();
    }
}
