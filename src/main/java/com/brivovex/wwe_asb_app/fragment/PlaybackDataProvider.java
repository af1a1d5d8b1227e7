/*
 * Adapts BasePlayerFragment to PlaybackDataSource. Each getter reads the fragment's fields or
 * player at the moment it is called, so repeated sampling sees current values. getMs and getMg
 * always return null.
 */
package com.brivovex.wwe_asb_app.fragment;

import com.brivovex.wwe_asb_app.util.PlaybackDataSource;

final class PlaybackDataProvider implements PlaybackDataSource {
   final BasePlayerFragment fragment;

   private PlaybackDataProvider(BasePlayerFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * The byte parameter is ignored, and this constructor only delegates to the private one.
    */
   PlaybackDataProvider(BasePlayerFragment fragment, byte b) {
      this(fragment);
   }

   @Override
   public final long getPlaybackPosition() {
      return fragment.currentPosition();
   }

   @Override
   public final long getBitrate2() {
      // Without a player, or if reading the metrics throws, the bitrate is reported as 0.
      if (fragment.player != null) {
	 try {
	    return fragment.player.getPlaybackMetrics().getBitrate();
	 } catch (Exception e) {
	 }
      }
      return 0L;
   }

   @Override
   public final String getSessionId() {
      // The session id is the fragment's isGhost value, the same value StreamRestrictionRequest
      // sends as fguid.
      return fragment.isGhost;
   }

   @Override
   public final String getAdId() {
      return fragment.adId;
   }

   @Override
   public final String getContentId() {
      // Prefers the fragment's own contentId and falls back to the descriptor's. It returns null
      // when neither is set.
      return fragment.contentId != null ? fragment.contentId :
	 (fragment.contentDescriptor != null ? fragment.contentDescriptor.contentId : null);
   }

   @Override
   public final String getShowName() {
      // Show and series names come from videoAsset's category and summary, so videoAsset must be
      // set before these getters are called.
      return fragment.videoAsset.category;
   }

   @Override
   public final String getSeriesName() {
      return fragment.videoAsset.summary;
   }

   @Override
   public final String getPlatform() {
      return fragment.getString(2131099783);
   }

   @Override
   public final String getUserId() {
      return fragment.userId;
   }

   @Override
   public final String getDeviceId() {
      return fragment.deviceId;
   }

   @Override
   public final String getSubscriptionType() {
      return fragment.subscriptionType;
   }

   @Override
   public final long getDuration() {
      return fragment.totalDuration();
   }

   @Override
   public final boolean isLive() {
      return fragment.isLiveStream();
   }
   @Override
   public final boolean isPlaying() {
      return fragment.isPlaying();
   }

   @Override
   public final void refresh() {
      // nothing is cached: every getter reads the fragment at call time
   }

   @Override
   public final String getPlaybackStatus() {
      // Any state that isPlaying does not report as playing is reported as paused.
      return fragment.isPlaying() ? "playing" : "paused";
   }

   @Override
   public final String getCdn() {
      // Reports only the host part of the content url, without scheme, port or path. It returns
      // null when there is no descriptor or no url.
      return fragment.contentDescriptor != null && fragment.contentDescriptor.url != null ?
	 android.net.Uri.parse(fragment.contentDescriptor.url).getHost() : null;
   }

   // not known to this player: null leaves the key out of the sample
   @Override
   public final String getMs() {
      return null;
   }

   @Override
   public final String getMg() {
      return null;
   }
}
