package axis.android.sdk.service.model;

import java.io.Serializable;

/**
 * Resets the password.
 */
public class PasswordResetRequest implements Serializable {
}
