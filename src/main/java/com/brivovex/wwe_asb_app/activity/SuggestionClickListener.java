/*
 * Reports a click on a suggestion line to the controller by its slot index; withIndex sets the
 * index after construction and returns the same listener, as viewDidLoad does for each line.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class SuggestionClickListener
    implements android.view.View.OnClickListener
{

    SuggestionClickListener ( SearchSubMenuController searchController )
    {
        controller = searchController;
    }

    static View.OnClickListener withIndex ( SuggestionClickListener listener, int index )
    {
        listener.index = index;
        return listener;
    }

    @Override
    public final void onClick ( View view )
    {
        controller.onSelectTerm( index );
    }

    int index;
    final SearchSubMenuController controller;
}
