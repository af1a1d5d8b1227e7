/*
 * Source-only int constants for hero licence badges, compared against the model's licence tag.
 */
package axis.android.sdk.wwe.shared.ui.browse.viewmodel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LicenceTag {

    public static final int NONE = 1;
    public static final int PREMIUM = 2;
    public static final int VIP = 3;
}
