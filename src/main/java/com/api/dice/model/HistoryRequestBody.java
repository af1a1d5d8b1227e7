package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a purchase history request; empty asks for the whole history.
 */
public class HistoryRequestBody {


}
