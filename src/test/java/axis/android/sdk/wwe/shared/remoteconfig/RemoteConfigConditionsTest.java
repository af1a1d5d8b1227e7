/*
 * Before each test, RemoteConfigConditionsHelper is initialised with a fixed app id, a clock fixed
 * at one UTC instant and the country gb; after each test it is reset. The tests check which
 * condition strings isApplicable accepts.
 */
package axis.android.sdk.wwe.shared.remoteconfig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** The local evaluator of Remote Config conditions used when Play services are missing. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigConditionsTest {

    private static final String APP_ID = "1:1234:android:abcd";

    private long now;

    @Before
    public void setUp() throws Exception {
        // Parsing in UTC gives the same instant whatever the machine's zone. The lambdas hand the
        // helper that time and the country gb.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        now = format.parse("2021-06-15T12:00:00").getTime();
        RemoteConfigConditionsHelper.INSTANCE.init(APP_ID, () -> now, () -> "gb");
    }

    @After
    public void tearDown() {
        // INSTANCE is shared, so without this reset one test's setup would carry over into later
        // tests.
        RemoteConfigConditionsHelper.INSTANCE.reset();
    }

    private boolean applies(String expression) {
        return RemoteConfigConditionsHelper.INSTANCE.isApplicable(expression);
    }

    @Test
    public void appIdAndCountryRulesMatchOnlyTheirOwnValues() {
        assertTrue(applies("app.id == '" + APP_ID + "'"));
        assertFalse(applies("app.id == '1:1234:android:other'"));
        // in matches when the device country is one of the listed values.
        assertTrue(applies("device.country in ['us', 'gb']"));
        assertFalse(applies("device.country in ['us', 'de']"));
    }

    @Test
    public void dateRuleComparesNowWithTheGivenInstantInItsZone() {
        // The instant in the rule is read in the zone it names. 11:00 UTC is an hour before now,
        // so >= holds and < fails.
        assertTrue(applies("dateTime >= dateTime('2021-06-15T11:00:00', 'UTC')"));
        assertFalse(applies("dateTime < dateTime('2021-06-15T11:00:00', 'UTC')"));
        // 13:00 in New York is 17:00 UTC, still ahead of now.
        assertTrue(applies("dateTime < dateTime('2021-06-15T13:00:00', 'America/New_York')"));
        // An unknown zone or an unparseable date makes the condition false.
        assertFalse(applies("dateTime < dateTime('2021-06-15T13:00:00', 'Mars/Olympus')"));
        assertFalse(applies("dateTime < dateTime('15/06/2021')"));
    }

    @Test
    public void everyPartOfAnAndExpressionMustMatchARule() {
        // Both rules match here. Changing the country to fr makes the whole && expression false.
        assertTrue(applies("app.id == '" + APP_ID + "' && device.country in ['gb']"));
        assertFalse(applies("app.id == '" + APP_ID + "' && device.country in ['fr']"));
        // A condition on a property no rule knows never applies.
        assertFalse(applies("device.language in ['en']"));
    }
}
