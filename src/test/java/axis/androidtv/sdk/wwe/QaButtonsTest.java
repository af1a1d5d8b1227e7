package axis.androidtv.sdk.wwe;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupRoutingTest;

import com.meltavex.wwe_asb_app.R;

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
 * The QA buttons of the player controls stay hidden on a page that is not the player page (only
 * that one runs QaTokenHelper): stubs/data/catalogue-faults.json serves /faults/featured, a
 * Category page with a Player entry; the stand-in's config enables no QA map either.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class QaButtonsTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StartupRoutingTest.startServer(Paths.get("stubs/data"));
    }

    @AfterClass
    public static void stopServer() {
        StartupRoutingTest.stopServer(server);
    }

    @Test
    public void playerControlsOutsideThePlayerPageHideTheQaButtons() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WWEMainActivity main = (WWEMainActivity) Screens.follow(null,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), a -> a instanceof WWEMainActivity
                        && Screens.texts(a.getWindow().getDecorView()).contains("New episodes"));
        main.pageActions.changePage("/faults/featured", false);
        Screens.follow(main, null, a -> a.findViewById(R.id.exo_controller) != null && a.findViewById(R.id.exo_controller).isShown());
        List<String> texts = Screens.texts(main.getWindow().getDecorView());
        assertFalse(texts.toString(), texts.contains("Delete refresh token") || texts.contains("Reset access token"));
    }
}
