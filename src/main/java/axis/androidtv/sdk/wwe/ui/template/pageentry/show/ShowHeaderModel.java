/*
 * Holds the data for one episode tile in a show row: poster URL, navigation path, show metadata,
 * id, an entitlement flag, a paid flag and a progress value. All fields are set through setters
 * after construction. Equality and hashing cover the same seven fields, so two instances with
 * identical values compare equal.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.show;

import axis.android.sdk.wwe.shared.ui.metadata.show.ShowMetadataUIModel;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;

import java.util.Objects;

public class ShowHeaderModel extends BaseListItem {
    private String posterUrl;
    private String path;
    private ShowMetadataUIModel showMetadataUIModel;
    private String id;
    private boolean hasVideoEntitlement;
    private boolean isPaidAsset;
    private int progress;

    /**
     * Satisfies the BaseListItem contract by returning the path stored through setPath.
     */
    @Override
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances hash alike; changing
        // any field after the object is placed in a hash-based collection changes its hash.
        return Objects.hash(posterUrl, path, showMetadataUIModel, id, hasVideoEntitlement, isPaidAsset, progress);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final ShowHeaderModel that = (ShowHeaderModel) o;
        // Requires the exact same runtime class; progress is widened to float for the comparison.
        return hasVideoEntitlement == that.hasVideoEntitlement &&
                isPaidAsset == that.isPaidAsset &&
                Float.compare(that.progress, progress) == 0 &&
                Objects.equals(posterUrl, that.posterUrl) &&
                Objects.equals(path, that.path) &&
                Objects.equals(showMetadataUIModel, that.showMetadataUIModel) &&
                Objects.equals(id, that.id);
    }

    @Override
    public String toString() {
        return "ShowHeaderModel{" +
                "posterUrl='" + posterUrl + '\'' +
                ", path='" + path + '\'' +
                ", showMetadataUIModel=" + showMetadataUIModel +
                ", id='" + id + '\'' +
                ", hasVideoEntitlement=" + hasVideoEntitlement +
                ", isPaidAsset=" + isPaidAsset +
                ", progress=" + progress +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    /**
     * Reads the same field as isHasVideoEntitlement; both getters always return the same value.
     */
    public boolean hasVideoEntitlement() {
        return hasVideoEntitlement;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public ShowMetadataUIModel getShowMetadataUIModel() {
        return showMetadataUIModel;
    }

    public void setShowMetadataUIModel(ShowMetadataUIModel showMetadataUIModel) {
        this.showMetadataUIModel = showMetadataUIModel;
    }

    public void setHasVideoEntitlement(boolean hasVideoEntitlement) {
        this.hasVideoEntitlement = hasVideoEntitlement;
    }

    public boolean isHasVideoEntitlement() {
        return hasVideoEntitlement;
    }

    public boolean isPaidAsset() {
        return isPaidAsset;
    }

    public void setPaidAsset(boolean paidAsset) {
        isPaidAsset = paidAsset;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(final int progress) {
        this.progress = progress;
    }
}
