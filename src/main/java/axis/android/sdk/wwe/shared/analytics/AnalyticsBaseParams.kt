/*
 * Mutable page fields, each nullable and null until set.
 */
package axis.android.sdk.wwe.shared.analytics

data class AnalyticsBaseParams (
    var pageName: String? = null,
    var pagePath: String? = null,
    var pluid: String? = null
)
