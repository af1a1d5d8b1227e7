/*
 * Gson model of an error body that is also Parcelable, so it can travel in a Bundle or Intent. The
 * parcel form writes code and then messages, and the reading constructor must keep that order.
 */
package com.api.dice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error body of a Dice call: messages are keys such as an "already exists" text, code is optional.
 */
public class DiceError implements Parcelable {

  @SerializedName("code")
  private String code = null;

  @SerializedName("messages")
  private List<String> messages = null;

  /**
   * Public no-argument constructor lets Gson and callers build it empty.
   */
  public DiceError() {
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public List<String> getMessages() {
    return messages;
  }

  public void setMessages(List<String> messages) {
    this.messages = messages;
  }

  /**
   * Reads in the exact order writeToParcel writes; swapping them would mix up the fields.
   */
  DiceError(Parcel in) {
    code = in.readString();
    // A null list written by writeStringList comes back null.
    messages = in.createStringArrayList();
  }

  public static final Creator<DiceError> CREATOR = new Creator<DiceError>() {
    @Override
    public DiceError createFromParcel(Parcel in) {
      return new DiceError(in);
    }

    @Override
    public DiceError[] newArray(int size) {
      return new DiceError[size];
    }
  };

  @Override
  public int describeContents() {
    // Holds no file descriptors, so no content flags.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(code);
    out.writeStringList(messages);
  }
}
