/*
 * Reports whether device closed captions are on and which caption locale the user picked.
 */
package axis.android.sdk.wwe.shared.providers.system;

import java.util.Locale;

public interface SystemPropertiesProvider {

    boolean isClosedCaptionEnabled();

    Locale getUserClosedCaptionLocale();
}
