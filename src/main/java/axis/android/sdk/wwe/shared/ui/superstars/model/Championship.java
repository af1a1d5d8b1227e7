/*
 * Holds one championship entry: a title, start-end year text, an image URL and a path URL, all set
 * by the constructor, with only the title changeable afterwards. Equality and hashing cover all
 * four fields, so two entries with the same content compare equal.
 */
package axis.android.sdk.wwe.shared.ui.superstars.model;

import java.util.Objects;

public class Championship {

    private String title;
    private String startEndYear;
    private String imageUrl;
    private String pathUrl;

    public Championship(String title, String startEndYear, String imageUrl, String pathUrl) {
        this.title = title;
        this.startEndYear = startEndYear;
        this.imageUrl = imageUrl;
        this.pathUrl = pathUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The title feeds hashCode, so changing it while the object sits in a hash-based set or map
     * leaves it filed under its old hash.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartEndYear() {
        return startEndYear;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // plain Championship.
        if (o == null || getClass() != o.getClass()) return false;
        Championship that = (Championship) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(startEndYear, that.startEndYear) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(pathUrl, that.pathUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, startEndYear, imageUrl, pathUrl);
    }
}
