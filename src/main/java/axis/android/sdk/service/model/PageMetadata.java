/*
 * Gson model of page metadata holding a keyword list; the list starts empty, so a page without
 * keywords yields an empty list, not null.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Metadata of a page.
 */
public class PageMetadata implements Serializable {

    @SerializedName("keywords")
    private List<String> keywords = new ArrayList<>();

    public List<String> getKeywords() {
        return keywords;
    }
}
