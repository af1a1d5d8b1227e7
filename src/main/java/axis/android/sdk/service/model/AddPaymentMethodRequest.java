package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The object used when adding a payment method for the customer.
 */
public class AddPaymentMethodRequest implements Parcelable {
    @SerializedName("token")
    private String token = null;

    /**
     * The type of payment method.
     */
    public enum TypeEnum {
        /**
         * Gson reads and writes the JSON string "Card" for this constant instead of its Java name.
         */
        @SerializedName("Card")
        CARD("Card");

        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the wire value, so CARD prints as "Card", the same text used in JSON.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("type")
    private TypeEnum type = null;

    /**
     * Boxed so it can stay null. Gson leaves null fields out of its output by default, so an unset
     * value is simply not sent.
     */
    @SerializedName("makeDefault")
    private Boolean makeDefault = null;

    /**
     * The payment provider token representing a payment method, obtained by submitting payment method details to your third party provider.
     *
     * @return token
     **/
    @ApiModelProperty(example = "null", required = true, value = "The payment provider token representing a payment method, obtained by submitting payment method details to your third party provider. ")
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public AddPaymentMethodRequest() {
    }

    public AddPaymentMethodRequest token(String token) {
        this.token = token;
        return this;
    }

    /**
     * The type of payment method.
     *
     * @return type
     **/
    @ApiModelProperty(example = "null", required = true, value = "The type of payment method.")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public AddPaymentMethodRequest type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Whether this payment method should become the account default when  making purchases.  Note that if this is the first payment method of type Card being added to an account then it will become the default whether this property is true or false.
     *
     * @return makeDefault
     **/
    @ApiModelProperty(example = "null", value = "Whether this payment method should become the account default when  making purchases.  Note that if this is the first payment method of type Card being added to an account then it will become the default whether this property is true or false. ")
    public Boolean getMakeDefault() {
        return makeDefault;
    }

    public void setMakeDefault(Boolean makeDefault) {
        this.makeDefault = makeDefault;
    }

    public AddPaymentMethodRequest makeDefault(Boolean makeDefault) {
        this.makeDefault = makeDefault;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to
        // this class and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddPaymentMethodRequest addPaymentMethodRequest = (AddPaymentMethodRequest) o;
        return Objects.equals(this.token, addPaymentMethodRequest.token) &&
                Objects.equals(this.type, addPaymentMethodRequest.type) &&
                Objects.equals(this.makeDefault, addPaymentMethodRequest.makeDefault);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal requests always hash equally.
        return Objects.hash(token, type, makeDefault);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AddPaymentMethodRequest {\n");

        sb.append("    token: ").append(toIndentedString(token)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    makeDefault: ").append(toIndentedString(makeDefault)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents continuation lines so a nested value's text lines up under its field. For
        // example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order here must match the read order in the Parcel constructor. Values are stored
        // by position, not by name, so reordering either side silently mixes up the fields.
        out.writeValue(token);
        // An enum has no dedicated Parcel type, so writeValue stores it as a Serializable.
        out.writeValue(type);
        out.writeValue(makeDefault);
    }

    /**
     * Android finds this public static field by the name CREATOR when rebuilding instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<AddPaymentMethodRequest> CREATOR = new Parcelable.Creator<AddPaymentMethodRequest>() {
        @Override
        public AddPaymentMethodRequest createFromParcel(Parcel in) {
            return new AddPaymentMethodRequest(in);
        }

        @Override
        public AddPaymentMethodRequest[] newArray(int size) {
            return new AddPaymentMethodRequest[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    AddPaymentMethodRequest(Parcel in) {
        // Reads back in the order writeToParcel wrote. A null class loader is passed because none
        // of these values is a model class from this package.
        token = (String) in.readValue(null);
        type = (TypeEnum) in.readValue(null);
        makeDefault = (Boolean) in.readValue(null);
    }
}
