/*
 * Wraps a service SuperstarSummary with display state: favourite and pending-unfavourite flags,
 * profile and logo image URLs, a brand, and a letters-only form of the summary title. The title
 * form is computed once in the summary constructor, and the copy constructor carries it over.
 * Equality, hashing and toString are built from the fields, so flipping a flag changes whether two
 * instances match.
 */
package axis.android.sdk.wwe.shared.ui.superstars.model;

import axis.android.sdk.common.util.Preconditions;
import axis.android.sdk.service.model.SuperstarSummary;
import axis.android.sdk.wwe.shared.providers.superstars.model.gradients.Brand;

import java.util.Objects;

public class SuperStar {

    private SuperstarSummary superstarSummary;

    /**
     * Both flags start false and change only through their setters; they are part of equals and
     * hashCode.
     */
    private boolean isFavorite = false;
    private boolean isPendingUnfavorite = false;

    private String profileImageUrl;
    private String logoImageUrl;

    private Brand brand;

    /**
     * Stays null when the summary title is null, because setAlphabeticTitle then assigns nothing.
     */
    private String alphabeticTitle;

    public SuperStar(SuperstarSummary superstarSummary) {
        // The summary passes through Preconditions.checkNotNull before setAlphabeticTitle reads
        // its title, and the letters-only title is not recomputed if the summary changes later.
        this.superstarSummary = Preconditions.checkNotNull(superstarSummary);
        setAlphabeticTitle();
    }

    /**
     * The copy is shallow: the new instance shares the same summary and brand objects, so changes
     * made inside them show in both copies.
     */
    public SuperStar(SuperStar superStar) {
        this.superstarSummary = superStar.superstarSummary;
        this.isFavorite =  superStar.isFavorite;
        this.isPendingUnfavorite = superStar.isPendingUnfavorite;
        this.profileImageUrl = superStar.profileImageUrl;
        this.logoImageUrl = superStar.logoImageUrl;
        this.brand = superStar.brand;
        this.alphabeticTitle = superStar.alphabeticTitle;
    }

    /**
     * Keeps only the characters for which Character.isLetter is true, in order, dropping digits,
     * spaces and punctuation; for example "The Rock 2.0" gives "TheRock". Non-ASCII letters are
     * kept too.
     */
    private void setAlphabeticTitle() {
        String title = superstarSummary.getTitle();
        if (title != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < title.length(); i++) {
                if (Character.isLetter(title.charAt(i))) {
                    sb.append(title.charAt(i));
                }
            }
            alphabeticTitle = sb.toString();
        }
    }

    public SuperstarSummary getSuperstarSummary() {
        return superstarSummary;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public void setLogoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isPendingUnfavorite() {
        return isPendingUnfavorite;
    }

    public void setPendingUnfavorite(boolean pendingUnfavorite) {
        isPendingUnfavorite = pendingUnfavorite;
    }

    public String getAlphabeticTitle() {
        return alphabeticTitle;
    }

    /**
     * alphabeticTitle is left out of the comparison; it is derived from the summary title, and the
     * summary is already compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SuperStar superStar = (SuperStar) o;
        return isFavorite == superStar.isFavorite &&
                isPendingUnfavorite == superStar.isPendingUnfavorite &&
                Objects.equals(superstarSummary, superStar.superstarSummary) &&
                Objects.equals(profileImageUrl, superStar.profileImageUrl) &&
                Objects.equals(logoImageUrl, superStar.logoImageUrl) &&
                Objects.equals(brand, superStar.brand);
    }

    /**
     * Hashes the same six fields that equals compares, so equal instances always get the same
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(superstarSummary, isFavorite, isPendingUnfavorite, profileImageUrl, logoImageUrl, brand);
    }

    @Override
    public String toString() {
        return "SuperStar{" +
                "superstarSummary=" + superstarSummary +
                ", isFavorite=" + isFavorite +
                ", isPendingUnfavorite=" + isPendingUnfavorite +
                ", profileImageUrl='" + profileImageUrl + '\'' +
                ", logoImageUrl='" + logoImageUrl + '\'' +
                ", brand=" + brand +
                ", alphabeticTitle='" + alphabeticTitle + '\'' +
                '}';
    }
}
