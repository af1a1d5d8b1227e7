/*
 * Serves remote configuration from Firebase Remote Config when Google Play services are available,
 * and otherwise from a backend config that it evaluates itself. init must run first: it records
 * availability, keeps the ConfigActions used by the fallback, applies fetch settings and defaults,
 * and prepares the conditions helper with the app id, a clock and the device country. On the
 * fallback path, fetchAndUpdate keeps the names of the conditions that apply to this device and
 * resolves each parameter into a private map. getString and getBoolean read from whichever source
 * the availability flag selects.
 */
package axis.android.sdk.wwe.shared.remoteconfig

import android.content.Context
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.util.SegmentHelper
import axis.android.sdk.wwe.shared.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.Completable
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

/**
 * Helper for managing Firebase Remote Config.
 */
object FirebaseRemoteConfigHelper {

    @Suppress("unused")
    const val KEY_DEBUG_SHOW_INFO_MESSAGE = "debug_show_info_message"

    const val KEY_VIDEO_AD_ENABLED = "video_ad_enabled"

    /**
     * 3600 seconds, applied as the minimum fetch interval only when init gets enableDebugMode
     * true.
     */
    private const val FIREBASE_REMOTE_CONFIG_MIN_FETCH_INTERVAL_SEC = 60L * 60L
    private const val FIREBASE_REMOTE_CONFIG_FETCH_TIMEOUT_SEC = 20L
    /**
     * Used only on the fallback path. FALSE_REGEX also accepts the empty string.
     */
    private val TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE)
    private val FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE)

    /**
     * Chooses the source for every later call and stays false until init runs.
     */
    private var isPlayServicesAvailable = false

    /**
     * Set by init. The fallback branch of fetchAndUpdate reads it, so calling that before init
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var configActions: ConfigActions
    /**
     * Resolved fallback values, rebuilt in full on each backend update.
     */
    private val parameters = mutableMapOf<String, String>()

    /**
     * Initialises the Remote Config API
     *
     * @param enableDebugMode indicates whether a minimum fetch interval of one hour should be set.
     * @param configActions provides Remote Config settings from backend. Used as alternative if Google Play services are not available on a device.
     */
    @JvmStatic
    fun init(enableDebugMode: Boolean, configActions: ConfigActions, context: Context, appId: String) {
        this.configActions = configActions
        isPlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        if (enableDebugMode) {
            settingsBuilder.setMinimumFetchIntervalInSeconds(FIREBASE_REMOTE_CONFIG_MIN_FETCH_INTERVAL_SEC)
        }

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.setConfigSettingsAsync(settingsBuilder.build())
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        RemoteConfigConditionsHelper.init(appId, { System.currentTimeMillis() }, { getCountry() })
    }

    /**
     * Fetches and activates Firebase Remote Config and returns whether operation finished successfully.
     */
    @JvmStatic
    fun fetchAndUpdate(): Completable {
        return if (isPlayServicesAvailable) {
            // Bridges the Firebase task to a Completable. The 20-second timeout fails it if the
            // listener has not reported by then.
            Completable.create { emitter ->
                FirebaseRemoteConfig.getInstance()
                        .fetchAndActivate()
                        .addOnCompleteListener {
                            if (it.isSuccessful) {
                                emitter.onComplete()
                            } else {
                                // tryOnError does not throw when the emitter is already disposed,
                                // for example after the timeout has fired.
                                emitter.tryOnError(it.exception ?: RuntimeException("Error fetching firebase configs"))
                            }
                        }
            }
                    .timeout(FIREBASE_REMOTE_CONFIG_FETCH_TIMEOUT_SEC, TimeUnit.SECONDS)
        } else {
            // Each backend config that is emitted rebuilds the parameter map. Elements are then
            // dropped, so callers see only completion or an error.
            configActions.firebaseRemoteConfig
                    .timeout(FIREBASE_REMOTE_CONFIG_FETCH_TIMEOUT_SEC, TimeUnit.SECONDS)
                    .doOnNext { updateRemoteConfig(it) }
                    .ignoreElements()
        }
    }

    /**
     * Gets String configuration parameter.
     */
    @JvmStatic
    fun getString(name: String): String {
        return if (isPlayServicesAvailable) {
            FirebaseRemoteConfig.getInstance().getString(name)
        } else {
            // On the fallback path, an unknown name yields an empty string.
            parameters[name] ?: ""
        }
    }

    /**
     * Gets Boolean configuration parameter.
     * Accepts: "true", "t", "yes", "y", "on", "1"
     */
    @JvmStatic
    fun getBoolean(name: String): Boolean {
        return if (isPlayServicesAvailable) {
            FirebaseRemoteConfig.getInstance().getBoolean(name)
        } else {
            val value = parameters[name]
            if (value != null) {
                // A value matching neither pattern, such as "maybe", gives false, as does a
                // missing name.
                when {
                    TRUE_REGEX.matcher(value).matches() -> true
                    FALSE_REGEX.matcher(value).matches() -> false
                    else -> false
                }
            } else {
                false
            }
        }
    }

    private fun getCountry(): String {
        val country = Locale.getDefault().country
        return SegmentHelper.getCountrySegment(country)
    }

    private fun updateRemoteConfig(firebaseRemoteConfig: axis.android.sdk.service.model.FirebaseRemoteConfig) {
        val conditions = getApplicableConditions(firebaseRemoteConfig)
        populateParameters(firebaseRemoteConfig, conditions)
    }

    /**
     * Keeps the backend's order of conditions, which decides precedence in populateParameters.
     */
    private fun getApplicableConditions(firebaseRemoteConfig: axis.android.sdk.service.model.FirebaseRemoteConfig): List<String> {
        val applicableConditions = mutableListOf<String>()
        val conditions = firebaseRemoteConfig.conditions

        conditions.forEach {
            val expression = it.expression
            if (RemoteConfigConditionsHelper.isApplicable(expression)) {
                applicableConditions.add(it.name)
            }
        }

        return applicableConditions
    }

    private fun populateParameters(firebaseRemoteConfig: axis.android.sdk.service.model.FirebaseRemoteConfig, conditions: List<String>) {
        // Clearing first ensures that parameters missing from the new config do not keep old
        // values.
        parameters.clear()
        firebaseRemoteConfig.parameters.forEach {
            val key = it.key
            val value = it.value
            val defaultValue = value.defaultValue
            var applicableValue = defaultValue.value

            // The first applicable condition that has a value for this parameter wins. For
            // example, with applicable conditions [A, B] and values for both, A's value is used.
            // If neither has a value, the default remains.
            for (condition in conditions) {
                val parameterValue = value.conditionalValues[condition]
                if (parameterValue != null) {
                    applicableValue = parameterValue.value
                    break
                }
            }

            parameters[key] = applicableValue
        }
    }
}
