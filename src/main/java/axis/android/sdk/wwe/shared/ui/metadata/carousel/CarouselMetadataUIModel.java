/*
 * Holds the display text and flags for one carousel entry. Common show and item fields sit beside
 * separate groups for playlists, superstars and live shows. The path acts as the item's identity
 * when list items are compared, while equals compares content across most fields, so a list can
 * tell an updated entry apart from a different one. Every field is a plain mutable value set one
 * at a time through setters. Nothing is validated, and any object field may be null.
 */
package axis.android.sdk.wwe.shared.ui.metadata.carousel;

import axis.android.sdk.wwe.shared.ui.metadata.BaseMetadataUiModel;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;

import java.util.Objects;

public class CarouselMetadataUIModel extends BaseMetadataUiModel {
    /**
     * Identity key used by isSame and returned through the base class's getPath; null is allowed,
     * and a null path matches only another null path.
     */
    private String path;

    private String showName;
    private String itemName;
    private String dateDetails;
    private String seasonDetails;
    private String synopsis;
    private String languageAvailability;
    private String referenceTag;
    /**
     * Primitive, so unlike the String fields it starts as false rather than null and needs no null
     * check.
     */
    private boolean live;
    private String duration;
    private String tagline;
    private String imageUrl;
    private String imageType;
    /**
     * Boxed Long, so null can stand for no start point; equals compares it with Objects.equals, so
     * null on both sides counts as equal and null against a number does not.
     */
    private Long milestoneStartPoint;
    //PLAYLIST
    private String playlistName;
    private String videosNumber;
    //SUPERSTAR
    private String superstarName;
    private String superstarTitle;
    private String superstarLogoImageUrl;
    //SHOW_LIVE
    private String startTime;
    /**
     * Named with an is prefix, so its accessors are isNowPlaying and setNowPlaying, not
     * isIsNowPlaying.
     */
    private boolean isNowPlaying;

    @Override
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Two carousel models count as the same item when their paths match, even if every other
     * field differs. Two null paths also match. Any other item type falls back to the base
     * rule.
     */
    @Override
    public boolean isSame(final BaseListItem newItem) {
        if (newItem instanceof CarouselMetadataUIModel) {
            return Objects.equals(path, ((CarouselMetadataUIModel) newItem).getPath());
        }
        return super.isSame(newItem);
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals a plain
     * CarouselMetadataUIModel even with identical fields; base state is checked through
     * super.equals first, then each local field.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }

        final CarouselMetadataUIModel that = (CarouselMetadataUIModel) other;
        // Booleans are compared first as cheap primitives; every object field after them uses a
        // null-safe comparison, so two nulls match.
        return live == that.live
                && isNowPlaying == that.isNowPlaying
                && Objects.equals(path, that.path)
                && Objects.equals(showName, that.showName)
                && Objects.equals(itemName, that.itemName)
                && Objects.equals(dateDetails, that.dateDetails)
                && Objects.equals(seasonDetails, that.seasonDetails)
                && Objects.equals(synopsis, that.synopsis)
                && Objects.equals(languageAvailability, that.languageAvailability)
                && Objects.equals(referenceTag, that.referenceTag)
                && Objects.equals(duration, that.duration)
                && Objects.equals(tagline, that.tagline)
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(milestoneStartPoint, that.milestoneStartPoint)
                && Objects.equals(playlistName, that.playlistName)
                && Objects.equals(videosNumber, that.videosNumber)
                && Objects.equals(superstarName, that.superstarName)
                && Objects.equals(superstarTitle, that.superstarTitle)
                && Objects.equals(startTime, that.startTime);
    }

    @Override
    public int hashCode() {
        // Combines super.hashCode() with the same local fields that equals compares, so any two
        // equal models also share a hash code; Objects.hash boxes the two booleans.
        return Objects.hash(super.hashCode(), path, showName, itemName, dateDetails, seasonDetails,
                synopsis, languageAvailability, referenceTag, live, duration, tagline, imageUrl,
                milestoneStartPoint, playlistName, videosNumber, superstarName, superstarTitle, startTime, isNowPlaying);
    }

    @Override
    public String toString() {
        // String values are wrapped in single quotes and a null prints as null; live and
        // milestoneStartPoint print unquoted, while isNowPlaying is quoted even though it is a
        // boolean.
        return "CarouselMetadataUIModel{"
                + "path='" + path + '\''
                + ", showName='" + showName + '\''
                + ", itemName='" + itemName + '\''
                + ", dateDetails='" + dateDetails + '\''
                + ", seasonDetails='" + seasonDetails + '\''
                + ", synopsis='" + synopsis + '\''
                + ", languageAvailability='" + languageAvailability + '\''
                + ", referenceTag='" + referenceTag + '\''
                + ", live=" + live
                + ", duration='" + duration + '\''
                + ", tagline='" + tagline + '\''
                + ", imageUrl='" + imageUrl + '\''
                + ", milestoneStartPoint=" + milestoneStartPoint
                + ", playlistName='" + playlistName + '\''
                + ", videosNumber='" + videosNumber + '\''
                + ", superstarName='" + superstarName + '\''
                + ", superstarTitle='" + superstarTitle + '\''
                + ", startTime='" + startTime + '\''
                + ", isNowPlaying='" + isNowPlaying + '\''
                + '}';
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getDateDetails() {
        return dateDetails;
    }

    public void setDateDetails(String dateDetails) {
        this.dateDetails = dateDetails;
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

    public String getReferenceTag() {
        return referenceTag;
    }

    public void setReferenceTag(String referenceTag) {
        this.referenceTag = referenceTag;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public Long getMilestoneStartPoint() {
        return milestoneStartPoint;
    }

    public void setMilestoneStartPoint(Long milestoneStartPoint) {
        this.milestoneStartPoint = milestoneStartPoint;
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

    public String getSuperstarName() {
        return superstarName;
    }

    public void setSuperstarName(String superstarName) {
        this.superstarName = superstarName;
    }

    public String getSuperstarTitle() {
        return superstarTitle;
    }

    public void setSuperstarTitle(String superstarTitle) {
        this.superstarTitle = superstarTitle;
    }

    public String getSuperstarLogoImageUrl() {
        return superstarLogoImageUrl;
    }

    public void setSuperstarLogoImageUrl(String superstarLogoImageUrl) {
        this.superstarLogoImageUrl = superstarLogoImageUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public boolean isNowPlaying() {
        return isNowPlaying;
    }

    /**
     * Writes the isNowPlaying field; the parameter drops the is prefix, so no this qualifier is
     * needed.
     */
    public void setNowPlaying(boolean nowPlaying) {
        isNowPlaying = nowPlaying;
    }
}
