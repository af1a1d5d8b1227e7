package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.appcompat.widget.SearchView;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;

/**
 * Stand-in for RxBinding 2's RxSearchView (rxbinding-appcompat-v7 takes the old support
 * SearchView; this app passes AndroidX's): the query changes of a search view. The current query
 * comes first; the listener is removed when the subscription ends.
 */
public final class RxSearchView {

    private RxSearchView() {
    }

    public static Observable<SearchViewQueryTextEvent> queryTextChangeEvents(SearchView view) {
        return Observable.create(emitter -> {
            MainThreadDisposable.verifyMainThread();
            emitter.onNext(SearchViewQueryTextEvent.create(view, view.getQuery(), false));
            view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(SearchViewQueryTextEvent.create(view, query, true));
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(SearchViewQueryTextEvent.create(view, newText, false));
                    }
                    return true;
                }
            });
            emitter.setDisposable(new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    view.setOnQueryTextListener(null);
                }
            });
        });
    }
}
