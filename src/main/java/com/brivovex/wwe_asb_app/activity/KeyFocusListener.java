package com.brivovex.wwe_asb_app.activity;

import android.view.View;

/**
 * Focused keys grow to full size and drop 10 px. Unfocused keys return to 0.7 scale and no offset,
 * matching addButton.
 */
final class KeyFocusListener
    implements android.view.View.OnFocusChangeListener
{

    KeyFocusListener ( SearchSubMenuController searchController )
    {
        controller = searchController;
    }

    // Enlarges and lifts the focused key, shrinks it back when focus leaves.
    @Override
    public final void onFocusChange ( View view, boolean flag )
    {
        float f;
        if ( flag )
        {
            f = 1.0F;
        } else
        {
            f = 0.7F;
        }
        float f1;
        if ( flag )
        {
            f1 = 10F;
        } else
        {
            f1 = 0.0F;
        }
        // The view's animator is shared. Clearing the listener drops any listener left on it.
        view.animate().scaleX( f ).scaleY( f ).translationY( f1 ).setDuration( 50L ).setListener( null );
    }

    final SearchSubMenuController controller;
}
