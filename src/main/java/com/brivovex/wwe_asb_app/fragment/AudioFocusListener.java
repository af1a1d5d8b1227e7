/*
 * Receives audio focus changes for a PlayerFragment and ignores every one of them, because
 * onAudioFocusChange has an empty body.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.media.AudioManager;

final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
   final PlayerFragment fragment;

   AudioFocusListener(PlayerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onAudioFocusChange(int focusChange) { }
}
