/*
 * Declares six superstar category path strings; fields of an annotation type are implicitly public
 * static final, so each is a compile-time constant.
 */
package axis.android.sdk.wwe.shared.ui.superstars.enums;

public @interface SuperStarCategories {
    String ALL = "/superstars/all";
    String CURRENT = "/superstars/current";
    String HALL_OF_FAME = "/superstars/hall-of-fame";
    String ALUMNI = "/superstars/alumni";
    String CHAMPION = "/superstars/champion";
    String FAVORITE = "/superstars/favorite";
}
