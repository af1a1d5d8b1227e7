package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An item related to another, with the kind of relation.
 */
public class RelatedItem implements Serializable {

    @SerializedName("relationshipType")
    private String relationshipType = null;

    @SerializedName("item")
    private RelatedItemSummary item = null;

    public String getRelationshipType() {
        return relationshipType;
    }

    public RelatedItemSummary getItem() {
        return item;
    }
}
