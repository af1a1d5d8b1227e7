package axis.android.sdk.common.log;

/**
 * Process-wide logger. Until {@link #initialise(Logger, boolean)} runs, nothing is logged.
 */
public final class AxisLogger {

    private static Logger instance = new DefaultLoggerInstance(new SilentLog());

    private AxisLogger() {
    }

    public static void initialise(Logger logger, boolean enableDebugLogging) {
        logger.setDebugLogging(enableDebugLogging);
        instance = logger;
    }

    public static Logger instance() {
        return instance;
    }
}
