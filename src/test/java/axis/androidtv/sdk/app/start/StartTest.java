package axis.androidtv.sdk.app.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command: the stand-in server in this JVM, then the app as the TV starts it
 * (MainApplication from the manifest, then the launcher activity), run until the startup has
 * ended. Prints the activity showing and the texts on its screen, writes target/screen.png, and
 * checks that the home page's first rail from the stand-in's data is on the screen.
 */
public class StartTest extends JobTestBase {

    private static final Path DATA = Paths.get("stubs/data");
    private static final long TIMEOUT_MS = 60_000;

    @Test
    public void startupEndsOnTheHomePageWithItsRails() throws Exception {
        String firstRail = firstRailTitleOfHomePage();
        Application app = RuntimeEnvironment.getApplication();
        // A TV says so through its UI mode, which Robolectric leaves at normal; it has a TV provider.
        Screens.startTv();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        Activity showing = null;
        List<String> texts = new ArrayList<>();
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end && !texts.contains(firstRail)) {
            if (intent != null && intent.getComponent() != null) {
                showing = launch(intent);
            }
            Screens.runScheduledJobs();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            intent = shadowOf(app).getNextStartedActivity();
            texts = Screens.texts(showing.getWindow().getDecorView());
        }

        System.out.println("Showing: " + showing.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        writePng(showing.getWindow().getDecorView(), new File("target/screen.png"));
        assertTrue("first rail \"" + firstRail + "\" on " + texts, texts.contains(firstRail));
    }

    /** Starts the activity that the intent names, as the system would. */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String firstRailTitleOfHomePage() throws IOException {
        JsonObject catalogue = JsonParser.parseString(Files.readString(DATA.resolve("catalogue.json"))).getAsJsonObject();
        JsonObject home = catalogue.getAsJsonArray("pages").get(0).getAsJsonObject();
        for (com.google.gson.JsonElement entry : home.getAsJsonArray("entries")) {
            // The hero carousel (H templates) shows its items, not a rail title.
            if (!entry.getAsJsonObject().get("template").getAsString().startsWith("H")) {
                return entry.getAsJsonObject().get("title").getAsString();
            }
        }
        throw new IllegalStateException("the home page has no rail");
    }

    private static void writePng(View root, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
