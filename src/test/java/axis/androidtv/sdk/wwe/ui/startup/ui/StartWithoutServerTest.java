package axis.androidtv.sdk.wwe.ui.startup.ui;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.app.ui.StartUpErrorDialogFragment;
import axis.androidtv.sdk.wwe.WWEMainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

import stubserver.StubServer;

/**
 * The app started while its servers are unreachable (every URL setting at a closed port) shows
 * the startup error dialog; its retry, once the server is up, ends on the home page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StartWithoutServerTest {

    private static final Path DATA = Paths.get("stubs/data");

    private static StubServer server;
    private static int port;

    /** The app reads the URL settings as it is created, before each test: they name a closed port. */
    @BeforeClass
    public static void pointAtAClosedPort() throws IOException {
        server = StartupRoutingTest.startServer(DATA);
        port = server.port();
        server.stop();
    }

    @AfterClass
    public static void stopServer() {
        StartupRoutingTest.stopServer(server);
    }

    @Test
    public void errorDialogShowsAndItsRetryEndsOnTheHomePageOnceTheServerIsUp() throws Exception {
        Activity startup = Screens.follow(null, JobTestBase.launcher(), a -> errorDialog(a) != null);

        server = StubServer.start(port, DATA, 3600);
        errorDialog(startup).getDialog().findViewById(R.id.dialog_retry_btn).performClick();
        Screens.follow(startup, null, a -> a instanceof WWEMainActivity
                && Screens.texts(a.getWindow().getDecorView()).contains("New episodes"));
    }

    private static DialogFragment errorDialog(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            Fragment dialog = fragment.getChildFragmentManager().findFragmentByTag(StartUpErrorDialogFragment.TAG);
            if (dialog != null && ((DialogFragment) dialog).getDialog() != null && ((DialogFragment) dialog).getDialog().isShowing()) {
                return (DialogFragment) dialog;
            }
        }
        return null;
    }
}
