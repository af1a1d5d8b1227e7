package axis.androidtv.sdk.wwe.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.tvprovider.channel.ExtendedPreviewChannelHelper;

import com.meltavex.wwe_asb_app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The links the TV starts the launcher with: a channel or Watch Next program's link opens its
 * item's page, the search link and the Assistant's search action open the search page with their
 * query. Each link resolves through the manifest's filters, and started activities are followed
 * as StartTest follows them.
 */
public class StartLinkTest extends JobTestBase {

    private static final String ITEM_PATH = "/episode/opening-bell";

    @Test
    public void programLinksOpenTheirItemsPage() throws Exception {
        // The link the app puts in its programs, and the older Watch Next form.
        Uri[] links = {ExtendedPreviewChannelHelper.Companion.buildPlaybackUri(ITEM_PATH),
                Uri.parse("wwe://watchnext/playback/" + Uri.encode(ITEM_PATH))};
        for (Uri link : links) {
            assertEquals(link.toString(), ITEM_PATH, open(new Intent(Intent.ACTION_VIEW, link), ITEM_PATH, null));
        }
    }

    @Test
    public void searchLinksOpenTheSearchPageWithTheirQuery() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wwe://search?query=Clash"));
        assertEquals("/search", open(link, "/search", "Clash"));
        Intent assistant = new Intent("com.google.android.gms.actions.SEARCH_ACTION").putExtra(SearchManager.QUERY, "Rookies");
        assertEquals("/search", open(assistant, "/search", "Rookies"));
    }

    /**
     * Starts the activity the link resolves to, follows the started activities until the main
     * activity shows the page (and the text, if any), and returns the path of the page it shows.
     */
    private static String open(Intent link, String page, String text) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo target = app.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
        Intent intent = link.setClassName(target.packageName, target.name);
        Activity showing = null;
        String path = null;
        List<String> texts = new ArrayList<>();
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end && !(page.equals(path) && (text == null || texts.contains(text)))) {
            if (intent != null && intent.getComponent() != null) {
                showing = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            intent = shadowOf(app).getNextStartedActivity();
            if (showing instanceof WWEMainActivity) {
                Fragment shown = ((FragmentActivity) showing).getSupportFragmentManager().findFragmentById(R.id.page_fragment_container);
                path = shown == null ? null : shown.getTag();
                texts = Screens.texts(showing.getWindow().getDecorView());
            }
        }
        assertTrue(text + " on " + texts, text == null || texts.contains(text));
        return path;
    }
}
