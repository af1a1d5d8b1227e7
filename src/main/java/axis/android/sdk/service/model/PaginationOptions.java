package axis.android.sdk.service.model;

import java.io.Serializable;

/**
 * Options of a paged list.
 */
public class PaginationOptions implements Serializable {
}
