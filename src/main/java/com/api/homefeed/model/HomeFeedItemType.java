/*
 * Models one home feed item as Gson parses it from JSON: an id, a TypeEnum kind, metadata strings
 * and two collections, a list of HomeFeedItemTypeVideo entries with its count and a list of
 * episode brief strings with its count. Fields are set through setters or chained fluent methods,
 * and both lists start empty so the add methods work on a fresh object. equals, hashCode and
 * toString cover all eleven fields. The Parcelable methods write and read the fields in one shared
 * order, leaving each video element to HomeFeedItemTypeVideo's own parcel support.
 */
package com.api.homefeed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeFeedItemType implements Parcelable {

    /**
     * Gets or Sets type
     */
    public enum TypeEnum {

        @SerializedName("video")
        VIDEO("video"),

        @SerializedName("article")
        ARTICLE("article"),

        @SerializedName("match")
        MATCH("match"),

        @SerializedName("gallery")
        GALLERY("gallery"),
        /**
         * This annotation belongs to VIDEO_PLAYLIST below despite the blank line, so the JSON
         * string video_playlist maps to that constant.
         */
        @SerializedName("video_playlist")

        VIDEO_PLAYLIST("video_playlist"),
        @SerializedName("episode")
        EPISODE("episode");

        /**
         * The wire string for the constant, set once by the constructor and returned by toString.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the JSON string rather than the constant name, so VIDEO_PLAYLIST prints as
            // video_playlist, and that is what toString of HomeFeedItemType shows for type.
            return String.valueOf(value);
        }
}
    @SerializedName("nid")
    private String nid;

    @SerializedName("type")
    private TypeEnum type;

    @SerializedName("created")
    private String created;

    @SerializedName("lang_code")
    private String langCode;

    @SerializedName("url")
    private String url;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    /**
     * Stored independently of videos; nothing in this class keeps the count equal to the list's
     * size.
     */
    @SerializedName("videos_count")
    private Integer videosCount;

    /**
     * Starts empty so addVideosItem can append on a fresh instance.
     */
    @SerializedName("videos")
    private List<HomeFeedItemTypeVideo> videos = new ArrayList();

    @SerializedName("episode_briefs_count")
    private Integer episodeBriefsCount;

    @SerializedName("episode_briefs")
    private List<String> episodeBriefs = new ArrayList();


    public HomeFeedItemType nid(String nid) {
        this.nid = nid;
        return this;
    }

    /**
     * Get nid
     *
     * @return nid
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public HomeFeedItemType type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Get type
     *
     * @return type
     **/
    @ApiModelProperty(example = "null", value = "")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public HomeFeedItemType created(String created) {
        this.created = created;
        return this;
    }

    /**
     * Get created
     *
     * @return created
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public HomeFeedItemType langCode(String langCode) {
        this.langCode = langCode;
        return this;
    }

    /**
     * Get langCode
     *
     * @return langCode
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public HomeFeedItemType url(String url) {
        this.url = url;
        return this;
    }

    /**
     * Get url
     *
     * @return url
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HomeFeedItemType title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Get title
     *
     * @return title
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public HomeFeedItemType image(String image) {
        this.image = image;
        return this;
    }

    /**
     * Get image
     *
     * @return image
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public HomeFeedItemType videosCount(Integer videosCount) {
        this.videosCount = videosCount;
        return this;
    }

    /**
     * Get videosCount
     *
     * @return videosCount
     **/
    @ApiModelProperty(example = "null", value = "")
    public Integer getVideosCount() {
        return videosCount;
    }

    public void setVideosCount(Integer videosCount) {
        this.videosCount = videosCount;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here and
     * in equals and hashCode.
     */
    public HomeFeedItemType videos(List<HomeFeedItemTypeVideo> videos) {
        this.videos = videos;
        return this;
    }

    /**
     * Appends to the current list; it throws NullPointerException if videos was set to null
     * through videos() or setVideos.
     */
    public HomeFeedItemType addVideosItem(HomeFeedItemTypeVideo videosItem) {
        this.videos.add(videosItem);
        return this;
    }

    /**
     * Get videos
     *
     * @return videos
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<HomeFeedItemTypeVideo> getVideos() {
        return videos;
    }

    public void setVideos(List<HomeFeedItemTypeVideo> videos) {
        this.videos = videos;
    }

    public HomeFeedItemType episodeBriefsCount(Integer episodeBriefsCount) {
        this.episodeBriefsCount = episodeBriefsCount;
        return this;
    }

    /**
     * Get episodeBriefsCount
     *
     * @return episodeBriefsCount
     **/
    @ApiModelProperty(example = "null", value = "")
    public Integer getEpisodeBriefsCount() {
        return episodeBriefsCount;
    }

    public void setEpisodeBriefsCount(Integer episodeBriefsCount) {
        this.episodeBriefsCount = episodeBriefsCount;
    }

    public HomeFeedItemType episodeBriefs(List<String> episodeBriefs) {
        this.episodeBriefs = episodeBriefs;
        return this;
    }

    /**
     * Works like addVideosItem: it appends to the current episodeBriefs list, which must not be
     * null.
     */
    public HomeFeedItemType addEpisodeBriefsItem(String episodeBriefsItem) {
        this.episodeBriefs.add(episodeBriefsItem);
        return this;
    }

    /**
     * Get episodeBriefs
     *
     * @return episodeBriefs
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<String> getEpisodeBriefs() {
        return episodeBriefs;
    }

    public void setEpisodeBriefs(List<String> episodeBriefs) {
        this.episodeBriefs = episodeBriefs;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HomeFeedItemType itemType = (HomeFeedItemType) o;
        // Compares all eleven fields with null-safe Objects.equals. The lists compare element by
        // element in order, so the same videos in another order make two items unequal, and only
        // objects of exactly this class can match.
        return Objects.equals(this.nid, itemType.nid) && Objects.equals(this.type, itemType.type) && Objects.equals(this.created, itemType.created) && Objects.equals(this.langCode, itemType.langCode) && Objects.equals(this.url, itemType.url) && Objects.equals(this.title, itemType.title) && Objects.equals(this.image, itemType.image) && Objects.equals(this.videosCount, itemType.videosCount) && Objects.equals(this.videos, itemType.videos) && Objects.equals(this.episodeBriefsCount, itemType.episodeBriefsCount) && Objects.equals(this.episodeBriefs, itemType.episodeBriefs);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal items always have equal
        // hash codes.
        return Objects.hash(nid, type, created, langCode, url, title, image, videosCount, videos, episodeBriefsCount, episodeBriefs);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HomeFeedItemType {\n");

        sb.append("    nid: ").append(toIndentedString(nid)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    created: ").append(toIndentedString(created)).append("\n");
        sb.append("    langCode: ").append(toIndentedString(langCode)).append("\n");
        sb.append("    url: ").append(toIndentedString(url)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    image: ").append(toIndentedString(image)).append("\n");
        sb.append("    videosCount: ").append(toIndentedString(videosCount)).append("\n");
        // A list's toString puts the multi-line text of each HomeFeedItemTypeVideo inside
        // brackets; toIndentedString shifts those lines right by four spaces so they nest under
        // videos.
        sb.append("    videos: ").append(toIndentedString(videos)).append("\n");
        sb.append("    episodeBriefsCount: ").append(toIndentedString(episodeBriefsCount)).append("\n");
        sb.append("    episodeBriefs: ").append(toIndentedString(episodeBriefs)).append("\n");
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
        // For example, an input with lines a and b separated by a line break comes back with four
        // spaces before b, while a null input gives the text null.
        return o.toString().replace("\n", "\n    ");
    }


    public HomeFeedItemType() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: the Parcel constructor reads back in the same sequence,
        // so inserting or moving a write needs the same change there.
        dest.writeValue(nid);
        dest.writeValue(type);
        dest.writeValue(created);
        dest.writeValue(langCode);
        dest.writeValue(url);
        dest.writeValue(title);
        dest.writeValue(image);
        dest.writeValue(videosCount);
        dest.writeValue(videos);
        dest.writeValue(episodeBriefsCount);
        dest.writeValue(episodeBriefs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    HomeFeedItemType(Parcel in) {
        nid = (String) in.readValue(null);
        // The cast relies on readValue returning the TypeEnum instance that writeValue stored for
        // type, or null when type was null.
        type = (TypeEnum) in.readValue(null);
        created = (String) in.readValue(null);
        langCode = (String) in.readValue(null);
        url = (String) in.readValue(null);
        title = (String) in.readValue(null);
        image = (String) in.readValue(null);
        videosCount = (Integer) in.readValue(null);
        // The loader of HomeFeedItemTypeVideo lets readValue rebuild the Parcelable elements of
        // the list; the elements of episodeBriefs are Strings, so that later read passes null.
        videos = (List) in.readValue(HomeFeedItemTypeVideo.class.getClassLoader());
        episodeBriefsCount = (Integer) in.readValue(null);
        episodeBriefs = (List) in.readValue(null);

    }

    /**
     * Android finds this field by the name CREATOR to rebuild items from a parcel; newArray only
     * allocates the typed array.
     */
    public static final Parcelable.Creator<HomeFeedItemType> CREATOR = new Parcelable.Creator<HomeFeedItemType>() {
        @Override
        public HomeFeedItemType createFromParcel(Parcel in) {
            return new HomeFeedItemType(in);
        }

        @Override
        public HomeFeedItemType[] newArray(int size) {
            return new HomeFeedItemType[size];
        }
    };



}
