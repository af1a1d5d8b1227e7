/*
 * Supplies the TV version of the typography style catalogue as a list of TypographyAdapter.Entry
 * values, each pairing a text style resource with the same second argument, 2.
 * TypographyShowcaseFragment reads styles when UiUtil reports a TV and passes the list straight to
 * TypographyAdapter; on other devices it uses TypographyAdapterList. Entries run from headings H1
 * to H6, then body and small print, then the two meta styles.
 */
package axis.android.sdk.wwe.shared.ui.styleguide.typography

import axis.android.sdk.wwe.shared.R
import axis.android.sdk.wwe.shared.ui.styleguide.typography.TypographyAdapter.Entry

/**
 * A stateless singleton whose only member is the styles property, so nothing here needs
 * initializing or resetting between uses.
 */
object TypographyAdapterListTV {
    /**
     * The custom getter calls listOf on every read, so each access builds a new list and no two
     * callers share one instance. The order written here is the order the adapter receives. Each
     * heading level has six entries: AllCaps then SentenceCase, each in WhiteTvSafe, GrayAAA and
     * Gray777. Body and SmallPrint each have three weights in those three colors plus one Bold
     * BlackTvSafe, which makes ten apiece. The total is 6 × 6 + 10 + 10 + 2 = 58 entries.
     */
    val styles
        get() = listOf(
                Entry(R.style.TV_H1_AllCaps_WhiteTvSafe, 2),
                Entry(R.style.TV_H1_AllCaps_GrayAAA, 2),
                Entry(R.style.TV_H1_AllCaps_Gray777, 2),
                Entry(R.style.TV_H1_SentenceCase_WhiteTvSafe, 2),
                Entry(R.style.TV_H1_SentenceCase_GrayAAA, 2),
                Entry(R.style.TV_H1_SentenceCase_Gray777, 2),

                Entry(R.style.TV_H2_AllCaps_WhiteTvSafe, 2),
                Entry(R.style.TV_H2_AllCaps_GrayAAA, 2),
                Entry(R.style.TV_H2_AllCaps_Gray777, 2),
                Entry(R.style.TV_H2_SentenceCase_WhiteTvSafe, 2),
                Entry(R.style.TV_H2_SentenceCase_GrayAAA, 2),
                Entry(R.style.TV_H2_SentenceCase_Gray777, 2),

                Entry(R.style.TV_H3_AllCaps_WhiteTvSafe, 2),
                Entry(R.style.TV_H3_AllCaps_GrayAAA, 2),
                Entry(R.style.TV_H3_AllCaps_Gray777, 2),
                Entry(R.style.TV_H3_SentenceCase_WhiteTvSafe, 2),
                Entry(R.style.TV_H3_SentenceCase_GrayAAA, 2),
                Entry(R.style.TV_H3_SentenceCase_Gray777, 2),

                Entry(R.style.TV_H4_AllCaps_WhiteTvSafe, 2),
                Entry(R.style.TV_H4_AllCaps_GrayAAA, 2),
                Entry(R.style.TV_H4_AllCaps_Gray777, 2),
                Entry(R.style.TV_H4_SentenceCase_WhiteTvSafe, 2),
                Entry(R.style.TV_H4_SentenceCase_GrayAAA, 2),
                Entry(R.style.TV_H4_SentenceCase_Gray777, 2),

                Entry(R.style.TV_H5_AllCaps_WhiteTvSafe, 2),
                Entry(R.style.TV_H5_AllCaps_GrayAAA, 2),
                Entry(R.style.TV_H5_AllCaps_Gray777, 2),
                Entry(R.style.TV_H5_SentenceCase_WhiteTvSafe, 2),
                Entry(R.style.TV_H5_SentenceCase_GrayAAA, 2),
                Entry(R.style.TV_H5_SentenceCase_Gray777, 2),

                Entry(R.style.TV_H6_AllCaps_WhiteTvSafe, 2),
                Entry(R.style.TV_H6_AllCaps_GrayAAA, 2),
                Entry(R.style.TV_H6_AllCaps_Gray777, 2),
                Entry(R.style.TV_H6_SentenceCase_WhiteTvSafe, 2),
                Entry(R.style.TV_H6_SentenceCase_GrayAAA, 2),
                Entry(R.style.TV_H6_SentenceCase_Gray777, 2),

                Entry(R.style.TV_Body_Regular_WhiteTvSafe, 2),
                Entry(R.style.TV_Body_Regular_GrayAAA, 2),
                Entry(R.style.TV_Body_Regular_Gray777, 2),
                Entry(R.style.TV_Body_SemiBold_WhiteTvSafe, 2),
                Entry(R.style.TV_Body_SemiBold_GrayAAA, 2),
                Entry(R.style.TV_Body_SemiBold_Gray777, 2),
                Entry(R.style.TV_Body_Bold_WhiteTvSafe, 2),
                Entry(R.style.TV_Body_Bold_GrayAAA, 2),
                Entry(R.style.TV_Body_Bold_Gray777, 2),
                Entry(R.style.TV_Body_Bold_BlackTvSafe, 2),

                Entry(R.style.TV_SmallPrint_Regular_WhiteTvSafe, 2),
                Entry(R.style.TV_SmallPrint_Regular_GrayAAA, 2),
                Entry(R.style.TV_SmallPrint_Regular_Gray777, 2),
                Entry(R.style.TV_SmallPrint_SemiBold_WhiteTvSafe, 2),
                Entry(R.style.TV_SmallPrint_SemiBold_GrayAAA, 2),
                Entry(R.style.TV_SmallPrint_SemiBold_Gray777, 2),
                Entry(R.style.TV_SmallPrint_Bold_WhiteTvSafe, 2),
                Entry(R.style.TV_SmallPrint_Bold_GrayAAA, 2),
                Entry(R.style.TV_SmallPrint_Bold_Gray777, 2),
                Entry(R.style.TV_SmallPrint_Bold_BlackTvSafe, 2),

                Entry(R.style.TV_MetaTitle_SemiBold_WhiteTvSafe, 2),
                Entry(R.style.TV_MetaSubline_Regular_GrayAAA, 2)
        )
}
