/*
 * Gson request body that registers a device by id, name and type. Each field has a fluent method
 * that returns this and a plain setter; both write the same field, so the last call wins.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Registers a device to the account.
 */
public class DeviceRegistrationRequest implements Serializable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("type")
    private String type = null;

    /**
     * Fluent form: new DeviceRegistrationRequest().id(a).name(b).type(c) fills all three fields in
     * one expression.
     */
    public DeviceRegistrationRequest id(String id) {
        this.id = id;
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DeviceRegistrationRequest name(String name) {
        this.name = name;
        return this;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DeviceRegistrationRequest type(String type) {
        this.type = type;
        return this;
    }

    public void setType(String type) {
        this.type = type;
    }
}
