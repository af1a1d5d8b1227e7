/*
 * Gson reads the purchase history into this; historyItems stays null when the response has no such
 * key.
 */
package com.api.dice.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The user's purchase history.
 */
public class HistoryResponse {

  @SerializedName("historyItems")
  private List<HistoryItem> historyItems = null;

  public List<HistoryItem> getHistoryItems() {
    return historyItems;
  }
}
