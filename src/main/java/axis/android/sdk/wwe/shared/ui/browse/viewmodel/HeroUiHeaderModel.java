/*
 * Holds the display fields of a hero header. Its text lines are filled by HeroMetadataHandler, and
 * other callers set its image, path, live, availability, licence, EPG and progress state. Every
 * value is a plain mutable field with no checks. equals and hashCode cover all 23 fields together
 * with the parent's state, so two models are equal only when every one of them matches.
 */
package axis.android.sdk.wwe.shared.ui.browse.viewmodel;

import axis.android.sdk.service.model.Offer;
import axis.android.sdk.wwe.shared.ui.metadata.BaseMetadataUiModel;

import java.util.Objects;

/**
 * The inherited getType() is what HeroMetadataHandler.fillMeta switches on to pick the fields to
 * show.
 */
public class HeroUiHeaderModel extends BaseMetadataUiModel {

    private String id;
    private String liveScheduleTime;
    private String referenceTag;
    private String title;
    private String logoUrl;
    private String subtitle;
    private String episode;
    private String synopsis;
    private String languageAvailability;
    private String posterUrl;
    private String path;
    private String tagline;
    private String onNowTag;
    private String liveNowTag;
    /**
     * Kept apart from epgIsLive; each flag has its own setter, and both take part in equals.
     */
    private boolean live;
    private Offer.AvailabilityEnum availabilityEnum;
    /**
     * Starts at 1 rather than 0, so a model whose setLicenceTag was never called reports 1.
     */
    private int licenceTag = 1;
    private String epgChannelId;
    private boolean epgIsLive;
    private boolean epgIsOnNow;
    private boolean epgIsPremiere;
    private String epgStartTime;
    /**
     * Defaults to 0 and is stored exactly as given, with no range check.
     */
    private int progress;

    /**
     * Every field starts null, false or 0, except licenceTag.
     */
    public HeroUiHeaderModel() {
    }

    public String getId() {
        return id;
    }

    /**
     * Returns this class's own path field, which only setPath writes.
     */
    @Override
    public String getPath() {
        return path;
    }

    public String getLiveScheduleTime() {
        return liveScheduleTime;
    }

    public String getReferenceTag() {
        return referenceTag;
    }

    public void setReferenceTag(String referenceTag) {
        this.referenceTag = referenceTag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getEpisode() {
        return episode;
    }

    /**
     * HeroMetadataHandler writes the episode for types 2, 3, 8 and 7, but fillMeta reads it only
     * for types 2, 3 and 8.
     */
    public void setEpisode(String episode) {
        this.episode = episode;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getLanguageAvailability() {
        return languageAvailability;
    }

    public void setLanguageAvailability(String languageAvailability) {
        this.languageAvailability = languageAvailability;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    /**
     * No metadata table in HeroMetadataHandler targets the poster, so it must be set here
     * directly; fillMeta applies it for every type.
     */
    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTagline() {
        return tagline;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOnNowTag() {
        return onNowTag;
    }

    public void setLiveScheduleTime(String liveScheduleTime) {
        this.liveScheduleTime = liveScheduleTime;
    }

    public String getLiveNowTag() {
        return liveNowTag;
    }

    /**
     * The parameter is spelled differently, but it writes the tagline field.
     */
    public void setTagline(String tagLine) {
        this.tagline = tagLine;
    }

    public boolean isLive() {
        return live;
    }

    public void setOnNowTag(String onNowTag) {
        this.onNowTag = onNowTag;
    }

    public void setLiveNowTag(String liveNowTag) {
        this.liveNowTag = liveNowTag;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public Offer.AvailabilityEnum getAvailabilityEnum() {
        return availabilityEnum;
    }

    public void setAvailabilityEnum(Offer.AvailabilityEnum availabilityEnum) {
        this.availabilityEnum = availabilityEnum;
    }

    public int getLicenceTag() {
        return licenceTag;
    }

    public void setLicenceTag(int licenceTag) {
        this.licenceTag = licenceTag;
    }

    /**
     * Returns the same field as getEpgIsLive, so callers may use either one.
     */
    public boolean isEpgLive() {
        return epgIsLive;
    }

    public boolean isEpgOnNow() {
        return epgIsOnNow;
    }

    public void setEpgIsOnNow(boolean epgIsOnNow) {
        this.epgIsOnNow = epgIsOnNow;
    }

    /**
     * Returns the same field as getEpgIsPremiere.
     */
    public boolean isEpgPremiere() {
        return epgIsPremiere;
    }

    public String getEpgChannelId() {
        return epgChannelId;
    }

    public void setEpgChannelId(String epgChannelId) {
        this.epgChannelId = epgChannelId;
    }

    public boolean getEpgIsLive() {
        return epgIsLive;
    }

    public void setEpgIsLive(boolean epgIsLive) {
        this.epgIsLive = epgIsLive;
    }

    public boolean getEpgIsPremiere() {
        return epgIsPremiere;
    }

    public void setEpgIsPremiere(boolean epgIsPremiere) {
        this.epgIsPremiere = epgIsPremiere;
    }

    public String getEpgStartTime() {
        return epgStartTime;
    }

    public void setEpgStartTime(String epgStartTime) {
        this.epgStartTime = epgStartTime;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Taken as given; no bounds are enforced here.
     */
    public void setProgress(final int progress) {
        this.progress = progress;
    }

    @Override
    public String toString() {
        // Lists every field of this class but none of the parent's.
        return "HeroUiHeaderModel{" +
                "id='" + id + '\'' +
                ", liveScheduleTime='" + liveScheduleTime + '\'' +
                ", referenceTag='" + referenceTag + '\'' +
                ", title='" + title + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", episode='" + episode + '\'' +
                ", synopsis='" + synopsis + '\'' +
                ", languageAvailability='" + languageAvailability + '\'' +
                ", posterUrl='" + posterUrl + '\'' +
                ", path='" + path + '\'' +
                ", tagline='" + tagline + '\'' +
                ", onNowTag='" + onNowTag + '\'' +
                ", liveNowTag='" + liveNowTag + '\'' +
                ", live=" + live +
                ", availabilityEnum=" + availabilityEnum +
                ", licenceTag=" + licenceTag +
                ", epgChannelId='" + epgChannelId + '\'' +
                ", epgIsLive=" + epgIsLive +
                ", epgIsOnNow=" + epgIsOnNow +
                ", epgIsPremiere=" + epgIsPremiere +
                ", epgStartTime='" + epgStartTime + '\'' +
                ", progress=" + progress +
                '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a
        // HeroUiHeaderModel even when its values match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The parent's equals must also pass, so state held in BaseMetadataUiModel counts too.
        if (!super.equals(o)) {
            return false;
        }
        HeroUiHeaderModel that = (HeroUiHeaderModel) o;
        // Primitives and the enum are compared with ==, and strings with Objects.equals, so two
        // null strings count as equal.
        return live == that.live &&
                licenceTag == that.licenceTag &&
                epgIsLive == that.epgIsLive &&
                epgIsOnNow == that.epgIsOnNow &&
                epgIsPremiere == that.epgIsPremiere &&
                progress == that.progress &&
                Objects.equals(id, that.id) &&
                Objects.equals(liveScheduleTime, that.liveScheduleTime) &&
                Objects.equals(referenceTag, that.referenceTag) &&
                Objects.equals(title, that.title) &&
                Objects.equals(logoUrl, that.logoUrl) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(episode, that.episode) &&
                Objects.equals(synopsis, that.synopsis) &&
                Objects.equals(languageAvailability, that.languageAvailability) &&
                Objects.equals(posterUrl, that.posterUrl) &&
                Objects.equals(path, that.path) &&
                Objects.equals(tagline, that.tagline) &&
                Objects.equals(onNowTag, that.onNowTag) &&
                Objects.equals(liveNowTag, that.liveNowTag) &&
                availabilityEnum == that.availabilityEnum &&
                Objects.equals(epgChannelId, that.epgChannelId) &&
                Objects.equals(epgStartTime, that.epgStartTime);

    }

    @Override
    public int hashCode() {
        // Mixes super.hashCode with every field that equals compares, so equal models hash the
        // same. Changing any field after the model is used as a set entry or map key changes its
        // hash.
        return Objects.hash(super.hashCode(), id, liveScheduleTime, referenceTag, title, logoUrl, subtitle, episode,
                synopsis, languageAvailability, posterUrl, path, tagline, onNowTag, liveNowTag, live, availabilityEnum,
                licenceTag, epgChannelId, epgIsLive, epgIsOnNow, epgIsPremiere, epgStartTime, progress);
    }
}
