/*
 * Holds the display settings for one list: how many items per grid row, the config shared by its
 * items, and five on/off flags. By default a list has one grid item, is retained and horizontal,
 * and is not snapped, pre-paginated or adapter-updatable. Values are stored and returned without
 * checks.
 */
package axis.android.sdk.client.content.listentry;

public class ListConfigHelper {
    /**
     * Stays 1 unless the two-argument constructor or setGridItems changes it.
     */
    private int gridItems = 1;
    private ListItemConfigHelper listItemConfigHelper;

    private boolean isSnapped = false;
    private boolean isPrePaginated = false;
    private boolean isAdapterUpdatable = false;
    private boolean isRetained = true;
    private boolean isHorizontal = true;

    /**
     * Leaves gridItems and every flag at its default.
     */
    public ListConfigHelper(ListItemConfigHelper listItemConfigHelper) {
        this.listItemConfigHelper = listItemConfigHelper;
    }

    /**
     * gridItems is stored as given, so zero or a negative count is kept unchanged.
     */
    public ListConfigHelper(ListItemConfigHelper listItemConfigHelper, int gridItems) {
        this.listItemConfigHelper = listItemConfigHelper;
        this.gridItems = gridItems;
    }

    public int getGridItems() {
        return gridItems;
    }

    public void setGridItems(int gridItems) {
        this.gridItems = gridItems;
    }

    public ListItemConfigHelper getListItemConfigHelper() {
        return listItemConfigHelper;
    }

    public void setListItemConfigHelper(ListItemConfigHelper listItemConfigHelper) {
        this.listItemConfigHelper = listItemConfigHelper;
    }

    public boolean isSnapped() {
        return isSnapped;
    }

    public void setSnapped(boolean snapped) {
        isSnapped = snapped;
    }

    public boolean isPrePaginated() {
        return isPrePaginated;
    }

    public void setPrePaginated(boolean prePaginated) {
        isPrePaginated = prePaginated;
    }

    public boolean isAdapterUpdatable() {
        return isAdapterUpdatable;
    }

    public void setAdapterUpdatable(boolean adapterUpdatable) {
        isAdapterUpdatable = adapterUpdatable;
    }

    public boolean isRetained() {
        return isRetained;
    }

    public void setRetained(boolean retained) {
        isRetained = retained;
    }

    public boolean isHorizontal() {
        return isHorizontal;
    }

    public void setHorizontal(boolean horizontal) {
        isHorizontal = horizontal;
    }
}
