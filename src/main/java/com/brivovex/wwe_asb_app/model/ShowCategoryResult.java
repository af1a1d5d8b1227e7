/*
 * Result of one ShowListLoader load: the first parsed category, the parsed items, and the ShowMode
 * taken from the first item's showType. Any of these may be null.
 */
package com.brivovex.wwe_asb_app.model;

import com.brivovex.mobile.android.lib.media.data.VideoShowItemModel;
import com.brivovex.mobile.android.wwe.network.model.VideoShowCategoryModel;
import com.brivovex.wwe_asb_app.activity.ShowMode;

import java.util.List;

public final class ShowCategoryResult {

    public VideoShowCategoryModel category;
    
    public ShowMode          detail;
    public List<VideoShowItemModel>  items;

}
