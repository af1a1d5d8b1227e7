/*
 * Adds custom and logo keys to ImageType, marking them valid and transparent before deferring to
 * the parent checks.
 */
package axis.androidtv.sdk.app.ui.image;

import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.util.StringUtils;

public class AppImageType extends ImageType {

    public static final String CUSTOM = "custom";
    public static final String LOGO = "logo";


    protected AppImageType(String type) {
        super(type);
    }

    public static ImageType fromString(String type) {
        return new AppImageType(type);
    }


    @Override
    public boolean isValid(String validTypes) {
        // && binds before ||, so a non-null key passes when validTypes is "custom" or the key is
        // "logo", otherwise super decides; for example key "logo" passes for any validTypes, which
        // must be non-null when the key is set.
        return !StringUtils.isNull(imageKey) && (validTypes.equals(CUSTOM) || imageKey.equals(LOGO)) || super.isValid(validTypes);
    }

    @Override
    public boolean isTransparent() {
        // Custom and logo images count as transparent; other keys go to super.
        return !StringUtils.isNull(imageKey) && (imageKey.equals(CUSTOM) || imageKey.equals(LOGO)) || super.isTransparent();
    }


}
