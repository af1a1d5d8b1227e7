package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes a video item to play.
 */
public class VideoContentDescriptor implements Parcelable {

    /**
     * Describes one playable item. Fields are parcelled in declaration order.
     */
    public String contentId;
    public String url;
    // the stream's length once the player knows it, in ms
    public long maxPosition;
    // keys of this content's network and tier in the content JSON
    public String networkKey;
    public String tierKey;
    private boolean live;
    public int type;
    private String label;

    /**
     * @param in parcel created by writeToParcel()
     */
    private VideoContentDescriptor(Parcel in) {
        this.contentId = in.readString();
        this.url = in.readString();
        this.maxPosition = in.readLong();
        this.networkKey = in.readString();
        this.tierKey = in.readString();
        // live goes through writeValue/readValue as a boxed Boolean, so the read must stay a cast
        // matching that write.
        this.live = (Boolean) in.readValue(null);
        this.type = in.readInt();
        this.label = in.readString();
    }

    VideoContentDescriptor(Parcel in, byte unused) {
        this(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentId);
        dest.writeString(url);
        dest.writeLong(maxPosition);
        dest.writeString(networkKey);
        dest.writeString(tierKey);
        dest.writeValue(live);
        dest.writeInt(type);
        dest.writeString(label);
    }

    /**
     * Constructor
     *
     * @param contentId Unique identifier to provide content context
     * @param videoUrl  URL of the video
     * @param type      Type of video
     */
    public VideoContentDescriptor(String contentId, String videoUrl, int type) {
        this.contentId = contentId;
        this.url = videoUrl;
        // Instances built here are never live and have an empty label.
        this.live = false;
        this.type = type;
        this.label = "";
    }

    /**
     * Used to create a VideoContentDescriptor.
     */
    public static final Parcelable.Creator CREATOR = new VideoContentDescriptorCreator();
}
