/*
 * Abstract Android Service base with no members of its own.
 */
package com.brivovex.mobile.android.lib.media.service;

import android.app.Service;

public abstract class AudioMediaService extends Service {

}
