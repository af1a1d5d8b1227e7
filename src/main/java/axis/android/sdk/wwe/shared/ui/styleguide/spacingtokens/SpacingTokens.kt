/*
 * Lists the eleven spacing dimension resources that the spacing showcase renders, in the order
 * they appear in the list.
 */
package axis.android.sdk.wwe.shared.ui.styleguide.spacingtokens

import axis.android.sdk.wwe.shared.R

object SpacingTokens {

    /**
     * A getter, so each read builds a fresh list of the same ids.
     */
    val ids: List<Int>
        get() = listOf(
            R.dimen.spacing_xxxxs,
            R.dimen.spacing_xxxs,
            R.dimen.spacing_xxs,
            R.dimen.spacing_xs,
            R.dimen.spacing_s,
            R.dimen.spacing_m,
            R.dimen.spacing_l,
            R.dimen.spacing_xl,
            R.dimen.spacing_xxl,
            R.dimen.spacing_xxxl,
            R.dimen.spacing_xxxxl
        )
}
