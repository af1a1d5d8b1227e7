/*
 * View-type codes that tie each entry's type to the adapter's layouts.
 */
@file:JvmName("IconAdapterKt")

package axis.android.sdk.wwe.shared.ui.styleguide.icons

const val VIEW_TYPE_HEADER_1 = 1
const val VIEW_TYPE_HEADER_2 = 2
const val VIEW_TYPE_ITEM = 3
