/*
 * Implements every LogWrapper method, including both wtf overloads, with an empty body. A
 * DefaultLoggerInstance built on it therefore discards all output and ignores the debug flag.
 * AxisLogger wraps one in its starting instance. The class is package-private, so only code in
 * this package can create one.
 */
package axis.android.sdk.common.log;

import axis.android.sdk.common.log.libwrapper.LogWrapper;

/**
 * Drops every call; used before the application initialises {@link AxisLogger}.
 */
class SilentLog implements LogWrapper {

    @Override
    public void setDebugLogging(boolean enable) {
    }

    @Override
    public void v(String tag, String msg, Throwable t) {
    }

    @Override
    public void v(String tag, String msg) {
    }

    @Override
    public void d(String tag, String msg, Throwable t) {
    }

    @Override
    public void d(String tag, String msg) {
    }

    @Override
    public void i(String tag, String msg, Throwable t) {
    }

    @Override
    public void i(String tag, String msg) {
    }

    @Override
    public void w(String tag, String msg, Throwable t) {
    }

    @Override
    public void w(String tag, String msg) {
    }

    @Override
    public void e(String tag, String msg, Throwable t) {
    }

    @Override
    public void e(String tag, String msg) {
    }

    @Override
    public void wtf(String tag, String msg, Throwable t) {
    }

    @Override
    public void wtf(String tag, String msg) {
    }
}
