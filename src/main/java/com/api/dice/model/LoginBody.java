package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-in body: id is the e-mail address, secret the password.
 */
public class LoginBody {

  @SerializedName("id")
  private String id = null;

  @SerializedName("secret")
  private String secret = null;

  public void setId(String id) {
    this.id = id;
  }

  public void setSecret(String secret) {
    this.secret = secret;
  }
}
