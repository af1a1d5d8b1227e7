package com.brivovex.wwe_asb_app.activity;

import android.text.TextUtils;

/**
 * Each mode has a display name and a key, and each has its own lookup.
 */
public enum ShowMode {

	PPV("Pay-Per-Views", "pay_per_view"), InRing("In-Ring", "in_ring"), Originals("Originals", "original"), Collections(
			"Collections", "collection"), Vault("Vault", "vault");

	public String displayName;
	public String key;

	private ShowMode(String displayName, String key) {
		this.displayName = displayName;
		this.key = key;
	}

	/*
	 * this method allows method called fromDisplayName to accept Display value
	 * client can do with this method is send in a displayName and get back
	 * correct show mode.
	 */
	public static ShowMode fromDisplayName(String displayName) {
		// A null or unmatched name gives null, so callers must supply a default.
		if (null != displayName) {
			for (ShowMode showMode : ShowMode.values()) {
				if (displayName.equalsIgnoreCase(showMode.displayName)) {
					return showMode;
				}
			}
		}
		return null;
	}

	public static ShowMode fromKey(String key) {
		// A null or empty key gives null. Matching ignores case, e.g. "IN_RING" gives InRing.
		if (!TextUtils.isEmpty(key)) {
			for (ShowMode showMode : ShowMode.values()) {
				if (key.equalsIgnoreCase(showMode.key)) {
					return showMode;
				}
			}
		}
		return null;
	}
}
