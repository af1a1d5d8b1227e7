package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;

/**
 * Stand-in for RxBinding 2's RxRecyclerView (rxbinding-recyclerview-v7 takes the old support
 * RecyclerView; this app passes AndroidX's): the scroll state changes of a list, while
 * subscribed.
 */
public final class RxRecyclerView {

    private RxRecyclerView() {
    }

    public static Observable<Integer> scrollStateChanges(RecyclerView view) {
        return Observable.create(emitter -> {
            MainThreadDisposable.verifyMainThread();
            RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(newState);
                    }
                }
            };
            view.addOnScrollListener(listener);
            emitter.setDisposable(new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    view.removeOnScrollListener(listener);
                }
            });
        });
    }
}
