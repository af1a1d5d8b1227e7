package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * One consent answer of a sign-up, keyed by its prompt field.
 */
public class UpdateConsentPromptRequestBodyEntry {

  @SerializedName("promptField")
  private String promptField = null;

  @SerializedName("answer")
  private Boolean answer = null;

  public UpdateConsentPromptRequestBodyEntry promptField(String promptField) {
    this.promptField = promptField;
    return this;
  }

  public UpdateConsentPromptRequestBodyEntry answer(Boolean answer) {
    this.answer = answer;
    return this;
  }
}
