package axis.androidtv.sdk.app.start;

import androidx.lifecycle.ProcessLifecycleOwner;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;

/**
 * The TV starts each app in a new process, while the tests keep the classes of one sandbox between
 * apps: before Robolectric creates each test's application, ProcessLifecycleOwner and its activity
 * dispatcher, which the manifest's provider starts (Screens.startTv), run their static initialisers
 * again, so that the app's observers and activities go to a new owner, not to an earlier app's.
 * Registered in src/test/resources/META-INF/services; src/test/resources/robolectric.properties
 * instruments both classes.
 */
public class NewProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Shadow.directInitialize(ProcessLifecycleOwner.class);
            Shadow.directInitialize(Class.forName("androidx.lifecycle.LifecycleDispatcher"));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
