/*
 * Dispatches messages for PlayerFragment: what 1 polls the playback position, and what 2 reports a
 * player timeout. Any other code is ignored.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.os.Handler;
import android.os.Message;

final class PlayerHandler extends Handler {
   final PlayerFragment fragment;

   PlayerHandler(PlayerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void handleMessage(Message msg) {
      switch (msg.what) {
      case 1:
	 fragment.pollPosition();
	 // Removing queued what-1 messages after a poll collapses a backlog into that single poll.
	 removeMessages(1);
	 break;
      case 2:
	 fragment.onPlayerTimeout();
	 return;
      }
   }
}
