/*
 * Holds one process-wide logger in a static field. initialise sets the new logger's debug flag
 * before swapping it in, and instance returns whichever logger is current at that moment.
 */
package axis.android.sdk.common.log;

/**
 * Process-wide logger. Until {@link #initialise(AxisLogger, boolean)} runs, nothing is logged.
 */
public abstract class AxisLogger implements Logger {

    private static AxisLogger instance = new DefaultLoggerInstance(new SilentLog());

    protected AxisLogger() {
    }

    public static void initialise(AxisLogger logger, boolean enableDebugLogging) {
        logger.setDebugLogging(enableDebugLogging);
        instance = logger;
    }

    public static AxisLogger instance() {
        return instance;
    }
}
