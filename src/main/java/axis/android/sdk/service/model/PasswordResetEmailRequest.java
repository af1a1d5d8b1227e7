package axis.android.sdk.service.model;

import java.io.Serializable;

/**
 * Asks for a password reset email.
 */
public class PasswordResetEmailRequest implements Serializable {
}
