/*
 * Shows the controller's magSearchIconGroup only while the search input box button is unfocused;
 * viewDidLoad attaches it to that button.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class SearchIconFocusListener
    implements android.view.View.OnFocusChangeListener
{

    SearchIconFocusListener ( SearchSubMenuController searchController )
    {
        controller = searchController;
    }

    @Override
    public final void onFocusChange ( View view, boolean hasFocus )
    {
        controller.magSearchIconGroup.setHidden( hasFocus );
    }

    final SearchSubMenuController controller;
}
