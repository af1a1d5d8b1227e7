/*
 * Callback with no arguments and no result, invoked through call.
 */
package axis.android.sdk.common.objects.functional;

public interface Action {

    void call();
}
