package com.brivovex.mobile.android.lib.bamnet_services.models;

import org.json.JSONObject;

import com.brivovex.mobile.android.lib.bamnet_services.crypto.CryptoFactory;
import com.brivovex.mobile.android.lib.bamnet_services.crypto.CryptoService;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

/**
 * Email and password are held unencrypted in memory. toJson() encrypts them for storage.
 */
public final class Credentials {

    /**
     * The registered email address.
     */
    public String email;

    /**
     * The password of the account.
     */
    public String password;

    /**
     * Construct a credentials object with an email address and password.
     * @param email Registered email address.
     * @param password Password of the account.
     */
    public Credentials(String email, String password) {
        this.email = email;
        this.password = password;
    }

    /**
     * Construct a credentials object from the give JSONObject.  The expected JSONObject
     * is not the raw JSON that comes from the device identification service, but is
     * the JSON form presented by {@link #toJson()}.
     * @param credentialsJson JSONObject to be converted.
     * @throws IllegalArgumentException Throws exception if given credentialsJson is null
     * or does not have the required members/keys for credentials.
     */
    public Credentials(JSONObject credentialsJson) {
        // isNull() also rejects explicit JSON nulls for email or password.
        if (credentialsJson == null || credentialsJson.isNull("email") || credentialsJson.isNull("password")) {
            throw new IllegalArgumentException("Given JSONObject argument cannot be null and" +
            " must have fields for email address and password.");
        }
        Logger.log();
        // Any version other than "4.0" is passed to CryptoFactory, including a missing one, which
        // reads as "".
        if (!credentialsJson.optString("version").equals("4.0")) {
            // Need to decrypt credentials with appropriate version of crypto routine.
            CryptoService service = CryptoFactory.forVersion(credentialsJson.optString("version"));
            try {
                // Any decryption error becomes IllegalArgumentException, which parseIdentity turns
                // into a null identity.
                this.email = service.decrypt(credentialsJson.getString("email"));
                this.password = service.decrypt(credentialsJson.getString("password"));
            } catch (Exception e) {
                throw new IllegalArgumentException("Given JSONObject argument cannot be null and" +
                        " must have fields for email address and password.", e);
            }
        } else {
            try {
                this.email = CryptoFactory.forVersion("4.0").decrypt(credentialsJson.getString("email"));
                this.password = CryptoFactory.forVersion("4.0").decrypt(credentialsJson.getString("password"));
            } catch (Exception e) {
                throw new IllegalArgumentException("Given JSONObject argument cannot be null and" +
                        " must have fields for email address and password.", e);
            }
        }

    }

    /**
     * Convert our local representation of credentials back to JSON.
     * @return the JSONObject representation of the data.
     */
    public final JSONObject toJson() {
        JSONObject json = null;
        try {
            // Always writes version "4.0", so records in other versions are rewritten in this form
            // on the next save.
            CryptoService service = CryptoFactory.forVersion("4.0");
            String emailHash = service.encrypt(email);
            String passwordHash = service.encrypt(password);
            json = new JSONObject()
            .put("email", emailHash)
            .put("password", passwordHash)
            .put("version", "4.0");
        } catch (Exception e) {
            // Returns null on failure instead of throwing.
            Logger.log();
            json = null;
        }

        return json;
    }
}
