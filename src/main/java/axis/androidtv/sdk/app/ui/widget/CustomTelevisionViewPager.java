/*
 * Adds nothing to CustomViewPager. Its two constructors cover creation from code and from XML
 * layouts, and pass their arguments straight to the base pager.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import axis.android.sdk.client.ui.widget.CustomViewPager;

/**
 * The pager of the TV view-pager rows.
 */
public class CustomTelevisionViewPager extends CustomViewPager {

    public CustomTelevisionViewPager(Context context) {
        super(context);
    }

    public CustomTelevisionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
