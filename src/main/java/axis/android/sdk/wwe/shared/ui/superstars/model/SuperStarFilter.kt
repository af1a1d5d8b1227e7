package axis.android.sdk.wwe.shared.ui.superstars.model

/**
 * A superstar tag shown as a filter, and whether it is the selected one.
 */
data class SuperStarFilter(val name: String, val isSelected: Boolean)
