/*
 * Holds a user's names, avatar, favorite team and two identifiers, filled either from a profile
 * service response or from the flat JSON that toJson writes. The response constructor walks a list
 * of name/value properties and also keeps the raw response and the property array, which stay null
 * for profiles built any other way. toJson and fromJson use the same key names, so a profile can
 * be stored and restored, with unset values coming back as empty strings.
 */
package com.brivovex.mobile.android.lib.bamnet_services.models;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.json.JsonDocument;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

/**
 * Holds the user profile information.
 */
public class UserProfile implements Serializable {

  private String firstName;
  private String lastName;
  private String nickname;
  private String avatar;
  private String favoriteTeam;
  public String guid;
  public String userUuid;

  private JSONObject rawJson;
  private JSONArray profileProperties;

  public UserProfile() {
  }

  public UserProfile(String firstName, String lastName, String nickname, String avatar, String favoriteTeam, String guid, String userUuid) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.nickname = nickname;
    this.avatar = avatar;
    this.favoriteTeam = favoriteTeam;
    this.guid = guid;
    this.userUuid = userUuid;
  }

  /**
   * @param userProfileResponseJson Profile response containing a "profile.profileProperty" array.
   */
  public UserProfile(JSONObject userProfileResponseJson) {
    if (userProfileResponseJson == null)
      throw new IllegalArgumentException("The given user profile response JSON must not be null!");
    try {
      Logger.d();

      // Stored before parsing, so the raw response is kept even when the profile node is missing.
      rawJson = userProfileResponseJson;

      // A missing profile or profileProperty node throws here and is caught below, leaving every
      // field null except rawJson.
      profileProperties = userProfileResponseJson.getJSONObject("profile").getJSONArray("profileProperty");
      for (int i = 0; i < profileProperties.length(); i++) {
        try {
          // Elements are cast to JsonDocument for its dotted-path getText, so the response must
          // already be parsed into JsonDocument objects.
          JsonDocument json = (JsonDocument) profileProperties.getJSONObject(i);
          if (json != null) {
            String key = json.getText("name.__text__");
            String value = json.getText("value.__text__");
            // Empty or missing values are skipped and unknown names are ignored; a repeated name
            // keeps its last non-empty value.
            if (value != null && value.length() > 0) {
              if ("firstName".equals(key))
                this.firstName = value;
              else if ("lastName".equals(key))
                this.lastName = value;
              else if ("nickname".equals(key))
                this.nickname = value;
              else if ("avatar".equals(key))
                this.avatar = value;
              else if ("favoriteTeam".equals(key))
                this.favoriteTeam = value;
              else if ("_guid".equals(key))
                this.guid = value;
              else if ("_useruuid".equals(key))
                this.userUuid = value;
            }
          }
        } catch (JSONException e) {
          // A bad element is logged and skipped, so the remaining properties are still read.
          Logger.d();
        }
      }

    } catch (JSONException e) {
      Logger.d();
    }
  }
  
  /**
   * Creates a user profile object from a JSON document.
   * 
   * @param json A valid JSONObject.
   * @return A new UserProfile instance.
   */
  public static UserProfile fromJson(JSONObject json) {
    if (json == null)
      throw new IllegalArgumentException("The given profile preference JSON must not be null!");
    try {
      // optString returns an empty string for absent keys, so fields missing from the JSON become
      // "" rather than null.
      return new UserProfile(json.optString("firstName"),
          json.optString("lastName"), 
          json.optString("nickname"),
          json.optString("avatar"),
          json.optString("favoriteTeam"),
          json.optString("_guid"),
          json.optString("_useruuid"));

    } catch (Exception e) {
      Logger.d();
      return null;
    }
  }

  /**
   * @return String user's avatar
   */
  public final String getAvatar() {
    return avatar;
  }

  /**
   * @return String the user's favorite team
   */
  public final String getFavoriteTeam() {
    return favoriteTeam;
  }

  /**
   * @return String the user's first name
   */
  public final String getFirstName() {
    return firstName;
  }

  /**
   * @return String the user's last name
   */
  public final String getLastName() {
    return lastName;
  }

  /**
   * @return String the user's nickname
   */
  public final String getNickname() {
    return nickname;
  }

  /**
   * @return String the user's GUID
   */
  public final String getGuid() {
    return guid;
  }

  /**
   * @return String the user's user UUID
   */
  public final String getUserUuid() {
    return userUuid;
  }

  /**
   * @return User profile JSON.
   */
  public final JSONObject getRawJson() {
    return rawJson;
  }

  /**
   * @return User's profile properties.
   */
  public final JSONArray getProfileProperties() {
    return profileProperties;
  }

  /**
   * Convert this model to JSON.
   *
   * @return JSONObject
   */
  public JSONObject toJson() {
    try {
      // org.json drops a key whose put value is null, so unset fields are left out of the result,
      // and fromJson then reads them back as "".
      return new JSONObject().put("firstName", this.firstName)
          .put("lastName", this.lastName)
          .put("nickname", this.nickname)
          .put("avatar", this.avatar)
          .put("_guid", this.guid)
          .put("_useruuid", this.userUuid)
          .put("favoriteTeam", this.favoriteTeam);
    } catch (JSONException e) {
      Logger.d();
    }
    return null;
  }

}
