package com.brivovex.mobile.android.lib.media.session;

/**
 * Declares no methods. MediaSession.feedListener uses it as its type.
 */
public interface MediaSessionListener {
}
