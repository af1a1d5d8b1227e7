/*
 * Every method takes an explicit tag, so the untagged Logger forms must supply one before calling
 * here. There are six levels, each with and without a throwable, plus a debug switch. wtf has no
 * Logger counterpart, so DefaultLoggerInstance never calls it.
 */
package axis.android.sdk.common.log.libwrapper;

/**
 * The logging library behind {@link axis.android.sdk.common.log.DefaultLoggerInstance}.
 */
public interface LogWrapper {

    void setDebugLogging(boolean enable);

    void v(String tag, String msg, Throwable t);

    void v(String tag, String msg);

    void d(String tag, String msg, Throwable t);

    void d(String tag, String msg);

    void i(String tag, String msg, Throwable t);

    void i(String tag, String msg);

    void w(String tag, String msg, Throwable t);

    void w(String tag, String msg);

    void e(String tag, String msg, Throwable t);

    void e(String tag, String msg);

    void wtf(String tag, String msg, Throwable t);

    void wtf(String tag, String msg);
}
