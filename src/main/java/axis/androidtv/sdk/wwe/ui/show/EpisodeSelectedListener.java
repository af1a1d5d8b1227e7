/*
 * Callbacks for episode selection and whether contextual content exists.
 */
package axis.androidtv.sdk.wwe.ui.show;

public interface EpisodeSelectedListener {
    void onEpisodeSelected(String episodeId, String episodeTitle);
    void onContextContentAvailable();
    void onContextContentNotAvailable();
}
