/*
 * Calls the identity, profile, feature-entitlement, linking and PIN-check services and turns their
 * responses into a user profile, a session key with a feature list, an id and fingerprint pair, a
 * best identity point, or a boolean. Each call builds a DataRequest from a named template through
 * DataRequestFactory, fills content replacements such as ipid and fprt, sets forceRefresh and
 * fetches synchronously. Responses are read by dotted paths under Envelope.Body, where a
 * status.code.__text__ of 1 means success and known negative codes map to specific exceptions.
 * Failures while sending are reported as ConnectionException. Several methods pass checked
 * exceptions out through sneakyThrow instead of declaring them.
 */
package com.brivovex.mobile.android.lib.bamnet_services.datarequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.brivovex.mobile.android.lib.bamnet_services.exception.auth.FingerprintException;
import com.brivovex.mobile.android.lib.bamnet_services.exception.auth.IdentityNotFoundException;
import com.brivovex.mobile.android.lib.bamnet_services.exception.auth.SecurityCredentialException;
import com.brivovex.mobile.android.lib.bamnet_services.exception.auth.SingleSignOnException;
import com.brivovex.mobile.android.lib.bamnet_services.exception.identity.IdentityLookupException;
import com.brivovex.mobile.android.lib.bamnet_services.exception.login.InvalidLoginException;
import com.brivovex.mobile.android.lib.bamnet_services.exceptions.network.ConnectionException;
import com.brivovex.mobile.android.lib.bamnet_services.exception.service.InvalidResponseException;
import com.brivovex.mobile.android.lib.bamnet_services.exception.service.NullResponseException;
import com.brivovex.mobile.android.lib.bamnet_services.exception.service.ServiceStatusException;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.json.JsonDocument;
import com.brivovex.mobile.android.lib.bamnet_services.models.Feature;
import com.brivovex.mobile.android.lib.bamnet_services.models.Identity;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityKind;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityLoginRequest;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityManager;
import com.brivovex.mobile.android.lib.bamnet_services.models.UserProfile;
import com.brivovex.mobile.android.lib.bamnet_services.util.DeviceIdentity;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

/**
 * Identity manipulation and services include requesting credentials, login, identification.
 *
 */
public final class IdentityService {

    /** Login is valid. */
    private static final int LOGIN_VALID = 1;

    /** Profile has been found. */
    private static final int FOUND_VALID = 1;

    /** Expired fingerprint response. */
    private static final int EXPIRED_FINGERPRINT = -1100;

    /** Reference to the single instance. */
    private static IdentityService instance;

    /** Hidden constructor. */
    private IdentityService() {
    }

    /**
     * Return singleton instance.
     *
     * @return instance of the Identity Service class
     */
    public static synchronized IdentityService getInstance() {
        // Lazy creation happens under the class lock, so concurrent first calls share one
        // instance. Only login needs the instance; every other public method is static.
        if (instance == null) {
            instance = new IdentityService();
        }
        return instance;
    }

    /**
     * Find Profile for the user.
     *
     * @param identity the identity to lookup
     * @return the user profile object
     * @throws ServiceException on errors
     */
    public static UserProfile findProfile(IdentityLoginRequest identity) throws ServiceException {

        // Only a ServiceException leaves this method. Any other exception, such as a failed fetch,
        // a missing response path or a failed cast, is swallowed in the outer catch, and the
        // method returns null.
        try {

            if (!IdentityKind.USER.equals(IdentityKind.USER)) {
                Logger.isEnabled();
            }

            final Identity activeIdentity;

            // With valid credentials the identity is refreshed through IdentityManager first, and
            // the refreshed id and fingerprint are sent. The result is cast to
            // IdentityLoginRequest, so a different returned type ends in the generic catch and a
            // null return.
            if (identity.hasValidCredentials()) {
                // Ensure valid credentials.
                activeIdentity =
                        (IdentityLoginRequest) IdentityManager.getInstance().refreshIdentity(
                                identity);
            } else {
                // Without valid credentials the request's own id and fingerprint are sent
                // unchanged.
                activeIdentity = identity;
            }

            // The keys fprt and ipid are the placeholder names that are substituted into the
            // profileservicefind request content.
            final Map<String, String> replacementParams = new HashMap<String, String>();
            replacementParams.put("fprt", activeIdentity.fingerprint);
            replacementParams.put("ipid", activeIdentity.id);
            DataRequest request =
                    DataRequestFactory.buildRequest("profileservicefind")
                            .putContentReplacements(replacementParams);
            // forceRefresh is the flag FetchTask checks to skip its cache lookup.
            request.forceRefresh = true;

            // Gather profile response.
            JsonDocument response = (JsonDocument) request.fetchSync();

            try {
                // walk path to data
                JsonDocument profileUser =
                        (JsonDocument) response.getObject("Envelope.Body.profile_find_response");

                // The status arrives as text. For example, "1" parses to 1 and yields a
                // UserProfile, and "-1100" becomes a ServiceException with INVALID_CREDENTIALS.
                // Any other number falls through to a null return. Non-numeric text, or a null
                // status, throws NumberFormatException, which is caught and also ends in null.
                String status = profileUser.getString("status.code.__text__");
                int intStatus = Integer.parseInt(status);
                boolean success = (FOUND_VALID == intStatus);

                if (success) {
                    // Return found profile.
                    return new UserProfile(profileUser);
                } else {
                    // Check for expired fingerprint error.
                    if (EXPIRED_FINGERPRINT == intStatus) {
                        throw new ServiceException(ErrorCode.INVALID_CREDENTIALS,
                                "Credentials not valid");
                    }
                }
            } catch (NumberFormatException err) {
                Logger.isEnabled();
            }

        } catch (ServiceException err) {
            // The ServiceException is rethrown unchanged so the caller keeps its error code. The
            // generic catch below would otherwise turn it into a null return.
            Logger.isEnabled();
            throw err;
        } catch (Exception err) {
            Logger.isEnabled();
        }
        return null;
    }

    /**
     * Login to service call, sending identity and featurecontext information.
     *
     * @param identity
     *            the identity to login
     * @param featureContext
     *            description of the feature context
     * @return the login result information with features
     */
    public final IdentityResult login(Identity identity, String featureContext) {
        // Anything thrown, checked or not, reaches the outer catch and is rethrown through
        // sneakyThrow. This lets ConnectionException and the parsing exceptions from parseFeatures
        // leave this method although none are declared.
        try {
            Logger.isEnabled();
            IdentityResult result = new IdentityResult(this);

            JsonDocument response = null;
            try {
                // The identity's current session key is sent back together with its id, its
                // fingerprint, the feature context and the device UUID. The request template name
                // comes from the identity itself.
                String sessionKey = identity.sessionKey;

                DataRequest request = DataRequestFactory.buildRequest(identity.getServiceName());

                Map<String, String> replacementParams = new HashMap<String, String>();
                replacementParams.put("ipid", identity.id);
                replacementParams.put("fprt", identity.fingerprint);

                DataRequest loginRequest = request.putContentReplacements(replacementParams)
                        .putContentReplacement("featureContext", featureContext)
                        .putContentReplacement("deviceId", DeviceIdentity.getDeviceUuid())
                        .putContentReplacement("sessionKey", sessionKey);
                // forceRefresh skips the cache lookup, so each login reaches the service.
                loginRequest.forceRefresh = true;
                response = (JsonDocument) loginRequest.fetchSync();

            } catch (Exception err) {
                Logger.isEnabled();
                // Any failure while building or fetching the request, including a failed cast of
                // the response, is reported as this ConnectionException. The original exception is
                // not attached.
                throw new ConnectionException("Unable to connect to login service");
            }

            // check sessionKey
            String key = parseSessionKey(response);
            // The key is stored only when it is non-null and non-empty, so result.sessionKey
            // otherwise stays null. parseSessionKey trims the key first, so a whitespace-only key
            // also counts as empty.
            if (null != key && !key.equals("")) {
                result.sessionKey = key;
            }

            // check features
            result.features = parseFeatures(response);

            // parseFeatures throws on a failing status before this return, so a result is returned
            // only after the status check passes.
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword here only tells the compiler
            // that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parse the session key.
     *
     * @param data
     *            the response data
     * @return the session key
     */
    private static String parseSessionKey(final JsonDocument data) {

        // Two response layouts are tried: signOnRestriction directly under identification, then
        // nested under sessionInformation. If the first getString throws or returns null, then
        // trim throws, the catch leaves key null, and the second path is tried. If both paths
        // fail, null is returned.
        String key = null;

        try {
            key =
                    data.getString("Envelope.Body.feature_findEntitled_response.identification."
                            + "signOnRestriction.sessionKey.__text__");
            key = key.trim();
        } catch (Exception ex) {

        }

        if (null == key) {
            try {
                key =
                        data.getString("Envelope.Body.feature_findEntitled_response."
                                + "identification.sessionInformation.signOnRestriction."
                                + "sessionKey.__text__");
                key = key.trim();
            } catch (Exception err) {
                Logger.isEnabled();
            }
        }

        Logger.isEnabled();
        return key;
    }

    /**
     * Parse the response.
     *
     * @param data
     *            the response data
     * @return the features
     * @throws IdentityNotFoundException
     *             error cause
     * @throws FingerprintException
     *             error cause
     * @throws SingleSignOnException
     *             error cause
     * @throws InvalidResponseException
     *             error cause
     * @throws NullResponseException
     *             error cause
     * @throws ServiceStatusException
     *             error cause
     */
    private static List parseFeatures(final JsonDocument data)
            throws IdentityNotFoundException,
            FingerprintException,
            SingleSignOnException,
            InvalidResponseException,
            NullResponseException,
            ServiceStatusException {
        Logger.isEnabled();

        // An empty list, not null, is returned when the response has no mappings or when every
        // mapping fails to parse.
        List features = new ArrayList();

        if (data == null) {
            // A null response is rejected before any path is read, as NullResponseException.
            throw new NullResponseException("featureResponse is null");
        }

        String replyStatus = data.getString("Envelope.Body.feature_findEntitled_response."
                + "status.code.__text__");
        JSONArray responseList = null;
        // -9999999 is the sentinel for an unreadable status. A null or non-numeric replyStatus
        // makes parseInt throw, which leaves the sentinel in place.
        int status = -9999999;
        try {
            status = Integer.parseInt(replyStatus);
        } catch (Exception e) {
            status = -9999999;
        }
        // Known failure codes throw: -1200 for single sign-on, -1100 for an expired fingerprint,
        // -1000 when no identity is found, and the sentinel for an unreadable status. Any other
        // code that is not 1, such as -500, hits the empty default, and feature parsing continues.
        if (replyStatus == null || status != 1) {
            Logger.isEnabled();
            String message = data.getString("Envelope.Body.feature_findEntitled_response."
                    + "status.detail.message");
            Logger.isEnabled();
            switch (status) {
            case -1200:
                // single sign on
                throw new SingleSignOnException(message);
            case -1100:
                throw new FingerprintException("fingerprint expired:" + message);
            case -1000:
                throw new IdentityNotFoundException("no identity found");
            case -9999999:
                throw new ServiceStatusException("identity service status code "
                        + replyStatus);
            default:
                // no op
            }
        }

        Object featureResult = data.getValue("Envelope.Body.feature_findEntitled_response."
                + "userFeatures.userFeatureContextMappings");
        // The mappings value may be a single object or an array. A lone object is wrapped into a
        // one-element array and a missing value becomes an empty array, so the loop below handles
        // all three shapes.
        if (!(featureResult instanceof JSONArray)) {
            responseList = new JSONArray();
            if (featureResult != null) {
                responseList.put(featureResult);
            }
        } else {
            responseList = (JSONArray) featureResult;
        }

        if (responseList == null) {
            Logger.isEnabled();
            throw new InvalidResponseException("response is null");
        }
        for (int i = 0; i < responseList.length(); i++) {

            try {
                // Each mapping is read as userFeatureContextMapping.features[0].feature[], so only
                // the first features entry is used. optJSONObject gives null for a non-object
                // entry, and any missing step throws. The catch then skips that mapping and keeps
                // the features already added from other mappings.
                JSONArray featureArray =
                        responseList
                                .optJSONObject(i)
                                .getJSONObject("userFeatureContextMapping")
                                .getJSONArray("features")
                                .getJSONObject(0).getJSONArray("feature");

                for (int j = 0; j < featureArray.length(); j++) {

                    new StringBuilder("feature element: ").append(featureArray.getJSONObject(j)
                            .toString());
                    Logger.isEnabled();
                    // optString returns an empty string when __text__ is absent, and such names
                    // are dropped, so a nameless feature never becomes a Feature. A missing name
                    // object instead throws and abandons the rest of that mapping.
                    String elem =
                            featureArray.getJSONObject(j).getJSONObject("name").optString("__text__");

                    Logger.isEnabled();
                    if (!"".equals(elem)) {
                        features.add(new Feature(elem));
                    }
                }

            } catch (Exception ex) {
                Logger.isEnabled();
            }
        }
        return features;
    }

    /**
     * Link identities with provided link data.
     *
     * @param linkData
     *            array of link information to send to the service for linking
     * @return the response with the best identity point
     */
    public static JSONObject linkIdentity(JSONArray linkData) throws ConnectionException, InvalidLoginException, SingleSignOnException {
        // linkData is serialized with toString and sent as the single linkData replacement. A null
        // linkData throws before any request is made and leaves through sneakyThrow.
        // ServiceStatusException is not in the throws clause and also leaves this way.
        try {
            JSONObject identityResponse = null;

            Map<String, String> replacementParams = new HashMap<String, String>();
            replacementParams.put("linkData", linkData.toString());
            JSONObject response = null;
            try {

                DataRequest request = DataRequestFactory.buildRequest("identity_linking")
                        .putContentReplacements(replacementParams);
                request.forceRefresh = true;
                // The response is cast to JSONObject, not JsonDocument. A response of a different
                // type fails the cast and is reported by the catch below as a ConnectionException.
                response = (JSONObject) request.fetchSync();
                Logger.isEnabled();
            } catch (Exception err) {
                throw new ConnectionException("Unable to connect to link service");
            }

            try {
                // Success requires a status field equal to the string "1". A missing or null
                // status, or any other value, raises ServiceStatusException.
                if (response.isNull("status")) {
                    throw new ServiceStatusException("Trouble Linking Accounts");
                }

                String status = response.getString("status");
                if (!"1".equals(status)) {
                    throw new ServiceStatusException("Trouble Linking Accounts");
                }

                // getJSONObject throws when bestIdentityPointToUse is absent or is not an object,
                // and that JSONException is turned into a ServiceStatusException below.
                identityResponse = response.getJSONObject("bestIdentityPointToUse");

            } catch (JSONException err) {
                throw new ServiceStatusException("issue with service ");
            }

            return identityResponse;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parse results for identity response including fprt, id, etc.
     *
     * @param data
     *            the response data
     * @param key
     *            key value to look up
     * @return String[] of id and fprt within
     * @throws FingerprintException
     *             error cause
     * @throws SingleSignOnException
     *             error cause
     * @throws IdentityLookupException
     *             error cause
     * @throws InvalidResponseException
     *             error cause
     * @throws NullResponseException
     *             error cause
     * @throws ServiceStatusException
     *             error cause
     */
    private static String[] parseIdentity(final JsonDocument data, final String key)
            throws FingerprintException,
            SingleSignOnException,
            IdentityLookupException,
            InvalidResponseException,
            NullResponseException,
            ServiceStatusException {

        // key is the path prefix of the response element, so the status is read at
        // key.status.code.__text__ and the identification at key.identification.
        Logger.isEnabled();

        if (data == null) {
            throw new NullResponseException("loginResponse is null");
        }

        Logger.isEnabled();

        String replyStatus = data.getString(key + ".status.code.__text__");
        int status = -9999999;
        try {
            status = Integer.parseInt(replyStatus);
        } catch (Exception e) {
            status = -9999999;
        }
        // On status 1 the pair is returned in the order id, then fingerprint. Any other status
        // throws. An unrecognized code such as -500 becomes a ServiceStatusException that carries
        // the raw status text.
        if (replyStatus != null && LOGIN_VALID == status) {

            JSONObject identity = data.getObject(key + ".identification");
            if (identity == null) {
                Logger.isEnabled();
                throw new InvalidResponseException("response is null");
            }

            String id = null;
            String fingerprint = null;

            // optString yields an empty string, not null, when __text__ is absent. id and
            // fingerprint therefore stay null only when their whole object is missing, and the
            // check below then rejects the response.
            try {
                JSONObject jsonId = identity.getJSONObject("id");
                id = jsonId.optString("__text__");
            } catch (JSONException err) {
                Logger.isEnabled();
            }

            try {
                fingerprint =
                        identity.getJSONObject("fingerprint").optString("__text__");
            } catch (Exception err) {
                Logger.isEnabled();
            }
            if (id == null || fingerprint == null) {
                Logger.isEnabled();
                throw new InvalidResponseException("response is invalid:" + data.toString());
            }

            String[] values = new String[] { id, fingerprint };
            Logger.isEnabled();
            return values;
        } else {
            Logger.isEnabled();
            switch (status) {
            case -1200:
                // single sign on
                throw new SingleSignOnException("Single sign on error");
            case -1100:
                throw new FingerprintException("invalid fingerprint");
            case -1000:
                throw new IdentityLookupException("no identity found");
            case -9999999:
                throw new ServiceStatusException("identity service status code "
                        + replyStatus);
            default:
                throw new ServiceStatusException(replyStatus);
            }
        }
    }

    /**
     * Identity.
     *
     * @param identity
     *            the identity
     * @return identity array
     * @throws FingerprintException
     *             error cause
     * @throws IdentityLookupException
     *             error cause
     * @throws SingleSignOnException
     *             error cause
     * @throws InvalidResponseException
     *             error cause
     * @throws NullResponseException
     *             error cause
     * @throws ServiceStatusException
     *             error cause
     * @throws ConnectionException
     *             error cause
     */
    public static String[] identify(final Identity identity) {
        // Checked exceptions from requestIdentity still propagate here although none are declared,
        // because requestIdentity rethrows them through sneakyThrow.
        Logger.isEnabled();
        return requestIdentity(identity);
    }

    /**
     * Identify and request the identity service.
     *
     * @param identity  the identity to query
     * @return the identity
     */
    private static String[] requestIdentity(final Identity identity) {
        try {
            String[] results = null;

            JsonDocument response = null;
            try {

                Logger.isEnabled();

                // The template name comes from the identity's login action. ipid and fprt are
                // appended as path segments, and the identity's parameters supply the content
                // replacements.
                DataRequest request =
                        DataRequestFactory.buildRequest(identity.getLoginAction())
                                .addPathSegment("ipid").addPathSegment("fprt")
                                .putContentReplacements(identity.getParameters());
                request.forceRefresh = true;
                response = (JsonDocument) request.fetchSync();

            } catch (Exception err) {
                Logger.isEnabled();
                throw new ConnectionException("Unable to connect to login service");
            }

            // An empty result is reported apart from a send failure, as NullResponseException
            // instead of ConnectionException.
            if (response == null) {
                throw new NullResponseException("service call returned empty");
            }

            results =
                    parseIdentity(response, "Envelope.Body.identityPoint_identify_response");
            return results;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks if pin is set.
     *
     * @param identity
     *            the identity to lookup
     * @return whether the pin is set
     * @throws FingerprintException
     *             error cause
     * @throws SecurityCredentialException
     *             error cause
     * @throws ConnectionException
     *             error cause
     */
    public static boolean isPinSet(Identity identity)
            throws FingerprintException,
            SecurityCredentialException,
            ConnectionException {
        // This method declares its checked exceptions directly and does not route them through
        // sneakyThrow.
        JsonDocument response = null;
        try {
            DataRequest request =
                    DataRequestFactory.buildRequest("security_cred_is_pin_set")
                            .putContentReplacements(identity.getIdentityParams());
            request.forceRefresh = true;
            response = (JsonDocument) request.fetchSync();
        } catch (Exception err) {
            Logger.isEnabled();
            throw new ConnectionException("Unable to connect to subscribe service");
        }
        if (response == null) {
            throw new SecurityCredentialException("service call returned empty");
        }
        String replyStatus =
                response.getString(
                        "Envelope.Body.securitycredential_isPinSet_response."
                                + "status.code.__text__");
        Logger.isEnabled();
        // On status 1 the isPinSet text goes through Boolean.parseBoolean: "true" in any letter
        // case gives true, and anything else, including a missing value, gives false.
        int status = -9999999;
        try {
            status = Integer.parseInt(replyStatus);
        } catch (Exception e) {
            status = -9999999;
        }
        if (replyStatus != null && status == 1) {
            return Boolean.parseBoolean(response.getString(
                            "Envelope.Body.securitycredential_isPinSet_response."
                                    + "isPinSet.__text__"));

        } else {
            String message =
                    response.getString("Envelope.Body.securitycredential_isPinSet_response.status."
                            + "message.__text__");
            // Here -3000 is the fingerprint failure code. Every other status, including unreadable
            // text, raises SecurityCredentialException with the message from status.message.
            if (status == -3000) {
                throw new FingerprintException(message);
            } else {
                throw new SecurityCredentialException(message);
            }
        }
    }

    /**
     * Rethrows a throwable without the caller having to declare it.
     *
     * @param thrown the throwable to rethrow
     * @return never returns normally
     * @throws T always
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
        // unchanged. Callers infer T as an unchecked type and need no throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
