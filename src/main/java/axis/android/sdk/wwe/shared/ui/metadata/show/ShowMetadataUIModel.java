/*
 * Carries the show-level metadata text for one item; ShowMetadataHandler's rules fill it field by
 * field, and the same values are read back to fill the display lines. Each field is an independent
 * mutable value that may be null, and the boolean starts as false. equals and hashCode cover all
 * thirteen local fields plus the base class state, so two models compare by content rather than by
 * identity.
 */
package axis.android.sdk.wwe.shared.ui.metadata.show;

import axis.android.sdk.wwe.shared.ui.metadata.BaseMetadataUiModel;

import java.util.Objects;

public class ShowMetadataUIModel extends BaseMetadataUiModel {
    private String itemName;
    private String playlistName;
    /**
     * Kept as a String, so it holds display text rather than a count that can be summed or
     * compared numerically.
     */
    private String videosNumber; //playlist video count
    private String airDate;
    private String ratingsDetails;
    private String seasonDetails;
    private String synopsis;
    private String languageAvailability;
    private String tagline;
    private String onNowTag;
    private String liveNowTag;
    /**
     * The only primitive field, so it starts as false, while the other live-related fields are
     * Strings that stay null until set.
     */
    private boolean live;
    private String liveScheduleTime;

    /**
     * Lists every field; String values appear in single quotes, live appears unquoted, and a null
     * String prints as null.
     */
    @Override
    public String toString() {
        return "ShowMetadataUIModel{"
                + "itemName='" + itemName + '\''
                + ", playlistName='" + playlistName + '\''
                + ", videosNumber='" + videosNumber + '\''
                + ", airDate='" + airDate + '\''
                + ", ratingsDetails='" + ratingsDetails + '\''
                + ", seasonDetails='" + seasonDetails + '\''
                + ", synopsis='" + synopsis + '\''
                + ", languageAvailability='" + languageAvailability + '\''
                + ", tagline='" + tagline + '\''
                + ", onNowTag='" + onNowTag + '\''
                + ", liveNowTag='" + liveNowTag + '\''
                + ", live=" + live
                + ", liveScheduleTime='" + liveScheduleTime + '\''
                + '}';
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Uses instanceof rather than an exact class check, so an instance of a subclass can equal
        // this model when the compared fields match; a null argument also returns false here.
        if (!(other instanceof ShowMetadataUIModel)) {
            return false;
        }

        // Base state is compared before the local fields, so a mismatch there returns without
        // checking any of them.
        if (!super.equals(other)) {
            return false;
        }

        final ShowMetadataUIModel that = (ShowMetadataUIModel) other;
        // Each object field uses a null-safe comparison: two nulls match, while a null against a
        // non-null value does not.
        return live == that.live
                && Objects.equals(itemName, that.itemName)
                && Objects.equals(playlistName, that.playlistName)
                && Objects.equals(videosNumber, that.videosNumber)
                && Objects.equals(airDate, that.airDate)
                && Objects.equals(ratingsDetails, that.ratingsDetails)
                && Objects.equals(seasonDetails, that.seasonDetails)
                && Objects.equals(synopsis, that.synopsis)
                && Objects.equals(languageAvailability, that.languageAvailability)
                && Objects.equals(tagline, that.tagline)
                && Objects.equals(onNowTag, that.onNowTag)
                && Objects.equals(liveNowTag, that.liveNowTag)
                && Objects.equals(liveScheduleTime, that.liveScheduleTime);

    }

    @Override
    public int hashCode() {
        // Uses the same thirteen fields as equals together with super.hashCode(), so any two equal
        // models always produce the same hash; Objects.hash boxes the live flag.
        return Objects.hash(super.hashCode(), itemName, playlistName, videosNumber, airDate, ratingsDetails, seasonDetails,
                synopsis, languageAvailability, tagline, onNowTag, liveNowTag, live, liveScheduleTime);
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

    public String getVideosNumber() {
        return videosNumber;
    }

    public void setVideosNumber(String videosNumber) {
        this.videosNumber = videosNumber;
    }

    public String getAirDate() {
        return airDate;
    }

    public void setAirDate(String airDate) {
        this.airDate = airDate;
    }

    public String getRatingsDetails() {
        return ratingsDetails;
    }

    public void setRatingsDetails(String ratingsDetails) {
        this.ratingsDetails = ratingsDetails;
    }

    public String getSeasonDetails() {
        return seasonDetails;
    }

    public void setSeasonDetails(String seasonDetails) {
        this.seasonDetails = seasonDetails;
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

    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public String getOnNowTag() {
        return onNowTag;
    }

    public void setOnNowTag(final String onNowTag) {
        this.onNowTag = onNowTag;
    }

    public String getLiveNowTag() {
        return liveNowTag;
    }

    public void setLiveNowTag(final String liveNowTag) {
        this.liveNowTag = liveNowTag;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(final boolean live) {
        this.live = live;
    }

    public String getLiveScheduleTime() {
        return liveScheduleTime;
    }

    public void setLiveScheduleTime(final String liveScheduleTime) {
        this.liveScheduleTime = liveScheduleTime;
    }
}
