package axis.android.sdk.wwe.shared.util;

import static org.junit.Assert.assertEquals;

import axis.android.sdk.wwe.shared.appstate.AppState;
import axis.android.sdk.wwe.shared.appstate.AppStateConfigItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app state that gates playback and subscription, chosen from the APP_STATE_CONFIG field. */
@RunWith(RobolectricTestRunner.class)
public class PartnerStateTest {

    private static final String CONFIG = "["
            + "{\"app_state\":\"browse\",\"countries\":\"US, GB\",\"licensed_partners\":\"peacock\",\"platforms\":\"10ft\"},"
            + "{\"app_state\":\"TOMBSTONE\",\"countries\":\"all\",\"licensed_partners\":\"other\",\"platforms\":\"native\"},"
            + "{\"app_state\":\"unknown\",\"countries\":\"de\",\"licensed_partners\":\"x\",\"platforms\":\"all\"}]";

    private static final List<String> TV = Arrays.asList("all", "10ft", "android");

    @Test
    public void firstItemSharingACountryAndAPlatformDecidesTheState() {
        ArrayList<AppStateConfigItem> config = PartnerHelper.getAppStateConfig(CONFIG);

        // Country lists are matched without case and spaces; the first matching item wins.
        assertEquals(AppState.BROWSE, PartnerHelper.getAppState(config, Arrays.asList("all", "gb"), TV));
        assertEquals("peacock", PartnerHelper.getPartnerName(config, Arrays.asList("all", "gb"), TV));
        // Elsewhere only the native item matches, by its "all" countries.
        assertEquals(AppState.TOMBSTONE, PartnerHelper.getAppState(config, Arrays.asList("all", "fr"), Arrays.asList("all", "native")));
        // An unknown state name reads as FULL, and so does no match or unreadable config.
        assertEquals(AppState.FULL, PartnerHelper.getAppState(config, Arrays.asList("all", "de"), TV));
        assertEquals(AppState.FULL, PartnerHelper.getAppState(config, Arrays.asList("all", "fr"), TV));
        assertEquals(AppState.FULL, PartnerHelper.getAppState(PartnerHelper.getAppStateConfig("not json"), Arrays.asList("all", "gb"), TV));
    }
}
