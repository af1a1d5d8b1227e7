/*
 * Callback that takes one value of type T and returns nothing.
 */
package axis.android.sdk.common.objects.functional;

public interface Action1<T> {

    void call(T t);
}
