/*
 * Groups four string constants as members of the nested Level annotation type.
 */
package axis.androidtv.sdk.wwe.ui.upsell.enums;

public class AccountLicence {

    public @interface Level {
        String L1 = "skip account";
        String L2 = "free account";
        String L3 = "WWE network account";
        String L4 = "premium account";
    }
}
