package axis.android.sdk.service.model;

import java.io.Serializable;

/**
 * Where a deep link leads.
 */
public class DeepLinkSummary implements Serializable {
}
