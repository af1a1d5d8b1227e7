package axis.android.sdk.service.model;

import java.io.Serializable;

/**
 * Registers a new account.
 */
public class RegistrationRequest implements Serializable {
}
