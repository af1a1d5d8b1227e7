/*
 * Gson model of an offer that adds ownership, name, price, start and end dates and availability to
 * the delivery rights it inherits from OfferRights. Both nested enums map their JSON strings
 * through @SerializedName and give the same string back from toString.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import org.joda.time.DateTime;

/**
 * A way of getting an item: its rights, price and the dates it is on offer.
 */
public class Offer extends OfferRights {

    /**
     * Only one availability is listed, so any other availability string reads as null.
     */
    public enum AvailabilityEnum {
        @SerializedName("Available")
        AVAILABLE("Available");

        private final String value;

        AvailabilityEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * How the item is held under this offer; e.g. the JSON string Rent reads as RENT, and
     * RENT.toString() gives back Rent.
     */
    public enum OwnershipEnum {
        @SerializedName("Subscription")
        SUBSCRIPTION("Subscription"),

        @SerializedName("None")
        NONE("None"),

        @SerializedName("Free")
        FREE("Free"),

        @SerializedName("Own")
        OWN("Own"),

        @SerializedName("Rent")
        RENT("Rent");

        private final String value;

        OwnershipEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    @SerializedName("ownership")
    private OwnershipEnum ownership = null;

    @SerializedName("name")
    private String name = null;

    /**
     * BigDecimal keeps the decimal price exact, e.g. 4.99 stays 4.99 rather than becoming a nearby
     * binary float.
     */
    @SerializedName("price")
    private BigDecimal price = null;

    @SerializedName("startDate")
    private DateTime startDate = null;

    @SerializedName("endDate")
    private DateTime endDate = null;

    @SerializedName("availability")
    private AvailabilityEnum availability = null;

    public OwnershipEnum getOwnership() {
        return ownership;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    public AvailabilityEnum getAvailability() {
        return availability;
    }
}
