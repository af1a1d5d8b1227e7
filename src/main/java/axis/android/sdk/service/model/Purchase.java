package axis.android.sdk.service.model;

import java.io.Serializable;

/**
 * A purchase of the account.
 */
public class Purchase implements Serializable {
}
