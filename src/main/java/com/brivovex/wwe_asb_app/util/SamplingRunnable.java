/*
 * Takes one sample when the source is playing and reposts itself every 5 seconds only while state
 * is START; after that, server acks pace the samples.
 */
package com.brivovex.wwe_asb_app.util;

import java.util.Date;

final class SamplingRunnable
implements Runnable
{
 final PlaybackSession owner;

 SamplingRunnable(PlaybackSession receiver)
 {
   owner = receiver;
 }

 @Override
 public final void run()
 {
   if (owner.sampleSource == null)
   {
     return;
   }
   // Read before sendSample, so the run whose sample moves START to STREAM_SAMPLE still schedules
   // one more run.
   PlaybackState state = owner.state;
   if (owner.sampleSource.isPlaying())
   {
     new StringBuilder("----- ").append(new Date().toString()).append(" sampling ").append(owner.sampleSource.getPlayhead());
     owner.sendSample();
   }
   
   if ((state != PlaybackState.START))
   {
     return;
   }
   owner.handler.postDelayed(this, 5000L);
 }
}
