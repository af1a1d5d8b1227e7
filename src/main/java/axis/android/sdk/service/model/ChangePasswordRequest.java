package axis.android.sdk.service.model;

import java.io.Serializable;

/**
 * Changes the account password.
 */
public class ChangePasswordRequest implements Serializable {
}
