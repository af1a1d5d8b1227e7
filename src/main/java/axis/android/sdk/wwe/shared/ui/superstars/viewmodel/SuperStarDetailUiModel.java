/*
 * Mutable holder for the text and image URLs shown on one superstar's detail screen, filled in by
 * SuperStarDetailViewModel. Most fields are plain getters and setters. The favourite flag is also
 * mirrored into a BehaviorRelay, so an observer gets the latest value when it subscribes and every
 * later change after that.
 */
package axis.android.sdk.wwe.shared.ui.superstars.viewmodel;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

public class SuperStarDetailUiModel {

    private String title;

    private String height;
    private String weight;

    private String homeTown;

    /**
     * twoNicknames holds at most two entries taken from allNicknames, joined by a newline;
     * SuperStarDetailViewModel derives it.
     */
    private String twoNicknames;
    private String allNicknames;

    private String signatureMoves;
    private String careerHighlights;

    /**
     * The profile and background URLs come from the item's image map. The logo URL comes from
     * SuperstarUtil's priority lookup.
     */
    private String profileImageUrl;
    private String backgroundImageUrl;
    private String logoImageUrl;

    private String description;

    /**
     * customId and axisId are the two values that make up the FavoriteSuperStar key used for
     * storage lookups.
     */
    private String customId;
    private String axisId;

    private boolean isFavorite;

    /**
     * Created without an initial value, so a subscriber sees nothing until setFavorite is first
     * called.
     */
    private final BehaviorRelay<Boolean> isFavoriteRx = BehaviorRelay.create();

    public String getTitle() {
        return title;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getHomeTown() {
        return homeTown;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public String getAllNicknames() {
        return allNicknames;
    }

    public String getTwoNicknames() {
        return twoNicknames;
    }

    public String getSignatureMoves() {
        return signatureMoves;
    }

    public String getCareerHighlights() {
        return careerHighlights;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public String getCustomId() {
        return customId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setHomeTown(String homeTown) {
        this.homeTown = homeTown;
    }

    public void setTwoNicknames(String twoNicknames) {
        this.twoNicknames = twoNicknames;
    }

    public void setAllNicknames(String allNicknames) {
        this.allNicknames = allNicknames;
    }

    public void setSignatureMoves(String signatureMoves) {
        this.signatureMoves = signatureMoves;
    }

    public void setCareerHighlights(String careerHighlights) {
        this.careerHighlights = careerHighlights;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setLogoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    /**
     * Updates the field and the relay together. Every call emits, even when the value has not
     * changed.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
        isFavoriteRx.accept(favorite);
    }

    public String getDescription() {
        return description;
    }

    /**
     * Typed as Observable so callers see only the subscribe side.
     */
    public Observable<Boolean> getIsFavoriteRx() {
        return isFavoriteRx;
    }

    public String getAxisId() {
        return axisId;
    }

    public void setAxisId(final String axisId) {
        this.axisId = axisId;
    }
}
