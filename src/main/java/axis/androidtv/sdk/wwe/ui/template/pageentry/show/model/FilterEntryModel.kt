/*
 * A filter option with label, value, divider flag and sub-filters that can be turned back into
 * service WWESubFilter objects.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.show.model

import axis.android.sdk.service.model.WWESubFilter

data class FilterEntryModel(
        val label: String,
        val value: String,
        val subFilters: List<SubFilterModel>,
        val withDivider:Boolean
) {

    /**
     * Maps each sub-filter to a new WWESubFilter, keeping the list order.
     */
    fun getWweSubFilters():List<WWESubFilter> {
        return subFilters.map {
            WWESubFilter().apply {
                this.label = it.label
                this.value = it.value
            }
        }
    }
}
