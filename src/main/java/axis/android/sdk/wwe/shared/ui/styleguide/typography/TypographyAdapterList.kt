/*
 * Defines the fixed catalogue of text styles shown by TypographyAdapter, grouped as H1 to H6,
 * Body, SmallPrint and XSmallPrint, and the order of the list is the order of the rows. Each Entry
 * pairs a style resource with a view type, and the view type only decides whether the adapter
 * underlines both samples. Six entries use VIEW_TYPE_ITEM_LINK: the Blue and SoftBlue Link styles
 * of Body, SmallPrint and XSmallPrint. All others use VIEW_TYPE_ITEM. The adapter derives each
 * row's caption from the style's resource entry name, so renaming a style changes the catalogue id
 * it displays.
 */
package axis.android.sdk.wwe.shared.ui.styleguide.typography

import axis.android.sdk.wwe.shared.R

/**
 * Has no fields, and the getter below is its only member, so every reader gets the same entries in
 * the same order.
 */
object TypographyAdapterList {

    /**
     * A getter, so each read allocates a new list, while the resource ids it holds stay the same.
     * Nothing deduplicates entries: XSmallPrint_AllCaps_Regular_GrayAAA appears twice, so it takes
     * two rows, and the two compare equal because Entry is a data class. Traced through the
     * adapter on a phone, Body_Link_SoftBlue is captioned body_m_link_softblue, whether its entry
     * name uses dots or underscores, and its samples are underlined. On a tablet the m becomes t,
     * and on TV the caption is link_softblue.
     */
    val styles get() = listOf(
        // H1
        TypographyAdapter.Entry(R.style.H1_AllCaps_White, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H1_AllCaps_GrayAAA, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H1_AllCaps_Gray777, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H1_AllCaps_Gray666, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H1_AllCaps_Gray333, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H1_AllCaps_Black, VIEW_TYPE_ITEM),
        // H2
        TypographyAdapter.Entry(R.style.H2_AllCaps_White, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H2_AllCaps_GrayAAA, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H2_AllCaps_Gray777, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H2_AllCaps_Gray666, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H2_AllCaps_Gray333, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H2_AllCaps_Black, VIEW_TYPE_ITEM),
        // H3
        TypographyAdapter.Entry(R.style.H3_AllCaps_White, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H3_AllCaps_GrayAAA, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H3_AllCaps_Gray777, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H3_AllCaps_Gray666, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H3_AllCaps_Gray333, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H3_AllCaps_Black, VIEW_TYPE_ITEM),
        // H4
        TypographyAdapter.Entry(R.style.H4_AllCaps_White, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H4_AllCaps_GrayAAA, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H4_AllCaps_Gray777, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H4_AllCaps_Gray666, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H4_AllCaps_Gray333, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H4_AllCaps_Black, VIEW_TYPE_ITEM),
        // H5
        TypographyAdapter.Entry(R.style.H5_AllCaps_White, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H5_AllCaps_GrayAAA, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H5_AllCaps_Gray777, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H5_AllCaps_Gray666, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H5_AllCaps_Gray333, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H5_AllCaps_Black, VIEW_TYPE_ITEM),
        // H6
        TypographyAdapter.Entry(R.style.H6_AllCaps_White, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H6_AllCaps_GrayAAA, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H6_AllCaps_Gray777, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H6_AllCaps_Gray666, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H6_AllCaps_Gray333, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.H6_AllCaps_Black, VIEW_TYPE_ITEM),
        // Body.
        TypographyAdapter.Entry(R.style.Body_Regular_White, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.Body_Regular_GrayAAA, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.Body_Regular_Gray777, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.Body_Regular_Gray666, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.Body_Regular_Gray333, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.Body_Regular_Black, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.Body_SemiBold_White, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.Body_SemiBold_Black, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.Body_Link_Blue, VIEW_TYPE_ITEM_LINK),
        TypographyAdapter.Entry(R.style.Body_Link_SoftBlue, VIEW_TYPE_ITEM_LINK),
        TypographyAdapter.Entry(R.style.Body_AllCaps_SemiBold_White, VIEW_TYPE_ITEM),
        // Small print.
        TypographyAdapter.Entry(R.style.SmallPrint_Regular_White, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.SmallPrint_Regular_GrayAAA, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.SmallPrint_Regular_Gray777, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.SmallPrint_Regular_Error, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.SmallPrint_Regular_Gray666, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.SmallPrint_Regular_Gray333, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.SmallPrint_Regular_Black, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.SmallPrint_SemiBold_White, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.SmallPrint_SemiBold_Black, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.SmallPrint_Link_Blue, VIEW_TYPE_ITEM_LINK),
        TypographyAdapter.Entry(R.style.SmallPrint_Link_SoftBlue, VIEW_TYPE_ITEM_LINK),
        TypographyAdapter.Entry(R.style.SmallPrint_AllCaps_Regular_GrayAAA, VIEW_TYPE_ITEM),
        // X-small print
        TypographyAdapter.Entry(R.style.XSmallPrint_Regular_White, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.XSmallPrint_Regular_GrayAAA, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.XSmallPrint_Regular_Gray777, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.XSmallPrint_Regular_Gray666, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.XSmallPrint_Regular_Gray333, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.XSmallPrint_Regular_Black, VIEW_TYPE_ITEM),

        TypographyAdapter.Entry(R.style.XSmallPrint_AllCaps_Regular_White, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.XSmallPrint_AllCaps_Regular_GrayAAA, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.XSmallPrint_AllCaps_Regular_Gray777, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.XSmallPrint_AllCaps_Regular_Gray666, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.XSmallPrint_AllCaps_Regular_Gray333, VIEW_TYPE_ITEM),

        TypographyAdapter.Entry(R.style.XSmallPrint_SemiBold_White, VIEW_TYPE_ITEM),
        TypographyAdapter.Entry(R.style.XSmallPrint_SemiBold_Black, VIEW_TYPE_ITEM),

        TypographyAdapter.Entry(R.style.XSmallPrint_Link_Blue, VIEW_TYPE_ITEM_LINK),
        TypographyAdapter.Entry(R.style.XSmallPrint_Link_SoftBlue, VIEW_TYPE_ITEM_LINK),

        TypographyAdapter.Entry(R.style.XSmallPrint_AllCaps_Regular_GrayAAA, VIEW_TYPE_ITEM),

        TypographyAdapter.Entry(R.style.XSmallPrint_AllCaps_SemiBold_White, VIEW_TYPE_ITEM),
    )
}
