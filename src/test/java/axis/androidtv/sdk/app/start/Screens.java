package axis.androidtv.sdk.app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.UiModeManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;

import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.wwe.shared.util.EntitlementUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import tvprovider.InMemoryTvProvider;

/** The TV's part in the tests that drive the app: starting the activities it starts, reading its screen. */
public final class Screens {

    /** The app's activities that have started and not stopped since startTv, as the TV keeps them. */
    private static final List<Activity> started = new ArrayList<>();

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
            runScheduledJobs();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            if (showing != null && awaited.test(showing)) {
                return showing;
            }
        }
        throw new AssertionError("still on " + showing + (showing != null ? ": " + texts(showing.getWindow().getDecorView()) : ""));
    }

    /**
     * Makes the sandbox the TV as a new app process finds it: in the TV's UI mode, with its TV
     * provider (the stand-in) under the platform's authority, and with no WorkManager left from an
     * earlier app of this sandbox (WorkManager keeps its instance in a static); then creates the
     * providers of the app's manifest, as the TV does when it starts the app's process (Robolectric
     * does not), among them the one that starts ProcessLifecycleOwner.
     */
    public static void startTv() throws PackageManager.NameNotFoundException, ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        Robolectric.setupContentProvider(InMemoryTvProvider.class, TvContract.AUTHORITY);
        WorkManagerImpl.setDelegate(null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        started.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { started.add(activity); }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { started.remove(activity); }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /**
     * The TV's Home key, then the way back to the app (after startTv): every activity of the app
     * that has started pauses and stops, as the app leaves the screen, the TV does what it does
     * meanwhile, then the activity that was showing starts again.
     */
    public static void leaveAndComeBack(Activity showing, Runnable meanwhile) {
        for (Activity activity : new ArrayList<>(started)) {
            controller(activity).pause().stop();
        }
        // ProcessLifecycleOwner reports the app stopped 700 ms after its last activity paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        meanwhile.run();
        controller(showing).restart().resume();
    }

    /** The controller that Robolectric started the activity with. */
    private static ActivityController<?> controller(Activity activity) {
        return ReflectionHelpers.getField(shadowOf(activity), "controller");
    }

    /**
     * Runs the jobs that the app has scheduled with the TV's job scheduler and that are due (no
     * minimum latency), as the scheduler does on a TV that is online: it starts the job's service
     * and hands it the job.
     */
    public static void runScheduledJobs() throws ClassNotFoundException {
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            if (job.getMinLatencyMillis() == 0) {
                scheduler.cancel(job.getId());
                Class<? extends Service> type = Class.forName(job.getService().getClassName()).asSubclass(Service.class);
                ((JobService) Robolectric.buildService(type).create().get()).onStartJob(new JobParameters(null, null,
                        job.getId(), job.getExtras(), job.getTransientExtras(), null, 0, false, false, false, null, null, null));
            }
        }
    }

    /** The rows of a table of the TV provider (channels, preview or Watch Next programs), as the TV home reads them. */
    public static List<ContentValues> tvRows(Uri table) {
        List<ContentValues> rows = new ArrayList<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(table, null, null, null, null)) {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * The TV runs each start of the app in a new process, while the tests keep the classes of one
     * sandbox between apps: runs the static initialiser of EntitlementUtils, which reads the app's
     * settings once, again for this app (robolectric.properties of axis.androidtv instruments it).
     */
    public static void newProcess() {
        Shadow.directInitialize(EntitlementUtils.class);
    }

    /** The main activity's page actions, through which its menu and rails change page. */
    public static PageActions pageActions(Activity main) {
        return ReflectionHelpers.getField(main, "pageActions");
    }

    /** A key press on the window, as the system delivers it (focus moves included), at a person's pace. */
    public static void key(Activity showing, View root, int code) throws InterruptedException {
        if (!root.hasWindowFocus()) {
            ((ShadowViewRootImpl) Shadow.extract(root.getViewRootImpl())).callWindowFocusChanged(true);
        }
        // What the system reports as the activity's focus (Robolectric keeps its own value), read as
        // the key is handled, after the messages already queued.
        new Handler(Looper.getMainLooper()).post(() -> shadowOf(showing).setCurrentFocus(showing.getWindow().getDecorView().findFocus()));
        root.getViewRootImpl().dispatchKeyFromIme(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        root.getViewRootImpl().dispatchKeyFromIme(new KeyEvent(KeyEvent.ACTION_UP, code));
        // The app's own delayed focus requests land between presses.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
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
