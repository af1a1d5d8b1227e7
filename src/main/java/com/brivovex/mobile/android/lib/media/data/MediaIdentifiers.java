/*
 * Mutable holder for three identifier strings, each null until assigned.
 */
package com.brivovex.mobile.android.lib.media.data;

public final class MediaIdentifiers {
	public String primaryId;
	public String secondaryId;
	public String tertiaryId;
}
