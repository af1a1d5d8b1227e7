/*
 * Base list item pairing a model value with an integer view type.
 */
package axis.android.sdk.client.ui.rcv;

public abstract class DisplayableItem<T> {
    public abstract T model();

    public abstract int type();
}
