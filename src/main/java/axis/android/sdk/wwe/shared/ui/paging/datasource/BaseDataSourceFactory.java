/*
 * Base for the DataSource factories the paging library calls. It holds the dependencies that every
 * created BasePagedListSource needs, and it publishes each newly created source through an
 * observable. Subclasses build a concrete source in create() and push it into source before
 * returning it, so observers can reach that source's progress and load-result subjects.
 */
package axis.android.sdk.wwe.shared.ui.paging.datasource;

import androidx.paging.DataSource;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.List;

public abstract class BaseDataSourceFactory extends DataSource.Factory<Pagination, BaseListItem> {

    /**
     * A BehaviorSubject replays the latest created source to late subscribers. The library makes a
     * new source after each invalidation, so subscribers always end up on the current one.
     */
    protected final Subject<BasePagedListSource> source = BehaviorSubject.create();
    protected final ContentActions contentActions;
    protected final CompositeDisposable compositeDisposable;
    protected final List<BaseListItem> headers;
    protected final BasePagedListSource.Mapper mapper;

    public BaseDataSourceFactory(ContentActions contentActions, CompositeDisposable compositeDisposable,
                                 List<BaseListItem> headers, BasePagedListSource.Mapper mapper) {
        this.contentActions = contentActions;
        this.compositeDisposable = compositeDisposable;
        // A null headers list becomes an immutable empty list. The same list instance is handed to
        // every source this factory creates; it is not copied.
        this.headers = headers == null ? Collections.emptyList() : headers;
        this.mapper = mapper;
    }

    public Observable<BasePagedListSource> getSource() {
        return source;
    }
}
