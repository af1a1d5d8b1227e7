// Stand-in for androidx.paging:paging-rxjava2's RxPagedListBuilder (not served): an Observable
// of PagedLists from a DataSource.Factory. Lists are built and load on the io scheduler and are
// delivered, and notify their changes, on the main thread; when the data source is invalidated a
// new one is made and its list emitted, starting at the last list's key.
package androidx.paging;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

public final class RxPagedListBuilder<Key, Value> {

    private final DataSource.Factory<Key, Value> dataSourceFactory;
    private final PagedList.Config config;
    private PagedList.BoundaryCallback<Value> boundaryCallback;

    public RxPagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
        this.dataSourceFactory = dataSourceFactory;
        this.config = config;
    }

    public RxPagedListBuilder<Key, Value> setBoundaryCallback(PagedList.BoundaryCallback<Value> boundaryCallback) {
        this.boundaryCallback = boundaryCallback;
        return this;
    }

    public Observable<PagedList<Value>> buildObservable() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final Executor notifyExecutor = mainHandler::post;
        // Fetching always runs on RxJava's io scheduler here. The library's builder, when no fetch
        // scheduler is set, uses the Architecture Components IO thread executor instead, and it
        // also offers setFetchScheduler to change this.
        final Scheduler fetchScheduler = Schedulers.io();
        final Executor fetchExecutor = command -> fetchScheduler.scheduleDirect(command);
        return Observable.<PagedList<Value>>create(emitter -> new Source(emitter, notifyExecutor, fetchExecutor).emitList(null))
                .subscribeOn(fetchScheduler)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private final class Source implements DataSource.InvalidatedCallback {
        private final ObservableEmitter<PagedList<Value>> emitter;
        private final Executor notifyExecutor;
        private final Executor fetchExecutor;
        private DataSource<Key, Value> dataSource;
        private PagedList<Value> list;

        Source(ObservableEmitter<PagedList<Value>> emitter, Executor notifyExecutor, Executor fetchExecutor) {
            this.emitter = emitter;
            this.notifyExecutor = notifyExecutor;
            this.fetchExecutor = fetchExecutor;
            emitter.setCancellable(() -> {
                if (dataSource != null) {
                    dataSource.removeInvalidatedCallback(this);
                }
            });
        }

        void emitList(Key initialKey) {
            do {
                if (dataSource != null) {
                    dataSource.removeInvalidatedCallback(this);
                }
                dataSource = dataSourceFactory.create();
                dataSource.addInvalidatedCallback(this);
                list = new PagedList.Builder<>(dataSource, config)
                        .setNotifyExecutor(notifyExecutor)
                        .setFetchExecutor(fetchExecutor)
                        .setBoundaryCallback(boundaryCallback)
                        .setInitialKey(initialKey)
                        .build();
            } while (list.isDetached() && !emitter.isDisposed());
            if (!emitter.isDisposed()) {
                emitter.onNext(list);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onInvalidated() {
            fetchExecutor.execute(() -> emitList(list != null ? (Key) list.getLastKey() : null));
        }
    }
}
