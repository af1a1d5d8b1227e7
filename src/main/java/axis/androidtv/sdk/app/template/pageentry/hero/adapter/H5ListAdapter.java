/*
 * Gives the first and last items of a list entry an extra 100-pixel outer margin and otherwise
 * behaves like ListEntryItemAdapter. getItemViewType tags position 0 with type 10 and the last
 * position with type 11. createViewHolder applies the left or right margin to the root view for
 * those types, then passes type 0 to the base class, so every item gets the same kind of holder.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter;

public class H5ListAdapter extends ListEntryItemAdapter {

    /**
     * Margin values are in pixels, not dp, because they are written straight into the layout
     * params.
     */
    private static final int MARGIN_LEFT_RIGHT = 100;

    private static final int H5_FIRST_ITEM = 10;
    private static final int H5_LAST_ITEM = 11;

    public H5ListAdapter(Fragment parent,
                         ItemList itemList,
                         ListItemConfigHelper configHelper,
                         ContentActions contentActions) {
        super(parent, itemList, configHelper, contentActions);
    }

    @Override
    public BaseListItemSummaryViewHolder createViewHolder(Fragment parent,
                                                          View rootView,
                                                          ListItemConfigHelper configHelper,
                                                          int viewType) {
        // The root view's layout params must be ViewGroup.MarginLayoutParams, or the cast throws
        // ClassCastException.
        if (viewType == H5_FIRST_ITEM) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
            layoutParams.leftMargin = MARGIN_LEFT_RIGHT;
            rootView.setLayoutParams(layoutParams);

        } else if (viewType == H5_LAST_ITEM) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
            layoutParams.rightMargin = MARGIN_LEFT_RIGHT;
            rootView.setLayoutParams(layoutParams);
        }

        // Types 10 and 11 exist only in this adapter, so they are mapped back to 0 before the base
        // class sees them.
        return super.createViewHolder(parent, rootView, configHelper, viewType == H5_FIRST_ITEM || viewType == H5_LAST_ITEM ? 0 : viewType);
    }

    /**
     * Every middle position returns 0, replacing any view type the base adapter would have
     * produced.
     */
    @Override
    public int getItemViewType(int position) {
        // With 5 items the types are 10, 0, 0, 0, 11. With a single item, position 0 is also the
        // last, but only the left margin is applied because this branch is checked first.
        if (position == 0) {
            return H5_FIRST_ITEM;
        } else if (position == getItemCount() - 1) {
            return H5_LAST_ITEM;
        }

        return 0;
    }
}
