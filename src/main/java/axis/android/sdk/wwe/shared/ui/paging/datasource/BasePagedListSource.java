/*
 * Page-keyed paging source that turns ItemSummary results into BaseListItem rows through a Mapper,
 * with optional header rows placed in front. Subclasses load the first page in loadInitial, often
 * through postInitialList. Later pages go through the shared loadAfter, which uses the Pagination
 * key returned with the previous page. Only forward paging is done. Two subjects report state to
 * the UI: progress tracks the initial load, and loadListSubject emits true or false as each
 * request succeeds or fails.
 */
package axis.android.sdk.wwe.shared.ui.paging.datasource;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePagedListSource extends PageKeyedDataSource<Pagination, BaseListItem> {

    protected final Subject<Boolean> progress = BehaviorSubject.create();
    protected final Subject<Boolean> loadListSubject = BehaviorSubject.create();
    protected final ContentActions contentActions;
    protected final CompositeDisposable compositeDisposable;
    protected final List<BaseListItem> headers;
    protected final Mapper mapper;

    protected BasePagedListSource(ContentActions contentActions, CompositeDisposable compositeDisposable,
                                  List<BaseListItem> headers, Mapper mapper) {
        this.contentActions = contentActions;
        this.compositeDisposable = compositeDisposable;
        // Null headers become a new empty list, so size and addAll calls never see null.
        this.headers = headers == null ? new ArrayList<>() : headers;
        this.mapper = mapper;
    }

    /**
     * Returns the list's Pagination only when the list, its items and its paging are all present
     * and the next link is non-empty. Otherwise it returns null, which the paging library reads as
     * no next page, so loadAfter is not called again.
     */
    protected static Pagination provideNextIfValid(final ItemList list) {
        return list != null && list.getItems() != null && list.getPaging() != null
                && !TextUtils.isEmpty(list.getPaging().getNext())
                ? list.getPaging()
                : null;
    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Pagination> params,
                          @NonNull final LoadCallback<Pagination, BaseListItem> callback) {
        // params.key is the Pagination returned with the previous page. On success the mapped
        // items are appended and the next key is worked out again. On error the method only logs
        // at debug level and emits false; the callback is not invoked.
        compositeDisposable.add(contentActions.getListActions().getNext(params.key)
                .compose(RxUtils.Singles.setSchedulers())
                .subscribe(itemList -> {
                    loadListSubject.onNext(true);
                    callback.onResult(extractEpisodesMetadata(itemList.getItems()), provideNextIfValid(itemList));
                }, throwable -> {
                    loadListSubject.onNext(false);
                    AxisLogger.instance().d(throwable.getMessage());
                }));
    }

    @Override
    public void loadBefore(@NonNull final LoadParams<Pagination> params,
                           @NonNull final LoadCallback<Pagination, BaseListItem> callback) {
        /* only forward paging is supported */
    }

    public Observable<Boolean> getProgress() {
        return progress;
    }

    public Subject<Boolean> getLoadListSubject() {
        return loadListSubject;
    }

    /**
     * Keeps the order of the input, calling the mapper once for each summary. A null input gives
     * an empty mutable list, so callers can still prepend headers to it.
     */
    protected List<BaseListItem> extractEpisodesMetadata(final List<ItemSummary> listEpisodes) {
        List<BaseListItem> list = new ArrayList<>();
        if (listEpisodes == null) {
            return list;
        }
        for (ItemSummary item : listEpisodes) {
            list.add(mapper.map(item));
        }
        return list;
    }

    /**
     * Changes the given list in place by putting all headers at index 0. After this, each item's
     * position is shifted by getHeadersSize().
     */
    protected void extendListWithHeaders(final List<BaseListItem> data) {
        data.addAll(0, headers);
    }

    protected int getHeadersSize() {
        return this.headers.size();
    }

    /**
     * Builds the first page as the headers followed by the mapped items. The total is
     * list.getSize() when present, else the item count, plus the header count. For example, a size
     * of 25 with 10 items and 2 headers posts 12 rows with a total of 27. A null list posts only
     * the headers, with the total equal to their count. If there are no items but the size is
     * above 0, it logs, skips onResult and returns false.
     */
    protected boolean postInitialList(final LoadInitialCallback<Pagination, BaseListItem> callback,
                                      final ItemList list) {
        List<ItemSummary> items = list != null ? list.getItems() : null;
        List<BaseListItem> data = extractEpisodesMetadata(items);
        extendListWithHeaders(data);
        int itemsTotal = list != null && list.getSize() != null ? list.getSize()
                : (items != null ? items.size() : 0);

        progress.onNext(false);

        if ((items == null || items.isEmpty()) && itemsTotal > 0) {
            AxisLogger.instance().e("Initial result cannot be empty "
                    + "if the defined list size is > 0.");
            return false;
        }
        callback.onResult(data, 0, itemsTotal + getHeadersSize(), null, provideNextIfValid(list));
        return true;
    }

    public interface Mapper {
        BaseListItem map(final ItemSummary itemSummary);
    }
}
