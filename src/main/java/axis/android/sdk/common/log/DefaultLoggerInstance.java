/*
 * Adapts the SDK's Logger calls to a LogWrapper. Each of the twenty level-and-argument overloads
 * makes exactly one call on the wrapper at the same level, and fills in TAG when the caller gave
 * no tag. It holds no other state, so all real behaviour, including what the debug flag changes,
 * comes from the wrapper passed to the constructor.
 */
package axis.android.sdk.common.log;

import axis.android.sdk.common.log.libwrapper.LogWrapper;

/**
 * Logger that hands every call to a {@link LogWrapper}; calls without a tag use {@link #TAG}.
 */
public class DefaultLoggerInstance extends AxisLogger {

    /**
     * Tag for the ten overloads that take no tag argument; package-private, so the rest of this
     * package can see it.
     */
    static final String TAG = "AxisLogger";

    /**
     * Receives every call; it is set once in the constructor and never replaced.
     */
    private final LogWrapper logWrapper;

    public DefaultLoggerInstance(LogWrapper logWrapper) {
        this.logWrapper = logWrapper;
    }

    /**
     * Passes the flag straight on; AxisLogger.initialise calls this before the logger becomes the
     * current instance.
     */
    @Override
    public void setDebugLogging(boolean enable) {
        logWrapper.setDebugLogging(enable);
    }

    @Override
    public void v(String msg) {
        logWrapper.v(TAG, msg);
    }

    @Override
    public void v(String tag, String msg) {
        logWrapper.v(tag, msg);
    }

    /**
     * A message and throwable without a tag go out under TAG, so v("x", t) becomes
     * logWrapper.v("AxisLogger", "x", t).
     */
    @Override
    public void v(String msg, Throwable t) {
        logWrapper.v(TAG, msg, t);
    }

    @Override
    public void v(String tag, String msg, Throwable t) {
        logWrapper.v(tag, msg, t);
    }

    @Override
    public void d(String msg) {
        logWrapper.d(TAG, msg);
    }

    @Override
    public void d(String tag, String msg) {
        logWrapper.d(tag, msg);
    }

    @Override
    public void d(String msg, Throwable t) {
        logWrapper.d(TAG, msg, t);
    }

    @Override
    public void d(String tag, String msg, Throwable t) {
        logWrapper.d(tag, msg, t);
    }

    @Override
    public void i(String msg) {
        logWrapper.i(TAG, msg);
    }

    @Override
    public void i(String tag, String msg) {
        logWrapper.i(tag, msg);
    }

    @Override
    public void i(String msg, Throwable t) {
        logWrapper.i(TAG, msg, t);
    }

    @Override
    public void i(String tag, String msg, Throwable t) {
        logWrapper.i(tag, msg, t);
    }

    @Override
    public void w(String msg) {
        logWrapper.w(TAG, msg);
    }

    @Override
    public void w(String tag, String msg) {
        logWrapper.w(tag, msg);
    }

    @Override
    public void w(String msg, Throwable t) {
        logWrapper.w(TAG, msg, t);
    }

    @Override
    public void w(String tag, String msg, Throwable t) {
        logWrapper.w(tag, msg, t);
    }

    @Override
    public void e(String msg) {
        logWrapper.e(TAG, msg);
    }

    @Override
    public void e(String tag, String msg) {
        logWrapper.e(tag, msg);
    }

    @Override
    public void e(String msg, Throwable t) {
        logWrapper.e(TAG, msg, t);
    }

    @Override
    public void e(String tag, String msg, Throwable t) {
        logWrapper.e(tag, msg, t);
    }
}
