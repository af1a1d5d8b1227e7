/*
 * Supplies the fixed, ordered list of color resource IDs that the showcase screen draws, one
 * swatch per entry. The IDs fall into primary, accent, grayscale, brand and system families. Each
 * family gives its full-strength color first, then its 80, 60, 40 and 20 percent opacity variants,
 * for 25 families and 125 entries. ColorPaletteAdapter reads the list by position, so the order
 * here is the order in which swatches appear in the grid.
 */
package axis.android.sdk.wwe.shared.ui.styleguide.colorpalette

import axis.android.sdk.wwe.shared.R

/**
 * Holds no state of its own and only exposes the list. A new family is added by appending its five
 * IDs, keeping the base-then-fading order that every existing group follows.
 */
object ColorPalette {
    /**
     * Because this is a custom getter and not an initialized property, listOf runs on every read
     * and returns a new list each time. The fragment reads it once each time its view is created.
     * Since every group is exactly five long, entry 5 × g is the base color of group g and 5 × g +
     * k is its k-th faded variant. For example, index 10 is accent_gold and index 12 is its 60
     * percent variant. Inserting an entry out of step would shift every later swatch by one place.
     */
    val ids: List<Int>
        get() = listOf(
        R.color.primary_wwe,
        R.color.primary_wwe_opacity80,
        R.color.primary_wwe_opacity60,
        R.color.primary_wwe_opacity40,
        R.color.primary_wwe_opacity20,

        R.color.primary_wwehover,
        R.color.primary_wwehover_opacity80,
        R.color.primary_wwehover_opacity60,
        R.color.primary_wwehover_opacity40,
        R.color.primary_wwehover_opacity20,

        R.color.accent_gold,
        R.color.accent_gold_opacity80,
        R.color.accent_gold_opacity60,
        R.color.accent_gold_opacity40,
        R.color.accent_gold_opacity20,

        R.color.accent_softblue,
        R.color.accent_softblue_opacity80,
        R.color.accent_softblue_opacity60,
        R.color.accent_softblue_opacity40,
        R.color.accent_softblue_opacity20,

        R.color.accent_blue,
        R.color.accent_blue_opacity80,
        R.color.accent_blue_opacity60,
        R.color.accent_blue_opacity40,
        R.color.accent_blue_opacity20,

        R.color.grayscale_black,
        R.color.grayscale_black_opacity80,
        R.color.grayscale_black_opacity60,
        R.color.grayscale_black_opacity40,
        R.color.grayscale_black_opacity20,

        R.color.grayscale_blacktvsafe,
        R.color.grayscale_blacktvsafe_opacity80,
        R.color.grayscale_blacktvsafe_opacity60,
        R.color.grayscale_blacktvsafe_opacity40,
        R.color.grayscale_blacktvsafe_opacity20,

        R.color.grayscale_gray222,
        R.color.grayscale_gray222_opacity80,
        R.color.grayscale_gray222_opacity60,
        R.color.grayscale_gray222_opacity40,
        R.color.grayscale_gray222_opacity20,

        R.color.grayscale_gray333,
        R.color.grayscale_gray333_opacity80,
        R.color.grayscale_gray333_opacity60,
        R.color.grayscale_gray333_opacity40,
        R.color.grayscale_gray333_opacity20,

        R.color.grayscale_gray444,
        R.color.grayscale_gray444_opacity80,
        R.color.grayscale_gray444_opacity60,
        R.color.grayscale_gray444_opacity40,
        R.color.grayscale_gray444_opacity20,

        R.color.grayscale_gray666,
        R.color.grayscale_gray666_opacity80,
        R.color.grayscale_gray666_opacity60,
        R.color.grayscale_gray666_opacity40,
        R.color.grayscale_gray666_opacity20,

        R.color.grayscale_gray777,
        R.color.grayscale_gray777_opacity80,
        R.color.grayscale_gray777_opacity60,
        R.color.grayscale_gray777_opacity40,
        R.color.grayscale_gray777_opacity20,

        R.color.grayscale_gray999,
        R.color.grayscale_gray999_opacity80,
        R.color.grayscale_gray999_opacity60,
        R.color.grayscale_gray999_opacity40,
        R.color.grayscale_gray999_opacity20,

        R.color.grayscale_grayAAA,
        R.color.grayscale_grayAAA_opacity80,
        R.color.grayscale_grayAAA_opacity60,
        R.color.grayscale_grayAAA_opacity40,
        R.color.grayscale_grayAAA_opacity20,

        R.color.grayscale_whitetvsafe,
        R.color.grayscale_whitetvsafe_opacity80,
        R.color.grayscale_whitetvsafe_opacity60,
        R.color.grayscale_whitetvsafe_opacity40,
        R.color.grayscale_whitetvsafe_opacity20,

        R.color.grayscale_white,
        R.color.grayscale_white_opacity80,
        R.color.grayscale_white_opacity60,
        R.color.grayscale_white_opacity40,
        R.color.grayscale_white_opacity20,

        R.color.brand_raw,
        R.color.brand_raw_opacity80,
        R.color.brand_raw_opacity60,
        R.color.brand_raw_opacity40,
        R.color.brand_raw_opacity20,

        R.color.brand_smackdown,
        R.color.brand_smackdown_opacity80,
        R.color.brand_smackdown_opacity60,
        R.color.brand_smackdown_opacity40,
        R.color.brand_smackdown_opacity20,

        R.color.brand_nxt,
        R.color.brand_nxt_opacity80,
        R.color.brand_nxt_opacity60,
        R.color.brand_nxt_opacity40,
        R.color.brand_nxt_opacity20,

        R.color.brand_205live,
        R.color.brand_205live_opacity80,
        R.color.brand_205live_opacity60,
        R.color.brand_205live_opacity40,
        R.color.brand_205live_opacity20,

        R.color.brand_alumniother,
        R.color.brand_alumniother_opacity80,
        R.color.brand_alumniother_opacity60,
        R.color.brand_alumniother_opacity40,
        R.color.brand_alumniother_opacity20,

        R.color.system_success,
        R.color.system_success_opacity80,
        R.color.system_success_opacity60,
        R.color.system_success_opacity40,
        R.color.system_success_opacity20,

        R.color.system_error,
        R.color.system_error_opacity80,
        R.color.system_error_opacity60,
        R.color.system_error_opacity40,
        R.color.system_error_opacity20,

        R.color.system_warning,
        R.color.system_warning_opacity80,
        R.color.system_warning_opacity60,
        R.color.system_warning_opacity40,
        R.color.system_warning_opacity20,

        R.color.system_info,
        R.color.system_info_opacity80,
        R.color.system_info_opacity60,
        R.color.system_info_opacity40,
        R.color.system_info_opacity20,
    )
}
