/*
 * Holds one episode's display values, fixed when it is built: text, episode number, duration,
 * thumbnail image data and size, flags for thumbnail and description availability, and the
 * description line limit. Instances are made from an EpisodeUiModelBuilder, whose fields the
 * package-private constructor reads directly. The model has no setters, so a view can bind it
 * without it changing.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Map;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ClassificationSummary;
import axis.android.sdk.service.model.ItemSummary;

/**
 * An episode as a season list shows it. Built with {@link EpisodeUiModelBuilder}.
 */
public class EpisodeUiModel {

    private final String description;
    private final ItemSummary itemSummary;
    private final String itemId;
    /**
     * Boxed, so it is null when no duration was set, and callers must check before unboxing it.
     */
    private final Integer duration;
    /**
     * Zero when the builder never set it, as is maxLinesDescription.
     */
    private final int itemWidth;
    private final String title;
    private final String episodeNumber;
    private final ImageType imageType;
    private final boolean isImgThumbnailAvailable;
    private final boolean isDescAvailable;
    private final int maxLinesDescription;
    private final Map<String, String> images;
    private final PublishRelay<ProfileModel.Action> profileUpdateSubject;
    private final String watchPath;
    private final String pagePath;
    private final ClassificationSummary classification;

    /**
     * Copies each builder field once, so later builder calls do not change this model. The images
     * map and other objects are shared by reference, not copied.
     */
    EpisodeUiModel(EpisodeUiModelBuilder builder) {
        this.description = builder.description;
        this.itemSummary = builder.itemSummary;
        this.itemId = builder.itemId;
        this.duration = builder.duration;
        this.itemWidth = builder.itemWidth;
        this.title = builder.title;
        this.episodeNumber = builder.episodeNumber;
        this.imageType = builder.imageType;
        this.isImgThumbnailAvailable = builder.isImgThumbnailAvailable;
        this.isDescAvailable = builder.isDescAvailable;
        this.maxLinesDescription = builder.maxLinesDescription;
        this.images = builder.images;
        this.profileUpdateSubject = builder.profileUpdateSubject;
        this.watchPath = builder.watchPath;
        this.pagePath = builder.pagePath;
        this.classification = builder.classification;
    }

    public String getDescription() {
        return description;
    }

    public ItemSummary getItemSummary() {
        return itemSummary;
    }

    public String getItemId() {
        return itemId;
    }

    public Integer getDuration() {
        return duration;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public String getTitle() {
        return title;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public boolean isImgThumbnailAvailable() {
        return isImgThumbnailAvailable;
    }

    public boolean isDescAvailable() {
        return isDescAvailable;
    }

    public int getMaxLinesDescription() {
        return maxLinesDescription;
    }

    public Map<String, String> getImages() {
        // Returns the same map the builder held, so changes made through it are seen by every
        // holder of that map.
        return images;
    }

    public String getPagePath() {
        return pagePath;
    }
}
