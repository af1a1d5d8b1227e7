package axis.android.sdk.service.model;

import java.io.Serializable;

/**
 * A payment method of the account.
 */
public class PaymentMethod implements Serializable {
}
