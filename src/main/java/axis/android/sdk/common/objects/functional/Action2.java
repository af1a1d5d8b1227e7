/*
 * Callback that takes two values of independent types and returns nothing.
 */
package axis.android.sdk.common.objects.functional;

public interface Action2<T1, T2> {

    void call(T1 t1, T2 t2);
}
