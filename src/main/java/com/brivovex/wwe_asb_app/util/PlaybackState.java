/*
 * Lists the session states, each paired with the event name it reports.
 */
package com.brivovex.wwe_asb_app.util;

public enum PlaybackState
{
 START("start-playback"),
 STREAM_SAMPLE("stream-sample"),
 END("stop-playback");

 String eventName;

 private PlaybackState(String eventName)
 {
   this.eventName = eventName;
 }
}
