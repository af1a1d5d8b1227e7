/*
 * Holds the path strings that identify the superstar menu routes.
 */
package axis.androidtv.sdk.wwe.ui.superstar;

public @interface SuperstarsPrimaryMenuPath {

    /**
     * Ends in "favorites", unlike FAVORITES, so the two paths differ.
     */
    String SUPERSTAR_MAIN_PAGE_PATH = "/superstars/favorites";
    String ALL = "/superstars/all";
    String FAVORITES = "/superstars/favorite";
    String CHAMPIONS = "/superstars/champion";
    String HALL_OF_FAME = "/superstars/hall-of-fame";
    String ALUMNI = "/superstars/alumni";
    String CURRENT = "/superstars/current";
}
