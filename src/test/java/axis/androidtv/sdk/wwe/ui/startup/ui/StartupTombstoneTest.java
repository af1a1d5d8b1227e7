package axis.androidtv.sdk.wwe.ui.startup.ui;

import static org.junit.Assert.assertEquals;

import axis.androidtv.sdk.wwe.ui.partner.TombstoneOverlayActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import stubserver.StubServer;

/**
 * With the partner's app state set to tombstone in the config, startup sends the user to the
 * tombstone screen, ahead of an ended grace period.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StartupTombstoneTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Works on a copy so that the shared stubs/data catalogue stays unchanged for other tests.
        Path dir = Files.createTempDirectory("tombstone");
        for (File file : Paths.get("stubs/data").toFile().listFiles()) {
            Files.copy(file.toPath(), dir.resolve(file.getName()));
        }
        // The config.general.customFields object must already exist in the catalogue, or this
        // chain fails with a null dereference.
        JsonObject catalogue = JsonParser.parseString(Files.readString(dir.resolve("catalogue.json"))).getAsJsonObject();
        JsonArray config = new JsonArray();
        config.add(JsonParser.parseString("{\"app_state\":\"tombstone\",\"countries\":\"all\","
                + "\"licensed_partners\":\"partner\",\"platforms\":\"all\"}"));
        catalogue.getAsJsonObject("config").getAsJsonObject("general").getAsJsonObject("customFields").add("APP_STATE_CONFIG", config);
        Files.writeString(dir.resolve("catalogue.json"), catalogue.toString());
        server = StartupRoutingTest.startServer(dir);
    }

    @AfterClass
    public static void stopServer() {
        StartupRoutingTest.stopServer(server);
    }

    @Test
    public void tombstonedPartnerWinsOverGracePeriod() throws Exception {
        // get(0) is the first activity startup opened, so the tombstone screen must come before
        // the grace period screen.
        assertEquals(TombstoneOverlayActivity.class.getName(),
                StartupRoutingTest.startUp(fragment -> fragment.startupViewModel.onGracePeriodExpired()).get(0));
    }
}
