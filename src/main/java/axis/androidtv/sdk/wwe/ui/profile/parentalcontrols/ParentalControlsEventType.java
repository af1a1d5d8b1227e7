/*
 * Int constants for the three parental-control actions; @IntDef lets lint flag any other int
 * passed where this annotation marks a parameter or field.
 */
package axis.androidtv.sdk.wwe.ui.profile.parentalcontrols;

import androidx.annotation.IntDef;

@IntDef({ParentalControlsEventType.ENABLE, ParentalControlsEventType.DISABLE, ParentalControlsEventType.CHANGE_PIN})
public @interface ParentalControlsEventType {
    int ENABLE = 0;
    int DISABLE = 1;
    int CHANGE_PIN = 2;
}
