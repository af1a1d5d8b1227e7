/*
 * Wraps PreviewChannelHelper and ContentResolver calls for Android TV home-screen channels,
 * preview programs and Watch Next programs. Each failure is logged through CrashlyticsUtil as a
 * non-fatal error instead of propagating. Publishing methods return the new row ID or -1 on
 * failure, query methods return an empty list, and update or delete methods just return. The
 * companion object holds the app's playback URI scheme: buildPlaybackUri creates channel URIs,
 * isChannelUri recognises them and getAssetPath extracts the video path. isPreviewChannelSupported
 * limits this to Android TV devices on API 26 and above.
 */
package axis.androidtv.sdk.wwe.tvprovider.channel

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import androidx.tvprovider.media.tv.PreviewChannel
import androidx.tvprovider.media.tv.PreviewChannelHelper
import androidx.tvprovider.media.tv.PreviewProgram
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.tvprovider.media.tv.WatchNextProgram
import axis.android.sdk.wwe.shared.util.CrashlyticsUtil
import axis.android.sdk.wwe.shared.util.UiUtil

/**
 * Facilitates the creation of PreviewChannels in the home screen via TV preview programs.
 *
 * It serves as a wrapper for [[PreviewChannelHelper]], mirroring its methods,
 * but internal exceptions are handled internally.
 */
class ExtendedPreviewChannelHelper(private val context: Context) {

    private val previewChannelHelper = PreviewChannelHelper(context)

    fun getAllChannels(): List<PreviewChannel> {
        return try {
            previewChannelHelper.allChannels
        } catch (ex: Exception) {
            CrashlyticsUtil.logNonFatalError(ex)
            // Falls back to an empty list when the platform query fails
            emptyList()
        }
    }

    /**
     * Reads every row of the preview programs table, converting each row with
     * PreviewProgram.fromCursor.
     */
    fun getAllPrograms(): List<PreviewProgram> = queryPrograms(TvContractCompat.PreviewPrograms.CONTENT_URI) {
        PreviewProgram.fromCursor(it)
    }

    fun getAllWatchNextPrograms(): List<WatchNextProgram> = queryPrograms(TvContractCompat.WatchNextPrograms.CONTENT_URI) {
        WatchNextProgram.fromCursor(it)
    }

    fun publishDefaultChannel(channel: PreviewChannel): Long {
        // Starts at -1 and is returned unchanged if publishing throws, so callers must check for
        // it before using the ID.
        var channelId = INVALID_CONTENT_ID
        try {
            channelId = previewChannelHelper.publishDefaultChannel(channel)
        } catch (ex: Exception) {
            CrashlyticsUtil.logNonFatalError(ex)
        }
        return channelId
    }

    fun updatePreviewChannel(channelId: Long, update: PreviewChannel) {
        try {
            previewChannelHelper.updatePreviewChannel(channelId, update)
        } catch (ex: Exception) {
            CrashlyticsUtil.logNonFatalError(ex)
        }
    }

    fun publishPreviewProgram(program: PreviewProgram): Long {
        return try {
            previewChannelHelper.publishPreviewProgram(program)
        } catch (ex: Exception) {
            CrashlyticsUtil.logNonFatalError(ex)
            INVALID_CONTENT_ID
        }
    }

    fun updatePreviewProgram(programId: Long, update: PreviewProgram) {
        try {
            previewChannelHelper.updatePreviewProgram(programId, update)
        } catch (ex: Exception) {
            CrashlyticsUtil.logNonFatalError(ex)
        }
    }

    fun deletePreviewProgram(programId: Long) {
        try {
            previewChannelHelper.deletePreviewProgram(programId)
        } catch (ex: Exception) {
            CrashlyticsUtil.logNonFatalError(ex)
        }
    }

    fun publishWatchNextProgram(program: WatchNextProgram): Long {
        return try {
            previewChannelHelper.publishWatchNextProgram(program)
        } catch (ex: Exception) {
            CrashlyticsUtil.logNonFatalError(ex)
            INVALID_CONTENT_ID
        }
    }

    fun updateWatchNextProgram(programId: Long, update: WatchNextProgram) {
        try {
            // The library method takes the program before the ID, the reverse of this wrapper's
            // parameter order.
            previewChannelHelper.updateWatchNextProgram(update, programId)
        } catch (ex: Exception) {
            CrashlyticsUtil.logNonFatalError(ex)
        }
    }

    fun deleteWatchNexProgram(programId: Long) {
        try {
            // Deletes through the ContentResolver with the row URI built from the ID, rather than
            // through the helper.
            context.contentResolver.delete(
                TvContractCompat.buildWatchNextProgramUri(programId),
                null,
                null
            )
        } catch (ex: Exception) {
            CrashlyticsUtil.logNonFatalError(ex)
        }
    }

    /**
     * Returns one converted item per cursor row; a null cursor, an empty result or an exception
     * gives an empty list. The converter reads the row at the cursor's current position.
     */
    private fun <T> queryPrograms(contentUri: Uri, converter: (Cursor) -> T): List<T> {
        try {
            context.contentResolver.query(
                contentUri,
                null,
                null,
                null,
                null
            )?.let { cursor ->

                if (!cursor.moveToFirst()) {
                    // Closed before returning so the query result is not left open.
                    cursor.close()
                    return emptyList()
                }
                val programs = mutableListOf<T>()
                do {
                    programs.add(converter(cursor))
                } while (cursor.moveToNext())
                cursor.close()
                return programs
            }
            return emptyList()
        } catch (ex: Exception) {
            CrashlyticsUtil.logNonFatalError(ex)
            return emptyList()
        }
    }

    companion object {
        /**
         * Returned by the publish methods when the platform call fails.
         */
        private const val INVALID_CONTENT_ID: Long = -1

        private const val URI_CHANNEL_PLAYBACK = "wwe://channel/playback"
        private const val URI_WATCH_NEXT_PLAYBACK_OLD = "wwe://watchnext/playback"
        private const val URI_INDEX_ASSET_PATH = 1

        @JvmStatic
        fun getAssetPath(uri: Uri): String? {
            return if (uri.pathSegments.size > URI_INDEX_ASSET_PATH) uri.pathSegments[URI_INDEX_ASSET_PATH] else null
        }

        @JvmStatic
        fun isChannelUri(uri: Uri): Boolean {
            val uriStr = uri.toString()
            // A plain string prefix test, so the older watch-next playback form is still accepted.
            return uriStr.startsWith(URI_CHANNEL_PLAYBACK) || uriStr.startsWith(
                URI_WATCH_NEXT_PLAYBACK_OLD
            )
        }

        fun isPreviewChannelSupported(context: Context): Boolean {
            // Preview channels need API 26 (O) and a TV device.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && UiUtil.isAndroidTv(context)
        }

        /**
         * Builds the "playback uri". The uri is defined as wwe://channel/playback or wwe://channel/playback/{videoPath}
         * @param [videoPath] the video path
         * @return an uri
         */
        fun buildPlaybackUri(videoPath: String = ""): Uri {
            return if (videoPath.isEmpty()) {
                Uri.parse(URI_CHANNEL_PLAYBACK)
            } else {
                Uri.parse(URI_CHANNEL_PLAYBACK).buildUpon().appendPath(videoPath).build()
            }
        }
    }
}
