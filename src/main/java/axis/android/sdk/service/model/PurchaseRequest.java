package axis.android.sdk.service.model;

import java.io.Serializable;

/**
 * Buys an offer.
 */
public class PurchaseRequest implements Serializable {
}
