package axis.androidtv.sdk.wwe.ui.template.page.search;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.SearchManager;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.test.platform.app.InstrumentationRegistry;

import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupActivity;

import com.meltavex.wwe_asb_app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Searching with the remote: the app started by a voice search for a show lists it; a query with
 * no match shows the no-results words, and the show's result, focused and opened with the centre
 * key, opens its item page.
 */
public class SearchTest extends JobTestBase {

    @Test
    public void noMatchShowsItsWordsAndTheCentreKeyOpensAResult() throws Exception {
        // A TV has no touch screen, so its windows are never in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Application app = RuntimeEnvironment.getApplication();
        Intent voiceSearch = new Intent(app, StartupActivity.class).setAction("com.google.android.gms.actions.SEARCH_ACTION")
                .putExtra(SearchManager.QUERY, "Monday Night");
        follow(voiceSearch, a -> a instanceof WWEMainActivity && results(a) != null);

        SearchView searchView = showing.findViewById(R.id.sv_main);
        searchView.setQuery("Nomatchword", true);
        follow(null, a -> texts(a).contains(a.getString(R.string.search_no_results_line_1)));

        searchView.setQuery("Monday Night", true);
        follow(null, a -> results(a) != null);
        // The remote's focus enters the list on its first result.
        assertTrue(results(showing).requestFocus());
        showing.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        showing.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        follow(null, a -> texts(a).contains("Season 1") && texts(a).contains("Opening Bell"));
    }

    /** The results list, once it shows the show's result. */
    private static View results(Activity activity) {
        View list = activity.findViewById(R.id.rv_list);
        return list != null && list.isShown() && texts(activity).contains("Monday Night Clash") ? list : null;
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }
}
