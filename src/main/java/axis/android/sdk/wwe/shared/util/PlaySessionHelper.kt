/*
 * Keeps one play session id, a random UUID with a last-activity timestamp, in memory and as JSON
 * in shared preferences under PLAY_SESSION. Reads use the in-memory copy first; when it is absent,
 * generateAndSavePlaySession loads the stored JSON (giving it a new id if stale) or creates a
 * fresh session, then saves and caches it. createSession and updateSession move the timestamp
 * forward, so the id survives while activity continues. clearSession drops both copies, so the
 * next call starts a new session.
 */
package axis.android.sdk.wwe.shared.util

import axis.android.sdk.client.managers.Managers
import axis.android.sdk.client.managers.model.AppGeneralKey.PLAY_SESSION
import com.google.gson.Gson
import java.util.UUID
import java.util.concurrent.TimeUnit

object PlaySessionHelper {

    private const val TIMEOUT_MINUTES = 30L
    /**
     * 30 minutes converts to 1,800,000 ms.
     */
    private val TIMEOUT_MIILLIS = TimeUnit.MINUTES.toMillis(TIMEOUT_MINUTES)

    private val gson by lazy { Gson() }

    /**
     * Lazy, so the prefs manager is looked up on first use, not when the object loads.
     */
    private val appGeneralData by lazy { Managers.getSharedPrefsManager().appGeneralData }

    private var playSession: PlaySession? = null

    @JvmStatic
    fun createSession() {
        // Unlike updateSession, this checks the timeout before moving the timestamp, so returning
        // after 30 idle minutes yields a new id.
        playSession?.let {
            validateAndUpdate(it)
            saveToPrefs(it)
        } ?: generateAndSavePlaySession()
    }

    @JvmStatic
    fun updateSession() {
        playSession?.let {
            // No timeout check here: the id is kept however long the session sat idle.
            it.timestamp = System.currentTimeMillis()
            saveToPrefs(it)
        } ?: run {
            // A missing cached session is reported but still recovered from prefs or created.
            CrashlyticsUtil.logNonFatalError(RuntimeException("Missing playSession in update"))
            generateAndSavePlaySession()
        }
    }

    @JvmStatic
    fun clearSession() {
        playSession = null
        appGeneralData.remove(PLAY_SESSION)
    }

    @JvmStatic
    fun getPlaySession(): String? {
        return playSession?.value ?: generateAndSavePlaySession().value
    }

    private fun generateAndSavePlaySession(): PlaySession {
        // An empty string means nothing has been stored yet.
        var playSessionJson = appGeneralData.read(PLAY_SESSION, "")
        val timeNow = System.currentTimeMillis()

        val newPlaySession = if (playSessionJson.isEmpty()) {
            PlaySession(UUID.randomUUID().toString(), timeNow)
        } else {
            val playSession = gson.fromJson(playSessionJson, PlaySession::class.java)
            validateAndUpdate(playSession, timeNow)
            playSession
        }
        saveToPrefs(newPlaySession)

        playSession = newPlaySession
        return newPlaySession
    }

    // A session idle for longer than the timeout gets a fresh id.
    private fun validateAndUpdate(playSession: PlaySession, timeNow: Long = System.currentTimeMillis()) {
        // Example: last activity at 1,000,000 ms and now at 2,800,000 ms gives exactly 1,800,000
        // ms, which meets the threshold, so the id is replaced.
        if ((timeNow - playSession.timestamp) >= TIMEOUT_MIILLIS) {
            playSession.value = UUID.randomUUID().toString()
        }
        playSession.timestamp = timeNow
    }

    private fun saveToPrefs(playSession: PlaySession) {
        appGeneralData.write(PLAY_SESSION, gson.toJson(playSession))
    }
}
