/*
 * Adapts the app's LogWrapper interface onto Timber. Each level method sets a one-shot tag and
 * forwards the message, with the throwable when one is given, to the matching Timber call.
 * setDebugLogging plants or uproots a single DebugTree, so output from that tree appears only
 * between enabling and disabling.
 */
package axis.androidtv.sdk.app.utils.log;

import axis.android.sdk.common.log.libwrapper.LogWrapper;

import timber.log.Timber;

public class TimberLog implements LogWrapper {

    /**
     * Kept as one instance so that the same tree object planted on enable can be found and removed
     * on disable.
     */
    final Timber.DebugTree tree = new Timber.DebugTree();

    @Override
    public void setDebugLogging(boolean enable) {
        if (enable) {
            Timber.plant(tree);
        } else if (Timber.forest().contains(tree)) {
            Timber.uproot(tree);
        }
    }

    @Override
    public void v(String tag, String msg, Throwable t) {
        Timber.tag(tag).v(t, msg);
    }

    @Override
    public void v(String tag, String msg) {
        Timber.tag(tag).v(msg);
    }

    @Override
    public void d(String tag, String msg, Throwable t) {
        Timber.tag(tag).d(t, msg);
    }

    @Override
    public void d(String tag, String msg) {
        Timber.tag(tag).d(msg);
    }

    @Override
    public void i(String tag, String msg, Throwable t) {
        Timber.tag(tag).i(t, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Timber.tag(tag).i(msg);
    }

    @Override
    public void w(String tag, String msg, Throwable t) {
        Timber.tag(tag).w(t, msg);
    }

    @Override
    public void w(String tag, String msg) {
        // Timber.tag applies only to the next logging call on this thread, so these two statements
        // must stay together for the tag to reach this warning.
        Timber.tag(tag);
        Timber.w(msg);
    }

    @Override
    public void e(String tag, String msg, Throwable t) {
        Timber.tag(tag).e(t, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Timber.tag(tag).e(msg);
    }

    @Override
    public void wtf(String tag, String msg, Throwable t) {
        Timber.tag(tag).wtf(t, msg);
    }

    @Override
    public void wtf(String tag, String msg) {
        Timber.tag(tag).wtf(msg);
    }
}
