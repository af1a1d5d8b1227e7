/*
 * Builds the current local time as concatenated year, month, day, hour, minute and second. Each
 * field after the year is zero-padded to two digits, so the fields never shift position in the
 * string.
 */
package com.app.sdk.util;

import java.util.Calendar;
import java.util.Date;

public final class TimestampMacro  implements Macro
{
	@Override
	public final String expand() {
		Calendar c = Calendar.getInstance();
		Date date = new Date();
		c.setTime(date);
		String year = Integer.toString(c.get(Calendar.YEAR));
		// Calendar.MONTH counts from zero, so one is added; e.g. a raw 2 becomes "03".
		String month = Integer.toString(c.get(Calendar.MONTH) + 1);
		while (month.length() < 2) {
			month = "0" + month;
		}
		String day = Integer.toString(c.get(Calendar.DAY_OF_MONTH));
		while (day.length() < 2) {
			day = "0" + day;
		}
		// HOUR_OF_DAY is the 24-hour clock, 0 to 23, so no AM/PM marker is needed.
		String hour = Integer.toString(c.get(Calendar.HOUR_OF_DAY));
		while (hour.length() < 2) {
			hour = "0" + hour;
		}
		String minute = Integer.toString(c.get(Calendar.MINUTE));
		while (minute.length() < 2) {
			minute = "0" + minute;
		}
		String second = Integer.toString(c.get(Calendar.SECOND));
		while (second.length() < 2) {
			second = "0" + second;
		}
		return year + month + day + hour + minute + second;
	}
}
