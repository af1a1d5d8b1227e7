/*
 * Adapts a SimpleExoPlayer so IMA can load stream URLs into it. play prepares an HLS source from
 * the DAI stream URL, or else from the fallback URL merged with subtitle sources; later calls only
 * resume playback until a URL setter clears the requested flag. Seeks from the player controls
 * pass through a control dispatcher to the registered ImaVideoPlayerCallback, which ImaAdsWrapper
 * uses to turn content time into stream time. ID3 TXXX frames, emsg messages and the first
 * rendered frame are forwarded to the same callback.
 */
package axis.android.sdk.wwe.shared.ui.player.ima

import android.net.Uri

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.wwe.shared.ui.player.viewmodel.BasePlayerViewModel

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.MetadataOutput
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.video.VideoListener

class ImaVideoPlayer(
    private val controlDispatcherSetter: ImaVideoControlDispatcherSetter,
    private val controllerVisibility: ImaVideoControllerVisibility,
    private val imaVideoPlayerPrepare: ImaVideoPlayerPrepare,
    private var player: SimpleExoPlayer,
    private val viewModel: BasePlayerViewModel
) {

    companion object {
        private const val LOG_TAG = "ImaVideoPlayer"
    }

    /**
     * Set after every play that attempted a prepare, including a failed one; cleared only by
     * setStreamUrl and setFallbackStreamUrl.
     */
    private var isStreamRequested: Boolean = false
    private var streamUrl: String? = null
    private var fallbackStreamUrl: String? = null

    private val period: Timeline.Period = Timeline.Period()
    /**
     * Subtracts the current period's offset within its window. For example, a window position of
     * 125000 with a period offset of 5000 gives 120000. An empty timeline leaves the raw position.
     */
    val currentPositionPeriod: Long
        get() {
            var position = player.currentPosition
            val timeline = player.currentTimeline
            if (!timeline.isEmpty) {
                position -= timeline.getPeriod(player.currentPeriodIndex, period).positionInWindowMs
            }
            return position
        }

    val duration: Long
        get() = player.duration

    private var playerCallback: ImaVideoPlayerCallback? = null

    private var metadataOutput: MetadataOutput? = null

    /**
     * The flag is never reset, so the first frame is reported once per ImaVideoPlayer, even if a
     * fallback source is prepared later.
     */
    private val videoListener = object : VideoListener {
        private var hasRenderedFirstFrame = false

        override fun onRenderedFirstFrame() {
            if (!hasRenderedFirstFrame) {
                playerCallback?.onRenderedFirstFrame()
                hasRenderedFirstFrame = true
            }
        }
    }

    /**
     * streamUrl takes priority over the fallback URL. When neither is set, the failure callback
     * fires and the flag is still set, so the next play only sets playWhenReady.
     */
    fun play() {
        if (isStreamRequested) {
            player.playWhenReady = true
            return
        }

        initPlayer()

        val mediaSource = when {
            streamUrl != null -> viewModel.provideMediaSource(
                Uri.parse(streamUrl),
                C.TYPE_HLS
            )

            !fallbackStreamUrl.isNullOrEmpty() -> {
                val hlsMediaSource = viewModel.provideMediaSource(
                    Uri.parse(fallbackStreamUrl),
                    C.TYPE_HLS
                )

                viewModel.applyFallbackSubtitleSources()
                val fallbackSubtitles = viewModel.subtitleSources
                if (fallbackSubtitles.isNotEmpty()) {
                    // The HLS source is put first, ahead of the subtitle sources, in the merged
                    // source.
                    fallbackSubtitles.add(0, hlsMediaSource)
                    MergingMediaSource(*fallbackSubtitles.toTypedArray())
                } else {
                    hlsMediaSource
                }
            }

            else -> null
        }

        if (mediaSource != null) {
            player.prepare(mediaSource)
            // The previous output is removed before a new one is added, so repeated prepares do
            // not deliver each metadata entry more than once.
            metadataOutput?.let { player.removeMetadataOutput(it) }
            player.addMetadataOutput(MetadataOutput { metadata ->
                (0 until metadata.length())
                    .map { metadata.get(it) }
                    .forEach {
                        when (it) {
                            is TextInformationFrame -> {
                                if ("TXXX" == it.id) {
                                    AxisLogger.instance().d(
                                        LOG_TAG,
                                        "Received user text: ${it.value}"
                                    )
                                    playerCallback?.onUserTextReceived(it.value)
                                }
                            }

                            is EventMessage -> {
                                // The emsg payload is turned into text with the platform's default
                                // charset.
                                val message = String(it.messageData)

                                AxisLogger.instance().d(
                                    LOG_TAG,
                                    "Received user text: $message"
                                )
                                playerCallback?.onUserTextReceived(message)
                            }
                        }
                    }
            }.also { metadataOutput = it })
            player.addVideoListener(videoListener)

            imaVideoPlayerPrepare.onPlayerPrepareSucceeded()
        } else {
            imaVideoPlayerPrepare.onPlayerPrepareFailed()
        }

        isStreamRequested = true
    }

    fun pause() {
        player.playWhenReady = false
    }

    fun seekTo(positionMs: Long) {
        player.seekTo(positionMs)
    }

    fun seekTo(windowIndex: Int, positionMs: Long) {
        player.seekTo(windowIndex, positionMs)
    }

    /**
     * Once set, streamUrl outranks any fallback URL in play.
     */
    fun setStreamUrl(streamUrl: String?) {
        this.streamUrl = streamUrl
        isStreamRequested = false
    }

    fun setFallbackStreamUrl(fallbackStreamUrl: String?) {
        this.fallbackStreamUrl = fallbackStreamUrl
        isStreamRequested = false
    }

    fun enableControls(doEnable: Boolean) {
        if (doEnable) {
            controllerVisibility.showController()
        } else {
            controllerVisibility.hideController()
        }
    }

    fun setImaVideoPlayerCallback(callback: ImaVideoPlayerCallback?) {
        playerCallback = callback
    }

    /**
     * Detaches only the listeners this class added; the player itself is neither stopped nor
     * released here.
     */
    fun destroy() {
        player.removeVideoListener(videoListener)
        metadataOutput?.let { player.removeMetadataOutput(it) }
        metadataOutput = null
    }

    /**
     * Installs a new dispatcher on each prepare. Play and pause go straight to the player. Seeks
     * go to the callback when one is set, so ImaAdsWrapper can remap them; otherwise they seek the
     * player directly. Returning true marks each call as handled.
     */
    private fun initPlayer() {
        controlDispatcherSetter.setControlDispatcher(object :
            DefaultControlDispatcher(), ImaVideoControlDispatcher {
            override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
                player.playWhenReady = playWhenReady
                return true
            }

            override fun dispatchSeekTo(player: Player, windowIndex: Int, positionMs: Long): Boolean {
                if (playerCallback != null) {
                    playerCallback?.onSeek(windowIndex, positionMs)
                } else {
                    player.seekTo(windowIndex, positionMs)
                }
                return true
            }
        })
    }

    interface ImaVideoPlayerCallback {
        fun onSeek(windowIndex: Int, positionMs: Long)
        fun onRenderedFirstFrame()
        fun onUserTextReceived(userText: String)
    }

    interface ImaVideoControlDispatcherSetter {
        fun setControlDispatcher(controlDispatcher: ImaVideoControlDispatcher)
    }

    interface ImaVideoControlDispatcher : ControlDispatcher {
        override fun dispatchSeekTo(player: Player, windowIndex: Int, positionMs: Long): Boolean
        override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean
    }

    interface ImaVideoControllerVisibility {
        fun showController()
        fun hideController()
    }

    /**
     * Reports whether play found a URL and prepared a media source.
     */
    interface ImaVideoPlayerPrepare {
        fun onPlayerPrepareSucceeded()
        fun onPlayerPrepareFailed()
    }
}
