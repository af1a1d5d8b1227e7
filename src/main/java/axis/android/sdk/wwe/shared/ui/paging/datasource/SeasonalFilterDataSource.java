/*
 * Paging source for seasonal filtering. Its first page is the children list of the item identified
 * by the FilterParam's show value. loadInitial requests that list and hands it to postInitialList,
 * which adds headers, works out the total and supplies the next key. Further pages come from the
 * inherited loadAfter.
 */
package axis.android.sdk.wwe.shared.ui.paging.datasource;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;
import axis.android.sdk.wwe.shared.ui.paging.model.FilterParam;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Provides seasonal filtered data source initialised from a list of {@link ItemList}.
 */
public class SeasonalFilterDataSource extends BasePagedListSource {
    private final ContentActions contentActions;
    private final CompositeDisposable compositeDisposable;
    private final FilterParam filterParam;

    SeasonalFilterDataSource(ContentActions contentActions, CompositeDisposable compositeDisposable,
                             FilterParam filterParam, List<BaseListItem> headers, Mapper mapper) {
        super(contentActions, compositeDisposable, headers, mapper);
        this.contentActions = contentActions;
        this.compositeDisposable = compositeDisposable;
        this.filterParam = filterParam;
    }

    @Override
    public void loadInitial(@NonNull final LoadInitialParams<Pagination> params,
                            @NonNull final LoadInitialCallback<Pagination, BaseListItem> callback) {
        // Progress is set true here and set back to false inside postInitialList once a result
        // arrives. It is not reset on the error path.
        progress.onNext(true);

        // ListParams takes the show value, which is used to pick whose children are listed.
        ListParams listParams = new ListParams(filterParam.getShow());

        compositeDisposable.add(contentActions.getListActions()
                .getItemChildrenList(listParams)
                .compose(RxUtils.Singles.setSchedulers())
                .subscribe(list -> {
                    loadListSubject.onNext(true);
                    // true is emitted before postInitialList runs, so it signals a successful
                    // request even if postInitialList then rejects an empty list that reports a
                    // positive size.
                    postInitialList(callback, list);
                }, throwable -> {
                    AxisLogger.instance().e(throwable.getMessage());
                    loadListSubject.onNext(false);
                }));
    }
}
