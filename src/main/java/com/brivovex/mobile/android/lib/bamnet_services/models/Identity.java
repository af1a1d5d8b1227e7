package com.brivovex.mobile.android.lib.bamnet_services.models;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.brivovex.mobile.android.lib.bamnet_services.util.FeatureJson;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

/**
 * Representation and management of a particular identity as described,
 * provisioned, and monitored by the Device Identification and Feature Services.
 */
public abstract class Identity  {



	/**
	 * The <code>id</code> is the Device Identification Service identity identifier.
	 */
	public String id = null;

	/**
	 * The <code>fingerprint</code> is related to the given <code>id</code> and can
	 * be used to re-retrieve a long lived id from the Device Identification Service.
	 */
	public String fingerprint = null;

	/**
	 * Starts empty. refreshFeatures overwrites it only when the service returns a non-empty
	 * session key.
	 */
	public String sessionKey = "";

	/**
	 * Whether the identity has been authenticated with the authentication service from this
	 *   mvpd/identity pair.
	 */
	private boolean authenticated;

	/**
	 * The timestamp of the last feature refresh.
	 */
	private long featureTimeStamp;

	/**
	 * List of features that this Identity belongs to. 
	 */
	private List<Feature> features;

	/**
	 * Starts with an empty feature list, so hasFeature() can iterate it straight away.
	 */
	public Identity() {
		this.id = null;
		this.fingerprint = null;
		this.features = new ArrayList<Feature>();
	}

	/**
	 * Constructs an Identity from the given JSONObject.  The expected JSONObject
	 * is not the raw JSON that comes from the device identification service, but is
	 * the JSON form presented by {@link #toJson()}.
	 * @param identityJson JSONObject to be converted.
	 * @throws IllegalArgumentException Throws exception if given identityJson is null
	 * or not a valid identity JSON.
	 */
	public Identity(JSONObject identityJson) {
		// isNull() is also true for explicit JSON null values, so a null id or fingerprint is
		// rejected too.
		if (identityJson == null || identityJson.isNull("id") || identityJson.isNull("fingerprint")) {
			throw new IllegalArgumentException("Given JSONObject argument cannot be null and" +
					" must have fields for ID, fingerprint, and expiry time.");
		}

		try {
			this.id = identityJson.getString("id");
			this.fingerprint = identityJson.getString("fingerprint");
			this.features = new FeatureJson().parseFeatures(identityJson.optJSONArray("features"));
			// The timestamp, session key and flag are optional and default to 0, "" and false.
			this.featureTimeStamp = identityJson.optLong("featureTimeStamp", 0);
			this.sessionKey = identityJson.optString("featureSessionKey");
			this.authenticated = identityJson.optBoolean("isAuthenticated", false);
		} catch (JSONException e) {
			Logger.log();
			throw new IllegalArgumentException("Given JSONObject argument cannot be null and " +
					"must have fields for ID, fingerprint, and expiry time.", e);
		}
	}

	/**
	 * Sets the features and records the time of this update.
	 */
	public final void setFeatures(List<Feature> features) {
		this.features = features;
		// Stores wall-clock milliseconds since the epoch, refreshed on every call.
		featureTimeStamp = Calendar.getInstance().getTimeInMillis();
	}

	/**
	 * Whether this identity has been authenticated by the authentication service.
	 */
	public boolean isAuthenticated() {
		return this.authenticated;
	}

	/**
	 * Check a particular {@link Feature} to see if this identity has access to it.
	 */
	public final boolean hasFeature(Feature feature) {
		// A null or empty name never matches, even if the list contains such a feature.
		if (feature.name == null || feature.name.length() <= 0) {
			return false;
		}

		boolean hasAccess = false;
		for (Feature f : this.features) {
			// Every stored feature must have a non-null name, or this comparison throws.
			if (f.name.equals(feature.name)) {
				hasAccess = true;
				break;
			}
		}

		return hasAccess;
	}

	/**
	 * Turn our local representation of an Identity back to JSON to be sent to the
	 * Device Identification Service.  The returned JSON should be sent directly to
	 * the Device Identification Service, without modification.
	 *
	 * @return the JSONObject representation of the data sent to the device identification service.
	 */
	public abstract JSONObject toRequestJson();

	public abstract Map getRequestParams();

	/**
	 * The service method for identifying this identity to the feature service.
	 */
	public abstract String getServiceName();


	/**
	 * The authentication service method for logging in this identity.
	 */
	public abstract String getLoginAction();


	/**
	 * Returns the {@link IdentityType} of this Identity
	 **/
	public abstract IdentityType getType();

	/**
	 * Override this method to add fields to JSON representation of this object.
	 */
	public JSONObject toJson() {
		JSONObject json = null;
		try {
			// Keys must match those read by Identity(JSONObject). Note that sessionKey is stored
			// under "featureSessionKey" and "type" is the enum name.
			json = new JSONObject()
			.put("type", getType().toString())
			.put("id", this.id)
			.put("fingerprint", this.fingerprint)
			.put("isAuthenticated", isAuthenticated())
			.put("featureTimeStamp", this.featureTimeStamp)
			.put("featureSessionKey", this.sessionKey)
			.put("features", new FeatureJson().toJsonArray(this.features));
		} catch (JSONException e) {
			Logger.log();
			json = null;
		}
		return json;
	}

	/**
	 * Override if the parameter map is different from the request parameters.
	 */
	public Map getParameters() {
		return getRequestParams();
	}


	/**
	 * @return the id
	 */
	public final String getId() {
		return id;
	}

	/**
	 * @return the fingerprint
	 */
	public final String getFingerprint() {
		return fingerprint;
	}

	/**
	 * @return the id and fingerprint as request parameters
	 */
	public final Map getIdentityParams() {
		Map m = new HashMap();
		// Short parameter names "ipid" and "fprt" carry the id and fingerprint. Null values are
		// put as they are.
		m.put("ipid", this.id);
		m.put("fprt", this.fingerprint);
		return m;
	}


}
