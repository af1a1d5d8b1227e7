package axis.androidtv.sdk.app.multilingual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.managers.Managers;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.multilingual.ui.ChangeLanguageFragment;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupRoutingTest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;

import stubserver.StubServer;

/**
 * The language list, opened as WWEMainActivity.call(String) opens it, lists the config's languages
 * (stubs/data/catalogue-faults.json adds a second one); choosing the other one stores its code and
 * restarts the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class ChangeLanguageTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StartupRoutingTest.startServer(Paths.get("stubs/data"));
    }

    @AfterClass
    public static void stopServer() {
        StartupRoutingTest.stopServer(server);
    }

    @After
    public void backToEnglish() {
        Managers.getAxisTokenManager().saveLanguageCode("en-US");
    }

    @Test
    public void choosingAnotherLanguageStoresItAndRestartsTheHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WWEMainActivity main = (WWEMainActivity) Screens.follow(null,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), a -> a instanceof WWEMainActivity);
        main.call("ChangeLanguage");
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup menu = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            menu = fragment instanceof ChangeLanguageFragment ? fragment.requireView().findViewById(R.id.menu_layout) : menu;
        }
        assertTrue(Screens.texts(menu.getRootView()).containsAll(List.of("Change language", "English", "Español")));
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView language = menu.getChildAt(i).findViewById(R.id.category_btn);
            if (language.getText().toString().equals("Español")) {
                language.performClick();
            }
        }
        Screens.follow(main, null, a -> a instanceof WWEMainActivity && a != main
                && Screens.texts(a.getWindow().getDecorView()).contains("New episodes"));
        assertEquals("es-ES", Managers.getAxisTokenManager().getLanguageCode());
    }
}
