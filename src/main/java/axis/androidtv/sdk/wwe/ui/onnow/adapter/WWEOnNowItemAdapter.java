package axis.androidtv.sdk.wwe.ui.onnow.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.wwe.ui.onnow.viewholder.WWEOnNowItemViewHolder;
import axis.androidtv.sdk.wwe.ui.template.pageentry.listentry.WWEListEntryItemAdapter;

import java.util.List;

/**
 * Customized adapter to limit the on now watch items to max 15.
 */
public class WWEOnNowItemAdapter extends WWEListEntryItemAdapter {

  /**
   * Kept here because each new view holder needs it.
   */
  private final ContentActions contentActions;

  /**
   * Constructor of WWEOnNowItemAdapter, need pass in the fragment that using this adapter.
   *
   * @param pageFragment invoking fragment or activity
   * @param itemList ItemList need to display on ui, List<Item>
   * @param listItemConfigHelper configuration helper of listView, include span count, row count,
   * vertical space between items
   * @param contentActions content actions
   */
  public WWEOnNowItemAdapter(
      Fragment pageFragment,
      ItemList itemList,
      ListItemConfigHelper listItemConfigHelper,
      ContentActions contentActions) {
    super(pageFragment, itemList, listItemConfigHelper, contentActions,null);
    this.contentActions = contentActions;
    // Lazy loading is turned off for this adapter.
    isLazyLoadingEnabled = false;
  }

  @Override
  public BaseListItemSummaryViewHolder createViewHolder(
      Fragment pageFragment,
      View view,
      ListItemConfigHelper listItemConfigHelper,
      int viewType) {
    return new WWEOnNowItemViewHolder(
        pageFragment, view, listItemConfigHelper, contentActions);
  }

  @Override
  protected void getActualItemCount() {
    final List<ItemSummary> items = this.itemList.getItems();
    int itemSize = (items != null && !items.isEmpty()) ? items.size() : 0;
    // Items past the fifteenth stay in itemList but are never counted, so they are never shown.
    if (itemSize > 15) {
      itemSize = 15;
    }
    // if the header is enabled on first row, add additional count here.
    itemCount = (this.listItemConfigHelper.isHeaderItemAvailable() ? itemSize + 1 : itemSize);
  }

  /**
   * Order matters: the rows are reset and the count is recomputed before notifyDataSetChanged, so
   * the redraw sees the new list.
   */
  public void updateItems(ItemList itemList) {
    this.itemList = itemList;
    listItemSummaryManager.resetRowElements(itemList);
    getActualItemCount();
    notifyDataSetChanged();
  }
}
