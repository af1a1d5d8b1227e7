/*
 * Requests a Google IMA dynamic ad insertion (DAI) VOD stream and plays the returned URL through
 * ImaVideoPlayer. If the request errors or its timer runs out, playback switches to a fallback
 * URL. requestAndPlayAds registers the listeners, starts the SSAI timer and sends a request whose
 * tag parameters come from device, user and playback state. onAdsManagerLoaded keeps the stream
 * manager, and the IMA loadUrl callback cancels the timer and starts playback. Ad events and break
 * callbacks are reported to the view models, and cue points map between stream and content time
 * for seeking. destroy sets isDestroyed, which never resets, and many callbacks return early once
 * it is set.
 */
package axis.android.sdk.wwe.shared.ui.player.ima

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.view.ViewGroup
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.wwe.shared.analytics.AnalyticsAdParams
import axis.android.sdk.wwe.shared.analytics.EventParams
import axis.android.sdk.wwe.shared.di.Providers
import axis.android.sdk.wwe.shared.extensions.getAppVersion
import axis.android.sdk.wwe.shared.extensions.tryMd5Hash
import axis.android.sdk.wwe.shared.ui.player.viewmodel.BasePlayerViewModel
import axis.android.sdk.wwe.shared.ui.player.viewmodel.PlayerAdsViewModel
import axis.android.sdk.wwe.shared.ui.subscribe.model.Licence
import axis.android.sdk.wwe.shared.util.AdsHelper
import axis.android.sdk.wwe.shared.util.CountryUtils
import axis.android.sdk.wwe.shared.util.EntitlementUtils
import axis.android.sdk.wwe.shared.util.PageUtils
import axis.android.sdk.wwe.shared.util.UiUtil
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.StreamManager
import com.google.ads.interactivemedia.v3.api.StreamRequest
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.min


private const val ENVIRONMENT_PROD = "prod"
private const val ENVIRONMENT_DEV = "dev"
private const val APP_NAME_FIRE_TV = "firetv"
private const val APP_NAME_FIRE_TABLET = "fire_tablet"
private const val APP_NAME_ANDROID_MOBILE = "android_mobile"
private const val APP_NAME_ANDROID_TABLET = "android_tablet"
private const val APP_NAME_ANDROID_TV = "androidtv"

private const val IDTYPE_AMAZON = "afai"
private const val IDTYPE_ANDROID = "adid"

private const val NPA_TRUE = "1"

private const val IU_FREE = "/4675/WWE_Network_Free"
private const val IU_PAID = "/4675/WWE_Network_Premium"

private const val ATP_DO_NOT_TRACK = "dnt"

/**
 * cmsId and videoId identify the VOD stream, authenticationToken becomes the stream request's auth
 * token, and platformKey selects this platform's entry in the SSAI timeout config.
 */
class ImaAdsWrapper(
    private val context: Context,
    private val videoPlayer: ImaVideoPlayer,
    adUiContainer: ViewGroup,
    private val viewModel: BasePlayerViewModel,
    private val playerAdsViewModel: PlayerAdsViewModel,
    private val adsHelper: AdsHelper,
    private val platformKey: String,
    private val authenticationToken: String?,
    private val cmsId: String?,
    private val videoId: String?
) : AdEvent.AdEventListener, AdErrorEvent.AdErrorListener, AdsLoader.AdsLoadedListener {

    /**
     * Receives true when an ad break starts, and false when it ends, when a frame renders outside
     * an ad break, and on destroy.
     */
    interface ImaAdIsPlaying {
        fun onAdIsPlayingChanged(isAdPlaying: Boolean)
    }

    companion object {
        private const val PLAYER_TYPE = "SimpleExoPlayer"
        private const val QUERY_PARAM_KEY_AUTH_TOKEN = "auth-token"
        private const val DEFAULT_AD_VOLUME = 100
        private const val REG_EXP_CMS_ID = "/content/(.*?)/"
        private const val REG_EXP_VID = "/vid/(.*?)/"
        /**
         * Added when converting content time to stream time and subtracted from the postroll
         * start, so seek targets shift by half a second.
         */
        const val STREAM_TIME_OFFSET_MS = 500

        @JvmStatic
        fun extractCmsId(videoUrl: String): String? {
            val m = Pattern.compile(REG_EXP_CMS_ID).matcher(videoUrl)
            return if (m.find()) m.group(1) else null
        }

        @JvmStatic
        fun extractVideoId(videoUrl: String): String? {
            val m = Pattern.compile(REG_EXP_VID).matcher(videoUrl)
            return if (m.find()) m.group(1) else null
        }

        @JvmStatic
        fun extractAuthToken(videoUrl: String): String? {
            val uri = Uri.parse(videoUrl)
            return uri.getQueryParameter(QUERY_PARAM_KEY_AUTH_TOKEN)
        }
    }

    var isDestroyed = false
        private set

    /**
     * True only between onAdBreakStarted and onAdBreakEnded; onRenderedFirstFrame reads it to
     * decide whether to report that no ad is playing.
     */
    var isAdPlaying = false
        private set

    private val appName: String = resolveAppName(context)

    private val appVersion: String = context.getAppVersion()

    /**
     * Evaluated once during construction and declared before adsLoader, because createAdsLoader
     * calls providePpid, which reads this value.
     */
    private val isAdTrackingLimited: Boolean = isAdTrackingLimited()

    private var adsManager: AdsManager? = null

    private var streamManager: StreamManager? = null

    /**
     * Read once during construction; initSsaiTimeout uses it for every request.
     */
    private val ssaiTimeoutInSeconds: Long = resolveTimeoutInSec()

    /**
     * Non-null only while the timer is pending; loadUrl, onAdError and destroy dispose it.
     */
    private var ssaiTimeout: Disposable? = null

    private val authProvider = Providers.getAuthProvider()

    private val sdkFactory = ImaSdkFactory.getInstance()

    /**
     * IMA drives playback through the VideoStreamPlayer built here; createAdsLoader needs this
     * container, so it must be initialised before adsLoader.
     */
    private val displayContainer = ImaSdkFactory.createStreamDisplayContainer(adUiContainer, createVideoStreamPlayer())

    /**
     * Keeps onDaiSucceeded to a single report; only destroy clears it.
     */
    private var isDaiSuccessDispatched = false

    /**
     * Must be set through setFallbackUrl before an error or timeout, otherwise null is handed to
     * the player as the fallback.
     */
    private var fallbackUrl: String? = null

    /**
     * Declared after sdkFactory, authProvider, displayContainer and isAdTrackingLimited, because
     * createAdsLoader reads all of them while the object is being constructed.
     */
    private val adsLoader: AdsLoader = createAdsLoader(context)

    var adIsPlayingListener: ImaAdIsPlaying? = null

    /**
     * IMA registers these through addCallback; they receive the user text that ImaVideoPlayer
     * extracts from stream metadata.
     */
    private val playerCallbacks = mutableListOf<VideoStreamPlayer.VideoStreamPlayerCallback>()

    /**
     * Reports the error, cancels the timer, switches the player to the fallback URL with controls
     * shown, and then destroys this wrapper, so later callbacks are ignored.
     */
    override fun onAdError(event: AdErrorEvent) {
        if (isDestroyed) {
            return
        }

        val error = event.error
        val errorMessage = error?.message
        AxisLogger.instance().e(String.format("Error: %s\n", errorMessage))
        AxisLogger.instance().e("Playing fallback Url\n")
        viewModel.trackAdErrorEvent(errorMessage, resolveAdUnitId())
        viewModel.onDaiFailed(errorMessage)

        removeSsaiTimeout()

        // Play fallback video
        videoPlayer.setFallbackStreamUrl(fallbackUrl)
        videoPlayer.enableControls(true)
        videoPlayer.play()
        destroy()
    }

    override fun onAdEvent(event: AdEvent) {
        // Only the start, quartile and completion events are reported, and events without an ad
        // are skipped. STARTED also reports DAI success if that has not happened yet.
        when (event.type) {
            AdEvent.AdEventType.STARTED -> event.ad?.let {
                performDaiSucceeded()

                viewModel.trackAdStartEvent(buildAdAnalyticsMetadata(it))
            }
            AdEvent.AdEventType.FIRST_QUARTILE -> event.ad?.let {
                viewModel.trackAd25CompleteEvent(buildAdAnalyticsMetadata(it))
            }
            AdEvent.AdEventType.MIDPOINT -> event.ad?.let {
                viewModel.trackAd50CompleteEvent(buildAdAnalyticsMetadata(it))
            }
            AdEvent.AdEventType.THIRD_QUARTILE -> event.ad?.let {
                viewModel.trackAd75CompleteEvent(buildAdAnalyticsMetadata(it))
            }
            AdEvent.AdEventType.COMPLETED -> event.ad?.let {
                viewModel.trackAdCompleteEvent(buildAdAnalyticsMetadata(it))
            }
            else -> return
        }
    }

    override fun onAdsManagerLoaded(event: AdsManagerLoadedEvent) {
        if (isDestroyed) {
            return
        }

        // Ads were successfully loaded, keep the ads manager
        adsManager = event.adsManager

        // Ads were successfully loaded, setup the stream manager
        val streamManager = event.streamManager.apply {
            addAdErrorListener(this@ImaAdsWrapper)
            addAdEventListener(this@ImaAdsWrapper)
            // init starts the stream; IMA then delivers the stream URL through loadUrl on the
            // VideoStreamPlayer.
            init()
        }

        this.streamManager = streamManager
    }

    /**
     * Call setFallbackUrl first. The timer starts before the request is sent, so a request that
     * never answers also falls back.
     */
    fun requestAndPlayAds(
        pluId: String?,
        startedByAutoplay: Boolean,
        useResumePoint: Boolean,
        startedByMilestone: Boolean
    ) {
        // Add listeners for when ads are loaded and for errors.
        adsLoader.apply {
            addAdErrorListener(this@ImaAdsWrapper)
            addAdsLoadedListener(this@ImaAdsWrapper)
        }

        initSsaiTimeout()

        // Request the stream.
        val streamRequest = buildStreamRequest(pluId, startedByAutoplay, useResumePoint, startedByMilestone)
        adsLoader.requestStream(streamRequest)
    }

    fun setFallbackUrl(url: String?) {
        fallbackUrl = url
    }

    /**
     * Releases the IMA managers and display container, detaches this wrapper from the player, and
     * cancels the timer. isDestroyed stays true afterwards.
     */
    fun destroy() {
        isDestroyed = true
        isAdPlaying = false
        isDaiSuccessDispatched = false

        adIsPlayingListener?.onAdIsPlayingChanged(false)
        adsManager?.destroy()
        streamManager?.destroy()
        streamManager = null

        displayContainer.destroy()
        videoPlayer.destroy()

        // Tell the IMA SDK the content is complete
        adsLoader.contentComplete()

        removeSsaiTimeout()
        adIsPlayingListener?.onAdIsPlayingChanged(false)
        videoPlayer.setImaVideoPlayerCallback(null)
        playerCallbacks.clear()
    }

    /**
     * IMA works in seconds, so the value is divided by 1000 and the result multiplied back. For
     * example, 90000 ms of stream time that IMA maps to 60.0 s returns 60000. Without a stream
     * manager the input is returned unchanged.
     */
    fun getContentTimeForStreamTime(streamTimeMs: Long): Long {
        return streamManager?.let { manager ->
            (manager.getContentTimeForStreamTime(streamTimeMs / 1000.0) * 1000).toLong()
        } ?: streamTimeMs
    }

    /**
     * Example: 60000 ms of content mapped by IMA to 90.0 s returns 90500 after the offset is
     * added. Without a stream manager the input comes back unchanged, with no offset.
     */
    fun getStreamTimeForContentTime(contentTimeMs: Long): Long {
        return streamManager?.let { manager ->
            (manager.getStreamTimeForContentTime(contentTimeMs / 1000.0) * 1000).toLong() + STREAM_TIME_OFFSET_MS
        } ?: contentTimeMs
    }

    /**
     * True when any cue point starts at exactly 0.0 seconds; false before the stream manager
     * exists.
     */
    fun hasPrerollAd(): Boolean {
        streamManager?.also {
            it.cuePoints?.forEach { cuePoint ->
                if (cuePoint?.startTime == 0.0) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * A cue point counts as a postroll when its end, truncated to whole seconds, equals the player
     * duration in whole seconds. For example, an end of 1800.7 becomes 1800 and matches a duration
     * of 1800400 ms.
     */
    fun hasPostrollAd(): Boolean {
        streamManager?.also {
            it.cuePoints?.forEach { cuePoint ->
                if (cuePoint?.endTime?.toLong() ==
                    TimeUnit.MILLISECONDS.toSeconds(
                        videoPlayer.duration
                    )
                ) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Uses the same postroll match. For example, a start of 1770.0 s gives 1769500 ms after the
     * offset is subtracted; with no match, the player duration is returned.
     */
    fun getPostrollStartPosition(): Long {
        streamManager?.also {
            it.cuePoints?.forEach { cuePoint ->
                if (cuePoint?.endTime?.toLong() ==
                    TimeUnit.MILLISECONDS.toSeconds(
                        videoPlayer.duration
                    )
                ) {
                    return (cuePoint.startTime * 1000).toLong() - STREAM_TIME_OFFSET_MS
                }
            }
        }

        return videoPlayer.duration
    }

    /**
     * Builds the SDK settings with the player type and ppid, then hooks the ImaVideoPlayer
     * callback so that user text, seeks and the first frame reach IMA and this wrapper.
     */
    private fun createAdsLoader(context: Context): AdsLoader {
        val sdkSettings = sdkFactory.createImaSdkSettings().apply {
            playerType = PLAYER_TYPE
            ppid = providePpid()
        }

        // Forward events of our ImaVideoPlayer to the IMA callbacks
        videoPlayer.setImaVideoPlayerCallback(object : ImaVideoPlayer.ImaVideoPlayerCallback {
            override fun onUserTextReceived(userText: String) {
                if (isDestroyed) {
                    return
                }

                playerCallbacks.forEach {
                    it.onUserTextReceived(userText)
                }
            }

            override fun onSeek(windowIndex: Int, positionMs: Long) {
                // positionMs is content time from the player controls and is converted to stream
                // time. If that lands at or past the duration and a postroll exists, the seek goes
                // to the postroll start; otherwise it is capped at the duration. For example, with
                // a duration of 1800000, content time mapping to 1800500 jumps to the postroll.
                if (videoPlayer.duration - getStreamTimeForContentTime(positionMs) <= 0
                    && hasPostrollAd()
                ) {
                    videoPlayer.seekTo(windowIndex, getPostrollStartPosition())
                } else {
                    videoPlayer.seekTo(
                        windowIndex,
                        min(getStreamTimeForContentTime(positionMs), videoPlayer.duration)
                    )
                }
            }

            // A rendered frame also counts as DAI success, in case no ad STARTED event arrives
            // first.
            override fun onRenderedFirstFrame() {
                if (!isAdPlaying) {
                    // ads is stopped, dispatch a false event
                    adIsPlayingListener?.onAdIsPlayingChanged(false)
                    playerAdsViewModel.adIsPlayingRelay.accept(false)
                }

                performDaiSucceeded()
            }
        })

        return sdkFactory.createAdsLoader(context, sdkSettings, displayContainer)
    }

    private fun buildStreamRequest(
        pluId: String?,
        startedByAutoplay: Boolean,
        useResumePoint: Boolean,
        startedByMilestone: Boolean
    ): StreamRequest {
        // Requests an HLS VOD stream for cmsId and videoId, with no API key.
        val request = sdkFactory.createVodStreamRequest(cmsId, videoId, null).apply {
            format = StreamRequest.StreamFormat.HLS
            authToken = authenticationToken
            adTagParameters = buildAdTagParameters(
                pluId, startedByAutoplay, useResumePoint, startedByMilestone
            )
        }

        return request
    }

    /**
     * Custom tags are flattened into the single cust_params value, while iu, ppid, rdid and idtype
     * go at the top level. When tracking is limited, atp=dnt is added to the custom tags and npa=1
     * to the top level. Booleans are sent as "true" or "false", and a null pluId or device id is
     * sent as an empty string.
     */
    private fun buildAdTagParameters(
        pluId: String?,
        startedByAutoplay: Boolean,
        useResumePoint: Boolean,
        startedByMilestone: Boolean
    ): Map<String, String> {
        val customTags = mutableMapOf(
            "user_tier" to EntitlementUtils.getCurrentLicence().toString(),
            "app_name" to appName,
            "app_version" to appVersion,
            "pluid" to (pluId ?: ""),
            "ex_id" to authProvider.diceExId,
            "conviva_stream" to viewModel.getHeartbeatSessionId(),
            "autoplay" to viewModel.isAutoPlayActive().toString(),
            "envmt" to "prod",
            "chained" to startedByAutoplay.toString(),
            "resume" to useResumePoint.toString(),
            "milestone_start" to startedByMilestone.toString(),
            "muted" to isDeviceMuted().toString(),
            "last_video" to (viewModel.getChainPlayNextItem() == null).toString(),
            "prod_id" to resolveVideoProductionId()
        )

        if (isAdTrackingLimited) {
            customTags["atp"] = "dnt"
        }

        // Reads the ppid that createAdsLoader placed in the settings, so the tag and the SDK
        // settings carry the same value.
        val sdkSettings = adsLoader.settings
        val params = mutableMapOf(
            "iu" to resolveAdUnitId(),
            "ppid" to sdkSettings.ppid,
            "rdid" to (adsHelper.mobileDeviceId ?: ""),
            "idtype" to "adid",
            "cust_params" to customTags.formatMapToCustomTags()
        )

        if (isAdTrackingLimited) {
            params["npa"] = "1"
        }

        return params
    }

    /**
     * Checked in order: the device's limit-ad-tracking flag wins, then an explicit
     * personalised-ads preference (limited when false), then whether the configured country is a
     * GDPR country. Example: tracking not limited on the device, no preference and a GDPR country
     * gives true.
     */
    private fun isAdTrackingLimited(): Boolean {
        if (adsHelper.isLimitAdTrackingEnabled == true) {
            return true
        }

        viewModel.getUserPreferences()?.personalizedAd?.also {
            return !it
        }

        return CountryUtils.isGdprCountry(viewModel.getAppConfigGeneral())
    }

    /**
     * When tracking is limited, an anonymous id is used; otherwise the id comes from tryMd5Hash of
     * the exit id.
     */
    private fun providePpid(): String? {
        return if (isAdTrackingLimited) {
            adsHelper.anonymousExId
        } else {
            authProvider.diceExId.tryMd5Hash()
        }
    }

    /**
     * The ad unit follows the licence tier; it is used both in ad tags and in analytics.
     */
    private fun resolveAdUnitId(): String {
        return if (isFreeTier(EntitlementUtils.getCurrentLicence())) {
            "YOUR_FREE_AD_UNIT_ID"
        } else {
            "YOUR_PREMIUM_AD_UNIT_ID"
        }
    }

    /**
     * Reads the ProductionId custom field, defaulting to an empty string. getItemDetail must
     * return an ItemSummary, or the cast throws.
     */
    private fun resolveVideoProductionId(): String {
        return PageUtils.getCustomFieldValueByKey(
            viewModel.getItemDetail() as ItemSummary, "ProductionId", String::class.java, ""
        )
    }

    /**
     * Joins entries as key=value separated by "&" in iteration order, which for mutableMapOf is
     * insertion order. For example, {a=1, b=2} gives "a=1&b=2", and an empty map gives "".
     */
    private fun Map<String, String>.formatMapToCustomTags(): String {
        val sb = StringBuilder()
        var count = 0
        forEach { (key, value) ->
            count++
            if (count > 1) {
                sb.append("&")
            }

            sb.append("$key=$value")
        }

        return sb.toString()
    }

    /**
     * The timer runs on the main thread. If neither loadUrl nor onAdError disposes it first, it
     * plays the fallback URL and destroys this wrapper.
     */
    private fun initSsaiTimeout() {
        val timeout = ssaiTimeoutInSeconds
        ssaiTimeout = Completable.timer(timeout, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe(
                { // Complete when timer runs out
                    AxisLogger.instance().e("IMA DAI failed to load url in time (timeout: ${timeout}s)")
                    viewModel.onDaiTimedOut()

                    // Play fallback video
                    videoPlayer.setFallbackStreamUrl(fallbackUrl)
                    videoPlayer.play()
                    destroy()
                }
            )
    }

    private fun removeSsaiTimeout() {
        ssaiTimeout?.dispose()
        ssaiTimeout = null
    }

    private fun createVideoStreamPlayer(): VideoStreamPlayer {
        return object : VideoStreamPlayer {

            /**
             * setStreamUrl clears the player's requested flag, so the following play prepares the
             * DAI stream.
             */
            override fun loadUrl(streamUrl: String, subtitles: List<HashMap<String, String>>) {
                if (isDestroyed) {
                    return
                }

                // Remove timeout
                removeSsaiTimeout()

                // Load & play
                videoPlayer.setStreamUrl(streamUrl)
                videoPlayer.play()
            }

            override fun pause() {
                if (isDestroyed) {
                    return
                }

                videoPlayer.pause()
            }

            override fun resume() {
                if (isDestroyed) {
                    return
                }

                videoPlayer.play()
            }

            override fun addCallback(videoStreamPlayerCallback: VideoStreamPlayer.VideoStreamPlayerCallback) {
                if (isDestroyed) {
                    return
                }

                playerCallbacks.add(videoStreamPlayerCallback)
            }

            override fun removeCallback(videoStreamPlayerCallback: VideoStreamPlayer.VideoStreamPlayerCallback) {
                if (isDestroyed) {
                    return
                }

                playerCallbacks.remove(videoStreamPlayerCallback)
            }

            /**
             * Hides the player controls for the length of the break.
             */
            override fun onAdBreakStarted() {
                if (isDestroyed) {
                    return
                }

                isAdPlaying = true
                adIsPlayingListener?.onAdIsPlayingChanged(true)

                // Update playback state and UI
                videoPlayer.enableControls(false)
                playerAdsViewModel.onAdBreakStarted()
            }

            override fun onAdBreakEnded() {
                if (isDestroyed) {
                    return
                }

                isAdPlaying = false
                adIsPlayingListener?.onAdIsPlayingChanged(false)
                playerAdsViewModel.onAdBreakEnded()
            }

            override fun onAdPeriodStarted() {

            }

            override fun onAdPeriodEnded() {
            }

            override fun seek(timeMs: Long) {
                if (isDestroyed) {
                    return
                }

                videoPlayer.seekTo(timeMs)
            }

            /**
             * Reports the position within the current period together with the duration, or
             * VIDEO_TIME_NOT_READY once destroyed.
             */
            override fun getContentProgress(): VideoProgressUpdate {
                return if (isDestroyed) {
                    VideoProgressUpdate.VIDEO_TIME_NOT_READY
                } else {
                    VideoProgressUpdate(videoPlayer.currentPositionPeriod, videoPlayer.duration)
                }
            }

            /**
             * A fixed 100, whatever the device volume is.
             */
            override fun getVolume(): Int {
                return DEFAULT_AD_VOLUME
            }
        }
    }

    private fun resolveAppName(context: Context): String {
        return when {
            UiUtil.isAndroidTv(context) -> "androidtv"
            UiUtil.isFireTv(context) -> "firetv"
            UiUtils.isTablet(context) -> "android_tablet"
            else -> "android_mobile"
        }
    }

    /**
     * The SSAI_TIMEOUT_SECOND custom field is a map keyed by platformKey, and numeric values are
     * truncated to Long. For example, {key=5.5} read with platformKey "key" gives 5. A missing or
     * non-numeric entry gives 3.
     */
    private fun resolveTimeoutInSec(): Long {
        PageUtils.getCustomFieldValueByKey(
            viewModel.getAppConfigGeneral(),
            "SSAI_TIMEOUT_SECOND",
            Map::class.java,
            emptyMap<String, Any>()
        ).also {
            (it[platformKey] as? Number)?.also { seconds ->
                return seconds.toLong()
            }
        }

        return 3
    }

    /**
     * The pod index is shifted to start at 1, and the duration is -1 without pod info. A pod
     * offset of 0.0 sets the first break-type flag; missing pod info or a non-zero offset sets the
     * second. Ad position and total default to 1.
     */
    private fun buildAdAnalyticsMetadata(ad: Ad): AnalyticsAdParams {
        val adPodInfo = ad.adPodInfo
        val duration = adPodInfo?.maxDuration ?: -1.0

        return AnalyticsAdParams(
            duration.toInt(),
            EventParams.resolveAdBreakType(
                adPodInfo != null && adPodInfo.timeOffset == 0.0,
                adPodInfo == null || adPodInfo.timeOffset != 0.0
            ),
            (adPodInfo?.podIndex ?: 0) + 1,
            ad.adId,
            ad.creativeId,
            resolveAdUnitId(),
            streamManager?.streamId,
            ad.duration.toInt(),
            adPodInfo?.adPosition ?: 1,
            adPodInfo?.totalAds ?: 1
        )
    }

    /**
     * A music stream volume of 0 counts as muted; any exception counts as not muted.
     */
    private fun isDeviceMuted(): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return try {
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * Called from both the STARTED event and the first rendered frame; whichever comes first
     * reports whether cue points exist, along with the stream id.
     */
    private fun performDaiSucceeded() {
        if (isDestroyed || isDaiSuccessDispatched) {
            return
        }

        val cuePoints = streamManager?.cuePoints?.isNotEmpty() ?: false
        viewModel.onDaiSucceeded(cuePoints, streamManager?.streamId)
        isDaiSuccessDispatched = true
    }

    /**
     * Only licence values 1 and 2 select the free ad unit; every other value selects the premium
     * one.
     */
    private fun isFreeTier(@Licence.Version userTier: Int): Boolean {
        return userTier == 1 || userTier == 2
    }
}
