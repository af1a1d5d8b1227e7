package com.brivovex.mobile.android.lib.bamnet_services.models;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

/**
 * Describes a cable identity/device and provides an interface
 * to present the related features to the application.
 */    
public class CableIdentity extends Identity{


    /**
     * Simplify debug statements in this class by providing a short class name variable.
     */    
    @SuppressWarnings("unused")
    private static final String TAG = CableIdentity.class.getSimpleName();

    /**
     * The cable specific identity string that the services will use to 
     * determine features for the application
     */ 
    String mvpdId;
    
    /**
     * Constructs a cable identity from the given JSONObject.  The expected JSONObject
     * is not the raw JSON that comes from the device identification service, but is 
     * the JSON form presented by {@link #toJson()}.
     * @param identityJson JSONObject from our local representation of a cable identity.
     * @throws IllegalArgumentException Throws exception if given identityJson is null 
     * or does not have the required members/keys for cable identity.
     */
    public CableIdentity(JSONObject identityJson) {
        // The super constructor requires id and fingerprint first. mvpd_id is additionally
        // required here.
        super(identityJson);
        if( identityJson.isNull("mvpd_id")) {
            throw new IllegalArgumentException("mvpd id is not present in the identity");
        } else {
            try {
                mvpdId = identityJson.getString("mvpd_id");
            }catch (JSONException e) {
                Logger.log();
                Logger.log();
                throw new  IllegalArgumentException("invalid cable identity json", e);
            }
        }
    }


    /**
     * Cable identities have no service name, login action, request JSON or request parameters, so
     * these return null.
     */
    @Override
    public final String getServiceName() {
        return null;
    }

    @Override
    public final String getLoginAction() {
        return null;
    }

    @Override
    public final IdentityType getType() {
        return IdentityKind.CABLE;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = null;
        JSONObject parentjson = null;

        try {
            parentjson = super.toJson();
            // put() returns the same object, so json is the parent JSON with mvpd_id added. The
            // result is null on any failure.
            json = parentjson.put("mvpd_id", mvpdId);
        } catch (Exception e) {
            Logger.log();
            json = null;
        }

        return json;
    }

    /**
     * Always reports authenticated and ignores the stored isAuthenticated flag.
     */
    @Override
    public final boolean isAuthenticated() {
        return true;
    }

    @Override
    public final JSONObject toRequestJson() {
        return null;
    }

    @Override
    public final Map getRequestParams() {
        return null;
    }
}
