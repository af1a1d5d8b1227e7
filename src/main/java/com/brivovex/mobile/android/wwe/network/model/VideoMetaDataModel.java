package com.brivovex.mobile.android.wwe.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivovex.mobile.android.lib.media.data.VideoShowItemModel;

import org.json.JSONObject;

/**
 * A video's details from the video metadata service: a show item with the video's own title and
 * notes.
 */
public class VideoMetaDataModel extends VideoShowItemModel {

    public static final Parcelable.Creator CREATOR = new VideoMetaDataModelCreator();

    public String videoTitle;
    public String notes;

    VideoMetaDataModel(Parcel in) {
        super(in);
        videoTitle = in.readString();
        notes = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(videoTitle);
        dest.writeString(notes);
    }

    public final String getTitle() {
        return title;
    }

    /**
     * The metadata reply: parsed as a show item, then given the video title and notes.
     */
    public static VideoMetaDataModel parseMetaData(JSONObject json) {
        VideoShowItemModel item = VideoShowItemModel.parseShowItem(json);
        Parcel parcel = Parcel.obtain();
        try {
            item.writeToParcel(parcel, 0);
            parcel.writeString(json.optString("videoTitle", item.title));
            parcel.writeString(json.optString("notes", item.summary));
            parcel.setDataPosition(0);
            VideoMetaDataModel model = new VideoMetaDataModel(parcel);
            model.name = item.name;
            model.showName = item.showName;
            model.showType = item.showType;
            return model;
        } finally {
            parcel.recycle();
        }
    }
}
