/*
 * Declares five one-letter levels, v, d, i, w and e. Each level has four overloads: the message
 * alone, with a tag, with a throwable, or with both. setDebugLogging is the only method that is
 * not a logging call, and DefaultLoggerInstance supplies a default tag for the untagged forms.
 */
package axis.android.sdk.common.log;

/**
 * Logging calls of the SDK: a message with an optional tag and throwable.
 */
public interface Logger {

    void setDebugLogging(boolean enable);

    void v(String msg);

    void v(String tag, String msg);

    void v(String msg, Throwable t);

    void v(String tag, String msg, Throwable t);

    void d(String msg);

    void d(String tag, String msg);

    void d(String msg, Throwable t);

    void d(String tag, String msg, Throwable t);

    void i(String msg);

    void i(String tag, String msg);

    void i(String msg, Throwable t);

    void i(String tag, String msg, Throwable t);

    void w(String msg);

    void w(String tag, String msg);

    void w(String msg, Throwable t);

    void w(String tag, String msg, Throwable t);

    void e(String msg);

    void e(String tag, String msg);

    void e(String msg, Throwable t);

    void e(String tag, String msg, Throwable t);
}
