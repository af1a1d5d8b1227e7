/*
 * Names the item detail kinds by the exact strings used for them, for example "EpisodeDetail".
 * fromString looks those strings up in a static map to find the matching constant. matches and
 * toString compare against, or return, the same string.
 */
package axis.android.sdk.client.content.itementry;

import java.util.HashMap;
import java.util.Map;

public enum ItemDetailType {
    MOVIE_DETAIL("MovieDetail"),
    EPISODE_DETAIL("EpisodeDetail"),
    PROGRAM_DETAIL("ProgramDetail"),
    SCHEDULE_DETAIL("ScheduleDetail"),
    SEASON_DETAIL("SeasonDetail"),
    SHOW_DETAIL("ShowDetail"),
    SUPERSTAR_DETAIL("SuperstarDetail"),
    CHANNEL_DETAIL("ChannelDetail"),
    ORIGINALS_SHOW_DETAIL("OriginalsShowDetail"),
    IN_RING_SHOW_DETAIL("InRingShowDetail");

    private String value;

    ItemDetailType(String value) {
        this.value = value;
    }

    /**
     * Filled by the static block below, after every constant exists. fromString("EpisodeDetail")
     * gives EPISODE_DETAIL. The match is case-sensitive, so "episodeDetail", any unknown string
     * and null all give null.
     */
    private static final Map<String, ItemDetailType> lookup = new HashMap<>();

    static {
        for (ItemDetailType itemDetailType : values())
            lookup.put(itemDetailType.getItemDetailTypeValue(), itemDetailType);
    }

    public static ItemDetailType fromString(String detailType) {
        return lookup.get(detailType);
    }

    public String getItemDetailTypeValue() {
        return this.value;
    }

    /**
     * An exact, case-sensitive comparison. A null category gives false rather than throwing.
     */
    public boolean matches(String category) {
        return value.equals(category);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
