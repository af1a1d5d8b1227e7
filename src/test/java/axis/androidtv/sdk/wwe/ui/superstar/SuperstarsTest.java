package axis.androidtv.sdk.wwe.ui.superstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.service.model.FavoriteSuperStar;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.LandingAndShowPagesTest;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationActivity;
import axis.androidtv.sdk.wwe.ui.signup.SignUpActivity;
import axis.androidtv.sdk.wwe.ui.upsell.UpsellActivity;

import com.meltavex.wwe_asb_app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The superstars of stubs/data: the subscriber chooses Superstars in the side menu, each of the
 * menu's filters shows its superstars, a superstar's detail shows their data and its star makes
 * them a favourite; a guest choosing favourites (as the welcome screen opens the choice) marks
 * the chosen superstar and goes on to the upsell, while Skip drops the pick from the account the
 * guest then creates; with no favourites, the Favorites filter keeps the focus and shows its
 * no-favourites layout. Same sandbox as StartTest.
 */
public class SuperstarsTest extends JobTestBase.SigningIn {

    /** The superstars each filter of the menu shows (catalogue.json and catalogue-pages.json). */
    private static final Map<String, List<String>> SHOWN_BY_FILTER = Map.of(
            "Champions", List.of("Nova Blaze", "Titan Vega"),
            "All", List.of("Nova Blaze", "Iron Duke", "Lady Tempest", "Titan Vega", "Grace Hammer"),
            "Current", List.of("Nova Blaze", "Iron Duke", "Titan Vega"),
            "Alumni", List.of("Lady Tempest", "Grace Hammer"),
            "Hall of Fame", List.of("Grace Hammer"),
            "Favorites", List.of("Nova Blaze"));

    @Test
    public void eachFilterShowsItsSuperstarsAndTheDetailsStarMakesAFavourite() throws Exception {
        // A TV has no touch screen, so its menu entries take the focus that applies their filters.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        launch(a -> a instanceof WWEMainActivity);
        signIn("subscriber@example.com", "ringside-3");
        follow(null, a -> a instanceof WWEMainActivity && texts(a).contains("New episodes"));

        LandingAndShowPagesTest.chooseInMenu(showing, "Superstars");
        follow(null, a -> texts(a).contains("Nova Blaze"));
        for (Map.Entry<String, List<String>> filter : SHOWN_BY_FILTER.entrySet()) {
            filter(filter.getKey());
            follow(null, a -> shownSuperstars(a).equals(filter.getValue()));
        }

        filter("Champions");
        follow(null, a -> shownSuperstars(a).contains("Titan Vega"));
        LandingAndShowPagesTest.click(showing, "Titan Vega");
        follow(null, a -> texts(a).containsAll(List.of("TITAN VEGA", "Harbour City", "Vega Bomb")));
        showing.findViewById(R.id.favorite_image_view).performClick();
        // The "added" toast shows once the server has stored the favourite.
        follow(null, a -> ShadowToast.shownToastCount() > 0);
        showing.onBackPressed();
        follow(null, a -> texts(a).contains("Nova Blaze"));
        filter("Favorites");
        follow(null, a -> shownSuperstars(a).equals(List.of("Nova Blaze", "Titan Vega")));
    }

    @Test
    public void aGuestChoosesAFavouriteSuperstarAndGoesOnToTheUpsell() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        launch(a -> a instanceof WWEMainActivity);
        SelectFavoriteSuperstarActivity.startActivity(showing);
        follow(null, a -> a instanceof SelectFavoriteSuperstarActivity && texts(a).contains("Nova Blaze"));
        assertFalse("no favourites filter while choosing", texts(showing).contains("Favorites"));

        LandingAndShowPagesTest.click(showing, "Titan Vega");
        View card = (View) findText(showing.getWindow().getDecorView(), "Titan Vega").getParent();
        assertTrue("marked as favourite", card.findViewById(R.id.favorite_icon).isShown());
        LandingAndShowPagesTest.click(showing, showing.getString(R.string.btn_txt_main_action_next));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UpsellActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void skipDropsTheGuestsPickSoTheNewAccountHasNoFavourites() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        launch(a -> a instanceof WWEMainActivity && texts(a).contains("New episodes"));
        // The Welcome page, as the Browse page's tile opens it: down onto Explore, centre.
        Screens.pageActions(showing).changePage("/tpl/welcome", false);
        follow(null, a -> texts(a).contains("Welcome to the ring"));
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        follow(null, a -> a instanceof SelectFavoriteSuperstarActivity && texts(a).contains("Nova Blaze"));
        // Left onto the menu, right onto the first card, Nova Blaze, centre picks it; right reaches Next, down Skip.
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        View card = (View) findText(showing.getWindow().getDecorView(), "Nova Blaze").getParent();
        assertTrue("picked", card.findViewById(R.id.favorite_icon).isShown());
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(R.id.skip_btn, showing.getWindow().getDecorView().findFocus().getId());
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        // The upsell's focus starts on "create a free account"; the keyboard's Done moves on to "create".
        follow(null, a -> a instanceof UpsellActivity);
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        follow(null, a -> a instanceof SignUpActivity && a.findViewById(R.id.fragment_sign_up_email) != null);
        ((EditText) showing.findViewById(R.id.fragment_sign_up_email)).setText("skipper@example.com");
        EditText password = showing.findViewById(R.id.fragment_sign_up_password);
        password.setText("top-rope-9");
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        follow(null, a -> a instanceof ConfirmationActivity && a.findViewById(R.id.btn_main_action) != null);
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        follow(null, a -> a instanceof WWEMainActivity && Providers.getAuthProvider().isUserLoggedIn());

        // The new account's favourites, as the app reads them from the stand-in.
        AtomicReference<List<FavoriteSuperStar>> favourites = new AtomicReference<>();
        ((AccountActions) ReflectionHelpers.getField(showing, "accountActions")).getProfileActions()
                .getFavoritesList().subscribe(favourites::set);
        follow(null, a -> favourites.get() != null);
        assertEquals(List.of(), favourites.get());
    }

    @Test
    public void theFavoritesFilterWithNoFavouritesStaysOnItsMessage() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        launch(a -> a instanceof WWEMainActivity && texts(a).contains("New episodes"));
        LandingAndShowPagesTest.chooseInMenu(showing, "Superstars");
        follow(null, a -> texts(a).contains("Nova Blaze"));
        // A guest has no favourites. Left from the grid onto the menu's first entry, down to its last, Favorites.
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        for (int i = 0; i < 5; i++) {
            key(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        View focus = showing.getWindow().getDecorView().findFocus();
        assertEquals("Favorites", ((TextView) focus).getText().toString());
        assertTrue("no-favourites message", Screens.texts(showing.findViewById(R.id.superstars_no_favs_layout)).contains(
                showing.getString(R.string.superstars_no_favorites_message)));
        assertEquals(List.of(), shownSuperstars(showing));
    }

    private void key(int code) throws InterruptedException {
        Screens.key(showing, showing.getWindow().getDecorView(), code);
    }

    /** Moves the focus onto the primary menu's entry, which applies its filter. */
    private void filter(String label) {
        LinearLayout menu = showing.findViewById(R.id.primary_menu_layout);
        findText(menu, label).requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView findText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.stream().filter(View::isShown).findFirst().orElseThrow();
    }

    /** The names on the superstar cards shown. */
    private static List<String> shownSuperstars(Activity activity) {
        List<String> names = new ArrayList<>();
        ViewGroup grid = activity.findViewById(R.id.superstars_content_recycler);
        for (int i = 0; grid != null && grid.isShown() && i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.superstar_title)).getText().toString());
        }
        return names;
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }
}
