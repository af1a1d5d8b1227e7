/*
 * Holds the options for fetching one list by id: paging, maximum rating, sort order and field, a
 * free-form param, item type, which item types to include, a completion filter and an arbitrary
 * extra object. All are plain mutable properties with no validation, so callers set what they need
 * after construction. Apart from the id, only the show item type and the include list start
 * non-null.
 */
package axis.android.sdk.client.content.listentry;

import axis.android.sdk.client.base.network.BaseApiParams;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

public class ListParams extends BaseApiParams {
    /**
     * These three strings are the values used by the String-typed showItemType and
     * includeListData, and the setters also accept any other string.
     */
    public static final String SHOW = "show";
    public static final String SEASON = "season";
    public static final String EPISODE = "episode";
    private String id;
    private Integer page;
    private Integer pageSize;
    private String maxRating;
    private ListOrderType order;
    private ListOrderByType orderBy;
    private String param;
    /**
     * Defaults to EPISODE; a setter can replace it with any string, since nothing checks it.
     */
    private String showItemType = EPISODE;
    private ListItemType itemType;
    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove on the default list
     * throws UnsupportedOperationException. The getter returns that same list, so a caller wanting
     * different contents should pass a new list to the setter.
     */
    private List<String> includeListData = Arrays.asList(
            EPISODE, SHOW, SEASON
    );
    /**
     * The Boolean type lets a caller tell "never set" (null) apart from an explicit false.
     */
    private Boolean completed = null;
    private Object extra;

    public ListParams(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getMaxRating() {
        return maxRating;
    }

    public void setMaxRating(String maxRating) {
        this.maxRating = maxRating;
    }

    public ListOrderType getOrder() {
        return order;
    }

    public void setOrder(ListOrderType order) {
        this.order = order;
    }

    public ListOrderByType getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(ListOrderByType orderBy) {
        this.orderBy = orderBy;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public ListItemType getItemType() {
        return itemType;
    }

    public void setItemType(ListItemType itemType) {
        this.itemType = itemType;
    }

    public String getShowItemType() {
        return showItemType;
    }

    public void setShowItemType(String showItemType) {
        this.showItemType = showItemType;
    }

    public List<String> getIncludeListData() {
        return includeListData;
    }

    public void setIncludeListData(List<String> includeListData) {
        this.includeListData = includeListData;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    /**
     * With SOURCE retention this annotation is dropped at compile time and can't be read by
     * reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowItemType {

    }
}
