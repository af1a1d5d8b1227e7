package axis.android.sdk.service.model;

import java.io.Serializable;

/**
 * A postal address.
 */
public class Address implements Serializable {
}
