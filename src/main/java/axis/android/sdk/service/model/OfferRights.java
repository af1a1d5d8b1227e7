/*
 * Gson model of an offer's delivery rights: how the item is delivered, a list of scope strings and
 * a resolution string. Offer extends it, so these fields are read from the same JSON object as the
 * offer's own fields.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * How an offer lets an item be delivered.
 */
public class OfferRights implements Serializable {

    /**
     * Four delivery types; STREAMORDOWNLOAD is a value of its own, not a set of STREAM and
     * DOWNLOAD, and an unlisted string reads as null.
     */
    public enum DeliveryTypeEnum {
        @SerializedName("Stream")
        STREAM("Stream"),

        @SerializedName("Download")
        DOWNLOAD("Download"),

        @SerializedName("StreamOrDownload")
        STREAMORDOWNLOAD("StreamOrDownload"),

        @SerializedName("ProgressiveDownload")
        PROGRESSIVEDOWNLOAD("ProgressiveDownload");

        private final String value;

        DeliveryTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    @SerializedName("deliveryType")
    private DeliveryTypeEnum deliveryType = null;

    @SerializedName("scopes")
    private List<String> scopes = new ArrayList<>();

    @SerializedName("resolution")
    private String resolution = null;

    public DeliveryTypeEnum getDeliveryType() {
        return deliveryType;
    }

    public List<String> getScopes() {
        return scopes;
    }

    public String getResolution() {
        return resolution;
    }
}
