/*
 * Reads closed-caption state from the Android CaptioningManager, which the constructor looks up
 * once from the Context and keeps for later calls.
 */
package axis.android.sdk.wwe.shared.providers.system;

import android.content.Context;
import android.view.accessibility.CaptioningManager;

import java.util.Locale;

import javax.inject.Inject;

public class SystemPropertiesProviderImpl implements SystemPropertiesProvider {

    private final CaptioningManager captioningManager;

    @Inject
    public SystemPropertiesProviderImpl(Context context) {
        captioningManager = (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
    }

    @Override
    public Locale getUserClosedCaptionLocale() {
        // The result is null while captions are off. CaptioningManager also returns null when
        // captions are on but no locale was chosen, so callers must handle null in both cases.
        return !captioningManager.isEnabled() ? null : captioningManager.getLocale();
    }

    @Override
    public boolean isClosedCaptionEnabled() {
        return captioningManager.isEnabled();
    }
}
