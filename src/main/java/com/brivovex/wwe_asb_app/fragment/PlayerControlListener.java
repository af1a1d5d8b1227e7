/*
 * Contract for a host that drives playback: it can play, pause and stop, attach a BaseController,
 * and request to stay visible behind other activities.
 */
package com.brivovex.wwe_asb_app.fragment;

import com.brivovex.wwe_asb_app.controller.BaseController;

public interface PlayerControlListener {
   boolean requestVisibleBehind(boolean visible);

   void setController(BaseController controller);
   void play();
   void pause();
   void stop();
}
