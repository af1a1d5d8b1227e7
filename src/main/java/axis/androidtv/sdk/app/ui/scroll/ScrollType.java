package axis.androidtv.sdk.app.ui.scroll;

/**
 * How a page scrolls a newly focused row on screen: the default request of the list, the page's
 * own offset, or an exact position taken before a downward move.
 */
public enum ScrollType {
    DEFAULT_REQUEST_ON_SCREEN,
    CUSTOM_REQUEST_ON_SCREEN,
    PRE_EXACTLY_REQUEST_ON_SCREEN
}
