/*
 * Function from one value of type T to a result of type R.
 */
package axis.android.sdk.common.objects.functional;

public interface Func1<T, R> {

    R call(T t);
}
