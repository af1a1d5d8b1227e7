package axis.androidtv.sdk.wwe.ui.subscription;

import android.app.Activity;

import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupRoutingTest;

import org.junit.Before;
import org.junit.BeforeClass;

import java.io.IOException;
import java.nio.file.Paths;

import stubserver.StubServer;

/**
 * The set-up of the tests that subscribe on the store stand-in: their own stand-in server, of a
 * country where the config enables in-app purchase (US), as they upgrade the account, and a new
 * process for each test's app.
 */
public abstract class InAppPurchaseTestBase extends JobTestBase.SigningIn {

    /** In place of JobTestBase's (which JUnit then does not run): the stand-in server in the US. */
    @BeforeClass
    public static void startStubServer() throws IOException {
        System.setProperty(StubServer.COUNTRY, "US");
        try {
            server = StartupRoutingTest.startServer(Paths.get("stubs/data"));
        } finally {
            System.clearProperty(StubServer.COUNTRY);
        }
    }

    @Before
    public void newProcess() {
        Screens.newProcess();
    }

    /** The activity shows the text. */
    static boolean shows(Activity activity, String text) {
        return Screens.texts(activity.getWindow().getDecorView()).contains(text);
    }
}
