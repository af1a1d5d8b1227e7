package com.brivovex.mobile.android.lib.bamnet_services.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

import org.json.JSONException;
import org.json.JSONObject;

import com.brivovex.mobile.android.lib.bamnet_services.exceptions.auth.FingerprintExpiredException;
import com.brivovex.mobile.android.lib.bamnet_services.exceptions.auth.NotAuthorizedException;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;
import com.brivovex.mobile.android.lib.bamnet_services.exceptions.identity.InvalidCredentialsException;
import com.brivovex.mobile.android.lib.bamnet_services.exceptions.network.NoConnectionException;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.IdentityResult;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.IdentityService;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

/**
 * getInstance() always returns a plain IdentityManager, so an instance of a subclass must be
 * created and held separately.
 */
public class IdentityManager {

    /**
     * Our singleton instance.
     */
    private static IdentityManager instance = new IdentityManager();

    /**
     * In-memory copies, each mirroring one preferences key. Null means not loaded yet or cleared.
     */
    private IdentityLoginRequest userIdentity;

    private DeviceIdentity deviceIdentity;

    private Identity primaryIdentity;
    
    public int maxAttempts = 3;
    
     /**
     * Hide constructor for this singleton.
     */
    protected IdentityManager() {
        
    }
    
    /**
     * Save a given {@link IdentityLoginRequest}. Note that this overwrites any previously saved {@link IdentityLoginRequest}.
     * @param identity To be saved as the only user identity.
     */
    private void saveUserIdentity(IdentityLoginRequest identity) {
        if (identity == null) {
            throw new IllegalArgumentException("Given user identity cannot be null. To clear " +
                    "user identity, call clearIdentity().");
        }

        // The cache is set before serializing, so it changes even if writing to preferences fails.
        userIdentity = identity;
        Context c = AppContextHolder.context;
        Editor e = PreferenceManager.getDefaultSharedPreferences(c).edit();
        e.putString("identity_user_key", identity.toJson().toString());
        e.commit();
    }    
    
    /**
     * Retrieve the singleton instance.
     */
    public static IdentityManager getInstance() {
        return instance;
    }
    
    /**
     * Construct an Identity that matches the type defined within the given JSONObject.  If the
     * JSONObject does not have type information that corresponds to a known Identity,
     * returns null.
     *
     * @return An implementing Identity corresponding to the type of identity defined in the
     * given JSON, or null if the type isn't known to this method (or doesn't have the
     * required fields).
     */
    public Identity parseIdentity(JSONObject identityJson) {
        Identity identity = null;
        if (!identityJson.isNull("type")) {
            try {
                String type =  identityJson.getString("type");
                // The enum names match case-sensitively. "iPhone" and "email-password" are
                // accepted case-insensitively as aliases. Any other type returns null.
                if (type.equals(IdentityKind.DEVICE.toString()) ||
                        type.equalsIgnoreCase("iPhone")) {
                    identity = new DeviceIdentity(identityJson);
                } else if (type.equals(IdentityKind.USER.toString()) ||
                		type.equalsIgnoreCase("email-password")) {
                    identity = new IdentityLoginRequest(identityJson);
                }
            } catch (Exception e) {
                // Any constructor failure, such as missing fields or unreadable credentials, is
                // logged and turned into null.
                Logger.log();
                identity = null;
            }
        }
        return identity;
    }

    /**
     * Authenticate a user-account identity with the given credentials.
     *
     * Once authenticated, the user identity is persisted locally.
     *
     * @param credentials to check for validity
     * @return The IdentityLoginRequest object corresponding to the valid credentials, with (ID+fingerprint) pair active.
     * @throws NotAuthorizedException Credentials were determined to be invalid with identity service.
     */
    public final IdentityLoginRequest login(Credentials credentials)
            throws NotAuthorizedException {
        // Email and password must both be non-empty. This fails through junit Assert, not
        // IllegalArgumentException.
        Assert.assertTrue(
                credentials.email != null && credentials.email.length() > 0 &&
                credentials.password != null && credentials.password.length() > 0);

        IdentityLoginRequest userIdentity = new IdentityLoginRequest(credentials);
        String[] idAndFingerprint;
        try {
            // identify() returns the id at index 0 and the fingerprint at index 1. The identity is
            // saved only after both are set.
            idAndFingerprint = IdentityService.getInstance().identify(userIdentity);
            userIdentity.id = idAndFingerprint[0];
            userIdentity.fingerprint = idAndFingerprint[1];
            saveUserIdentity(userIdentity);
        } catch (InvalidCredentialsException e) {
            Logger.log();
            // A saved user identity is removed on either failure, so earlier login data is not
            // kept.
            clearIdentity(IdentityKind.USER);
            throw new NotAuthorizedException("invalid credentials");
        } catch (FingerprintExpiredException e) {
            Logger.log();
            clearIdentity(IdentityKind.USER);
            throw new NotAuthorizedException("Fingerprint expired?? this can never happen?? freakout if you see this..");
        }

        return userIdentity;
    }
    
     /**
     * Refresh the features of the given identity.  If the feature service rejects the
     * identity, its id and fingerprint are refreshed and the request is retried once.
     */
    public final List<Feature> refreshFeatures(Identity identity, String venueGroup) throws NotAuthorizedException {
        IdentityResult result = null;
        try {
            // A NotAuthorizedException triggers one re-identify and one retry. A second rejection
            // propagates to the caller.
            result = IdentityService.getInstance().login(identity, venueGroup);
        } catch (NotAuthorizedException e) {
            Logger.log();

            String[] idAndFingerprint = IdentityService.getInstance().identify(identity);
            identity.id = idAndFingerprint[0];
            identity.fingerprint = idAndFingerprint[1];

            result = IdentityService.getInstance().login(identity, venueGroup);
        }

        // setFeatures also stamps the refresh time. The previous session key is kept if the result
        // has none.
        identity.setFeatures(result.features);
        if (result.sessionKey != null && result.sessionKey.length() > 0) {
            identity.sessionKey = result.sessionKey;
        }
        // Goes through the overridable saveIdentity, which also updates the primary copy when ids
        // match.
        saveIdentity(identity);

        return result.features;
    }


    /**
     * Removes all three keys in one commit. The cable key is handled by CableIdentityManager.
     */
    public void clearIdentities() {
        deviceIdentity = null;
        userIdentity = null;
        primaryIdentity = null;
        Context c = AppContextHolder.context;
        Editor e = PreferenceManager.getDefaultSharedPreferences(c).edit();
        e.remove("identity_user_key");
        e.remove("identity_device_key");
        e.remove("identity_primary_key");
        e.commit();
    }


    /**
     * Saves the given identity.  This methods should not replace the identity currently
     * used as the primary identity, if one exists.
     */
    public void saveIdentity(Identity identity) {
        // Keeps the primary copy in step with the saved identity when ids match. Both identity and
        // primary.id must be non-null here.
        Identity primary = getPrimaryIdentity();
        if (primary != null && primary.id.equals(identity.id)) {
            setPrimaryIdentity(identity);
        }
        if (identity.getType() == IdentityKind.DEVICE) {
            DeviceIdentity d = (DeviceIdentity)identity;
            if (d == null) {
                throw new IllegalArgumentException("Given device identity cannot be null. To clear " +
                        "device identity, call clearIdentity().");
            }
            deviceIdentity = d;
            Context c = AppContextHolder.context;
            Editor e = PreferenceManager.getDefaultSharedPreferences(c).edit();
            e.putString("identity_device_key", d.toJson().toString());
            e.commit();
        }

        if (identity.getType() == IdentityKind.USER) {
            // Other types are persisted only through the primary update above, and only when they
            // match the primary id.
            saveUserIdentity((IdentityLoginRequest)identity);
        }
    }

    /**
     * Clear an identity of a given type.
     */
    public void clearIdentity(IdentityType type) {
        // Check type and then clear the in-memory copy and the saved copy
        Context c = AppContextHolder.context;
        // One editor is committed even when the type matches nothing, in which case nothing is
        // written.
        Editor e = PreferenceManager.getDefaultSharedPreferences(c).edit();
        if (IdentityKind.DEVICE == type) {
            deviceIdentity = null;
            e.remove("identity_device_key");                    
        } else if (IdentityKind.USER == type) {
            userIdentity = null;
            e.remove("identity_user_key");
        } else if (IdentityKind.PRIMARY == type) {
            primaryIdentity = null;
            e.remove("identity_primary_key");
        }
        e.commit();
    }

    /**
     * This is called internally, and will load in any identities that have been saved.
     * Extending classes should call super and add their own identities to the list that
     * is returned.
     */
    public List<Identity> loadIdentities() {
        // Missing keys read as "", which JSONObject rejects, so that entry is skipped. Device
        // entries come before user entries.
        List<Identity> identities = new ArrayList<Identity>();
        Context c  = AppContextHolder.context;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
        JSONObject json;
        Identity identity = null;
        try {
            json = new JSONObject(prefs.getString("identity_device_key", ""));
            identity = parseIdentity(json);
            if (identity != null) {
                identities.add(identity);
            }
        } catch (JSONException e) {}

        try {
        	json = new JSONObject(prefs.getString("identity_user_key", ""));
            identity = parseIdentity(json);
            if (identity != null) {
                identities.add(identity);
            }
        } catch (JSONException e) {
            
        } 
        return identities;
    }

    /**
     * Set the primary identity that should be used for making service calls.
     */
    public final void setPrimaryIdentity(Identity identity) {
        if (identity == null) {
            throw new IllegalArgumentException("Given primary identity cannot be null. To clear " +
                    "primary identity, call clearIdentity().");
        }
        // Overwrites any earlier primary. The stored JSON keeps the identity's type so
        // parseIdentity can rebuild it.
        primaryIdentity = identity;
        Context c = AppContextHolder.context;
        Editor e = PreferenceManager.getDefaultSharedPreferences(c).edit();
        e.putString("identity_primary_key", identity.toJson().toString());
        e.commit();
    }

     /**
     * Refresh the id and fingerprint of the given identity with the identity service and
     * save it.  Errors are logged and the identity is returned.
     *
     * This parameter should always be an identity that has been received from {@link #getIdentity()}
     * or {@link #login(Credentials)}.
     */
    public final Identity refreshIdentity(Identity identity) {
            // Any failure is only logged. The caller always gets the same object back, possibly
            // with an updated id and fingerprint.
            try {
                String[] idAndFingerprint = IdentityService.getInstance().identify(identity);
                identity.id = idAndFingerprint[0];
                identity.fingerprint = idAndFingerprint[1];
                saveIdentity(identity);
            } catch (Exception e) {
                Logger.log();
            }
        

        return identity;
    }

    /**
     * Return the identity to use for service calls; by default the primary identity.
     */
    public Identity getIdentity() {
        // Subclasses may override this to prefer another identity, as CableIdentityManager does
        // with the cable identity.
        return getPrimaryIdentity();
    }

    /**
     * Retrieve the primary identity, to be used for service calls, if available.
     */
    public final Identity getPrimaryIdentity() {
        Identity identity = null;
        if (primaryIdentity != null) {
            identity = primaryIdentity;
        } else {
            Context c = AppContextHolder.context;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
            // Loads lazily and re-saves through setPrimaryIdentity. If parsing yields null,
            // setPrimaryIdentity throws, the error is logged, and null is returned.
            if (prefs.contains("identity_primary_key")) {
                try {
                    JSONObject json = new JSONObject(prefs.getString("identity_primary_key", ""));
                    identity = parseIdentity(json);
                    setPrimaryIdentity(identity);
                } catch (Exception e) {
                    Logger.log();
                }
            }
        }
        return identity;
    }

    /**
     * Retrieve the current saved user identity, may be null.
     */
    public final IdentityLoginRequest getUserIdentity() {
        IdentityLoginRequest identity = null;
        if (userIdentity != null) {
        	identity = userIdentity;
        } else {
            Context c = AppContextHolder.context;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
            if (prefs.contains("identity_user_key")) {
                try {
                    JSONObject json = new JSONObject(prefs.getString("identity_user_key", ""));
                    Logger.log();
                    // Parsed directly as a user identity rather than through parseIdentity, so the
                    // stored type is not checked.
                    identity = new IdentityLoginRequest(json);
                    userIdentity = identity;
                } catch (Exception e) {
                    Logger.log();
                }
            }
        }

        return identity;
    }
     /**
     * Check if the user identity has a PIN set.
     *
     * If the user identity has not yet been set ({@link #login(Credentials)}), this call will
     * throw an InvalidCredentialsException.
     *
     * @return true if a pin is set, false otherwise.
     * @throws FingerprintExpiredException
     * @throws ServiceException
     * @throws InvalidCredentialsException
     * @throws NoConnectionException
     */
    public final boolean verifyUserIdentity() throws FingerprintExpiredException,
        ServiceException, InvalidCredentialsException, NoConnectionException {
        IdentityLoginRequest identity = this.getUserIdentity();
        if (identity == null) {
            // A missing user identity is reported as invalid credentials before any service call
            // is made.
            throw new InvalidCredentialsException("No user identity, please login before calling ");
        }
        boolean result = IdentityService.getInstance().isPinSet(identity);

        return result;

    }

    /**
     * Whether the signed-in user has a parental-control PIN, as the identity service says.
     */
    public final Boolean verifyPin() throws ServiceException {
        IdentityLoginRequest user = getUserIdentity();
        if (user == null)
            throw new ServiceException("No user identity");
        return IdentityService.isPinSet(user);
    }
}
