/*
 * A mutable bag of request values for the item and video calls in ItemActions and VideoActions.
 * Device and featured flags come from BaseApiParams. Each constructor builds on the shorter one,
 * so every form sets the id first. The two nested enums carry the lowercase strings the calls
 * send, through toString.
 */
package axis.android.sdk.client.content.itementry;

import axis.android.sdk.client.base.network.BaseApiParams;

import java.util.List;

public class ItemParams extends BaseApiParams {
    private String id;
    /**
     * Only getAnonNextPlaybackItem reads this. getItem takes the rating from the account instead.
     */
    private String maxRating;
    private ExpandType expandType;
    private SelectSeason selectSeason;
    /**
     * Defaults to false and is passed to getItem as is.
     */
    private boolean useCustomId;
    /**
     * Delivery and resolution are read only by the media file requests. Both stay null unless set.
     */
    private List<String> delivery;
    private String resolution;

    public ItemParams(String id) {
        this.id = id;
    }

    public ItemParams(String id, ExpandType expandType) {
        this(id);
        this.expandType = expandType;
    }

    public ItemParams(String id, ExpandType expandType, SelectSeason selectSeason) {
        this(id, expandType);
        this.selectSeason = selectSeason;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaxRating() {
        return maxRating;
    }

    public void setMaxRating(String maxRating) {
        this.maxRating = maxRating;
    }

    public ExpandType getExpandType() {
        return expandType;
    }

    public void setExpandType(ExpandType expandType) {
        this.expandType = expandType;
    }

    public SelectSeason getSelectSeason() {
        return selectSeason;
    }

    public void setSelectSeason(SelectSeason selectSeason) {
        this.selectSeason = selectSeason;
    }

    public boolean isUseCustomId() {
        return useCustomId;
    }

    public void setUseCustomId(boolean useCustomId) {
        this.useCustomId = useCustomId;
    }

    public List<String> getDelivery() {
        return delivery;
    }

    public void setDelivery(List<String> delivery) {
        this.delivery = delivery;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    /**
     * toString yields the value sent in the request, for example CHILDREN becomes "children".
     */
    public enum ExpandType {
        ALL("all"), CHILDREN("children"), PARENT("parent"), ANCESTORS("ancestors");

        private String value;

        ExpandType(String value) {
            this.value = value;
        }

        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Sent through toString, so LATEST goes out as "latest".
     */
    public enum SelectSeason {
        FIRST("first"), LATEST("latest");

        private String value;

        SelectSeason(String value) {
            this.value = value;
        }

        public String toString() {
            return String.valueOf(value);
        }
    }
}
