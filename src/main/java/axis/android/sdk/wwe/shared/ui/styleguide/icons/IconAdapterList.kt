/*
 * Supplies the fixed entry lists for the icon showcase, one list per section. Each list opens with
 * heading entries that carry string resource ids and goes on with item entries that carry drawable
 * ids, which is what IconAdapter's holders expect for each view type. Every call builds a new
 * list. The lists hold no nesting of their own: order alone decides which first-level heading a
 * section falls under, so they have to be joined in a set order for the headings to read right.
 */
package axis.android.sdk.wwe.shared.ui.styleguide.icons

import axis.android.sdk.wwe.shared.R

/**
 * Holds no state, so the four functions can be called in any order and as often as needed.
 */
object IconAdapterList {
    /**
     * Ten entries: a first-level heading, the navigation second-level heading, then eight icons.
     * Only this list and getBrand open with a first-level heading, so any section placed before
     * this one in a joined list shows with no first-level heading above it.
     */
    fun getNavigation(): List<IconAdapter.Entry> {
        // Headings come before their icons because the adapter shows entries strictly in list
        // order.
        return listOf(
            IconAdapter.Entry(R.string.style_guide_icons_title_flat, VIEW_TYPE_HEADER_1),
            IconAdapter.Entry(R.string.style_guide_icons_title_navigation, VIEW_TYPE_HEADER_2),
            IconAdapter.Entry(R.drawable.ico_wwe, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_news, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_superstars, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_search, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_home, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_more, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_secondarymenu, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_account, VIEW_TYPE_ITEM)
        )
    }

    /**
     * Thirty-nine entries: one second-level heading and 38 icons. With no first-level heading of
     * its own, this section shows under whichever first-level heading last came before it in the
     * joined list.
     */
    fun getUtility(): List<IconAdapter.Entry> {
        return listOf(
            IconAdapter.Entry(R.string.style_guide_icons_title_utility, VIEW_TYPE_HEADER_2),
            IconAdapter.Entry(R.drawable.ico_trash, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_hamburger, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_plus, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_minus, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_languageaudio, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_languagetext, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_graphicarrowleft, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_graphicarrowright, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_chevrondown, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_chevronleft, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_chevronright, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_chevronup, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_chevronsharpdown, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_chevronsharpleft, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_chevronsharpright, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_chevronsharpup, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_materialarrowback, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_materialarrowforward, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_tick, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_emailsent, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_share, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_marker, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_milestone, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_playlist, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_autoplayunfilled, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_autoplayfilled, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_lock, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_download, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_filter, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_captionsunfilled, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_captionsfilled, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_overflow, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_matchcard, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_tickets, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_fooddrinks, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_merch, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_info, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_flashlight, VIEW_TYPE_ITEM)
        )
    }

    /**
     * Twenty-three entries: one second-level heading and 22 icons.
     */
    fun getPlayerControls(): List<IconAdapter.Entry> {
        // Like getUtility, this list relies on a first-level heading placed earlier in the joined
        // list.
        return listOf(
            IconAdapter.Entry(R.string.style_guide_icons_title_player_controls, VIEW_TYPE_HEADER_2),
            IconAdapter.Entry(R.drawable.ico_play, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_pause, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_previous, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_next, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_rewind, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_fastforward, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_enterfullscreen, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_exitfullscreen, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_skipbackint, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_skipback, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_skipforwardint, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_skipforward, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_volumehigh, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_volumemedium, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_volumelow, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_volumemute, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_airplay, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_chromecastoff, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_chromecaston, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_settings, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_cross, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_live, VIEW_TYPE_ITEM)
        )
    }

    /**
     * Twelve entries: a first-level heading that starts a new group, a second-level heading, then
     * ten icons. Any section joined after this one shows under this group's first-level heading.
     */
    fun getBrand(): List<IconAdapter.Entry> {
        return listOf(
            IconAdapter.Entry(R.string.style_guide_icons_title_graphic, VIEW_TYPE_HEADER_1),
            IconAdapter.Entry(R.string.style_guide_icons_title_brand, VIEW_TYPE_HEADER_2),
            IconAdapter.Entry(R.drawable.ico_gfx_brandwwe, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_gfx_brandwwenetwork, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_gfx_brandraw, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_gfx_brandsmackdown, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_gfx_brandnxt, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_gfx_brandnxtuk, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_gfx_brand205live, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_gfx_brandwcw, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_gfx_brandecw, VIEW_TYPE_ITEM),
            IconAdapter.Entry(R.drawable.ico_gfx_brandhof, VIEW_TYPE_ITEM)
        )
    }
}
