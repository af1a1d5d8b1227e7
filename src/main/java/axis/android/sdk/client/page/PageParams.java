/*
 * Holds the request parameters for a page service call: a page path plus optional list paging,
 * prefetch, item-detail, text-format and rating values. Instances come from the static build
 * method, which sets the page size and prefetch count. Every other optional field stays null until
 * its setter is called, and all fields remain mutable afterwards.
 */
package axis.android.sdk.client.page;

import axis.android.sdk.client.base.network.BaseApiParams;

public class PageParams  extends BaseApiParams {
    private String path;
    /**
     * Boxed Integer fields start as null rather than zero until a setter assigns them.
     */
    private Integer listPageSize;
    private Integer listPageSizeLarge;
    private Integer maxListPrefetch;
    private String itemDetailExpand;
    private String itemDetailSelectSeason;
    private String textEntryFormat;
    private String maxRating;

    /**
     * Defaults applied by build: lists load 15 items per page and up to 5 lists are prefetched.
     */
    public static final int DEFAULT_WWE_LIST_PAGE_SIZE = 15;
    public static final int DEFAULT_WWE_MAX_LIST_PREFETCH = 5;

    /**
     * @param path for Page Service Request
     * @return PageParam with the default list page size and prefetch count
     */
    public static PageParams build(String path) {
        // Only the path, page size and prefetch are set here; the large page size, item-detail,
        // text-format and rating fields stay null.
        PageParams pageParams = new PageParams(path);
        pageParams.setListPageSize(DEFAULT_WWE_LIST_PAGE_SIZE);
        pageParams.setMaxListPrefetch(DEFAULT_WWE_MAX_LIST_PREFETCH);
        return pageParams;
    }

    /**
     * Disallow empty constructor
     */
    private PageParams() {
    }

    /**
     * Called only by build, so outside code cannot create an instance without the defaults being
     * applied.
     */
    private PageParams(String path) {
        this.path = path;
    }

    /**
     * Returns path
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getListPageSize() {
        return listPageSize;
    }

    public void setListPageSize(Integer listPageSize) {
        this.listPageSize = listPageSize;
    }

    public Integer getListPageSizeLarge() {
        return listPageSizeLarge;
    }

    public void setListPageSizeLarge(Integer listPageSizeLarge) {
        this.listPageSizeLarge = listPageSizeLarge;
    }

    public Integer getMaxListPrefetch() {
        return maxListPrefetch;
    }

    public void setMaxListPrefetch(Integer maxListPrefetch) {
        this.maxListPrefetch = maxListPrefetch;
    }

    public String getItemDetailExpand() {
        return itemDetailExpand;
    }

    public void setItemDetailExpand(String itemDetailExpand) {
        this.itemDetailExpand = itemDetailExpand;
    }

    public String getItemDetailSelectSeason() {
        return itemDetailSelectSeason;
    }

    public void setItemDetailSelectSeason(String itemDetailSelectSeason) {
        this.itemDetailSelectSeason = itemDetailSelectSeason;
    }

    public String getTextEntryFormat() {
        return textEntryFormat;
    }

    public void setTextEntryFormat(String textEntryFormat) {
        this.textEntryFormat = textEntryFormat;
    }

    public String getMaxRating() {
        return maxRating;
    }

    public void setMaxRating(String maxRating) {
        this.maxRating = maxRating;
    }
}
