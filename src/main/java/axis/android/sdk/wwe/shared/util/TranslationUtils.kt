package axis.android.sdk.wwe.shared.util

import android.annotation.SuppressLint
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import androidx.core.os.LocaleListCompat
import axis.android.sdk.service.model.AppConfigGeneral
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Picks the sub-map of a platform custom field whose key is the language tag that best fits the
 * device locales, e.g. {"en": {...}, "fr-CA": {...}}.
 */
object TranslationUtils {

    private val LOCALE_EN_XA = Locale("en", "XA")
    private val LOCALE_AR_XB = Locale("ar", "XB")

    @VisibleForTesting
    val DEFAULT_LOCALE: Locale = Locale.ENGLISH

    /**
     * Extracts lower level map<String, String> strictly based on device locale and platform language fields
     *
     * @param mapKey - represents @property key where locale is being fetched
     * @return empty map if {@value mapKey} is not present in platform or
     *                 if there are values other than String type
     *                 if there are any keys other than String type
     *                 if keys do not match to any device locale (strictly)
     *         valid level map<String, String> otherwise
     */
    @JvmStatic
    fun getMapCustomFieldStringValues(appConfig: AppConfigGeneral?, mapKey: String): Map<String, String> {
        val mapByLocale = getMapCustomFieldByLanguage(appConfig, mapKey)

        // all() is true for an empty map, so an empty result is returned through the cast
        // unchanged. Keys were already checked to be Strings in getMapCustomFieldByLanguage.
        return if (mapByLocale.values.all { it is String }) {
            mapByLocale as Map<String, String>
        } else {
            emptyMap()
        }
    }

    /**
     * Extracts lower level map<String, Map<Object, Object>> strictly based on device locale and platform language fields
     *
     * @param mapKey - represents @property key where locale is being fetched
     * @return empty map if {@value mapKey} is not present in platform or
     *                 if there are values other than Map type
     *                 if there are any keys other than String type
     *                 if keys do not match to any device locale (strictly)
     *         valid level map<String, Map<Object, Object>> otherwise
     */
    @JvmStatic
    fun getMapCustomFieldMapValues(appConfig: AppConfigGeneral?, mapKey: String): Map<String, Map<Any, Any>> {
        val mapByLocale = getMapCustomFieldByLanguage(appConfig, mapKey)

        // Only the outer values are checked to be maps; their own keys and values are not checked.
        return if (mapByLocale.values.all { it is Map<*, *> }) {
            mapByLocale as Map<String, Map<Any, Any>>
        } else {
            emptyMap()
        }
    }

    /**
     * Extracts lower level map<String, Object> strictly based on device locale and platform language fields
     *
     * @param mapKey - represents @property key where locale is being fetched
     * @return empty map if {@value mapKey} is not present in platform or
     *                 if there are any keys other than String type
     *                 if keys does not match to any device locale (strictly)
     *         lower level map<String, Object> otherwise
     */
    @JvmStatic
    fun getMapCustomFieldByLanguage(general: AppConfigGeneral?, mapKey: String): Map<String, Any> {
        if (general == null) return emptyMap()

        @Suppress("UNCHECKED_CAST")
        val mapByLanguage = PageUtils.getCustomFieldValueByKey(
            general,
            mapKey,
            Map::class.java,
            emptyMap<Any, Any>()
        ) as Map<Any, Any>

        return if (mapByLanguage.isEmpty()) {
            emptyMap()
        } else if (mapByLanguage.keys.all { it is String }) {
            // The tag comes from findBestMatch and is null when no supported tag fits the device
            // locales or English.
            findBestMatch(mapByLanguage.keys as Set<String>).let {
                @Suppress("UNCHECKED_CAST")
                val mapByLocale = PageUtils.getCustomFieldValueByKey(
                    mapByLanguage,
                    it,
                    Map::class.java,
                    emptyMap<Any, Any>()
                ) as Map<Any, Any>

                if (mapByLocale.isEmpty()) {
                    emptyMap()
                } else if (mapByLocale.keys.all { key -> key is String }) {
                    mapByLocale as Map<String, Any>
                } else {
                    emptyMap()
                }
            }
        } else {
            emptyMap()
        }
    }

    /**
     * Device locales are tried in preference order, each first with a country match and then
     * without, and English is the last resort. Ties go to the first tag in the set's iteration
     * order. For example, with device fr-CA and tags {"fr-FR", "fr"}, neither matches on country,
     * so the language-only pass returns "fr-FR".
     */
    fun findBestMatch(supportedLanguages: Set<String>): String? {
        val languageTagsAndLocales: List<Pair<String, Locale>> =
            supportedLanguages.map { it to Locale.forLanguageTag(it) }

        // For each selected clientLocale, search through all supported locales to find the best match
        for (locale in localesProvider.adjustedDefault) {
            tryFindLocale(languageTagsAndLocales, locale)?.let { return it }
        }

        // Treat the implied English as the runt of the Locale litter
        return tryFindLocale(languageTagsAndLocales, DEFAULT_LOCALE)
    }

    @SuppressLint("RestrictedApi")
    fun tryFindLocale(supportedLocales: List<Pair<String, Locale>>, appLocale: Locale): String? {
        // Try to find a supported locale that's an exact match - same country and variant
        findLocale(supportedLocales, appLocale, true)?.let { return it }

        // Try to find a supported locale that matches the given locale but maps to a different parent
        return findLocale(supportedLocales, appLocale, false)?.let { return it }
    }

    @SuppressLint("RestrictedApi")
    fun findLocale(supportedLocales: List<Pair<String, Locale>>, appLocale: Locale, matchCountry: Boolean): String? {
        for (current in supportedLocales) {
            if (match(current.second, appLocale, matchCountry)) {
                return current.first
            }
        }
        return null
    }

    @SuppressLint("RestrictedApi")
    fun match(supported: Locale, desired: Locale, matchCountry: Boolean): Boolean {
        // Pseudo-locales can only match here, through full equality.
        if (supported == desired) {
            return true
        }
        
        if (supported.language != desired.language) {
            return false
        }

        if (isPseudoLocale(supported) || isPseudoLocale(desired)) {
            // pseudo locales must match fully
            return false
        }

        // Match if the desired language and country but neither are maximized
        val supportedScr = supported.script
        // A supported locale with a script is compared by script alone, and country is ignored
        // even when matchCountry is set. So "zh-Hant" matches zh-Hant-TW in both passes, but never
        // zh-CN.
        if (supportedScr.isEmpty()) {
            val supportedCountry = supported.country
            // A supported tag with no country, e.g. "en", fails the country pass for en-US but
            // matches it in the second pass.
            return !matchCountry || supportedCountry == desired.country
        } else return supportedScr == desired.script
    }

    fun createDefaultLocalesProvider(): LocalesProvider {
        return object : LocalesProvider {
            /**
             * The list is rebuilt on every read, so a change to the device locales is seen on the
             * next lookup. The default locale comes first.
             */
            override val adjustedDefault: List<Locale>
                get() {
                    val localeList = LocaleListCompat.getAdjustedDefault()
                    val noOfLocales = localeList.size()
                    val localeListInList = ArrayList<Locale>(noOfLocales)
                    for (i in 0 until noOfLocales) {
                        localeListInList.add(localeList[i])
                    }
                    return localeListInList
                }
        }
    }

    private fun isPseudoLocale(locale: Locale): Boolean {
        return LOCALE_EN_XA == locale || LOCALE_AR_XB == locale
    }

    /**
     * Supplies the adjusted default locale list; can be replaced through [localesProvider].
     */
    @VisibleForTesting
    interface LocalesProvider {
        @get:RestrictTo(RestrictTo.Scope.TESTS, RestrictTo.Scope.LIBRARY)
        val adjustedDefault: List<Locale>
    }

    /**
     * findBestMatch reads this on every call, so replacing it takes effect at once.
     */
    @VisibleForTesting
    var localesProvider: LocalesProvider = createDefaultLocalesProvider()
}
