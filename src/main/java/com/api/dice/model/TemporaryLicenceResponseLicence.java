package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * The licence of a temporary licence, by rank.
 */
public class TemporaryLicenceResponseLicence {

  @SerializedName("rank")
  private Integer rank = null;

  public Integer getRank() {
    return rank;
  }
}
