package axis.android.sdk.service.model;

import java.io.Serializable;

/**
 * Authorization needed for the next pages of a list.
 */
public class PaginationAuth implements Serializable {
}
