/*
 * Snapshot of what is known about one playable item, copied field by field from a
 * PlaybackMediaMetaBuilder. The constructor is package-private, so code outside this package gets
 * instances only through build(). All fields are public and final: readers access them directly,
 * and nothing is reassigned after construction. associatedShow nests another snapshot of the same
 * kind.
 */
package axis.android.sdk.common.playback.model;

/**
 * What the player and the downloads screen show about one item; built by {@link PlaybackMediaMetaBuilder}.
 */
public class PlaybackMediaMeta {

    public final String itemId;
    public final String path;
    public final boolean isTvShow;
    public final String title;
    public final String description;
    /**
     * Boxed, so null means no duration was set. The int season and episode numbers below read 0
     * when unset instead.
     */
    public final Integer duration;
    public final String playbackUrl;
    public final String backgroundImage;
    public final String myDownloadsTileImage;
    public final String expandedControllerImage;
    public final String miniControllerImage;
    public final String episodeDescription;
    public final String nextEpisodeItemId;
    public final String nextEpisodeName;
    public final String nextEpisodeDescription;
    public final String nextSeasonEpisodeSummary;
    public final String chainplayImage;
    /**
     * A nested snapshot of the same type; null when the builder was given none.
     */
    public final PlaybackMediaMeta associatedShow;
    public final int seasonNumber;
    public final int episodeNumber;
    public final String classification;
    public final String myDownloadsImageFilePath;
    public final String backgroundImageFilePath;

    /**
     * Copies every builder field. A field added to both classes must also be copied here, or it
     * stays at its default value.
     */
    PlaybackMediaMeta(PlaybackMediaMetaBuilder builder) {
        itemId = builder.itemId;
        path = builder.path;
        isTvShow = builder.isTvShow;
        title = builder.title;
        description = builder.description;
        duration = builder.duration;
        playbackUrl = builder.playbackUrl;
        backgroundImage = builder.backgroundImage;
        myDownloadsTileImage = builder.myDownloadsTileImage;
        expandedControllerImage = builder.expandedControllerImage;
        miniControllerImage = builder.miniControllerImage;
        episodeDescription = builder.episodeDescription;
        nextEpisodeItemId = builder.nextEpisodeItemId;
        nextEpisodeName = builder.nextEpisodeName;
        nextEpisodeDescription = builder.nextEpisodeDescription;
        nextSeasonEpisodeSummary = builder.nextSeasonEpisodeSummary;
        chainplayImage = builder.chainplayImage;
        associatedShow = builder.associatedShow;
        seasonNumber = builder.seasonNumber;
        episodeNumber = builder.episodeNumber;
        classification = builder.classification;
        myDownloadsImageFilePath = builder.myDownloadsImageFilePath;
        backgroundImageFilePath = builder.backgroundImageFilePath;
    }
}
