package axis.android.sdk.client.util;

import android.content.Context;

import axis.android.sdk.client.util.image.Image;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.playback.model.PlaybackMediaMeta;
import axis.android.sdk.common.playback.model.PlaybackMediaMetaBuilder;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSummary;

import java.io.File;
import java.util.Map;

/**
 * Helper class that manages item meta data and mapping between item models and data connected with playback.
 * Meta data information include:
 *  - image
 *  - title
 *  - short description
 *
 *  Mapping include:
 *   - converting ItemSummary to PlaybackMediaMeta
 *   - converting ItemDetail of the next episode to chain play data of PlaybackMediaMeta
 */
public class ItemDataUtils {
    /**
     * All state is static and set by init(), so it is shared by every caller in the process.
     */
    private ItemDataUtils() {
    }

    private static final String REGISTERED_PATH_PREFIX_DEFAULT = "";
    private static String registeredEpisodeDescriptor;
    private static String registeredSeasonEpisodeSummaryDescriptor;
    private static String registeredPathPrefix;
    private static int registeredMyDownloadsPixelWidth;

    /**
     * A function that must be called once and early before using other functions.
     *
     * @param context Context to retrieve file path.
     * @param registeredEpisodeDescriptor Format string containing episode descriptor which will be passed into String.format().
     *                                 It will be used with 3 objects: season number,
     *                                 episode number, [String]episode name.
     * @param registeredSeasonEpisodeSummaryDescriptor Format string containing marketing summary, e.g season and
     *                                              episode number 'S2 E2'
     * @param scaledImageFormatWidth Dimension resource of My downloads image width.
     */
    public static void init(Context context,
                            String registeredEpisodeDescriptor,
                            String registeredSeasonEpisodeSummaryDescriptor,
                            int scaledImageFormatWidth
    ) {
        // Until init() runs, both descriptors are null, so episode descriptions and season/episode
        // summaries stay null in toPlaybackMediaMeta.
        ItemDataUtils.registeredEpisodeDescriptor = registeredEpisodeDescriptor;
        ItemDataUtils.registeredSeasonEpisodeSummaryDescriptor = registeredSeasonEpisodeSummaryDescriptor;
        // The prefix is resolved once. Every image file path built later starts with it.
        File folder = context.getFilesDir();
        if (folder == null) {
            // With no files directory, paths become "/<id>_mydownloads.jpg", relative to the root.
            registeredPathPrefix = REGISTERED_PATH_PREFIX_DEFAULT;
        } else {
            registeredPathPrefix = folder.getAbsolutePath();
        }
        // scaledImageFormatWidth is a dimension resource ID. It is converted to pixels here once,
        // not on each call.
        ItemDataUtils.registeredMyDownloadsPixelWidth = context.getResources()
                .getDimensionPixelSize(scaledImageFormatWidth);
    }

    /**
     * Returns null when the map is null or has no value for the key. The key also picks the
     * ImageType used to build the URL.
     */
    public static String checkPutImage(Map<String, String> map, String key) {
        return map != null && map.get(key) != null
                ? PageUiUtils.buildImageTypeUrl(ImageType.fromString(key), map.get(key))
                : null;
    }

    /**
     * Episodes, shows and seasons all count as TV content. This decides both the branch below and
     * the TV flag passed to the builder.
     */
    public static boolean isTvShow(ItemSummary itemSummary) {
        return itemSummary.getType() == ItemSummary.TypeEnum.EPISODE
                || itemSummary.getType() == ItemSummary.TypeEnum.SHOW
                || itemSummary.getType() == ItemSummary.TypeEnum.SEASON;
    }

    /**
     * It provides season and episode info.
     *
     * @param itemDetail Detail of TV show with Episode type.
     * @param seasonEpisodeFormatString It will be used with 3 objects: season number, episode number, episode title
     * @return A string containing season, episode ID. You must set its format.
     */
    public static String getEpisodeMeta(ItemDetail itemDetail, String seasonEpisodeFormatString) {
        // The season number comes from the nested season when present, otherwise from the item
        // itself. A null or empty episode name becomes "", so the format string always gets three
        // arguments. For example, "S%s E%s %s" with season 2, episode 3 and no name gives "S2 E3
        // ".
        return itemDetail.getEpisodeName() != null && !itemDetail.getEpisodeName().isEmpty()
                ? (itemDetail.getSeason() != null
                ? String.format(seasonEpisodeFormatString, itemDetail.getSeason().getSeasonNumber(), itemDetail.getEpisodeNumber(), itemDetail.getEpisodeName())
                : String.format(seasonEpisodeFormatString, itemDetail.getSeasonNumber(), itemDetail.getEpisodeNumber(), itemDetail.getEpisodeName()))
                : (itemDetail.getSeason() != null
                ? String.format(seasonEpisodeFormatString, itemDetail.getSeason().getSeasonNumber(), itemDetail.getEpisodeNumber(), "")
                : String.format(seasonEpisodeFormatString, itemDetail.getSeasonNumber(), itemDetail.getEpisodeNumber(), ""));
    }

    /**
     * It provides marketing season and episode summary, e.g. 'S2 E2'.
     *
     * @param itemDetail Detail of TV show with Episode type.
     * @param seasonEpisodeSummaryFormatString It will be used with 3 objects: season number, episode number, empty title that can be ignored
     * @return Marketing season and episode summary, e.g. 'S2 E2'.
     */
    public static String getSeasonEpisodeSummary(ItemDetail itemDetail, String seasonEpisodeSummaryFormatString) {
        // As in getEpisodeMeta, the season number comes from the nested season when present,
        // otherwise from the item itself.
        return itemDetail.getSeason() != null
                ? String.format(seasonEpisodeSummaryFormatString, itemDetail.getSeason().getSeasonNumber(), itemDetail.getEpisodeNumber(), "")
                : String.format(seasonEpisodeSummaryFormatString, itemDetail.getSeasonNumber(), itemDetail.getEpisodeNumber(), "");
    }

    /**
     * Converts ItemSummary to playback media meta.
     *
     * @param itemSummary Model that will be converted.
     * @param playbackUrl Playback URL to some content that can video be downloaded or streamed.
     *                    It can be path to downloaded file.
     * @param chainplayNextItem Detail of next episode for chain play.
     * @return Converted meta data.
     */
    public static PlaybackMediaMeta toPlaybackMediaMeta(ItemSummary itemSummary, String playbackUrl, ItemDetail chainplayNextItem) {

        // The title starts as the item's own title. For an episode whose season has a show, it is
        // replaced by the show title below.
        String backgroundImageUrl = checkPutImage(itemSummary.getImages(), "wallpaper");
        String title = itemSummary.getTitle();
        PlaybackMediaMeta showMeta = null;
        String classification = null;
        String episodeMeta = null;
        String nextEpisodeItemId = null;
        String nextEpisodeName = null;
        String nextEpisodeDescription = null;
        String nextSeasonEpisodeSummary = null;
        final String nextTvShowTileImageUrl;
        // These stay 0 for non-TV items and for TV items that are not ItemDetail.
        int episodeNumber = 0;
        int seasonNumber = 0;
        final String episodeTileImageUrl;
        // TV items use the "tile" image for the expanded controller. All other items use "poster".
        if (isTvShow(itemSummary)) {
            episodeTileImageUrl = checkPutImage(itemSummary.getImages(), "tile");
            boolean isItemDetail = itemSummary instanceof ItemDetail;
            // Only ItemDetail carries season, episode and classification data. A TV item passed as
            // a plain ItemSummary keeps the defaults, including a null classification.
            if (isItemDetail) {
                if (((ItemDetail) itemSummary).getSeason() != null) {
                    if (((ItemDetail) itemSummary).getSeason().getShow() != null) {
                        title = ((ItemDetail) itemSummary).getSeason().getShow().getTitle();
                    }
                }
                episodeMeta = (registeredEpisodeDescriptor != null
                        ? getEpisodeMeta((ItemDetail) itemSummary, registeredEpisodeDescriptor)
                        : null);
                seasonNumber = ((ItemDetail) itemSummary).getSeason() != null
                        ? ((ItemDetail) itemSummary).getSeason().getSeasonNumber()
                        : ((ItemDetail) itemSummary).getSeasonNumber();
                episodeNumber = ((ItemDetail) itemSummary).getEpisodeNumber();
            }
            if (isItemDetail) {
                if (((ItemDetail) itemSummary).getSeason() != null) {
                    if (((ItemDetail) itemSummary).getSeason().getShow() != null) {

                        ItemDetail showItemDetail = ((ItemDetail) itemSummary).getSeason().getShow();

                        String imageLabel = "tile";
                        String showTileImageUrl = checkPutImage(showItemDetail.getImages(), imageLabel);

                        // fall back to the wallpaper image when the show has no tile image
                        if (showTileImageUrl == null) {
                            imageLabel = "wallpaper";
                            showTileImageUrl = checkPutImage(showItemDetail.getImages(), imageLabel);
                        }
                        // The type follows whichever label produced the URL, so the My Downloads
                        // URL is built for the image actually used.
                        final ImageType tvShowTileType = ImageType.fromString(imageLabel);
                        nextTvShowTileImageUrl = showTileImageUrl;

                        // The show's own meta is always flagged as TV. Its image file is keyed by
                        // the show ID, so it does not collide with the episode's file.
                        showMeta = new PlaybackMediaMetaBuilder(showItemDetail.getId(), showItemDetail.getPath(), true)
                                .withTitle(showItemDetail.getTitle())
                                .withDescription(showItemDetail.getShortDescription())
                                .withBackgroundImage(checkPutImage(showItemDetail.getImages(), "wallpaper"))
                                .withMyDownloadsTileImage(buildMyDownloadsImageTypeUrl(nextTvShowTileImageUrl, tvShowTileType))
                                .withMyDownloadsImageFilePath(registeredPathPrefix + File.separator + showItemDetail.getId() + "_mydownloads.jpg")
                                .build();
                    }
                }
                classification = ((ItemDetail) itemSummary).getClassification() != null
                        ? ((ItemDetail) itemSummary).getClassification().getName() : null;
            }
        } else {
            episodeTileImageUrl = checkPutImage(itemSummary.getImages(), "poster");
            classification = itemSummary.getClassification() != null ? itemSummary.getClassification().getName() : null;
        }
        String miniControllerImageUrl = checkPutImage(itemSummary.getImages(), "square");
        final String nextEpisodeTileImageUrl;

        // Without a next item, all chain-play fields stay null.
        if (chainplayNextItem != null) {
            nextEpisodeItemId = chainplayNextItem.getId();
            nextEpisodeTileImageUrl = checkPutImage(chainplayNextItem.getImages(), "tile");

            nextEpisodeName = chainplayNextItem.getEpisodeName();
            nextEpisodeDescription = registeredEpisodeDescriptor != null ? getEpisodeMeta(chainplayNextItem, registeredEpisodeDescriptor) : null;
            // getSeasonEpisodeSummary falls back to the next item's own season number.
            nextSeasonEpisodeSummary = registeredSeasonEpisodeSummaryDescriptor != null ? getSeasonEpisodeSummary(chainplayNextItem, registeredSeasonEpisodeSummaryDescriptor) : null;
        } else {
            nextEpisodeTileImageUrl = null;
        }

        return new PlaybackMediaMetaBuilder(itemSummary.getId(), itemSummary.getPath(), isTvShow(itemSummary))
                .withTitle(title)
                .withDescription(itemSummary.getShortDescription())
                .withDuration(itemSummary.getDuration())
                .withPlaybackUrl(playbackUrl)
                .withBackgroundImage(backgroundImageUrl)
                .withMyDownloadsTileImage(buildMyDownloadsImageTypeUrl(backgroundImageUrl, ImageType.fromString("wallpaper")))
                .withExpandedControllerImage(episodeTileImageUrl)
                .withMiniControllerImage(miniControllerImageUrl)
                .withEpisodeDescription(episodeMeta)
                .withNextEpisodeItemId(nextEpisodeItemId)
                .withNextEpisodeName(nextEpisodeName)
                .withNextEpisodeDescription(nextEpisodeDescription)
                .withNextSeasonEpisodeSummary(nextSeasonEpisodeSummary)
                .withChainplayImage(nextEpisodeTileImageUrl)
                .withAssociatedShow(showMeta)
                .withSeasonNumber(seasonNumber)
                .withEpisodeNumber(episodeNumber)
                .withClassification(classification)
                .withMyDownloadsImageFilePath(registeredPathPrefix + File.separator + itemSummary.getId() + "_mydownloads.jpg")
                .withBackgroundImageFilePath(registeredPathPrefix + File.separator + itemSummary.getId() + "_background.jpg")
                .build();
    }

    /**
     * Width and origin width both use the pixel width resolved in init(). Returns null when no URI
     * can be built.
     */
    private static String buildMyDownloadsImageTypeUrl(String uri, ImageType imageType) {
        Image myDownloadsImageSize = new Image(imageType, uri);
        myDownloadsImageSize.setWidth(registeredMyDownloadsPixelWidth);
        myDownloadsImageSize.setOriginWidth(registeredMyDownloadsPixelWidth);
        return myDownloadsImageSize.buildUri() != null ? myDownloadsImageSize.buildUri().toString() : null;
    }
}
