/*
 * Reports ExoPlayer playback failures, non-fatal errors, custom keys and free-text messages to
 * Firebase Crashlytics through a stateless singleton of static methods. logExoPlayerException
 * branches on the playback error type, writes descriptive log lines first and then records the
 * underlying cause, so those lines sit in the Crashlytics log when the report is made. For
 * renderer errors it goes through sendLogcatLogs, which reads recent logcat output on an IO
 * thread, appends each line to the Crashlytics log and only then runs the recording callback on
 * the main thread. formatThrowableMessage supplies a placeholder when a cause has no message.
 */
package axis.android.sdk.wwe.shared.util

import axis.android.sdk.common.log.AxisLogger
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlaybackException.TYPE_REMOTE
import com.google.android.exoplayer2.ExoPlaybackException.TYPE_RENDERER
import com.google.android.exoplayer2.ExoPlaybackException.TYPE_SOURCE
import com.google.android.exoplayer2.ExoPlaybackException.TYPE_UNEXPECTED
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Util to provide easy log exceptions and messages to [FirebaseCrashlytics].
 */

@Suppress("TooGenericExceptionCaught")
object CrashlyticsUtil {

    /**
     * Presets.
     */
    private const val DEFAULT_LOGCAT_LINES_COUNT = 250

    /**
     * Log issue from ExoPlayer.
     *
     * @param exoPlaybackException exoPlaybackException.
     */
    @JvmStatic
    fun logExoPlayerException(exoPlaybackException: ExoPlaybackException) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        when (exoPlaybackException.type) {
            // Source failures record the cause taken from the data source rather than the wrapping
            // playback exception.
            TYPE_SOURCE -> {
                val sourceException = exoPlaybackException.sourceException
                crashlytics.log("Source exception: ${formatThrowableMessage(
                    sourceException
                )}")
                // HTTP data source failures also log their failure type and, when present, the
                // requested data spec, before the cause is recorded.
                if (sourceException is HttpDataSource.HttpDataSourceException) {
                    crashlytics.log("Type: ${sourceException.type}")
                    sourceException.dataSpec?.let { dataSpec ->
                        crashlytics.log("DataSpec:$dataSpec")
                    }
                }
                crashlytics.recordException(sourceException)
            }
            TYPE_RENDERER -> {
                val rendererException = exoPlaybackException.rendererException
                crashlytics.log("Unexpected exception: ${formatThrowableMessage(
                    rendererException
                )}")
                // These three values describe which renderer failed and the format it was
                // handling.
                crashlytics.log("Renderer index: ${exoPlaybackException.rendererIndex}")
                crashlytics.log("Renderer format support: ${exoPlaybackException.rendererFormatSupport}")
                crashlytics.log("Renderer format: ${exoPlaybackException.rendererFormat}")
                // Recording waits until the logcat dump has been written, so the device log lines
                // come before the report; this method returns before that happens.
                sendLogcatLogs {
                    crashlytics.recordException(rendererException)
                }
            }
            TYPE_UNEXPECTED -> {
                val unexpectedException = exoPlaybackException.unexpectedException
                crashlytics.log("Unexpected exception: ${formatThrowableMessage(
                    unexpectedException
                )}")
                crashlytics.recordException(unexpectedException)
            }
            // For remote failures the playback exception itself is logged and recorded; any other
            // type is recorded without extra lines.
            TYPE_REMOTE -> {
                crashlytics.log("Remote exception: ${formatThrowableMessage(
                    exoPlaybackException
                )}")
                crashlytics.recordException(exoPlaybackException)
            }
            else -> crashlytics.recordException(exoPlaybackException)
        }
    }

    /**
     * Log non fatal exception.
     *
     * @param exception exception.
     */
    @JvmStatic
    fun logNonFatalError(exception: Throwable) {
        // Writes to the local log as well as recording a non-fatal report, so the error shows up
        // in both places.
        AxisLogger.instance().e(exception.message, exception)
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    /**
     * Log string.
     *
     * @param key   key.
     * @param value value.
     */
    @JvmStatic
    fun logData(key: String, value: String) {
        // Custom keys are attached to later reports, and setting the same key again replaces its
        // value; the Boolean and Int overloads behave the same way.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    /**
     * Log boolean.
     *
     * @param key   key.
     * @param value value.
     */
    @JvmStatic
    fun logData(key: String, value: Boolean) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    /**
     * Log integer.
     *
     * @param key   key.
     * @param value value.
     */
    @JvmStatic
    fun logData(key: String, value: Int) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    /**
     * Send 'logcat' logs to the Crashlytics console.
     *
     * @param linesCount how many lines read from the logcat buffer.
     * @param onDone     on done [Runnable].
     */
    @JvmStatic
    @JvmOverloads
    fun sendLogcatLogs(
        linesCount: Int = DEFAULT_LOGCAT_LINES_COUNT,
        onDone: Runnable
    ) {
        // With @JvmOverloads, Java sees both (onDone) and (linesCount, onDone); Kotlin callers
        // that rely on the default pass onDone as a trailing lambda, as logExoPlayerException
        // does.
        Completable.fromCallable {
            try {
                // The -t option prints only the most recent linesCount lines and exits, so the
                // reader reaches end of stream instead of waiting for new output.
                val process = Runtime.getRuntime().exec("logcat -t $linesCount -v threadtime")
                BufferedReader(InputStreamReader(process.inputStream))
                    .forEachLine {
                        // The "|| " prefix sets logcat lines apart from the other Crashlytics log
                        // entries.
                        FirebaseCrashlytics.getInstance().log("|| $it")
                    }
            } catch (e: Exception) {
                // A failure to start or read logcat is logged instead of propagated, so the chain
                // still completes and onDone runs; onErrorComplete does the same for throwables
                // this catch misses.
                FirebaseCrashlytics.getInstance().log("(No logs available, e: ${e.message.orEmpty()})")
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorComplete()
                .subscribe { onDone.run() }
    }

    /**
     * Log message.
     *
     * @param message message.
     */
    @JvmStatic
    fun logMessage(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    /**
     * Format the message for additional info about [throwable].
     * @return "No more details." if the [Throwable.getMessage] is __null__ or [String.isEmpty].
     */
    private fun formatThrowableMessage(throwable: Throwable) =
        with(throwable) {
            // For example, a cause whose message is null or "" yields "No more details."; any
            // other message is returned unchanged.
            if (message.isNullOrEmpty()) "No more details." else message
        }
}
