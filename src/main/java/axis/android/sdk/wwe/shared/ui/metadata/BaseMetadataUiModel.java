/*
 * Holds the rule number and item summary that a metadata handler writes, as the base for
 * rail-specific UI models.
 */
package axis.android.sdk.wwe.shared.ui.metadata;

import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;

import java.util.Objects;

public class BaseMetadataUiModel extends BaseListItem {

    private int type;

    private ItemSummary itemSummary;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ItemSummary getItemSummary() {
        return itemSummary;
    }

    public void setItemSummary(ItemSummary itemSummary) {
        this.itemSummary = itemSummary;
    }

    /**
     * Equality and hash use only type and itemSummary, so subclass fields are not compared unless
     * a subclass overrides these methods.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseMetadataUiModel)) {
            return false;
        }
        BaseMetadataUiModel that = (BaseMetadataUiModel) o;
        return type == that.type &&
                Objects.equals(itemSummary, that.itemSummary);
    }

    @Override
    public int hashCode() {

        return Objects.hash(type, itemSummary);
    }
}
