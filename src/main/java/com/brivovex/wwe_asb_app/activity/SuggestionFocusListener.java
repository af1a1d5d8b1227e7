/*
 * Moves the shared highlight bar to the suggestion line that gains focus, using the slot index set
 * through withIndex.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class SuggestionFocusListener
    implements android.view.View.OnFocusChangeListener
{

    SuggestionFocusListener ( SearchSubMenuController searchController )
    {
        controller = searchController;
    }

    static View.OnFocusChangeListener withIndex ( SuggestionFocusListener listener, int index )
    {
        listener.index = index;
        return listener;
    }

    // Moves the highlight bar under the focused suggestion line.
    @Override
    public final void onFocusChange ( View view, boolean hasFocus )
    {
        if ( hasFocus )
        {
            controller.hitlistHiliteGroup.setVisibility( View.VISIBLE );
            // The offset is slot times line height, so slot 3 with lineDeltaY 30 moves it to 90;
            // losing focus does nothing because the next focused line moves it.
            controller.hitlistHiliteGroup.animate().translationY( index * controller.lineDeltaY ).setDuration( 50L );
        }
    }

    int index;
    final SearchSubMenuController controller;
}
