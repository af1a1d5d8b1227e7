/*
 * Decides whether the default locale's country, mapped through SegmentHelper.getCountrySegment,
 * appears in comma-separated lists read from AppConfigGeneral custom fields. Lookups are chained
 * so that a null config, a missing field or a missing nested entry all yield false. A field may
 * hold a plain country list, a map from platform key to a country list, or a map from country
 * segment to a platform list.
 */
package axis.android.sdk.wwe.shared.util

import axis.android.sdk.client.util.SegmentHelper
import axis.android.sdk.service.model.AppConfigGeneral
import java.util.Locale

object CountryUtils {

    const val GDPR_COUNTRIES = "GDPR_COUNTRIES"
    private const val WHITESPACE_COMMA = "\\s*,\\s*"

    @JvmStatic
    fun isGdprCountry(general: AppConfigGeneral?): Boolean = isInCountriesCustomField(general, GDPR_COUNTRIES)

    fun isInCountriesCustomField(general: AppConfigGeneral?, fieldKey: String): Boolean {
        return general
                ?.let { PageUtils.getCustomFieldValueByKey(general, fieldKey) }
                ?.let(::isInCountriesList)
                ?: false
    }

    fun isInCountriesPerPlatformCustomField(general: AppConfigGeneral?, fieldKey: String,
                                            platformKey: String): Boolean {
        // Reads the field as a map from platform key to a country list, then takes the entry for
        // this platform.
        return general?.let { PageUtils.getCustomFieldValueByKey(general, fieldKey,
                    Map::class.java, emptyMap<Any, Any>()) }
                ?.let { PageUtils.getCustomFieldValueByKey(it, platformKey, String::class.java, null) }
                ?.let(::isInCountriesList)
                ?: false
    }

    fun isInPlatformsPerCountryCustomField(general: AppConfigGeneral?, fieldKey: String,
                                           platformKey: String): Boolean {
        return general?.let { PageUtils.getCustomFieldValueByKey(general, fieldKey,
                Map::class.java, emptyMap<Any, Any>()) }
                ?.let {
                    // Here the map is keyed by country segment and each value lists platforms, the
                    // reverse of the layout used by the method above.
                    PageUtils.getCustomFieldValueByKey(it, SegmentHelper.getCountrySegment(Locale.getDefault().country),
                            String::class.java, null)
                }
                ?.let { isInList(it, platformKey) }
                ?: false
    }

    fun isInCountriesList(countriesString: String): Boolean =
            isInList(countriesString, SegmentHelper.getCountrySegment(Locale.getDefault().country))

    /**
     * Commas may have whitespace around them and matching ignores case, so "gb , DE" contains
     * "de".
     */
    fun isInList(listString: String, item: String): Boolean =
            listString.split(WHITESPACE_COMMA.toRegex())
                    .any { it.equals(item, ignoreCase = true) }
}
