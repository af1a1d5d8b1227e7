/*
 * Holds licence version constants 1 to 4 as int fields of a nested annotation type, where they are
 * implicitly public static final.
 */
package axis.android.sdk.wwe.shared.ui.subscribe.model;

public class Licence {
    public @interface Version {
        int L1 = 1;
        int L2 = 2;
        int L3 = 3;
        int L4 = 4;
    }
}
