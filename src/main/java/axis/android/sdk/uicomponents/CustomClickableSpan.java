/*
 * A concrete BaseClickableSpan that passes both arguments through unchanged.
 */
package axis.android.sdk.uicomponents;

public class CustomClickableSpan<T, S> extends BaseClickableSpan<T, S> {

    public CustomClickableSpan(final T t, final S s) {
        super(t, s);
    }

}
