/*
 * Collects an episode's display values through chained setters and turns them into an
 * EpisodeUiModel. Every setter stores its argument as given and returns the builder, so calls can
 * run in any order. Fields that are never set keep Java's defaults of null, zero or false.
 * createEpisodeUiModel can be called more than once, and each call makes a new model from the
 * values set so far.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Map;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ClassificationSummary;
import axis.android.sdk.service.model.ItemSummary;

public class EpisodeUiModelBuilder {

    /**
     * Left package-private so the EpisodeUiModel constructor can read them without getters; code
     * in the same package can also write them directly.
     */
    String description;
    ItemSummary itemSummary;
    String itemId;
    Integer duration;
    int itemWidth;
    String title;
    String episodeNumber;
    ImageType imageType;
    boolean isImgThumbnailAvailable;
    boolean isDescAvailable;
    int maxLinesDescription;
    Map<String, String> images;
    PublishRelay<ProfileModel.Action> profileUpdateSubject;
    String watchPath;
    String pagePath;
    ClassificationSummary classification;

    public EpisodeUiModelBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public EpisodeUiModelBuilder setItemSummary(ItemSummary itemSummary) {
        this.itemSummary = itemSummary;
        return this;
    }

    public EpisodeUiModelBuilder setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    /**
     * Null is accepted and stored, which leaves the built model's duration null.
     */
    public EpisodeUiModelBuilder setDuration(Integer duration) {
        this.duration = duration;
        return this;
    }

    public EpisodeUiModelBuilder setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        return this;
    }

    public EpisodeUiModelBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public EpisodeUiModelBuilder setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
        return this;
    }

    public EpisodeUiModelBuilder setImageType(ImageType imageType) {
        this.imageType = imageType;
        return this;
    }

    /**
     * Stored as given; this builder does not derive it from whether images are set.
     */
    public EpisodeUiModelBuilder setIsImgThumbnailAvailable(boolean isImgThumbnailAvailable) {
        this.isImgThumbnailAvailable = isImgThumbnailAvailable;
        return this;
    }

    public EpisodeUiModelBuilder setIsDescAvailable(boolean isDescAvailable) {
        this.isDescAvailable = isDescAvailable;
        return this;
    }

    public EpisodeUiModelBuilder setMaxLinesDescription(int maxLinesDescription) {
        this.maxLinesDescription = maxLinesDescription;
        return this;
    }

    /**
     * Keeps the map reference, so the model built later shares this same map.
     */
    public EpisodeUiModelBuilder setImages(Map<String, String> images) {
        this.images = images;
        return this;
    }

    public EpisodeUiModelBuilder setProfileUpdateSubject(PublishRelay<ProfileModel.Action> profileUpdateSubject) {
        this.profileUpdateSubject = profileUpdateSubject;
        return this;
    }

    public EpisodeUiModelBuilder setWatchPath(String watchPath) {
        this.watchPath = watchPath;
        return this;
    }

    public EpisodeUiModelBuilder setPagePath(String pagePath) {
        this.pagePath = pagePath;
        return this;
    }

    public EpisodeUiModelBuilder setClassification(ClassificationSummary classification) {
        this.classification = classification;
        return this;
    }

    public EpisodeUiModel createEpisodeUiModel() {
        // The model reads this builder's fields during construction, so setters called afterwards
        // affect only models built later.
        return new EpisodeUiModel(this);
    }
}
