package axis.androidtv.sdk.app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import axis.android.sdk.wwe.shared.util.EntitlementUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** The TV's part in the tests that drive the app: starting the activities it starts, reading its screen. */
public final class Screens {

    private Screens() {
    }

    /**
     * Starts the given intent, then each activity the app starts, as the system would, until the
     * activity showing is the one awaited (60 s at most); returns it.
     */
    public static Activity follow(Activity showing, Intent intent, Predicate<Activity> awaited) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            intent = intent != null ? intent : shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                showing = Robolectric.buildActivity(type, intent).setup().get();
            }
            intent = null;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            if (showing != null && awaited.test(showing)) {
                return showing;
            }
        }
        throw new AssertionError("still on " + showing + (showing != null ? ": " + texts(showing.getWindow().getDecorView()) : ""));
    }

    /**
     * The TV runs each start of the app in a new process, while the tests keep the classes of one
     * sandbox between apps: runs the static initialiser of EntitlementUtils, which reads the app's
     * settings once, again for this app (robolectric.properties of axis.androidtv instruments it).
     */
    public static void newProcess() {
        Shadow.directInitialize(EntitlementUtils.class);
    }

    /** The texts shown under the view. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
