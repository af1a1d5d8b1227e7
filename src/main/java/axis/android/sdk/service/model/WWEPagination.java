/*
 * Gson model of paging for a search group: current page, results per page and total pages. All
 * three are boxed Integers left null when the JSON omits them, so callers must null-check before
 * unboxing.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Paging of a search group.
 */
public class WWEPagination implements Serializable {

    @SerializedName("currentPage")
    private Integer currentPage = null;

    @SerializedName("resultsPerPage")
    private Integer resultsPerPage = null;

    @SerializedName("totalPages")
    private Integer totalPages = null;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getResultsPerPage() {
        return resultsPerPage;
    }

    public Integer getTotalPages() {
        return totalPages;
    }
}
