/*
 * Shows or hides a view; hidden means GONE, so the view gives up its layout space.
 */
@file:JvmName("ViewUtils")

package axis.android.sdk.wwe.shared.extensions

import android.view.View

@Suppress("UndocumentedPublicFunction")
fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
