/*
 * Holds the display values for one list row that are taken from an ItemSummary: id, title, images,
 * type, duration, watched status, header flag and schedule path. The fluent methods return this,
 * so ListItemSummaryManager can build an element in a single chained expression. The title and
 * images may come from list data expansions rather than from the summary itself, so they can
 * differ from the fields of getItemSummary.
 */
package axis.android.sdk.client.content.listentry;

import android.util.Pair;

import axis.android.sdk.service.model.ItemSummary;

import java.util.Map;

/**
 * According to list api we should provide expansion field for getting more properties
 * but it differs for different item list title.
 * <p/>
 *
 * This class helps to decode {@link ItemSummary} to have common info which does not depend on list title.
 */
public class ListItemRowElement {
    private String id;
    private String title;
    private Map<String, String> images;
    private boolean isHeaderAvailable;
    private ItemSummary itemSummary;
    private ItemSummary.TypeEnum type;
    /**
     * Starts at 0, but duration(null) can set it to null. The manager's watched update turns a
     * null duration into 0 inside the watched pair.
     */
    private Integer duration = 0;
    /**
     * Stays null until the manager finds a watched entry for this id on an item that is not a
     * TRAILER. The first value is the fully-watched flag; the second is the duration if the item
     * is fully watched, otherwise the position. For example, a fully watched item of duration 1200
     * gives (true, 1200), and a partly watched one at 300 gives (false, 300).
     */
    private Pair<Boolean, Integer> watchedStatus;
    /**
     * Has no fluent setter; it stays null unless setItemSchedulePath is called.
     */
    private String itemSchedulePath = null;

    public ListItemRowElement(ItemSummary itemSummary) {
        // Only the summary is stored here; every other field is filled afterwards by the fluent
        // methods.
        this.itemSummary = itemSummary;
    }

    public ListItemRowElement id(String id) {
        this.id = id;
        return this;
    }

    public ListItemRowElement title(String title) {
        this.title = title;
        return this;
    }

    public ListItemRowElement images(Map<String, String> images) {
        this.images = images;
        return this;
    }

    public ListItemRowElement isHeaderAvailable(boolean isHeaderAvailable) {
        this.isHeaderAvailable = isHeaderAvailable;
        return this;
    }

    public ListItemRowElement type(ItemSummary.TypeEnum type) {
        this.type = type;
        return this;
    }

    public ListItemRowElement duration(Integer duration) {
        this.duration = duration;
        return this;
    }

    public ListItemRowElement watchedStatus(Pair<Boolean, Integer> watchedStatus) {
        this.watchedStatus = watchedStatus;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, String> getImages() {
        return images;
    }

    public ItemSummary getItemSummary() {
        return itemSummary;
    }

    public boolean isHeaderAvailable() {
        return isHeaderAvailable;
    }

    public void setHeaderAvailable(boolean headerAvailable) {
        // The manager sets this to true for position 0 when its config has a header, and never
        // sets it back to false.
        isHeaderAvailable = headerAvailable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ItemSummary.TypeEnum getType() {
        return type;
    }

    public void setType(ItemSummary.TypeEnum type) {
        this.type = type;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Pair<Boolean, Integer> getWatchedStatus() {
        return watchedStatus;
    }

    public void setWatchedStatus(Pair<Boolean, Integer> watchedStatus) {
        this.watchedStatus = watchedStatus;
    }

    public String getItemSchedulePath() {
        return itemSchedulePath;
    }

    public void setItemSchedulePath(String itemSchedulePath) {
        this.itemSchedulePath = itemSchedulePath;
    }
}
