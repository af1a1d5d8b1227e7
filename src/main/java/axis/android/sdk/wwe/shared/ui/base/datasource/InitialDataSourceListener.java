/*
 * Callback pair that reports whether the first ItemList load succeeded or failed with a throwable.
 */
package axis.android.sdk.wwe.shared.ui.base.datasource;

import axis.android.sdk.service.model.ItemList;

public interface InitialDataSourceListener {

    void onInitialItemListLoaded(ItemList loadedItemList);

    void onInitialItemListFailed(Throwable throwable);
}
