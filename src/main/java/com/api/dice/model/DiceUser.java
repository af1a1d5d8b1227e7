package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user: id is the e-mail address.
 */
public class DiceUser {

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private UserProfileBodyName name = null;

  public String getId() {
    return id;
  }

  public UserProfileBodyName getName() {
    return name;
  }
}
