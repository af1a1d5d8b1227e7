/*
 * Gson model of a live event: numeric id, external id and an access level that can also be set
 * with a chained setter.
 */
package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * A live event; accessLevel tells whether the user may watch it.
 */
public class DiceEvent {

  /**
   * Only these two values are known; Gson yields null for any other value.
   */
  public enum AccessLevelEnum {
    @SerializedName("GRANTED")
    GRANTED("GRANTED"),

    @SerializedName("DENIED")
    DENIED("DENIED");

    private final String value;

    AccessLevelEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return value;
    }
  }

  @SerializedName("id")
  private Integer id = null;

  @SerializedName("externalId")
  private String externalId = null;

  @SerializedName("accessLevel")
  private AccessLevelEnum accessLevel = null;

  public Integer getId() {
    return id;
  }

  public String getExternalId() {
    return externalId;
  }

  /**
   * Fluent setter, returns this for chaining.
   */
  public DiceEvent accessLevel(AccessLevelEnum accessLevel) {
    this.accessLevel = accessLevel;
    return this;
  }

  public AccessLevelEnum getAccessLevel() {
    return accessLevel;
  }
}
