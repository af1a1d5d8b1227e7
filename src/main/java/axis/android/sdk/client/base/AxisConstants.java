/*
 * Holds shared error message texts, a sync interval and a preference key; the private constructor
 * blocks instantiation, so members are used statically.
 */
package axis.android.sdk.client.base;

public final class AxisConstants {
    private AxisConstants() {
    }

    //Error Message ID for indexing
    public static final String AXIS_EXCEPTION_MSG_1001 = "Axis application not initialised - should be specified in the manifest or unknown error";
    public static final String AXIS_EXCEPTION_MSG_1002 = "BaseCallBack interface is not implemented";
    public static final String AXIS_EXCEPTION_MSG_1003 = "Failed to load meta-data, NameNotFound";
    public static final String AXIS_EXCEPTION_MSG_1004 = "JSON properly not formed";
    public static final String AXIS_EXCEPTION_MSG_1005 = "Path not found in SiteMap look up";
    public static final String AXIS_EXCEPTION_MSG_1006 = "Page template not found";
    public static final String AXIS_EXCEPTION_MSG_1007 = "Back navigation did not complete, framework error";

    /**
     * Evaluates to 60 × 60 = 3600; the long literals make the multiplication run in long
     * arithmetic.
     */
    public static final long CONFIG_SYNC_INTERVAL = 60L * 60L;

    public static final String KEY_FORCE_SIGN_IN = "force_sign_in";
}
