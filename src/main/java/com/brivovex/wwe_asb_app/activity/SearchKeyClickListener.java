/*
 * Forwards a keyboard click to the controller, taking the key name from the clicked
 * LiveTextButton's layer info, so every view it is attached to must be one.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.wwe_asb_app.view.LiveTextButton;

final class SearchKeyClickListener
    implements android.view.View.OnClickListener
{

    SearchKeyClickListener ( SearchSubMenuController searchController )
    {
        controller = searchController;
    }

    @Override
    public final void onClick ( View view )
    {
        controller.sendKey( ( (LiveTextButton)view ).getLayerInfo().name );
    }

    final SearchSubMenuController controller;
}
