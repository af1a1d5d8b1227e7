/*
 * Room entity for the app_items table, with one row per launcher item: its component string is the
 * primary key, and the row stores the item's order priority and last open value.
 */
package axis.androidtv.sdk.app.launcher.apps.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A launcher item's stored order and last opening, keyed by its component name.
 */
@Entity(tableName = "app_items")
public class LaunchItemEntity {

    @PrimaryKey
    @NonNull
    private final String component;
    /**
     * Boxed Long values, so either column can hold null for an item that has no stored value.
     */
    private final Long orderPriority;
    private final Long lastOpen;

    public LaunchItemEntity(@NonNull String component, Long orderPriority, Long lastOpen) {
        this.component = component;
        this.orderPriority = orderPriority;
        this.lastOpen = lastOpen;
    }

    @NonNull
    public String getComponent() {
        return component;
    }

    public Long getOrderPriority() {
        return orderPriority;
    }

    public Long getLastOpen() {
        return lastOpen;
    }
}
