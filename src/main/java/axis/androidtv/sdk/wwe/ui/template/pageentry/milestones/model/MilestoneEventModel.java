/*
 * Pairs a milestone item with the kind of user action on it; MilestonesViewModel publishes these
 * values. Event types are plain ints limited by the MilestoneEventType annotation.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.milestones.model;

import androidx.annotation.IntDef;

import axis.android.sdk.service.model.ItemSummary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MilestoneEventModel {
    private ItemSummary itemSummary;

    @MilestoneEventType
    private int eventType;

    public MilestoneEventModel(@MilestoneEventType int eventType, ItemSummary itemSummary) {
        this.itemSummary = itemSummary;
        this.eventType = eventType;
    }

    @MilestoneEventType
    public int getEventType() {
        return eventType;
    }

    public void setEventType(@MilestoneEventType int eventType) {
        this.eventType = eventType;
    }

    public ItemSummary getItemSummary() {
        return itemSummary;
    }

    public void setItemSummary(ItemSummary itemSummary) {
        this.itemSummary = itemSummary;
    }

    /**
     * SOURCE retention means only lint and source checks see this limit; at runtime any int can be
     * stored.
     */
    @IntDef({MilestoneEventType.FOCUS, MilestoneEventType.CLICK, MilestoneEventType.LOSE_FOCUS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MilestoneEventType {
        int FOCUS = 0;
        int CLICK = 1;
        int LOSE_FOCUS = 2;
    }
}
