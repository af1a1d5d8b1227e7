/*
 * Mutable holder for search options that SearchActions reads through its getters; device and
 * featured flags come from BaseApiParams.
 */
package axis.android.sdk.client.search;

import axis.android.sdk.client.base.network.BaseApiParams;
import axis.android.sdk.service.CollectionFormats.CSVParams;

public class SearchParams extends BaseApiParams {

    private String term;
    /**
     * A null include or maxResults is passed on as a null argument to the content API call.
     */
    private CSVParams include = null;

    /**
     * Grouping is on unless a caller turns it off, and setGroup also accepts null.
     */
    private Boolean group = true;

    private Integer maxResults = null;

    private String maxRating = null;

    /**
     * Leaves term null, so callers using this constructor must call setTerm before searching.
     */
    public SearchParams() {
    }

    public SearchParams(String term) {
        this.term = term;
    }

    public String getTerm() {
        return this.term;
    }

    public void setTerm(String term){
        this.term = term;
    }

    public CSVParams getInclude() {
        return include;
    }

    public void setInclude(CSVParams include) {
        this.include = include;
    }

    public Boolean getGroup() {
        return group;
    }

    public void setGroup(Boolean group) {
        this.group = group;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public String getMaxRating() {
        return maxRating;
    }

    public void setMaxRating(String maxRating) {
        this.maxRating = maxRating;
    }
}
