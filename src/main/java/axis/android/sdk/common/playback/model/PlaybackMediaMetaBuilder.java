/*
 * Collects the values for one PlaybackMediaMeta. itemId, path and isTvShow are required by the
 * constructor and are final. Every other field is optional and set by a with-method that stores
 * its argument and returns this, so calls can be chained. The fields are package-private so the
 * PlaybackMediaMeta constructor can read them directly. Nothing is validated, and calling the same
 * with-method again replaces the earlier value.
 */
package axis.android.sdk.common.playback.model;

public class PlaybackMediaMetaBuilder {

    /**
     * The three identifying values are final, so they are fixed for the builder's whole life and
     * for every object it builds.
     */
    final String itemId;
    final String path;
    final boolean isTvShow;
    /**
     * Optional reference fields start as null until a with-method sets them. Passing null to a
     * with-method clears a value set earlier.
     */
    String title;
    String description;
    Integer duration;
    String playbackUrl;
    String backgroundImage;
    String myDownloadsTileImage;
    String expandedControllerImage;
    String miniControllerImage;
    String episodeDescription;
    String nextEpisodeItemId;
    String nextEpisodeName;
    String nextEpisodeDescription;
    String nextSeasonEpisodeSummary;
    String chainplayImage;
    PlaybackMediaMeta associatedShow;
    /**
     * Primitive ints, so a season or episode that is never set reads as 0 in the built object
     * rather than null.
     */
    int seasonNumber;
    int episodeNumber;
    String classification;
    String myDownloadsImageFilePath;
    String backgroundImageFilePath;

    /**
     * No argument is checked: a null itemId or path passes through unchanged into every object
     * built.
     */
    public PlaybackMediaMetaBuilder(String itemId, String path, boolean isTvShow) {
        this.itemId = itemId;
        this.path = path;
        this.isTvShow = isTvShow;
    }

    public PlaybackMediaMetaBuilder withTitle(String title) {
        this.title = title;
        return this;
    }

    public PlaybackMediaMetaBuilder withDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Takes a boxed Integer, so null is accepted and leaves the built duration null.
     */
    public PlaybackMediaMetaBuilder withDuration(Integer duration) {
        this.duration = duration;
        return this;
    }

    public PlaybackMediaMetaBuilder withPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
        return this;
    }

    public PlaybackMediaMetaBuilder withBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
        return this;
    }

    public PlaybackMediaMetaBuilder withMyDownloadsTileImage(String myDownloadsTileImage) {
        this.myDownloadsTileImage = myDownloadsTileImage;
        return this;
    }

    public PlaybackMediaMetaBuilder withExpandedControllerImage(String expandedControllerImage) {
        this.expandedControllerImage = expandedControllerImage;
        return this;
    }

    public PlaybackMediaMetaBuilder withMiniControllerImage(String miniControllerImage) {
        this.miniControllerImage = miniControllerImage;
        return this;
    }

    public PlaybackMediaMetaBuilder withEpisodeDescription(String episodeDescription) {
        this.episodeDescription = episodeDescription;
        return this;
    }

    public PlaybackMediaMetaBuilder withNextEpisodeItemId(String nextEpisodeItemId) {
        this.nextEpisodeItemId = nextEpisodeItemId;
        return this;
    }

    public PlaybackMediaMetaBuilder withNextEpisodeName(String nextEpisodeName) {
        this.nextEpisodeName = nextEpisodeName;
        return this;
    }

    public PlaybackMediaMetaBuilder withNextEpisodeDescription(String nextEpisodeDescription) {
        this.nextEpisodeDescription = nextEpisodeDescription;
        return this;
    }

    public PlaybackMediaMetaBuilder withNextSeasonEpisodeSummary(String nextSeasonEpisodeSummary) {
        this.nextSeasonEpisodeSummary = nextSeasonEpisodeSummary;
        return this;
    }

    public PlaybackMediaMetaBuilder withChainplayImage(String chainplayImage) {
        this.chainplayImage = chainplayImage;
        return this;
    }

    /**
     * Stores the reference, not a copy. The same show snapshot can be handed to many builders, and
     * every built object then points at that one instance.
     */
    public PlaybackMediaMetaBuilder withAssociatedShow(PlaybackMediaMeta associatedShow) {
        this.associatedShow = associatedShow;
        return this;
    }

    /**
     * Any int is stored as given, including 0 and negative values; nothing distinguishes an
     * explicit 0 from a value never set.
     */
    public PlaybackMediaMetaBuilder withSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
        return this;
    }

    public PlaybackMediaMetaBuilder withEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
        return this;
    }

    public PlaybackMediaMetaBuilder withClassification(String classification) {
        this.classification = classification;
        return this;
    }

    public PlaybackMediaMetaBuilder withMyDownloadsImageFilePath(String myDownloadsImageFilePath) {
        this.myDownloadsImageFilePath = myDownloadsImageFilePath;
        return this;
    }

    public PlaybackMediaMetaBuilder withBackgroundImageFilePath(String backgroundImageFilePath) {
        this.backgroundImageFilePath = backgroundImageFilePath;
        return this;
    }

    /**
     * Copies the current values into a new object on each call, so the builder can be reused. For
     * example, set episode 1 and build, then set episode 2 and build: the first result keeps 1 and
     * the second has 2.
     */
    public PlaybackMediaMeta build() {
        return new PlaybackMediaMeta(this);
    }
}
