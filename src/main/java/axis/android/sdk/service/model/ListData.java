/*
 * Gson wrapper for extra list data; it holds only the continueWatching block, which is null unless
 * the JSON carries that key.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Extra data of a list.
 */
public class ListData implements Serializable {

    @SerializedName("continueWatching")
    private ContinueWatchingListData continueWatching = null;

    public ContinueWatchingListData getContinueWatching() {
        return continueWatching;
    }
}
