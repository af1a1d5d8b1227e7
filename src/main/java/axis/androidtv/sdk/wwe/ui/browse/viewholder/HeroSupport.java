/*
 * Lets a caller hand an implementing view a new hero image URL to show.
 */
package axis.androidtv.sdk.wwe.ui.browse.viewholder;

public interface HeroSupport {
    void refreshHeroImage(String newImageUrl);
}
