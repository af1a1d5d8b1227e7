/*
 * Caches a lazily created value behind a weak reference; get calls create again once the previous
 * value has been garbage-collected.
 */
package com.api.dice.dice;

import java.lang.ref.WeakReference;

public abstract class WeakHolder<T> {

    private WeakReference<T> weakObject;

    @SuppressWarnings("ConstantConditions")
    public T get() {
        T object = weakObject != null ? weakObject.get() : null;
        if (object == null) {
            object = create();
            weakObject = new WeakReference<>(object);
        }
        return object;
    }

    protected abstract T create();

}
