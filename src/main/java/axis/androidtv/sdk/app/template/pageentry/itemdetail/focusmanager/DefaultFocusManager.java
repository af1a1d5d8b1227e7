/*
 * Holds one process-wide pair of season and episode numbers to focus, with -1 meaning no pending
 * focus. Callers write it with setFocus and read it through the getters, and
 * BaseSeasonListFragment clears it after focusing the chosen episode. release drops the shared
 * instance, so the next getInstance builds a fresh one starting at -1.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.focusmanager;

public class DefaultFocusManager {
    // singleton
    private static DefaultFocusManager instance;

    private volatile int focusSeason = -1;
    private volatile int focusEpisode = -1;

    private DefaultFocusManager() {
    }

    /**
     * The method lock and the inner block both lock DefaultFocusManager.class, so the inner check
     * runs under a lock already held.
     */
    synchronized public static DefaultFocusManager getInstance() {
        if (instance == null) {
            synchronized (DefaultFocusManager.class) {
                if (instance == null) {
                    instance = new DefaultFocusManager();
                }
            }
        }

        return instance;
    }

    public static void release() {
        // Any focus set on the old instance is lost once a new one is created.
        instance = null;
    }

    public int getFocusEpisode() {
        return focusEpisode;
    }

    public int getFocusSeason() {
        return focusSeason;
    }

    public void resetFocus() {
        this.focusSeason = -1;
        this.focusEpisode = -1;
    }

    public void setFocus(int focusSeason, int focusEpisode) {
        this.focusSeason = focusSeason;
        this.focusEpisode = focusEpisode;
    }
}
