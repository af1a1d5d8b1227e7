/*
 * Gson fills events from the response; the list is null, not empty, when the key is missing.
 */
package com.api.dice.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The live events now on.
 */
public class LiveEventResponse {

  @SerializedName("events")
  private List<DiceEvent> events = null;

  public List<DiceEvent> getEvents() {
    return events;
  }
}
