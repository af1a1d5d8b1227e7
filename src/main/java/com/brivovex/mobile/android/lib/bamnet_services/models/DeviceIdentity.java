package com.brivovex.mobile.android.lib.bamnet_services.models;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

public final class DeviceIdentity extends Identity {

    private String deviceId;

    /**
     * Constructs a device identity from the given JSONObject.  The expected JSONObject
     * is not the raw JSON that comes from the device identification service, but is 
     * the JSON form presented by {@link #toJson()}.
     * @param identityJson JSONObject to be converted.
     * @throws IllegalArgumentException Throws exception if given identityJson is null 
     * or does not have the required members/keys for device identity.
     */
    public DeviceIdentity(JSONObject identityJson) {
        // The super constructor checks id and fingerprint. deviceId is also required, and an
        // explicit JSON null counts as missing.
        super(identityJson);
        if (identityJson.isNull("deviceId")) {
            throw new IllegalArgumentException("Given JSONObject argument cannot be null and " + 
                    "must a field for device ID.");
        }
        try {
            deviceId = identityJson.getString("deviceId");
        } catch (JSONException e) {
            Logger.log();
            throw new IllegalArgumentException("Given JSONObject argument cannot be null and " +
                    "must a field for device ID.", e);
        }
    }

    @Override
    public final String getServiceName() {
        return "featureservice";
    }

    @Override
    public final String getLoginAction() {
        return "identity_device_login";
    }

    @Override
    public final IdentityType getType() {
        return IdentityKind.DEVICE;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json;
        JSONObject parentjson;

        try {
            parentjson = super.toJson();
            // Adds deviceId to the base JSON. The result is null if base serialization returned
            // null or put fails.
            json = parentjson.put("deviceId", deviceId);
        } catch (Exception e) {
            Logger.log();
            json = null;
        }

        return json;
    }

    @Override
    public final JSONObject toRequestJson() {
        JSONObject json = new JSONObject();
        try {
            // The request uses lowercase "device", while toJson() stores the enum name "DEVICE".
            json.put("type", "device");
            json.put("deviceId", deviceId);

            // id and fingerprint are sent only as a pair. If either is null, the request carries
            // just type and deviceId.
            if (id != null && fingerprint != null) {
                json.put("id", id);
                json.put("fingerprint", fingerprint);
            }
        } catch (Exception e) {
            Logger.log();
            json = null;
        }
        return json;
    }

    @Override
    public final Map getRequestParams() {
        // Holds only deviceId. The id and fingerprint parameters come from getIdentityParams().
        Map m = new HashMap();
        m.put("deviceId",this.deviceId);

        return m;
    }

    @Override
    public final Map getParameters() {
        return getRequestParams();
    }
}
