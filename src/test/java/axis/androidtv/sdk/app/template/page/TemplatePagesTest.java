/*
 * Opens the page templates through the main activity's PageActions and waits until the expected
 * text shows. It then clicks, types or sends keys, and checks the fragment, the activity started
 * or the account state. The field main holds the WWEMainActivity captured by start or
 * startSignedIn. Both pageActions and accountActions read private fields of that activity by
 * reflection, so one of the start methods must run before any open. The method open also points
 * the inherited showing back at main before each page change, because an earlier step may have
 * left showing on a different activity.
 */
package axis.androidtv.sdk.app.template.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.page.PageActions;
import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;
import axis.androidtv.sdk.wwe.ui.signup.SignUpPolicyTermsFragment;
import axis.androidtv.sdk.wwe.ui.superstar.SelectFavoriteSuperstarActivity;

import com.meltavex.wwe_asb_app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * The page templates of stubs/data/catalogue-templates.json (the side menu's "Browse" page links
 * to them): each shows its content, and what leads out of them works. Same sandbox as StartTest.
 */
public class TemplatePagesTest extends JobTestBase.SigningIn {

    /**
     * Stays null until start or startSignedIn runs; field() reads from it and open resets showing
     * to it.
     */
    private Activity main;

    @Test
    public void eachPageShowsItsContent() throws Exception {
        startSignedIn();
        // Each entry holds the path, the text to wait for as the page opens, and a text asserted
        // once after that. For example, "/tpl/about" waits for the version line and then checks
        // "Privacy Policy".
        String[][] pages = {
                {"/tpl/list-page", "Top episodes", "Title Night"},
                {"/tpl/list-detail", "Movie night", "Ring Rookies"},
                {"/tpl/standard-list", "Every show", "Legends Roundtable"},
                {"/tpl/list-featured", "Editors' picks", "The Final Countdown Match"},
                {"/tpl/sub-category", "Documentaries", "Ring Rookies"},
                {"/tpl/custom", "Season one", "Opening Bell"},
                {"/tpl/apps", "Watch next", "Tag Team Turmoil"},
                {"/tpl/switch-profile", "Switch profile", "S"}, // the primary profile's initial (other tests rename and add profiles)
                {"/tpl/profile-add", "Create a new profile", "Create profile"},
                {"/tpl/about", "Android TV version 50.4.0 (build 400000095)", "Privacy Policy"},
                {"/tpl/welcome", "Welcome to the ring", "Every match, every show, live and on demand."},
                {"/tpl/support", "Help", "Forgotten your password? Choose Sign in, then Forgot password. To stop a subscription, sign in on the website and open your account."},
                {"/tpl/schedule/ringside-tonight", "On demand", "Tag Team Turmoil"},
                {"/tpl/asset/ring-cam", "More to watch", "The Final Countdown Match"},
        };
        for (String[] page : pages) {
            open(page[0], Collections.emptyMap(), page[1]);
            // On failure the message includes every text the screen showed, so a miss can be
            // diagnosed from the log.
            assertTrue(page[0] + " shows " + texts(), texts().contains(page[2]));
        }
        // Its rows are the launcher's apps and inputs, which only the launcher build draws.
        pageActions().changePage("/tpl/offline", false);
        // The offline page is checked only by its fragment type, with no text, since the comment
        // above says only the launcher build draws its rows.
        follow(null, a -> page(a) instanceof OfflineFragment);
    }

    @Test
    public void browseLinksToAListPageWhoseItemOpensItsPage() throws Exception {
        start();
        open("/tpl", Collections.emptyMap(), "Movie night");
        click("Movie night");
        // Waits both for the list-detail fragment and for the item's title, so the following click
        // finds a tile that is drawn.
        follow(null, a -> page(a) instanceof ListDetailFragment && texts().contains("Ring Rookies"));
        click("Ring Rookies");
        follow(null, a -> page(a) instanceof WWEPlayerDetailFragment);
        // The detail fragment carries the item's own path under "arguments_path", which shows that
        // the tile led to that item's page.
        assertEquals("/movie/ring-rookies", page(showing).requireArguments().getString("arguments_path"));
    }

    @Test
    public void profileAddedOnTheAddPageCanBeChosenOnTheSwitchPage() throws Exception {
        startSignedIn();
        open("/tpl/profile-add", Collections.emptyMap(), "Create a new profile");
        ((EditText) showing.findViewById(R.id.txt_profile_name)).setText("Robin");
        showing.findViewById(R.id.edit_profile_save_change_btn).performClick();
        // Saving is asynchronous to the test, so it waits until the account model lists the new
        // name.
        follow(null, a -> profileNames().contains("Robin"));

        // Reopens the switch page after saving so that it lists the added profile.
        open("/tpl/switch-profile", Collections.emptyMap(), "Robin");
        click("Robin");
        // Choosing the profile must make it the current profile in the profile model.
        follow(null, a -> "Robin".equals(accountActions().getProfileActions().getProfileModel().getProfile().getName()));
    }

    @Test
    public void editPageRenamesTheProfile() throws Exception {
        startSignedIn();
        // The query passes the profile id, and for "prf-1001" the page is expected to fill in the
        // name "Sam".
        open("/tpl/profile-edit", Collections.singletonMap("profile_id", "prf-1001"), "Edit profile");
        EditText name = showing.findViewById(R.id.txt_profile_name);
        assertEquals("Sam", name.getText().toString());
        name.setText("Sammy");
        showing.findViewById(R.id.edit_profile_save_change_btn).performClick();
        // Waiting for "Sammy" on the switch page is the check; open fails if the renamed profile
        // never shows.
        open("/tpl/switch-profile", Collections.emptyMap(), "Sammy");
    }

    @Test
    public void aboutPageOpensThePrivacyPolicy() throws Exception {
        start();
        open("/tpl/about", Collections.emptyMap(), "Privacy Policy");
        showing.findViewById(R.id.about_policy).performClick();
        follow(null, a -> page(a) instanceof SignUpPolicyTermsFragment && texts().contains("Privacy Policy"));
    }

    @Test
    public void supportPageClosesOnTheCentreKey() throws Exception {
        start();
        // Opens the Browse page first so the support page has a page to return to.
        open("/tpl", Collections.emptyMap(), "Pages");
        open("/tpl/support", Collections.emptyMap(), "Help");
        // Only ACTION_DOWN is sent, straight to the page fragment's view.
        page(showing).requireView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        // The condition expects the policy/terms fragment to be gone and the Browse page's "Pages"
        // text to be back.
        follow(null, a -> !(page(a) instanceof SignUpPolicyTermsFragment) && texts().contains("Pages"));
    }

    @Test
    public void welcomePageLeadsToSignInAndToChoosingSuperstars() throws Exception {
        start();
        open("/tpl/welcome", Collections.emptyMap(), "Welcome to the ring");
        showing.findViewById(R.id.btn_explore).performClick();
        // A click lets the next one through once the main loop has run (ButterKnife's debounce).
        shadowOf(Looper.getMainLooper()).idle();
        // The superstar screen is read from the queue of started activities, not launched, so
        // showing stays on the welcome page for the next click.
        assertEquals(SelectFavoriteSuperstarActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        showing.findViewById(R.id.btn_sign_in).performClick();
        follow(null, a -> a instanceof LoginActivity && a.findViewById(R.id.fragment_login_email) != null);
    }

    private void start() throws Exception {
        // Stores the main activity once launch has reached it.
        launch(a -> a instanceof WWEMainActivity);
        main = showing;
    }

    private void startSignedIn() throws Exception {
        start();
        signIn("subscriber@example.com", "ringside-3");
        // Signing in can end on another WWEMainActivity instance, so main is taken again from
        // showing.
        follow(null, a -> a instanceof WWEMainActivity);
        main = showing;
    }

    /** Opens the page at the path, as a row's tile, the side menu or the account rows do, and waits for the text. */
    private void open(String path, java.util.Map<String, String> query, String text) throws Exception {
        showing = main;
        // The query map is forwarded with the path. Every page change here passes false, as start
        // does.
        pageActions().changePage(path, false, query);
        follow(null, a -> texts().contains(text));
    }

    /** Clicks the row tile (or button) that shows the text. */
    private void click(String text) {
        // Walks up from the matching text view to the nearest ancestor with a click listener, for
        // example from a tile's title to the tile itself.
        View view = find(showing.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the work the click posts, so the caller's next wait starts from its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search in child order. It returns the first TextView whose whole text equals the
     * given text and that is shown, which skips hidden copies. It returns null when there is no
     * match.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        // The ViewGroup check is part of the loop condition, so a plain view loops zero times.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Fragment page(Activity activity) {
        // Returns the fragment in the page container; the cast assumes a FragmentActivity.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.page_fragment_container);
    }

    private List<String> profileNames() {
        // Lists the names of every profile in the account model, in the model's order.
        return accountActions().getAccountModel().getProfiles().stream().map(p -> p.getName()).toList();
    }

    private List<String> texts() {
        // Reads showing, not main, so after a navigation it reports the activity on top.
        return Screens.texts(showing.getWindow().getDecorView());
    }

    private PageActions pageActions() {
        return (PageActions) field("pageActions");
    }

    private AccountActions accountActions() {
        return (AccountActions) field("accountActions");
    }

    /**
     * A missing or unreadable field becomes an AssertionError, so the test fails instead of
     * erroring.
     */
    private Object field(String name) {
        try {
            Field field = WWEMainActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(main);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
