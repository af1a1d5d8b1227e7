/*
 * Tests two text helpers: cleaning a description's whitespace, and decoding a page path that was
 * URL-encoded twice.
 */
package axis.android.sdk.wwe.shared.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The text rules behind a superstar's description and the superstar menu's page paths. */
@RunWith(RobolectricTestRunner.class)
public class TextUtilTest {

    @Test
    public void descriptionLosesLeadingNewlineTabsAndTripleBlankLines() {
        // The leading newline is dropped, the tab is removed (joining "Cham" and "pion"), and
        // three newlines shrink to two.
        assertEquals("Champion\n\nof the ring", TextUtil.removeEmptyLinesAndTabs("\nCham\tpion\n\n\nof the ring"));
        // Empty input yields null, not an empty string.
        assertNull(TextUtil.removeEmptyLinesAndTabs(""));
    }

    @Test
    public void doublyEncodedNavigationPathIsDecodedTwice() {
        // %2520 decodes to %20, and the second decode turns that into a space.
        assertEquals("/superstars/the rock", TextUtil.getCorrectDecodedPath("/superstars/the%2520rock"));
    }
}
