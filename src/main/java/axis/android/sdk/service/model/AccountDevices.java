package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Account Devices.
 */

public class AccountDevices implements Parcelable {
    /**
     * Device list for an account plus the limits that apply to registering and removing devices.
     * Gson maps each field by its SerializedName string, so renaming a Java field is harmless but
     * changing an annotation string changes the JSON key.
     */
    @SerializedName("devices")
    private List<Device> devices = new ArrayList<>();

    @SerializedName("maxRegistered")
    private Integer maxRegistered = null;

    @SerializedName("registrationWindow")
    private DeviceRegistrationWindow registrationWindow = null;

    @SerializedName("deregistrationWindow")
    private DeviceRegistrationWindow deregistrationWindow = null;


    /**
     * Stores the given reference without copying, so later changes made through either reference
     * are seen by both.
     */
    public AccountDevices devices(List<Device> devices) {
        this.devices = devices;
        return this;
    }

    /**
     * Appends to whatever list is held. After devices(null) or setDevices(null) this throws
     * NullPointerException. After devices(list) it changes the caller's own list.
     */
    public AccountDevices addDevicesItem(Device devicesItem) {
        this.devices.add(devicesItem);
        return this;
    }

    /**
     * The array of registered playack devices.
     *
     * @return devices
     **/
    @ApiModelProperty(example = "null", required = true, value = "The array of registered playack devices.")
    public List<Device> getDevices() {
        // Returns the live list, so changes to it change this object, its equals result and its
        // hashCode.
        return devices;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public AccountDevices maxRegistered(Integer maxRegistered) {
        this.maxRegistered = maxRegistered;
        return this;
    }

    /**
     * The maximum number of playback devices that can be registered under an account at a single time.  If there is no maximum defined this value will be `-1`.
     *
     * @return maxRegistered
     **/
    @ApiModelProperty(example = "null", required = true, value = "The maximum number of playback devices that can be registered under an account at a single time.  If there is no maximum defined this value will be `-1`. ")
    public Integer getMaxRegistered() {
        // A value of -1 means no maximum. The value stays null when the JSON has no maxRegistered
        // key, so unboxing it without a check can throw.
        return maxRegistered;
    }

    public void setMaxRegistered(Integer maxRegistered) {
        this.maxRegistered = maxRegistered;
    }

    public AccountDevices registrationWindow(DeviceRegistrationWindow registrationWindow) {
        this.registrationWindow = registrationWindow;
        return this;
    }

    /**
     * Defines the start and end date of the current registration window along with calculated limits.  If undefined then there are no registration limits for a period.  For example given a registration period of 30 days, this sliding window will start on the oldest registration of the last 30 days, and end 30 days from that registration date.  In this window there is a limit on how many devices can be registered in 30 days. If exceeded then no more devices can be registered unless one is deregistered or the oldest registration drops off the 30 day window.  Deregistration also has potential limits which may prevent a device being deregistered. In this case the user must wait until the oldest deregistered device is more than 30 days old.
     *
     * @return registrationWindow
     **/
    @ApiModelProperty(example = "null", value = "Defines the start and end date of the current registration window along with calculated limits.  If undefined then there are no registration limits for a period.  For example given a registration period of 30 days, this sliding window will start on the oldest registration of the last 30 days, and end 30 days from that registration date.  In this window there is a limit on how many devices can be registered in 30 days. If exceeded then no more devices can be registered unless one is deregistered or the oldest registration drops off the 30 day window.  Deregistration also has potential limits which may prevent a device being deregistered. In this case the user must wait until the oldest deregistered device is more than 30 days old. ")
    public DeviceRegistrationWindow getRegistrationWindow() {
        return registrationWindow;
    }

    public void setRegistrationWindow(DeviceRegistrationWindow registrationWindow) {
        this.registrationWindow = registrationWindow;
    }

    public AccountDevices deregistrationWindow(DeviceRegistrationWindow deregistrationWindow) {
        this.deregistrationWindow = deregistrationWindow;
        return this;
    }

    /**
     * Defines the start and end date of the current deregistration window along with calculated limits.  If undefined then there are no deregistration limits for a period.  For example given a deregistration period of 30 days, this sliding window will start on the oldest deregistration of the last 30 days, and end 30 days from that deregistration date.  In this window there is a limit on how many devices can be deregistered in 30 days. If exceeded then no more devices can be deregistered unless the oldest deregistration drops off the 30 day window.
     *
     * @return deregistrationWindow
     **/
    @ApiModelProperty(example = "null", value = "Defines the start and end date of the current deregistration window along with calculated limits.  If undefined then there are no deregistration limits for a period.  For example given a deregistration period of 30 days, this sliding window will start on the oldest deregistration of the last 30 days, and end 30 days from that deregistration date.  In this window there is a limit on how many devices can be deregistered in 30 days. If exceeded then no more devices can be deregistered unless the oldest deregistration drops off the 30 day window. ")
    public DeviceRegistrationWindow getDeregistrationWindow() {
        return deregistrationWindow;
    }

    public void setDeregistrationWindow(DeviceRegistrationWindow deregistrationWindow) {
        this.deregistrationWindow = deregistrationWindow;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // AccountDevices. hashCode uses the same four fields to stay consistent with this.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountDevices accountDevices = (AccountDevices) o;
        return Objects.equals(this.devices, accountDevices.devices) &&
                Objects.equals(this.maxRegistered, accountDevices.maxRegistered) &&
                Objects.equals(this.registrationWindow, accountDevices.registrationWindow) &&
                Objects.equals(this.deregistrationWindow, accountDevices.deregistrationWindow);
    }

    @Override
    public int hashCode() {
        return Objects.hash(devices, maxRegistered, registrationWindow, deregistrationWindow);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountDevices {\n");
        sb.append("    devices: ").append(toIndentedString(devices)).append("\n");
        sb.append("    maxRegistered: ").append(toIndentedString(maxRegistered)).append("\n");
        sb.append("    registrationWindow: ").append(toIndentedString(registrationWindow)).append("\n");
        sb.append("    deregistrationWindow: ").append(toIndentedString(deregistrationWindow)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so nested toString output lines up.
        // For example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    public AccountDevices() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no names,
     * so adding, removing or reordering a field on one side only shifts every later value into the
     * wrong field and makes the casts throw ClassCastException.
     */
    AccountDevices(Parcel in) {
        // The Device class loader is passed so list elements of that type can be resolved when the
        // list is rebuilt. The cast is unchecked, so a wrong element type shows up only when an
        // element is used.
        this.devices = (List<Device>) in.readValue(Device.class.getClassLoader());
        this.maxRegistered = (Integer) in.readValue(null);
        this.registrationWindow = (DeviceRegistrationWindow) in.readValue(DeviceRegistrationWindow.class.getClassLoader());
        this.deregistrationWindow = (DeviceRegistrationWindow) in.readValue(DeviceRegistrationWindow.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout and must stay in step with AccountDevices(Parcel).
        dest.writeValue(devices);
        dest.writeValue(maxRegistered);
        dest.writeValue(registrationWindow);
        dest.writeValue(deregistrationWindow);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<AccountDevices> CREATOR = new Parcelable.Creator<AccountDevices>() {
        @Override
        public AccountDevices createFromParcel(Parcel source) {
            return new AccountDevices(source);
        }

        @Override
        public AccountDevices[] newArray(int size) {
            return new AccountDevices[size];
        }
    };
}
