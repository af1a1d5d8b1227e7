/*
 * Starts a search on the literal text in the controller's query display, without going through the
 * suggestion list.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.mobile.android.wwe.network.model.VideoSearchTermModel;

final class SearchButtonClickListener
    implements android.view.View.OnClickListener
{

    SearchButtonClickListener ( SearchSubMenuController searchController )
    {
        controller = searchController;
    }

    @Override
    public final void onClick ( View view )
    {
        // Does nothing while the display is empty; otherwise the same text is passed as all three
        // arguments of the search term model.
        if ( controller.resultsSampleLivetext.getText().length() > 0 )
        {
            String text = controller.resultsSampleLivetext.getText().toString();
            controller.hideSuggestions();
            controller.doSearch( new VideoSearchTermModel( text, text, text ) );
        }
    }

    final SearchSubMenuController controller;
}
