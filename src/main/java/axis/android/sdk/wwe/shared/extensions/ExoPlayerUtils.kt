/*
 * Helpers for ExoPlayer state. One turns a track selection's reason constant into a readable name,
 * with an empty string for any other value. One finds the video selection in a
 * TrackSelectionArray, and one reports whether the current timeline window has a known duration.
 * isReady reads into a shared Window object so that it allocates nothing on each call.
 */
@file:JvmName("ExoPlayerUtils")

package axis.android.sdk.wwe.shared.extensions

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

@Suppress("UndocumentedPublicProperty")
private const val SELECTION_REASON_NAME_UNKNOWN = "SELECTION_REASON_UNKNOWN"
@Suppress("UndocumentedPublicProperty")
private const val SELECTION_REASON_NAME_INITIAL = "SELECTION_REASON_INITIAL"
@Suppress("UndocumentedPublicProperty")
private const val SELECTION_REASON_NAME_MANUAL = "SELECTION_REASON_MANUAL"
@Suppress("UndocumentedPublicProperty")
private const val SELECTION_REASON_NAME_ADAPTIVE = "SELECTION_REASON_ADAPTIVE"
@Suppress("UndocumentedPublicProperty")
private const val SELECTION_REASON_NAME_TRICK_PLAY = "SELECTION_REASON_TRICK_PLAY"
@Suppress("UndocumentedPublicProperty")
private const val SELECTION_REASON_NAME_CUSTOM_BASE = "SELECTION_REASON_CUSTOM_BASE"

/**
 * Single Window reused by every isReady call; each call overwrites it, so it only ever holds the
 * latest window read.
 */
private val tempWindow = Timeline.Window()

@Suppress("UndocumentedPublicFunction")
fun TrackSelection.getSelectionReasonName(): String {
    // A hard cast, so a TrackSelection that is not an ExoTrackSelection throws ClassCastException.
    val selectionReasonId = (this as ExoTrackSelection).selectionReason
    // Values not listed, such as custom reasons above CUSTOM_BASE, map to an empty string.
    return when (selectionReasonId) {
        C.SELECTION_REASON_UNKNOWN -> SELECTION_REASON_NAME_UNKNOWN
        C.SELECTION_REASON_INITIAL -> SELECTION_REASON_NAME_INITIAL
        C.SELECTION_REASON_MANUAL -> SELECTION_REASON_NAME_MANUAL
        C.SELECTION_REASON_ADAPTIVE -> SELECTION_REASON_NAME_ADAPTIVE
        C.SELECTION_REASON_TRICK_PLAY -> SELECTION_REASON_NAME_TRICK_PLAY
        C.SELECTION_REASON_CUSTOM_BASE -> SELECTION_REASON_NAME_CUSTOM_BASE
        else -> ""
    }
}

@Suppress("UndocumentedPublicFunction")
fun TrackSelectionArray.getVideoTrackSelection(): TrackSelection? {
    // Slots can be null for renderers with no selection; the safe cast and safe calls turn those
    // into a non-match.
    for (i in 0 until length) {
        val trackSelection = get(i)
        // Matches by substring of the MIME type, so "video/avc" or "video/hevc" both count as
        // video.
        if ((trackSelection as? ExoTrackSelection)?.selectedFormat?.sampleMimeType?.contains(
                "video"
            ) == true
        ) {
            return trackSelection // first selection whose format is a video track
        }
    }
    return null
}

@Suppress("UndocumentedPublicFunction")
fun Timeline.isReady(player: ExoPlayer): Boolean {
    // An empty timeline has no window to query, and getWindow would fail on an out-of-range index.
    if (isEmpty) return false
    getWindow(player.currentWindowIndex, tempWindow)
    // Ready means the window's duration is known; it stays C.TIME_UNSET until the duration is
    // known.
    return tempWindow.durationMs != C.TIME_UNSET
}
