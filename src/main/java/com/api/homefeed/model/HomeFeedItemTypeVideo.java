/*
 * Describes one video attached to a home feed item as six String fields that Gson binds to the
 * JSON keys duration, duration_iso, vmsid, cmsid, vod_url and cc_url. It is filled through setters
 * or chained fluent methods and read through getters, compares and hashes on all six fields, and
 * travels through Android parcels field by field in a fixed order. HomeFeedItemType keeps a list
 * of these and passes this class's loader when reading that list back, and that rebuild goes
 * through CREATOR below.
 */
package com.api.homefeed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class HomeFeedItemTypeVideo implements Parcelable {

    /**
     * Both duration and durationIso are kept as raw strings from JSON; nothing here parses them or
     * checks that they agree.
     */
    @SerializedName("duration")
    private String duration;

    @SerializedName("duration_iso")
    private String durationIso;

    @SerializedName("vmsid")
    private String vmsid;

    @SerializedName("cmsid")
    private String cmsid;

    @SerializedName("vod_url")
    private String vodUrl;

    @SerializedName("cc_url")
    private String ccUrl;


    /**
     * Returns this so setup chains, for example new HomeFeedItemTypeVideo().vodUrl(u).ccUrl(c);
     * the other field-named methods follow the same pattern.
     */
    public HomeFeedItemTypeVideo duration(String duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Get duration
     *
     * @return duration
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public HomeFeedItemTypeVideo durationIso(String durationIso) {
        this.durationIso = durationIso;
        return this;
    }

    /**
     * Get durationIso
     *
     * @return durationIso
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getDurationIso() {
        return durationIso;
    }

    public void setDurationIso(String durationIso) {
        this.durationIso = durationIso;
    }

    public HomeFeedItemTypeVideo vmsid(String vmsid) {
        this.vmsid = vmsid;
        return this;
    }

    /**
     * Get vmsid
     *
     * @return vmsid
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getVmsid() {
        return vmsid;
    }

    public void setVmsid(String vmsid) {
        this.vmsid = vmsid;
    }

    public HomeFeedItemTypeVideo cmsid(String cmsid) {
        this.cmsid = cmsid;
        return this;
    }

    /**
     * Get cmsid
     *
     * @return cmsid
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getCmsid() {
        return cmsid;
    }

    public void setCmsid(String cmsid) {
        this.cmsid = cmsid;
    }

    public HomeFeedItemTypeVideo vodUrl(String vodUrl) {
        this.vodUrl = vodUrl;
        return this;
    }

    /**
     * Get vodUrl
     *
     * @return vodUrl
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getVodUrl() {
        return vodUrl;
    }

    public void setVodUrl(String vodUrl) {
        this.vodUrl = vodUrl;
    }

    public HomeFeedItemTypeVideo ccUrl(String ccUrl) {
        this.ccUrl = ccUrl;
        return this;
    }

    /**
     * Get ccUrl
     *
     * @return ccUrl
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getCcUrl() {
        return ccUrl;
    }

    public void setCcUrl(String ccUrl) {
        this.ccUrl = ccUrl;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass equality rather than instanceof, so a subclass instance never equals a
        // plain one and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HomeFeedItemTypeVideo itemTypeVideo = (HomeFeedItemTypeVideo) o;
        // Null-safe comparison of all six fields. Because HomeFeedItemType compares its videos
        // list with equals, this method also decides when the video lists of two feed items match.
        return Objects.equals(this.duration, itemTypeVideo.duration) &&
                Objects.equals(this.durationIso, itemTypeVideo.durationIso) &&
                Objects.equals(this.vmsid, itemTypeVideo.vmsid) &&
                Objects.equals(this.cmsid, itemTypeVideo.cmsid) &&
                Objects.equals(this.vodUrl, itemTypeVideo.vodUrl) &&
                Objects.equals(this.ccUrl, itemTypeVideo.ccUrl);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals so that equal videos hash alike, which HashMap and
        // HashSet lookups depend on.
        return Objects.hash(duration, durationIso, vmsid, cmsid, vodUrl, ccUrl);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HomeFeedItemTypeVideo {\n");

        sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
        sb.append("    durationIso: ").append(toIndentedString(durationIso)).append("\n");
        sb.append("    vmsid: ").append(toIndentedString(vmsid)).append("\n");
        sb.append("    cmsid: ").append(toIndentedString(cmsid)).append("\n");
        sb.append("    vodUrl: ").append(toIndentedString(vodUrl)).append("\n");
        sb.append("    ccUrl: ").append(toIndentedString(ccUrl)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents continuation lines by four spaces, so a value holding lines x and y prints with
        // y under the field name's indentation; null prints as null.
        return o.toString().replace("\n", "\n    ");
    }


    public HomeFeedItemTypeVideo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in this same order; swapping the durationIso and vmsid
        // writes without swapping the reads would put the vmsid value into durationIso.
        dest.writeValue(duration);
        dest.writeValue(durationIso);
        dest.writeValue(vmsid);
        dest.writeValue(cmsid);
        dest.writeValue(vodUrl);
        dest.writeValue(ccUrl);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the returned flags are zero.
        return 0;
    }

    /**
     * Package-private and reached through CREATOR, including when a HomeFeedItemType rebuilds its
     * videos list. All six values are Strings or null, so the null class loader is enough.
     */
    HomeFeedItemTypeVideo(Parcel in) {
        duration = (String) in.readValue(null);
        durationIso = (String) in.readValue(null);
        vmsid = (String) in.readValue(null);
        cmsid = (String) in.readValue(null);
        vodUrl = (String) in.readValue(null);
        ccUrl = (String) in.readValue(null);

    }

    public static final Parcelable.Creator<HomeFeedItemTypeVideo> CREATOR = new Parcelable.Creator<HomeFeedItemTypeVideo>() {
        @Override
        public HomeFeedItemTypeVideo createFromParcel(Parcel in) {
            return new HomeFeedItemTypeVideo(in);
        }

        @Override
        public HomeFeedItemTypeVideo[] newArray(int size) {
            return new HomeFeedItemTypeVideo[size];
        }
    };
}
