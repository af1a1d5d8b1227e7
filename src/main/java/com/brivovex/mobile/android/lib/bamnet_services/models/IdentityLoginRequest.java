/*
 * Builds the email-and-password login payloads for a user identity in three forms: a request JSON
 * object, a flat parameter map, and a JSON copy that the JSONObject constructor reads back. Both
 * constructors leave credentials non-null, so every later method reads its email and password
 * directly. getRequestParams is the one source of the email and password read by toRequestJson,
 * getParameters and hasValidCredentials. A non-blank nickname and any opt-ins appear only in
 * getParameters, as XML fragments.
 */
package com.brivovex.mobile.android.lib.bamnet_services.models;

import android.text.TextUtils;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a user login request.
 */
public final class IdentityLoginRequest extends Identity {

	  private String nickname;
	  private boolean subscribed = false;
	  private ArrayList subscriptionIds;
	  private Credentials credentials;

	  /**
	   * Instantiates the object using username/password credentials.
	   *
	   * @param credentials
	   *            Credentials with a non-empty email and password; otherwise empty credentials are used.
	   */
	  public IdentityLoginRequest(Credentials credentials) {
	    // Any null or empty email or password replaces the whole pair with empty strings, so a
	    // request with one good field counts as having no credentials and toRequestJson sends
	    // neither.
	    if (credentials == null || (credentials.email == null || credentials.email.length() == 0)
	        || (credentials.password == null || credentials.password.length() == 0)) {
	      this.credentials = new Credentials("", "");
	    } else {
	      this.credentials = credentials;
	    }
	  }

	  public IdentityLoginRequest(JSONObject json) {
	    super(json);
	    // isNull is true both for a missing key and for a JSON null, so either case fails before
	    // credentials are parsed, after the parent constructor has already been given the JSON.
	    if (json.isNull("userCredentials"))
	      throw new IllegalArgumentException(
	          "Given JSONObject argument cannot be null and must a node for user credentials.");

	    try {
	      // Unlike the other constructor, this one does not check the parsed email and password
	      // for emptiness.
	      credentials = new Credentials(json.getJSONObject("userCredentials"));
	    } catch (JSONException e) {
	      Logger.d();
	      throw new IllegalArgumentException(
	          "Given JSONObject argument cannot be null and must a node for user credentials.", e);
	    }
	  }

	  /** The subscription opt-ins sent with the next login. */
	  public final void setSubscriptionIds(ArrayList subscriptionIds) {
	    this.subscriptionIds = subscriptionIds;
	    // subscribed tracks whether the list has at least one entry, so passing null or an empty
	    // list turns opt-ins off.
	    this.subscribed = subscriptionIds != null && !subscriptionIds.isEmpty();
	  }

	  private String buildSubscriptionXml() {
	    String digitalSubscription = "";
	    if (subscribed) {
	      if (subscriptionIds != null && subscriptionIds.size() > 0) {
	        StringBuilder builder = new StringBuilder();
	        builder.append("<tns:subscription>");
	        for (int i = 0; i < subscriptionIds.size(); i++) {
	          // Entries are compared as strings: one equal to "428" becomes a group element and
	          // any other becomes an optin with an id attribute, so ["428", "12"] gives
	          // <tns:subscription><tns:optinGroup>428</tns:optinGroup><tns:optin
	          // id='12'/></tns:subscription>.
	          if ("428".equals(subscriptionIds.get(i)))
	            builder.append("<tns:optinGroup>" + subscriptionIds.get(i) + "</tns:optinGroup>");
	          else
	            builder.append("<tns:optin id='" + subscriptionIds.get(i) + "'/>");
	        }
	        builder.append("</tns:subscription>");
	        digitalSubscription = builder.toString();
	      } else {
	        digitalSubscription =
	            String.format("<tns:subscription><tns:optinGroup>%s</tns:optinGroup></tns:subscription>", "428");
	      }
	    }
	    return digitalSubscription;
	  }

	  @Override
	  public final JSONObject toRequestJson() {
	    JSONObject json = new JSONObject();
	    try {
	    	
	      // The type is always set, but email and password are added only when both are non-empty.
	      json.put("type", "email-password");
	      // Did they supply usernames and passwords?
	      if (hasValidCredentials()) {
	    	  
	    	  Map params = getRequestParams();
	        json.put("email", params.get("emailAddress"));
	        json.put("password", params.get("password"));
	        
	      }

	      // The inherited id and fingerprint are sent as a pair, and only when both are non-null.
	      if (this.id != null && fingerprint != null) {
	        json.put("id", id);
	        json.put("fingerprint", fingerprint);
	      }

	      return json;

	    } catch (Exception e) {
	      Logger.d();
	    }
	    // Reached only when a put throws, so callers get null rather than a partial object.
	    return null;
	  }

	  @Override
	  public final Map getRequestParams() {
	    // Set username and password
	    Map params = new HashMap();
	    params.put("emailAddress", credentials.email);
	    params.put("password", credentials.password);
	    return params;
	  }

	  @Override
	  public final String getLoginAction() {
	    return "identity_user_login";
	  }

	  @Override
	  public final String getServiceName() {
	    return "featureservice";
	  }

	  @Override
	  public final IdentityType getType() {
	    return IdentityKind.USER;
	  }

	  @Override
	  public final JSONObject toJson() {
	    JSONObject jsonIdentity = null;
	    try {
	      // Stores the credentials under userCredentials, the key the JSONObject constructor reads
	      // back; null is returned if the parent JSON or the credentials conversion fails.
	      jsonIdentity = super.toJson().put("userCredentials", credentials.toJson());
	    } catch (Exception e) {
	      Logger.d();
	    }
	    return jsonIdentity;
	  }

	  @Override
	  public final Map getParameters() {
	    Map params = getRequestParams();
	    StringBuilder builder = new StringBuilder();
	    // A whitespace-only nickname is skipped; otherwise it becomes a profileProperty named
	    // nickname, followed by the subscription XML when opt-ins are set. profileProperties is
	    // always put, as an empty string when neither applies.
	    if (nickname != null && nickname.trim().length() > 0)
	      builder.append(nickname != null && nickname.length() > 0 ? String.format("<tns:profileProperty>"
	          + "<tns:name>nickname</tns:name>" + "<tns:value>%s</tns:value></tns:profileProperty>", nickname) : "");
	    if (subscribed)
	      builder.append(buildSubscriptionXml());

	    params.put("profileProperties", builder.toString());
	    return params;
	  }

	  /**
	   * @return true if both email address and password are non-empty.
	   */
	  public final boolean hasValidCredentials() {
	    final Map params = getRequestParams();
	    // Reads through getRequestParams rather than the field, so it checks exactly what
	    // toRequestJson would send; TextUtils.isEmpty treats null and "" alike.
	    return params != null && !TextUtils.isEmpty((CharSequence) params.get("emailAddress"))
	        && !TextUtils.isEmpty((CharSequence) params.get("password"));
	  }

}
