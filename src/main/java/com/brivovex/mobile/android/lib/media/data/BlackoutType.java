/*
 * Maps blackout label strings to BlackoutType constants. fromLabel scans values() in declaration
 * order and returns the first constant whose label equals the input, ignoring case.
 */
package com.brivovex.mobile.android.lib.media.data;

public enum BlackoutType {
	/**
	 * This label is the same "successStatus" string that AuthorizationStatus uses for
	 * AUTHORIZED_STATUS.
	 */
	NOT_BLACKED_OUT("successStatus"),
	WWE_NON_US_BLACKOUT("WWE_NON_US_BLACKOUT"),
	WWE_INDIA_VOD_PPV("WWE_INDIA_VOD_PPV"),
	WWE_INDIA_LINEAR_PPV("WWE_INDIA_LINEAR_PPV"),
	WWE_GB_LINEAR_MAIN_EVENT("WWE_GB_LINEAR_MAIN_EVENT"),
	WWE_GB_VOD_MAIN_EVENT("WWE_GB_VOD_MAIN_EVENT"),
	UNKNOWN("unknown"),
	MLB_NATIONAL_BLACKOUT("MLB_NATIONAL_BLACKOUT"),
	MLB_HOME_TEAM_BLACKOUT("MLB_HOME_TEAM_BLACKOUT"),
	MLB_AWAY_TEAM_BLACKOUT("MLB_AWAY_TEAM_BLACKOUT"),
	MLB_REGIONAL_BLACKOUT_1("MLB_REGIONAL_BLACKOUT_1"),
	MLB_REGIONAL_BLACKOUT_2("MLB_REGIONAL_BLACKOUT_2"),
	MLB_REGIONAL_BLACKOUT_3("MLB_REGIONAL_BLACKOUT_3");
	
	String label;
	private BlackoutType(String label) {
		this.label = label;
	}
	
	public static BlackoutType fromLabel(String blackStatus) {
		for(BlackoutType loader : BlackoutType.values()) {
			if(loader.label.equalsIgnoreCase(blackStatus)){
				return loader;
			}
		}
		// Reached for null or unrecognised input. For example, "mlb_regional_blackout_2" matches
		// MLB_REGIONAL_BLACKOUT_2, but "blackout" falls through to here.
		return UNKNOWN;
	}
}
