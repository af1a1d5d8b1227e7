/*
 * Animates an on-screen keyboard key as its focus changes; SearchSubMenuController.addButton
 * attaches one of these to every key button.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class KeyFocusListener
    implements android.view.View.OnFocusChangeListener
{

    KeyFocusListener ( SearchSubMenuController searchController )
    {
        controller = searchController;
    }

    // Enlarges and lifts the focused key, shrinks it back when focus leaves.
    @Override
    public final void onFocusChange ( View view, boolean hasFocus )
    {
        float scale;
        if ( hasFocus )
        {
            scale = 1.0F;
        } else
        {
            // 0.7 matches LETTER_SMALL_SCALE, the scale addButton gives each key, so an unfocused
            // key goes back to its resting size.
            scale = 0.7F;
        }
        float offsetY;
        if ( hasFocus )
        {
            offsetY = 10F;
        } else
        {
            offsetY = 0.0F;
        }
        // Clearing the listener stops callbacks set by an earlier animation on this view from
        // running when this 50 ms animation ends.
        view.animate().scaleX( scale ).scaleY( scale ).translationY( offsetY ).setDuration( 50L ).setListener( null );
    }

    final SearchSubMenuController controller;
}
