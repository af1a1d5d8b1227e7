/*
 * Works out the app's state and licensed partner from the APP_STATE_CONFIG custom field in the
 * general app config, and opens partner links with a store fallback. The field is turned back into
 * JSON and parsed into AppStateConfigItem entries. The first entry whose comma-separated countries
 * and platforms overlap the device's aliases wins, and "all" is always on the device side. That
 * entry's partner name selects a THIRD_PARTY_DEEP_LINK section, keyed further by platformKey,
 * which supplies the app id and store URL for openPartnerLink. init must be called first, since
 * contentActions is lateinit and the default arguments read it.
 */
package axis.android.sdk.wwe.shared.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.util.SegmentHelper
import axis.android.sdk.service.model.AppConfigGeneral
import axis.android.sdk.wwe.shared.appstate.AppState
import axis.android.sdk.wwe.shared.appstate.AppStateConfigItem
import axis.android.sdk.wwe.shared.appstate.AppStateDeserializer
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Locale

object PartnerHelper {
    /**
     * Lets callers change the view intent before launch; getPartnerLinkIntent ignores the returned
     * Intent, so changes must be made on the instance passed in.
     */
    interface IntentAction {
        fun updateIntent(intent: Intent): Intent
    }

    private const val APP_STATE_ALIAS_ALL = "all"
    private const val APP_STATE_ALIAS_TV = "10ft"
    private const val APP_STATE_ALIAS_NATIVE = "native"
    private const val APP_STATE_ALIAS_ANDROID = "android"
    private const val APP_STATE_CONFIG_DELIMITER = ","
    private const val KEY_APP_ID = "app_id"
    private const val KEY_APP_STORE_URL = "app_store_url"

    private lateinit var contentActions: ContentActions
    /**
     * Picks the per-platform map inside a partner's deep-link section; it stays empty until init.
     */
    private var platformKey: String = ""

    private val configActions: ConfigActions
        get() = contentActions.configActions

    @JvmStatic
    fun init(contentActions: ContentActions, platformKey: String) {
        this.contentActions = contentActions
        this.platformKey = platformKey
    }

    /**
     * Defaults are evaluated on each call, so an omitted store URL and app id are read from config
     * every time. A null or empty url, or no matching activity, goes to onError with the store
     * URL, which by default opens that URL if it is non-empty.
     */
    @JvmOverloads
    @JvmStatic
    fun openPartnerLink(
        context: Context,
        url: String?,
        playStoreUrl: String? = partnerPlayStoreUrl,
        partnerAppId: String? = this.partnerAppId,
        intentAction: IntentAction? = null,
        onError: (Context, String?, IntentAction?) -> Unit = { c, s, action ->
            openPartnerPlayStoreUrl(c, s, action)
        }
    ) {
        try {
            val partnerLinkIntent = getPartnerLinkIntent(url, intentAction)

            partnerLinkIntent?.let {
                // Pinning the package limits the intent to the partner's app, so if that app is
                // absent startActivity throws ActivityNotFoundException and the fallback runs.
                if (!partnerAppId.isNullOrEmpty()) {
                    it.`package` = partnerAppId
                }
                context.startActivity(it)
            } ?: onError(context, playStoreUrl, intentAction)
        } catch (e: ActivityNotFoundException) {
            onError(context, playStoreUrl, intentAction)
        }
    }

    /**
     * Each of these checks reads and parses the config again.
     */
    @JvmStatic
    fun isInFullState() = getAppState() == AppState.FULL

    @JvmStatic
    fun isInBrowseState() = getAppState() == AppState.BROWSE

    @JvmStatic
    fun isInTombstoneState() = getAppState() == AppState.TOMBSTONE

    @JvmStatic
    fun isInSubDisabledState() = getAppState() == AppState.SUB_DISABLED

    /**
     * A missing or unparseable config, or no matching entry, gives FULL. Example: if the country
     * segment is "us" on a phone, countries are [us, all] and platforms are [all, android,
     * native]. An entry with countries "US, CA" and platforms "Native" parses to [us, ca] and
     * [native], so it matches.
     */
    @JvmOverloads
    @JvmStatic
    fun getAppState(
        config: ArrayList<AppStateConfigItem>? = getAppStateConfig(
            getAppStateAsString(
                configActions.appConfigGeneral
            )
        ),
        countries: List<String> = getCountries(),
        platforms: List<String> = getSupportedPlatforms(),
    ): AppState {
        val appStateConfigItem = getAppStateConfigItem(config, countries, platforms)
        return appStateConfigItem?.appState ?: AppState.FULL
    }

    @JvmOverloads
    @JvmStatic
    fun getPartnerName(
        config: ArrayList<AppStateConfigItem>? = getAppStateConfig(
            getAppStateAsString(
                configActions.appConfigGeneral
            )
        ),
        countries: List<String> = getCountries(),
        platforms: List<String> = getSupportedPlatforms(),
    ): String {
        // split always returns at least one element, so first() cannot throw; a blank
        // licensedPartners field gives an empty name, as does no match.
        val appStateConfigItem = getAppStateConfigItem(config, countries, platforms)
        return appStateConfigItem
            ?.licensedPartners
            ?.parseAppStateConfigFieldToList()
            ?.first() ?: ""
    }

    private fun getAppStateConfigItem(
        config: ArrayList<AppStateConfigItem>?,
        countries: List<String>,
        platforms: List<String>
    ): AppStateConfigItem? {
        config ?: return null

        // The first match wins, so an earlier entry listing "all" shadows later country-specific
        // entries.
        for (item in config) {
            val itemCountries = item.countries.parseAppStateConfigFieldToList()
            val itemPlatforms = item.platforms.parseAppStateConfigFieldToList()
            if (
                itemCountries.intersect(countries).isNotEmpty()
                && itemPlatforms.intersect(platforms).isNotEmpty()
            ) {
                return item
            }
        }
        return null
    }

    /**
     * A null string gives null, and any parse failure is printed and turned into null, which
     * getAppState treats as FULL.
     */
    @JvmStatic
    fun getAppStateConfig(string: String?): ArrayList<AppStateConfigItem>? {
        return try {
            appStateGson.fromJson(string, object : TypeToken<ArrayList<AppStateConfigItem>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads AppState values through AppStateDeserializer; the Gson instance is built on first use.
     */
    private val appStateGson by lazy {
        GsonBuilder().run {
            registerTypeAdapter(AppState::class.java, AppStateDeserializer())
            create()
        }
    }

    /**
     * Lowercased so it compares equal to the parsed config fields; "all" lets entries aimed at
     * every country match.
     */
    private fun getCountries() = listOf(
        SegmentHelper.getCountrySegment(Locale.getDefault().country).lowercase(Locale.getDefault()),
        APP_STATE_ALIAS_ALL
    )

    /**
     * TV devices match "all" and "10ft"; all other devices match "all", "android" and "native".
     */
    private fun getSupportedPlatforms(): List<String> {
        val platforms = mutableListOf(APP_STATE_ALIAS_ALL)
        if (UiUtil.isTv(contentActions.resourceProvider.applicationContext)) {
            platforms.add(APP_STATE_ALIAS_TV)
        } else {
            platforms.add(APP_STATE_ALIAS_ANDROID)
            platforms.add(APP_STATE_ALIAS_NATIVE)
        }
        return platforms
    }

    /**
     * Removes all whitespace before splitting, then lowercases each part, so " US, Ca " becomes
     * "US,Ca" and then [us, ca].
     */
    fun String.parseAppStateConfigFieldToList(delimiter: String = APP_STATE_CONFIG_DELIMITER) =
        replace("\\s".toRegex(), "")
            .split(delimiter)
            .map { it.lowercase(Locale.getDefault()) }

    /**
     * The field is fetched as a plain list and turned back into JSON so getAppStateConfig can read
     * it as typed items; a missing field gives null.
     */
    fun getAppStateAsString(appConfigGeneral: AppConfigGeneral?) =
        PageUtils
            .getCustomFieldValueByKey(appConfigGeneral, "APP_STATE_CONFIG", MutableList::class.java, null)
            ?.let(appStateGson::toJson)

    private fun getPartnerLinkIntent(url: String?, intentAction: IntentAction?): Intent? =
        if (!url.isNullOrEmpty()) {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).also { intent ->
                intentAction?.updateIntent(intent)
            }
        } else {
            null
        }

    private fun openPartnerPlayStoreUrl(
        context: Context,
        playStoreUrl: String?,
        intentAction: IntentAction?,
    ) {
        if (!playStoreUrl.isNullOrEmpty()) {
            try {
                // A failed launch is swallowed here, so a fallback that cannot open does nothing.
                getPartnerLinkIntent(playStoreUrl, intentAction)?.let(context::startActivity)
            } catch (e: ActivityNotFoundException) { }
        }
    }

    /**
     * Walks THIRD_PARTY_DEEP_LINK, then the partner name, then platformKey, then fieldKey; each
     * missing map level falls back to an empty map.
     */
    private fun getThirdPartyDeepLinkField(fieldKey: String): String {
        return PageUtils.getCustomFieldValueByKey(
            PageUtils.getCustomFieldValueByKey(
                PageUtils.getCustomFieldValueByKey(
                    PageUtils.getCustomFieldValueByKey(
                        configActions.appConfigGeneral,
                        "THIRD_PARTY_DEEP_LINK",
                        Map::class.java,
                        emptyMap<String, Any>()
                    ),
                    getPartnerName(),
                    Map::class.java,
                    emptyMap<String, Any>()
                ),
                platformKey,
                Map::class.java,
                emptyMap<String, Any>()
            ),
            fieldKey,
            String::class.java,
            null
        )
    }

    private val partnerPlayStoreUrl: String
        get() = getThirdPartyDeepLinkField(KEY_APP_STORE_URL)

    private val partnerAppId: String
        get() = getThirdPartyDeepLinkField(KEY_APP_ID)

    /**
     * Generic form that applies the same print-and-return-null handling to any target type.
     */
    inline fun <reified T> Gson.fromJson(json: String?): T? =
        try {
            fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
