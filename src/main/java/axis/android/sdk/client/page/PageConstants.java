/*
 * Shared fragment argument keys and default paging values for the page package.
 */
package axis.android.sdk.client.page;

/**
 * Constants related to Page/Fragments.
 */

public final class PageConstants {
    public static final int ARG_PAGE_SIZE = 15;
    /**
     * Matches the 100 that PageActions falls back to when no positive large list size is given.
     */
    public static final int ARG_PAGE_SIZE_LARGE = 100;
    public static final int ARG_DEFAULT_PAGE = 1;
    public static final String ARG_PAGE_ROUTE = "page_route";
    public static final String ARG_FRAGMENT_TITLE = "fragment_title";
    public static final String ARG_NAV_ENTRY = "page_nav_entry";
    public static final String ARG_IS_FEATURED = "is_featured";


    public static final String ARG_WWE_TOOLBAR_NAVIGATION_ACTIVITY_BACK = "arg_wwe_toolbar_navigation_activity_back";

    private PageConstants() {
        //No-op
    }


}
