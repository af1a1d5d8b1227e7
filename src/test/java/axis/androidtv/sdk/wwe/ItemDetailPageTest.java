package axis.androidtv.sdk.wwe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Opening an item: the app starts as a guest, then goes to a show's path the way a rail click
 * does, and its detail page shows the show's title and its seasons with their episodes.
 */
public class ItemDetailPageTest extends JobTestBase {

    /** show-1 of stubs/data/catalogue.json (licence 1, so a guest may open it) and its first episode. */
    private static final String SHOW_PATH = "/show/monday-night-clash";
    private static final String SHOW_TITLE = "Monday Night Clash";
    private static final String FIRST_EPISODE = "Opening Bell";
    /** The first rail of the home page in stubs/data (its first entry is the hero carousel). */
    private static final String HOME_RAIL = "New episodes";

    @Test
    public void showPathOpensItsDetailPageWithSeasonsAndEpisodes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = launcher();
        List<String> texts = new ArrayList<>();
        boolean opened = false;
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end && !(opened && texts.contains(SHOW_TITLE) && texts.contains(FIRST_EPISODE))) {
            if (intent != null && intent.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                showing = Robolectric.buildActivity(type, intent).setup().get();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            intent = shadowOf(app).getNextStartedActivity();
            texts = Screens.texts(showing.getWindow().getDecorView());
            // Once the home page shows its first rail, the show is opened as a rail click opens it.
            if (!opened && showing instanceof WWEMainActivity && texts.contains(HOME_RAIL)) {
                opened = ((WWEMainActivity) showing).pageActions.changePage(SHOW_PATH, false);
            }
        }

        assertTrue("opened " + SHOW_PATH, opened);
        assertTrue("show title on " + texts, texts.contains(SHOW_TITLE));
        assertTrue("season tab on " + texts, texts.contains("Season 1"));
        assertTrue("first episode on " + texts, texts.contains(FIRST_EPISODE));
    }
}
