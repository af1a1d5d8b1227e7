package axis.android.sdk.service.model;

import java.io.Serializable;

/**
 * A one-off value for signing a request.
 */
public class AccountNonce implements Serializable {
}
