/*
 * Holds the milestone rail's data for a page and turns item focus and click actions into
 * MilestoneEventModel values published on a relay. getInitItemList returns null until init has
 * stored a list with at least one item. A PublishRelay keeps no history, so subscribers from
 * getMilestoneEventRelay only receive events sent after they subscribe.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.milestones;

import android.text.TextUtils;

import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.wwe.ui.template.pageentry.milestones.model.MilestoneEventModel;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.List;

public class MilestonesViewModel {
    private final PublishRelay<MilestoneEventModel> milestoneEventRelay = PublishRelay.create();
    private List<ItemSummary> milestoneList;
    private ItemList initItemList;

    public void onItemFocusChange(ItemSummary itemSummary, boolean hasFocus) {
        milestoneEventRelay.accept(buildMilestoneEvent(itemSummary, hasFocus ? MilestoneEventModel.MilestoneEventType.FOCUS : MilestoneEventModel.MilestoneEventType.LOSE_FOCUS));
    }

    public void onItemClicked(ItemSummary itemSummary) {
        milestoneEventRelay.accept(buildMilestoneEvent(itemSummary, MilestoneEventModel.MilestoneEventType.CLICK));
    }

    public PublishRelay<MilestoneEventModel> getMilestoneEventRelay() {
        return milestoneEventRelay;
    }

    /**
     * A null list, or null or empty items, returns early and leaves any earlier state unchanged,
     * so an empty second call keeps the previous data.
     */
    public void init(ItemList itemList) {
        if (itemList == null) {
            return;
        }
        final List<ItemSummary> milestones = itemList.getItems();
        if (milestones == null || milestones.isEmpty()) {
            return;
        }
        // Keeps the list reference obtained before setItems receives the filtered copy.
        this.milestoneList = milestones;
        // Only items with a path are kept in the displayed list
        List<ItemSummary> filteredItems = new ArrayList<>();
        for (ItemSummary summary : milestones) {
            // TextUtils.isEmpty treats null and "" alike: for items with paths "a", "" and null,
            // only the first is kept.
            if (!TextUtils.isEmpty(summary.getPath())) {
                filteredItems.add(summary);
            }
        }
        // The caller's own ItemList object receives the filtered items, so other holders of that
        // object see them too.
        itemList.setItems(filteredItems);
        this.initItemList = itemList;
    }

    public List<ItemSummary> getMilestoneList() {
        return milestoneList;
    }

    public ItemList getInitItemList() {
        return initItemList;
    }

    private MilestoneEventModel buildMilestoneEvent(ItemSummary itemSummary, int milestoneEventType) {
        return new MilestoneEventModel(milestoneEventType, itemSummary);
    }
}
