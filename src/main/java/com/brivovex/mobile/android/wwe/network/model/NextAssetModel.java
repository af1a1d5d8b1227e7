/*
 * Extends VideoAssetModel with post-play data: a nested Context describing how the next video is
 * offered, plus its media type and its event, collection and external ids. parseNextAsset fills
 * the inherited fields from a JSON entry first and then builds the Context with fallbacks for
 * missing keys. Parcelling writes the parent's fields, then the context as a nested Parcelable,
 * then four strings, and the Parcel constructor must read them in exactly that order.
 */
package com.brivovex.mobile.android.wwe.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;

import org.json.JSONObject;

/**
 * A video the next-asset service offers to play after the current one (post play), with the
 * context it is offered in.
 */
public class NextAssetModel extends VideoAssetModel {

    public static final Parcelable.Creator CREATOR = new NextAssetModelCreator();

    /** How the next video is offered: its kind, how it shows, and whether it counts down. */
    public static class Context implements Parcelable {

        public static final Parcelable.Creator CREATOR = new NextAssetContextCreator();

        public String type;
        public String id;
        public VideoItemType displayType;
        public VideoItemType contentType;
        public boolean autoplay;
        public boolean countdownEnabled;

        public Context() {
        }

        Context(Parcel in) {
            // Fields are read in the order writeToParcel writes them, so changing one side alone
            // shifts every later field.
            type = in.readString();
            id = in.readString();
            displayType = VideoItemType.fromName(in.readString());
            contentType = VideoItemType.fromName(in.readString());
            // Booleans travel as ints, 1 for true and 0 for false, and any nonzero value reads
            // back as true.
            autoplay = in.readInt() != 0;
            countdownEnabled = in.readInt() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(id);
            // The value of displayType and contentType is read directly, so a Context made with
            // the public constructor and left without them throws NullPointerException here.
            dest.writeString(displayType.value);
            dest.writeString(contentType.value);
            dest.writeInt(autoplay ? 1 : 0);
            dest.writeInt(countdownEnabled ? 1 : 0);
        }
    }

    public Context context;
    public String mediaType;
    public String eventId;
    public String collectionId;
    String externalId;

    public NextAssetModel() {
    }

    NextAssetModel(Parcel in) {
        super(in);
        // Context's class loader lets the nested CREATOR be found, and a context written as null
        // reads back as null.
        context = in.readParcelable(Context.class.getClassLoader());
        mediaType = in.readString();
        eventId = in.readString();
        collectionId = in.readString();
        externalId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(context, flags);
        dest.writeString(mediaType);
        dest.writeString(eventId);
        dest.writeString(collectionId);
        dest.writeString(externalId);
    }

    /** The id the video is known by outside the app. */
    public final String getExternalId() {
        return externalId;
    }

    /**
     * One entry of the next-asset reply: the video, its ids and languages, and its context
     * (missing parts of the context fall back to an END item that does not count down).
     */
    public static NextAssetModel parseNextAsset(JSONObject json) {
        NextAssetModel model = new NextAssetModel();
        model.title = json.optString("title");
        // slug falls back to the title when no headline is given, so an entry with title Raw and
        // no headline gets slug Raw.
        model.slug = json.optString("headline", model.title);
        model.summary = json.optString("blurb");
        model.subtitle = json.optString("subtitle");
        model.thumbnailUrl = json.optString("thumbnail");
        // The poster reuses the thumbnail URL, because no separate poster key is read.
        model.posterUrl = model.thumbnailUrl;
        model.monetization = json.optString("monetization");
        model.contentId = json.optString("contentId");
        model.eventId = json.optString("eventId");
        model.mediaType = json.optString("mediaType");
        // collectionId and showName default to null when absent, unlike the other strings, which
        // default to the empty string.
        model.collectionId = json.optString("collectionId", null);
        model.showNameKey = json.optString("showName", null);
        model.setShowName(model.showNameKey);
        // externalId falls back to contentId, so an entry with contentId 123 and no externalId
        // gets 123.
        model.externalId = json.optString("externalId", model.contentId);
        // A missing or non-numeric duration gives 0.
        model.setLength(json.optInt("duration"));
        // parseJson runs after the fields above are set, so any field it assigns overrides the
        // value set here.
        model.parseJson(json);
        Context context = new Context();
        JSONObject c = json.optJSONObject("context");
        // A missing or non-object context becomes an empty object, so every lookup below takes its
        // default.
        if (c == null)
            c = new JSONObject();
        context.type = c.optString("type");
        context.id = c.optString("id");
        context.displayType = VideoItemType.fromName(c.optString("displayType"));
        // contentType falls back to the displayType's value, so an entry that gives only a
        // displayType gets the same type for both.
        context.contentType = VideoItemType.fromName(c.optString("contentType", context.displayType.value));
        // optBoolean yields false when the key is missing and also accepts the strings true and
        // false.
        context.autoplay = c.optBoolean("autoplay");
        context.countdownEnabled = c.optBoolean("countdownEnabled");
        model.context = context;
        return model;
    }
}
