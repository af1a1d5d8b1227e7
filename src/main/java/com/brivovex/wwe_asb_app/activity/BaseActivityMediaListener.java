/*
 * Listens to the media session on behalf of the owning BaseActivity, and defines no callback
 * methods of its own.
 */
package com.brivovex.wwe_asb_app.activity;

import com.brivovex.mobile.android.lib.media.session.MediaSessionListener;

final class BaseActivityMediaListener implements MediaSessionListener {

	final BaseActivity activity;

	BaseActivityMediaListener(BaseActivity baseactivity) {
		activity = baseactivity;
	}
}
