/*
 * Click handler that makes UpNextFragment run post-play at once. It passes the CLICK trigger,
 * which tells this path apart from the countdown's TIMER trigger.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.view.View;

import com.brivovex.mobile.android.lib.media.request.PostPlayTrigger;

final class ClickEventListener implements View.OnClickListener {
   final UpNextFragment fragment;

   ClickEventListener(UpNextFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      fragment.triggerPostPlay(PostPlayTrigger.CLICK);
   }
}
