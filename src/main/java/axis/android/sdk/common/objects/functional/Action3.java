/*
 * Callback that takes three values of independent types and returns nothing.
 */
package axis.android.sdk.common.objects.functional;

public interface Action3<T1, T2, T3> {

    void call(T1 t1, T2 t2, T3 t3);
}
