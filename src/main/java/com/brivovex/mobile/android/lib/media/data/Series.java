/*
 * A series id, title, description and thumbnail list that can be sent through a Parcel. The Parcel
 * constructor reads the thumbnails first and then the three strings, matching writeToParcel, so
 * both must change together.
 */
package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Series data structure.
 */
public class Series implements Parcelable {

  String seriesId;
  String seriesTitle;
  String seriesDescription;
  /**
   * Starts as an empty list so the Parcel constructor has a list to fill.
   */
  List thumbnails = new ArrayList();

  Series() {

  }

  private Series(Parcel in) {
    in.readTypedList(this.thumbnails, Thumbnail.CREATOR);
    this.seriesId = in.readString();
    this.seriesTitle = in.readString();
    this.seriesDescription = in.readString();
  }

  Series(Parcel in, byte unused) {
    this(in);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(this.thumbnails);
    dest.writeString(this.seriesId);
    dest.writeString(this.seriesTitle);
    dest.writeString(this.seriesDescription);
  }

  public static final Parcelable.Creator CREATOR = new SeriesCreator();
}
