/*
 * A label and value pair, built in bulk from service-layer WWESubFilter lists.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.show.model

import axis.android.sdk.service.model.WWESubFilter

data class SubFilterModel(
        val label: String,
        val value: String
) {
    companion object {
        /**
         * JvmStatic lets Java callers use it on the class directly, and the input order is kept.
         */
        @JvmStatic
        fun fromWWESubFilters(subFilters: List<WWESubFilter>): List<SubFilterModel> {
            return subFilters.map {
                SubFilterModel(it.label, it.value)
            }
        }
    }
}
