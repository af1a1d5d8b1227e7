package com.brivovex.wwe_asb_app.fragment;

import android.widget.TextView;
import com.brivovex.mobile.android.lib.media.request.RequestParams;

import android.view.View;

import com.brivovex.mobile.android.lib.media.request.PostPlayTrigger;

/**
 * Callback for a view event, together with the post-play trigger that caused it.
 */
public interface ViewEventListener {
   void onViewEvent(View view, PostPlayTrigger trigger);

   // a host that plays media requests from a post-play panel overrides this
   default void onMediaRequested(TextView countdown, RequestParams request) {
   }
}
