/*
 * Empty abstract base type shared by filter list entries such as FilterItem.
 */
package axis.android.sdk.wwe.shared.ui.shows.model;

public abstract class BaseFilterItem {

}
