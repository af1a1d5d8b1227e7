package axis.android.sdk.service.model;

import java.io.Serializable;

/**
 * Metadata of a page.
 */
public class PageMetadata implements Serializable {
}
