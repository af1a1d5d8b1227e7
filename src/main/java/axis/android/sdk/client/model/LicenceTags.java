/*
 * Groups the string constants for licence version tags l1 through l4 inside a nested annotation
 * type.
 */
package axis.android.sdk.client.model;

public class LicenceTags {
    public @interface Tag {
        String LICENCE_VERSION_L1_TAG = "l1";
        String LICENCE_VERSION_L2_TAG = "l2";
        String LICENCE_VERSION_L3_TAG = "l3";
        String LICENCE_VERSION_L4_TAG = "l4";

    }
}
