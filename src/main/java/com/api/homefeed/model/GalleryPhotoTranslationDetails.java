/*
 * Holds one translation record of a gallery photo as Gson reads it from JSON, with each of its ten
 * fields a plain String bound to a snake_case key through @SerializedName. Callers fill it through
 * the setters or through the same-named fluent methods that return this for chaining, and read it
 * back through the getters. equals, hashCode and toString all cover the same ten fields, so two
 * records match only when every field matches. For Android hand-off, writeToParcel and the Parcel
 * constructor move the fields in one fixed order, and CREATOR is how the platform rebuilds an
 * instance.
 */
package com.api.homefeed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class GalleryPhotoTranslationDetails implements Parcelable {

    /**
     * Gson matches this field to the JSON key entity_type by the annotation value, so the Java
     * field can be renamed while the annotation stays, but changing the annotation string changes
     * which JSON key is read.
     */
    @SerializedName("entity_type")
    private String entityType;

    @SerializedName("entity_id")
    private String entityId;

    @SerializedName("revision_id")
    private String revisionId;

    @SerializedName("language")
    private String language;

    @SerializedName("source")
    private String source;

    @SerializedName("uid")
    private String uid;

    @SerializedName("status")
    private String status;

    @SerializedName("translate")
    private String translate;

    @SerializedName("created")
    private String created;

    @SerializedName("changed")
    private String changed;


    /**
     * Fluent setter that stores the value and returns this so calls chain, as in new
     * GalleryPhotoTranslationDetails().entityType("x").language("y"); every other field-named
     * method below works the same way.
     */
    public GalleryPhotoTranslationDetails entityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    /**
     * Get entityType
     *
     * @return entityType
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public GalleryPhotoTranslationDetails entityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    /**
     * Get entityId
     *
     * @return entityId
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public GalleryPhotoTranslationDetails revisionId(String revisionId) {
        this.revisionId = revisionId;
        return this;
    }

    /**
     * Get revisionId
     *
     * @return revisionId
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getRevisionId() {
        return revisionId;
    }

    public void setRevisionId(String revisionId) {
        this.revisionId = revisionId;
    }

    public GalleryPhotoTranslationDetails language(String language) {
        this.language = language;
        return this;
    }

    /**
     * Get language
     *
     * @return language
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public GalleryPhotoTranslationDetails source(String source) {
        this.source = source;
        return this;
    }

    /**
     * Get source
     *
     * @return source
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public GalleryPhotoTranslationDetails uid(String uid) {
        this.uid = uid;
        return this;
    }

    /**
     * Get uid
     *
     * @return uid
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public GalleryPhotoTranslationDetails status(String status) {
        this.status = status;
        return this;
    }

    /**
     * Get status
     *
     * @return status
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public GalleryPhotoTranslationDetails translate(String translate) {
        this.translate = translate;
        return this;
    }

    /**
     * Get translate
     *
     * @return translate
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public GalleryPhotoTranslationDetails created(String created) {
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

    public GalleryPhotoTranslationDetails changed(String changed) {
        this.changed = changed;
        return this;
    }

    /**
     * Get changed
     *
     * @return changed
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getChanged() {
        return changed;
    }

    public void setChanged(String changed) {
        this.changed = changed;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes rather than using instanceof means a subclass instance never equals an
        // instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GalleryPhotoTranslationDetails photoTranslationDetails = (GalleryPhotoTranslationDetails) o;
        // Objects.equals treats two nulls as equal, so two records that both lack a field still
        // match on that field.
        return Objects.equals(this.entityType, photoTranslationDetails.entityType) &&
                Objects.equals(this.entityId, photoTranslationDetails.entityId) &&
                Objects.equals(this.revisionId, photoTranslationDetails.revisionId) &&
                Objects.equals(this.language, photoTranslationDetails.language) &&
                Objects.equals(this.source, photoTranslationDetails.source) &&
                Objects.equals(this.uid, photoTranslationDetails.uid) &&
                Objects.equals(this.status, photoTranslationDetails.status) &&
                Objects.equals(this.translate, photoTranslationDetails.translate) &&
                Objects.equals(this.created, photoTranslationDetails.created) &&
                Objects.equals(this.changed, photoTranslationDetails.changed);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields compared in equals, so equal records always produce the same
        // hash code; a field added to one of the two methods must be added to the other.
        return Objects.hash(entityType, entityId, revisionId, language, source, uid, status, translate, created, changed);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds a multi-line dump with one field per line, passing each value through
        // toIndentedString so that any embedded line breaks stay indented under the field.
        sb.append("class GalleryPhotoTranslationDetails {\n");

        sb.append("    entityType: ").append(toIndentedString(entityType)).append("\n");
        sb.append("    entityId: ").append(toIndentedString(entityId)).append("\n");
        sb.append("    revisionId: ").append(toIndentedString(revisionId)).append("\n");
        sb.append("    language: ").append(toIndentedString(language)).append("\n");
        sb.append("    source: ").append(toIndentedString(source)).append("\n");
        sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    translate: ").append(toIndentedString(translate)).append("\n");
        sb.append("    created: ").append(toIndentedString(created)).append("\n");
        sb.append("    changed: ").append(toIndentedString(changed)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of causing toString to throw.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break, so a value made of line a, a line break and line
        // b comes back with four spaces before b, lining continuation lines up under the field
        // name.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * No-argument constructor that leaves every field null; Gson can use it when building
     * instances from JSON.
     */
    public GalleryPhotoTranslationDetails() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in a fixed order without names, so the Parcel constructor must read
        // them back in exactly this order, and a field added here must be added there at the same
        // position.
        dest.writeValue(entityType);
        dest.writeValue(entityId);
        dest.writeValue(revisionId);
        dest.writeValue(language);
        dest.writeValue(source);
        dest.writeValue(uid);
        dest.writeValue(status);
        dest.writeValue(translate);
        dest.writeValue(created);
        dest.writeValue(changed);
    }

    @Override
    public int describeContents() {
        // Zero says the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Reached through CREATOR. Each readValue returns the next value written by writeToParcel, and
     * a field written as null comes back as null, which the String cast accepts; the null class
     * loader suffices because only Strings are read.
     */
    GalleryPhotoTranslationDetails(Parcel in) {
        entityType = (String) in.readValue(null);
        entityId = (String) in.readValue(null);
        revisionId = (String) in.readValue(null);
        language = (String) in.readValue(null);
        source = (String) in.readValue(null);
        uid = (String) in.readValue(null);
        status = (String) in.readValue(null);
        translate = (String) in.readValue(null);
        created = (String) in.readValue(null);
        changed = (String) in.readValue(null);

    }

    /**
     * Android requires this public static field named CREATOR to recreate the object from a
     * parcel; createFromParcel delegates to the Parcel constructor and newArray allocates an empty
     * typed array of the given size.
     */
    public static final Parcelable.Creator<GalleryPhotoTranslationDetails> CREATOR = new Parcelable.Creator<GalleryPhotoTranslationDetails>() {
        @Override
        public GalleryPhotoTranslationDetails createFromParcel(Parcel in) {
            return new GalleryPhotoTranslationDetails(in);
        }

        @Override
        public GalleryPhotoTranslationDetails[] newArray(int size) {
            return new GalleryPhotoTranslationDetails[size];
        }
    };
}
