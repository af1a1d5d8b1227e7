/*
 * Drives the app's main activity inside JobTestBase.SigningIn. The base class supplies the
 * activity in front (showing), the test server and helpers such as launch, follow, signIn, press
 * and key. Each test starts the app, reaches a page through pageActions.changePage, and uses
 * follow to wait until a check on the activity in front holds. It then reads the page through
 * rows(), which scrolls every row into view and maps each row's template to its texts. The player
 * tests read the player fragment's private ExoPlayer by reflection. The device-code test does the
 * website's part itself with java.net.http against the same server.
 */
package axis.androidtv.sdk.wwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.page.PageRoute;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.player.PlayerFragment;
import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.app.template.page.signin.SignInActivity;
import axis.androidtv.sdk.app.template.page.signin.SignInFragment;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;
import axis.androidtv.sdk.wwe.ui.player.PlayItemTest;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.meltavex.wwe_asb_app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's hub pages (On Now, Spotlight, Tonight in the side menu), its extras' item pages
 * and the account menu's Settings page (stubs/data/catalogue-account.json), opened from the start:
 * each row shows its items; the detail hero plays in the SDK's player or, for a guest, leads to
 * the SDK's sign-in screen, where the guest signs in with a device code; the sign-out row signs
 * out; the watch-history row lists what the profile watched. Same sandbox as StartTest.
 */
public class AccountRowsTest extends JobTestBase.SigningIn {

    @Test
    public void hubAndExtraPagesShowEachRowsItems() throws Exception {
        // start() always comes first: later steps cast showing to WWEMainActivity and use its
        // pageActions.
        start();
        // The channel's logo stands in place of its name.
        Map<String, List<String>> rows = open("/hub/now", "WWENOWH1", "Matches around the clock.");
        assertRow(rows, "WWENOWH1", "Matches around the clock.", "Watch");
        assertRow(rows, "H11", "On Now");
        assertRow(rows, "PAGE_BOTTOM", "Back to top");

        // Each open replaces the page and waits on one of its row texts, so the checks that follow
        // read a page whose data has arrived.
        rows = open("/hub/spotlight", "results-people", "Lady Tempest");
        assertRow(rows, "WWEH1", "Ringside Extra: The Belt", "Watch");
        assertRow(rows, "H10", "Behind the ropes");
        assertRow(rows, "P2", "Ringside Extra: The Belt", "Ringside Extra: Cage Builders");
        assertRow(rows, "LH1", "Movies");
        assertRow(rows, "LH2", "All shows");
        assertRow(rows, "LH3", "Ringside extras");
        assertRow(rows, "results-people", "Nova Blaze", "Iron Duke", "Lady Tempest");
        assertRow(rows, "CustomJumpTo", "Jump to");

        rows = open("/hub/tonight", "WWEEPGH1", "Tag Team Turmoil");
        assertRow(rows, "WWEEPGH1", "Monday Night Clash", "Tag Team Turmoil", "Watch");
        assertRow(rows, "H11", "Tonight");

        rows = open("/customAsset/ringside-extra-the-belt", "DH1", "Watch");
        assertRow(rows, "DH1", "Ringside Extra: The Belt", "Watch");
        rows = open("/customAsset/ringside-extra-cage-builders", "DH2", "Subscribe");
        assertRow(rows, "DH2", "Ringside Extra: Cage Builders", "Subscribe");
    }

    @Test
    public void accountSettingsPageShowsEachRowsItems() throws Exception {
        start();
        signIn();
        // Waiting on U4's title means the rated row has loaded before the other account rows are
        // read.
        Map<String, List<String>> rows = openSettings("U4", "Monday Night Clash");
        assertRow(rows, "AH1", "Hi, Sam!", "The Final Countdown Match");
        assertRow(rows, "AH2", "Rated", "Monday Night Clash");
        assertRow(rows, "AH3", "Hi, Sam!");
        assertRow(rows, "A1", "Account details", "Manage your account at http://127.0.0.1");
        assertRow(rows, "A4", "Profiles", "Sam", "Create profile");
        assertRow(rows, "A5", "Parental rating", "Off");
        assertRow(rows, "U3", "Keep watching", "Monday Night Clash");
        assertRow(rows, "U4", "Rated by you", "Monday Night Clash");
        assertRow(rows, "SignOut", "Sign out");
    }

    @Test
    public void watchHistoryRowListsWhatTheProfileWatchedLastFirst() throws Exception {
        start();
        signIn();
        List<String> history = openSettings("WATCH_HISTORY", "Opening Bell").get("WATCH_HISTORY");
        // The row's texts are in screen order, so a smaller index means shown first. For example,
        // in [Watch history, Steel Cage Rivals, Opening Bell] the indexes are 1 and 2, which
        // passes. An absent title gives -1 and fails the first condition.
        assertTrue(history.toString(), history.indexOf("Steel Cage Rivals") >= 0
                && history.indexOf("Steel Cage Rivals") < history.indexOf("Opening Bell"));
    }

    @Test
    public void dpadDownReachesAWatchHistoryCardWhoseCentreOpensItsItem() throws Exception {
        start();
        signIn();
        openSettings("WATCH_HISTORY", "Steel Cage Rivals");
        // Choosing Settings leaves the focus on its menu entry; right enters the page's rows.
        press(KeyEvent.KEYCODE_DPAD_DOWN, "Settings");
        key(window(showing), KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_DPAD_DOWN, f -> f.getId() == R.id.list_item_watched_layout);
        // The focused card must show exactly one text, the title, so the focus is on a single card
        // and not on the whole row.
        assertEquals(List.of("Steel Cage Rivals"), Screens.texts(window(showing).findFocus()));
        key(window(showing), KeyEvent.KEYCODE_DPAD_CENTER);
        // Centre on the card must lead to the episode's page, read from the route of the resumed
        // page fragment.
        follow(null, a -> "/episode/steel-cage-rivals".equals(pagePath(a)));
    }

    /** The path of the page the activity shows. */
    private static String pagePath(Activity activity) {
        for (Fragment page : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Only a resumed fragment counts, so a page kept behind in the back stack is not taken
            // for the one shown.
            if (page.isResumed() && page.getArguments() != null && page.getArguments().getParcelable("page_route") != null) {
                return ((PageRoute) page.getArguments().getParcelable("page_route")).getPath();
            }
        }
        return null;
    }

    @Test
    public void spotlightHeroLeadsToTheExtrasDetailHeroWhichPlaysInTheSdkPlayer() throws Exception {
        // Added before anything launches, so the player built later can decode the mp3 segment.
        PlayItemTest.addMp3Decoder();
        start();
        open("/hub/spotlight", "WWEH1", "Watch");
        showing.findViewById(R.id.btnWatch).performClick();
        follow(null, a -> rows(a).getOrDefault("DH1", List.of()).contains("Watch"));
        showing.findViewById(R.id.btn_item_detail_watch).performClick();
        follow(null, a -> a instanceof PlayerActivity);
        // The player screen receives the extra's video id through its intent.
        assertEquals("acct-ca-1", showing.getIntent().getStringExtra(PlayerActivity.ARG_VIDEO_ID));
        // The wait ends on an error as well as at the end of playback, so a failing stream stops
        // the wait instead of running on. The error is then asserted to be null, and the item to
        // be the server's first segment.
        follow(null, a -> player(a) != null && (player(a).getPlayerError() != null || player(a).getPlaybackState() == Player.STATE_ENDED));
        assertNull(player(showing).getPlayerError());
        assertEquals(server.baseUrl() + "dice/hls/segment0.mp3", player(showing).getCurrentMediaItem().playbackProperties.uri.toString());
    }

    /** The SDK player screen's player, once it has one. */
    private static SimpleExoPlayer player(Activity activity) {
        for (Fragment page : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (page instanceof PlayerFragment) {
                try {
                    // The player sits in a private field. If the field is missing, the lookup
                    // fails with an AssertionError rather than returning null, which would leave
                    // follow waiting.
                    Field player = PlayerFragment.class.getDeclaredField("player");
                    player.setAccessible(true);
                    return (SimpleExoPlayer) player.get(page);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return null;
    }

    @Test
    public void signOutRowSignsOutOnTheSdkSignInScreen() throws Exception {
        start();
        signIn();
        openSettings("SignOut", "Sign out");
        // The row's sign_out_layout is clicked only after row() has scrolled it into view and the
        // looper has laid it out.
        row(showing, "SignOut").findViewById(R.id.sign_out_layout).performClick();
        follow(null, a -> a instanceof SignInActivity && a.findViewById(R.id.sign_out_text) != null
                && a.findViewById(R.id.sign_out_text).isShown());
        // The same fragment instance is checked before and after signing out, so the second
        // hasAuthorized shows the change.
        SignInFragment signIn = signInFragment();
        assertTrue(signIn.hasAuthorized());
        showing.findViewById(R.id.sign_out_text).performClick();
        // Signed out, the app opens again on its home page.
        follow(null, a -> a instanceof WWEMainActivity);
        assertFalse(signIn.hasAuthorized());
    }

    @Test
    public void guestSignsInWithADeviceCodeOnTheSdkSignInScreenFromTheDetailHero() throws Exception {
        // The TV's device id, which the code request names it by.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "living-room-tv");
        start();
        open("/customAsset/ringside-extra-cage-builders", "DH2", "Subscribe");
        showing.findViewById(R.id.btn_item_detail_watch).performClick();
        // An empty code text means the code has not arrived yet, so the wait needs a length above
        // zero.
        follow(null, a -> a instanceof SignInActivity && ((TextView) a.findViewById(R.id.sign_in_code_text)).length() > 0);
        SignInFragment signIn = signInFragment();
        assertTrue(((TextView) showing.findViewById(R.id.web_url_text)).getText().toString().startsWith("Visit "));

        // The user enters the code on the website with their account.
        confirmOnTheWebsite(((TextView) showing.findViewById(R.id.sign_in_code_text)).getText().toString());
        // The screen asks for the account's token 15 s after showing the code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        follow(null, a -> a.findViewById(R.id.sign_in_start_watching).isShown());
        assertTrue(signIn.hasAuthorized());
        showing.findViewById(R.id.sign_in_start_watching).performClick();
        follow(null, a -> a instanceof WWEMainActivity);
        assertTrue(signIn.hasAuthorized());
    }

    /** The website's part: signs the account in and confirms the device code with its token. */
    private static void confirmOnTheWebsite(String code) throws Exception {
        HttpClient http = HttpClient.newHttpClient();
        String tokens = http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "api/authorization"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(
                        "{\"email\":\"subscriber@example.com\",\"password\":\"ringside-3\",\"scopes\":[\"Catalog\"]}"))
                .build(), HttpResponse.BodyHandlers.ofString()).body();
        // The (?s) flag lets .* match across line breaks. Because the leading .* is greedy, the
        // last value followed by the UserAccount type is taken. For example,
        // {"value":"abc","type":"UserAccount"} gives abc. With no match, replaceAll returns the
        // whole body.
        String token = tokens.replaceAll("(?s).*\"value\":\"([^\"]+)\",\"type\":\"UserAccount\".*", "$1");
        int status = http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "api/account/devices/authorization"))
                .header("Content-Type", "application/json").header("Authorization", "Bearer " + token)
                .POST(HttpRequest.BodyPublishers.ofString("{\"code\":\"" + code + "\"}"))
                .build(), HttpResponse.BodyHandlers.ofString()).statusCode();
        // Only a 200 counts as the website confirming the code.
        assertEquals(200, status);
    }

    private void start() throws Exception {
        launch(a -> a instanceof WWEMainActivity);
    }

    private void signIn() throws Exception {
        signIn("subscriber@example.com", "ringside-3");
        // Signing in leaves and reopens the main activity; the wait keeps later casts of showing
        // valid.
        follow(null, a -> a instanceof WWEMainActivity);
    }

    /** Goes to the path as a menu or rail click does; returns the rows once the row shows the text. */
    private Map<String, List<String>> open(String path, String template, String text) throws Exception {
        ((WWEMainActivity) showing).pageActions.changePage(path, false);
        // getOrDefault with an empty list lets the wait go on while the row is still missing,
        // instead of failing on null.
        follow(null, a -> rows(a).getOrDefault(template, List.of()).contains(text));
        return rows(showing);
    }

    /** The account menu's Settings page, as the side menu's account button opens the account pages. */
    private Map<String, List<String>> openSettings(String template, String text) throws Exception {
        ((WWEMainActivity) showing).pageActions.changePage("/account/profiles", false);
        // The wait is for more than two entries, so the account menu has filled in before it is
        // searched for Settings.
        follow(null, a -> a.findViewById(R.id.menu_layout) != null && ((ViewGroup) a.findViewById(R.id.menu_layout)).getChildCount() > 2);
        ViewGroup menu = showing.findViewById(R.id.menu_layout);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Every child is read as a TextView, and the entry whose text equals Settings is
            // clicked.
            if ("Settings".contentEquals(((TextView) menu.getChildAt(i)).getText())) {
                menu.getChildAt(i).performClick();
            }
        }
        follow(null, a -> rows(a).getOrDefault(template, List.of()).contains(text));
        return rows(showing);
    }

    private SignInFragment signInFragment() {
        // The sign-in screen's fragment is found by its tag; it is null if showing has no such
        // fragment.
        return (SignInFragment) ((FragmentActivity) showing).getSupportFragmentManager().findFragmentByTag(SignInFragment.TAG);
    }

    private static void assertRow(Map<String, List<String>> rows, String template, String... texts) {
        for (String text : texts) {
            // The message carries the whole map, so a failure shows every row's texts.
            assertTrue(template + " shows " + text + ": " + rows, rows.getOrDefault(template, List.of()).contains(text));
        }
    }

    /** Each row of the page shown, by its template: the texts it shows, scrolled into view in turn. */
    private static Map<String, List<String>> rows(Activity activity) {
        // A LinkedHashMap keeps the rows in page order. A template that appears twice keeps only
        // the texts of its last row.
        Map<String, List<String>> rows = new LinkedHashMap<>();
        List<RecyclerView> lists = new ArrayList<>();
        pageLists(activity.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            BasePageEntryAdapter adapter = (BasePageEntryAdapter) list.getAdapter();
            // Rows are read one by one, because a RecyclerView only binds the rows near its scroll
            // position.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // As in RowTemplatesTest: a focused row would be kept in place as images load.
                list.clearFocus();
                list.scrollToPosition(i);
                // Idling runs the scroll and the bind. A row still without a holder afterwards is
                // left out of the map.
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                if (row != null) {
                    rows.put(adapter.getPageEntry(i).getTemplate(), Screens.texts(row.itemView));
                }
            }
            // Scrolled back to the top, so the page is where it was for the key presses and reads
            // that follow.
            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return rows;
    }

    /** The view of the page's row with the template, scrolled into view. */
    private static View row(Activity activity, String template) {
        // Returns the first row with the template, scrolled into view, or null when no visible
        // page list has one.
        List<RecyclerView> lists = new ArrayList<>();
        pageLists(activity.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            BasePageEntryAdapter adapter = (BasePageEntryAdapter) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (template.equals(adapter.getPageEntry(i).getTemplate())) {
                    list.scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    return list.findViewHolderForAdapterPosition(i).itemView;
                }
            }
        }
        return null;
    }

    private static void pageLists(View view, List<RecyclerView> lists) {
        // A hidden view and its children are skipped, so lists of pages that are not shown are not
        // read.
        if (!view.isShown()) {
            return;
        }
        // A page list is not searched further, so lists inside its rows are not collected as pages
        // of their own.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BasePageEntryAdapter) {
            lists.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pageLists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }
}
