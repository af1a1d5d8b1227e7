/*
 * Lazily builds a value through the subclass's create() and holds it only weakly, rebuilding it
 * after the garbage collector clears it.
 */
package axis.android.sdk.client.managers.util;

import java.lang.ref.WeakReference;

public abstract class WeakRefHolder<T> {

    private WeakReference<T> weakObject;

    public T get() {
        T object = weakObject == null ? null : weakObject.get();
        if (object == null) {
            object = create();
            weakObject = new WeakReference<>(object);
        }
        return object;
    }

    protected abstract T create();
}
