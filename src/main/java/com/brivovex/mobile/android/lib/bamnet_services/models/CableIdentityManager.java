/*
 * Adds a cable identity to the base identity manager, keeping one cable identity in a static cache
 * backed by the default SharedPreferences under "identity_cable_key". The static methods read,
 * test and unlink that shared cached copy. The instance overrides send CABLE-typed identities to
 * the cable store and pass every other type to the base manager. Because getIdentity prefers a
 * saved cable identity, it takes priority over the primary identity for service calls.
 */
package com.brivovex.mobile.android.lib.bamnet_services.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

public class CableIdentityManager extends IdentityManager {
    private final static String TAG = CableIdentityManager.class.getSimpleName();

    /**
     * Shared by every instance and every static method. Null means the identity is not loaded yet
     * or has been cleared, and getCableIdentity then reloads it from preferences.
     */
    private static CableIdentity cableIdentity;
    
    public CableIdentityManager () {
        
    }

    /**
     * Save a given {@link CableIdentity}. Note that this overwrites any previously saved {@link CableIdentity}.
     * @param identity To be saved as the only <code>cableIdentity</code> identity.
     */
    private static void saveCableIdentity(CableIdentity identity) {
        if (identity == null) {
            throw new IllegalArgumentException("Given cable identity cannot be null. To clear " +
                    "user identity, call clearIdentity().");
        }

        Context c = AppContextHolder.context;
        Editor e = PreferenceManager.getDefaultSharedPreferences(c).edit();
        // Stores the toJson form, which the CableIdentity(JSONObject) constructor reads back in
        // getCableIdentity.
        e.putString("identity_cable_key", identity.toJson().toString());
        e.commit();

        cableIdentity = identity;
    }

    /**
     * Retrieve the current saved cable Identity, may be null.
     */
    public static CableIdentity getCableIdentity() {
        // Preferences are read only while the cache is empty. On a parse failure the error is
        // logged and null is returned, so the next call tries the load again.
        if (cableIdentity == null) {
            Context c = AppContextHolder.context;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
            if (prefs.contains("identity_cable_key")) {
                try {
                    JSONObject json = new JSONObject(prefs.getString("identity_cable_key", ""));
                    Logger.log();
                    cableIdentity = new CableIdentity(json);
                } catch (Exception e) {
                    Logger.log();
                }
            }
        }

        return cableIdentity;
    }

    /**
     * Whether we have a CableIdentity object that is linked to a cable device.
     */
    public static boolean hasCableIdentity() {
        CableIdentity identity = getCableIdentity();
        // "-1" is the value clearCableIdentity writes. A cleared identity still exists and is
        // saved, but this check reports it as unlinked.
        return identity != null && identity.mvpdId != null && !"-1".equals(identity.mvpdId);
    }

    /**
     * Marks the saved cable identity as unlinked by resetting its mvpd id to "-1".
     */
    public static void clearCableIdentity() {
        if(hasCableIdentity()) {
            final CableIdentity identity = CableIdentityManager.getCableIdentity();
            // Keeps and re-saves the identity with the "-1" marker instead of removing it, unlike
            // clearIdentity(CABLE), which deletes the stored key.
            identity.mvpdId = "-1";
            CableIdentityManager.saveCableIdentity(identity);
        }
    }
    
    @Override
    public final Identity parseIdentity(JSONObject identityJson) {
        Identity identity = null;
        if (!identityJson.isNull("type")) {
            try {
                String type =  identityJson.getString("type");
                // Matches the enum name that Identity.toJson writes as "type", so JSON saved by a
                // CableIdentity parses back to one.
                if (type.equals(IdentityKind.CABLE.toString())) {
                    identity = new CableIdentity(identityJson);                
                } else{
                    // Device and user types, or any other type, go to the base parser.
                    identity = super.parseIdentity(identityJson);
                }
            } catch (Exception e) {
                Logger.log();
                identity = null;
            }
        }
        return identity;
    }

    @Override
    public final void clearIdentities() {
        // The static cache is nulled along with the stored key. Otherwise getCableIdentity would
        // keep returning the old object.
        cableIdentity = null;

        Context c = AppContextHolder.context;
        Editor e = PreferenceManager.getDefaultSharedPreferences(c).edit();
        e.remove("identity_cable_key");
        e.commit();

        super.clearIdentities();
    }

    @Override
    public final void saveIdentity(Identity identity) {
        // Cable identities do not go through super.saveIdentity, so its step that replaces a
        // matching primary identity does not run for them.
        if (identity.getType() == IdentityKind.CABLE) {
            saveCableIdentity((CableIdentity)identity);
        } else {
            super.saveIdentity(identity);
        }
    }

    @Override
    public final void clearIdentity(IdentityType identityType) {
        if (IdentityKind.CABLE == identityType) {
            cableIdentity = null;
            Context c = AppContextHolder.context;
            Editor e = PreferenceManager.getDefaultSharedPreferences(c).edit();
            e.remove("identity_cable_key");
            e.commit();
        }
        super.clearIdentity(identityType);
    }

    /**
     * This is called internally, and will load in any identities that have been saved.
     * Extending classes should call super and add their own identities to the list that
     * is returned.
     */
    @Override
    public final List<Identity> loadIdentities() {
        List<Identity> identities = super.loadIdentities();

        Context c  = AppContextHolder.context;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
        JSONObject json;
        Identity identity = null;
        try {
            // If the key is absent, the empty default fails to parse, and the catch skips the
            // cable entry.
            json = new JSONObject(prefs.getString("identity_cable_key", ""));
            identity = parseIdentity(json);
            identities.add(identity);
        } catch (JSONException e) {}
        
        return identities;
    }
    
    @Override
    public final Identity getIdentity() {
        // Falls back to the base lookup of the primary identity only when no cable identity is
        // cached or saved.
        Identity identity = getCableIdentity(); 
        if (identity == null){
            identity =  super.getIdentity();
        }
        return identity;
    }
}
