/*
 * Sets a lock badge's image and visibility from an item's entitlement state. The item overload
 * gets both flags from EntitlementUtils, then hands them to the boolean overload.
 */
package axis.androidtv.sdk.wwe.utils

import android.view.View
import android.widget.ImageView

import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.wwe.shared.util.EntitlementUtils
import axis.android.sdk.wwe.shared.util.ViewUtil

import com.meltavex.wwe_asb_app.R

object EntitlementUtilHelper {

    @JvmStatic
    fun setupIcon(lockBadge: ImageView,
                  item: ItemSummary) {
        setupIcon(lockBadge,
                EntitlementUtils.hasVideoEntitlement(item),
                EntitlementUtils.isPaidContent(item))
    }

    @JvmStatic
    fun setupIcon(lockBadge: ImageView,
                  hasVideoEntitlement: Boolean,
                  paidContent: Boolean) {
        // When the user has video entitlement, the badge is hidden and its image is left
        // unchanged.
        if (hasVideoEntitlement) {
            ViewUtil.setViewVisibility(lockBadge, View.GONE)
        } else {

            if (paidContent) {
                //no entitlement for paid content
                lockBadge.setImageResource(R.drawable.ic_badge_lock)
            } else {
                //no entitlement for free content
                lockBadge.setImageResource(R.drawable.ic_badge_lock_l2)
            }
            // The badge is shown only when entitlement is missing, using the paid or free lock
            // image chosen above.
            ViewUtil.setViewVisibility(lockBadge, View.VISIBLE)
        }
    }
}
