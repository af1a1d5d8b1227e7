/*
 * A delegate that can also give each item a stable id.
 */
package axis.android.sdk.uicomponents.adapter.stable

import axis.android.sdk.uicomponents.adapter.AdapterDelegate

interface StableIdAdapterDelegate : AdapterDelegate<Any> {
    fun getItemId(item:Any, position: Int): Long
}
