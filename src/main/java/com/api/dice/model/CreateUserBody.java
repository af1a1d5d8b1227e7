/*
 * Gson request body for sign-up: e-mail, secret and the answers to consent prompts, built with
 * setters and chained adds.
 */
package com.api.dice.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Sign-up body.
 */
public class CreateUserBody {

  @SerializedName("email")
  private String email = null;

  @SerializedName("secret")
  private String secret = null;

  /**
   * Starts empty, not null, so adds always work and the body sends an empty list when none are
   * given.
   */
  @SerializedName("consentAnswers")
  private List<UpdateConsentPromptRequestBodyEntry> consentAnswers = new ArrayList<>();

  public void setEmail(String email) {
    this.email = email;
  }

  public void setSecret(String secret) {
    this.secret = secret;
  }

  /**
   * Returns this so several answers can be chained.
   */
  public CreateUserBody addConsentAnswersItem(UpdateConsentPromptRequestBodyEntry consentAnswersItem) {
    this.consentAnswers.add(consentAnswersItem);
    return this;
  }
}
