/*
 * Shows a page's entries as a list in which each position is its own view type, so one holder per
 * entry is built by the factory and cached in viewHolders by position. onCreateViewHolder reuses a
 * cached holder unless it is still attached, and rebuilds carousel holders while keeping their
 * current page. Ed1 and player-control holders clear margins on themselves and on neighbouring
 * cached holders. A change meant for a neighbour not yet built is kept in spacingRecords and
 * applied when that neighbour is created. A trailing PAGE_BOTTOM entry can be added or removed at
 * the end of the list.
 */
package axis.androidtv.sdk.app.template.pageentry.base.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.BasePageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseViewPagerVh;
import axis.androidtv.sdk.app.template.pageentry.editorial.viewholder.Ed1ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.viewholder.DefaultViewHolder;
import axis.androidtv.sdk.wwe.ui.player.WWEControllerViewHolder;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BasePageEntryAdapter extends RecyclerView.Adapter<BasePageEntryViewHolder> {
    protected final Page page;
    protected final Fragment fragment;

    /**
     * Cached holders keyed by view type, which equals entry position; clearViewHolderState swaps
     * in an empty array.
     */
    private SparseArray<BasePageEntryViewHolder> viewHolders;
    /**
     * Positions whose holder should lose its top margin, recorded before that holder existed;
     * entries are never removed.
     */
    private Map<Integer, PropertyValue> spacingRecords;

    private List<PageEntry> pageEntries;

    private final BasePageEntryFactory pageEntryFactory;

    protected PageEntryListener pageEntryListener;

    public BasePageEntryAdapter(Page page, Fragment fragment, BasePageEntryFactory pageEntryFactory) {
        this.page = page;
        this.fragment = fragment;
        this.pageEntries = page.getEntries();
        this.pageEntryFactory = pageEntryFactory;
        this.viewHolders = new SparseArray<>();
        this.spacingRecords = new TreeMap<>();

        // Stable ids match getItemId returning the position, in line with one view type per
        // position.
        setHasStableIds(true);
    }

    @Override
    public BasePageEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.axis_page_entry_list, parent, false);

        // Because the view type is the position, this finds the holder made earlier for this same
        // entry.
        BasePageEntryViewHolder viewHolder = viewHolders.get(viewType);

        // A cached holder still attached to a parent cannot be handed out twice, so it is logged
        // and a fresh one is built.
        boolean hasParent = viewHolder != null && viewHolder.itemView.getParent() != null;
        if (hasParent) {
            AxisLogger.instance().e("Trying to reuse already attached view holder");
        }

        if (viewHolder == null || hasParent) {
            // The factory may return null for templates it doesn't handle; a DefaultViewHolder
            // then fills the slot.
            viewHolder = pageEntryFactory.createViewHolder(v, getPageEntry(viewType), page);
            if(viewHolder == null) {
                viewHolder = new DefaultViewHolder(v);
            }

            // The Ed1 rule and any IGNORE_TOP recorded for this position are applied first, then
            // player-control spacing, before the holder is cached.
            initVerticalSpacing(viewHolder, viewType);
            initPlayerControlVerticalSpacing(viewHolder, viewType);

            // Cache the position in the View's tag
            viewHolder.itemView.setTag(R.string.key_item_category_recycler_view, viewType);
            viewHolder.itemView.setTag(R.string.key_category_page_path, page.getPath());
            viewHolders.put(viewType, viewHolder);
        } else {
            // Rebind viewHolder to fragment
            int carouselPosition;
            // A detached list holder is reused after retaining its state, and a carousel holder is
            // rebuilt around its old page index. Any other cached holder type is returned as is.
            if (viewHolder instanceof BaseListEntryViewHolder) {
                ((BaseListEntryViewHolder) viewHolder).retainViewHolderState();
            } else if (viewHolder instanceof BaseViewPagerVh) {
                carouselPosition = ((BaseViewPagerVh) viewHolder).getCurrentItem();
                viewHolder = pageEntryFactory.createViewHolder(v, getPageEntry(viewType), page);
                if (viewHolder == null) {
                    viewHolder = new DefaultViewHolder(v);
                } else {
                    // The new carousel is bound before setCurrentItem restores the page read from
                    // the old holder.
                    viewHolder.bindPageEntry(fragment);
                    ((BaseViewPagerVh) viewHolder).setCurrentItem(carouselPosition);
                }
                initVerticalSpacing(viewHolder, viewType);
                initPlayerControlVerticalSpacing(viewHolder, viewType);
                viewHolder.itemView.setTag(R.string.key_item_category_recycler_view, viewType);
                viewHolder.itemView.setTag(R.string.key_category_page_path, page.getPath());
                viewHolders.put(viewType, viewHolder);
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BasePageEntryViewHolder holder, final int position) {
        onBind(holder);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an insert or removal before the end shifts the ids of all later
        // entries.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct type per position stops RecyclerView from sharing holders between entries and
        // makes viewHolders a per-entry cache.
        return position;
    }

    @Override
    public int getItemCount() {
        return pageEntries.size();
    }

    @Override
    public void onViewRecycled(BasePageEntryViewHolder holder) {
        super.onViewRecycled(holder);
        // The unbound holder stays in viewHolders and can be handed back by onCreateViewHolder for
        // the same position.
        holder.unbind();
    }

    public PageEntry getPageEntry(int pagePosition) {
        return pageEntries.get(pagePosition);
    }

    public void setPageEntries(List<PageEntry> pageEntries) {
        // Neither notifies observers nor clears viewHolders, so holders cached by position stay in
        // place.
        this.pageEntries = pageEntries;
    }

    /**
     * Appends a template-only PAGE_BOTTOM entry at most once; a null list or one already ending in
     * it is left alone. The held list must accept add.
     */
    public void addBottomEntry() {

        if (pageEntries == null || isBottomEntryAdded()) {
            return;
        }

        PageEntry pe = new PageEntry();
        pe.setTemplate(PageEntryTemplate.PAGE_BOTTOM.toString());
        pageEntries.add(pe);
        notifyItemInserted(pageEntries.size() - 1);
    }

    public void removeBottomEntry() {

        if (pageEntries == null || !isBottomEntryAdded()) {
            return;
        }

        // isBottomEntryAdded has just confirmed the last entry is PAGE_BOTTOM, so only that entry
        // is removed.
        int index = pageEntries.size() - 1;
        pageEntries.remove(index);
        notifyItemRemoved(index);
    }

    public boolean isBottomEntryAdded() {

        if (pageEntries == null || pageEntries.isEmpty()) {
            return false;
        }

        // Only the last entry is checked; a PAGE_BOTTOM entry anywhere else does not count.
        return PageEntryTemplate.PAGE_BOTTOM.toString().equals(pageEntries.get(pageEntries.size() - 1).getTemplate());
    }

    public void clearViewHolderState() {
        // Replaces rather than empties the array, so one obtained earlier from getViewHolders
        // keeps its holders; spacingRecords are left untouched.
        viewHolders = new SparseArray<>();
    }

    public SparseArray<BasePageEntryViewHolder> getViewHolders() {
        return viewHolders;
    }

    public void setPageEntryListener(PageEntryListener pageEntryListener){
        this.pageEntryListener = pageEntryListener;
    }

    /**
     * If viewHolder is {@link BaseViewPagerVh}, the page entry is bound only while it
     * has no {@link BaseHeroCarouselAdapter} yet; any other viewHolder is always bound.
     */
    protected void onBind(final BasePageEntryViewHolder viewHolder) {
        if (viewHolder instanceof BaseViewPagerVh) {
            BaseViewPagerVh baseViewPagerVh = (BaseViewPagerVh) viewHolder;
            if (baseViewPagerVh.getBaseHeroCarouselAdapter() == null) {
                viewHolder.bindPageEntry(fragment);
            }
        } else {
            viewHolder.bindPageEntry(fragment);
        }

        // The listener runs after every bind, including carousel holders that were not rebound.
        if(pageEntryListener != null){
            pageEntryListener.onEntryBind(viewHolder);
        }
    }


    /**
     * Passed to clearVerticalMargin as top then bottom, as the IGNORE_TOP case passes
     * (SPACING_ZERO, SPACING_DEFAULT); SPACING_ZERO marks the side being cleared.
     */
    public static final int SPACING_DEFAULT = -1;
    public static final int SPACING_ZERO = 0;

    /**
     * Takes two passes: the Ed1 holder's own spacing value also clears the facing margins of its
     * neighbours, then a recorded value touches this holder alone. For example, an Ed1 at position
     * 2 with IGNORE_BOTH zeroes its own margins and the bottom of cached holder 1. It then either
     * zeroes the top of holder 3 or records IGNORE_TOP for 3.
     */
    private void initVerticalSpacing(BasePageEntryViewHolder viewHolder, int position) {
        PropertyValue ed1PageEntryVerticalSpacing = null;
        if (viewHolder instanceof Ed1ViewHolder) {
            ed1PageEntryVerticalSpacing = ((Ed1ViewHolder) viewHolder).getVerticalSpacing();
        }
        // Negative positions get no record lookup; a record here was left by the entry above.
        PropertyValue ignorePropertyValue = position < 0 ? null : spacingRecords.get(position);
        setSpacing(viewHolder, ed1PageEntryVerticalSpacing, position, true);
        setSpacing(viewHolder, ignorePropertyValue, position, false);
    }

    /**
     * A player-control holder loses both margins. The entry below loses its top margin now if
     * cached, or when it is created.
     */
    private void initPlayerControlVerticalSpacing(BasePageEntryViewHolder viewHolder, int position) {
        if (viewHolder instanceof WWEControllerViewHolder){
            viewHolder.clearVerticalMargin(SPACING_ZERO, SPACING_ZERO);
            clearBottomSpacing(position);
        }
    }

    /**
     * A null value means no rule. isEd1 decides whether neighbours are changed too. Recorded
     * values only ever hold IGNORE_TOP.
     */
    private void setSpacing(BasePageEntryViewHolder viewHolder, PropertyValue ignorePropertyValue, int position, boolean isEd1) {
        if (ignorePropertyValue == null) {
            return;
        }
        switch (ignorePropertyValue) {
            case IGNORE_BOTH:
                viewHolder.clearVerticalMargin(SPACING_ZERO, SPACING_ZERO);
                if (isEd1) {
                    clearTopSpacing(position);
                    clearBottomSpacing(position);
                }
                break;
            case IGNORE_TOP:
                if (isEd1){
                    clearTopSpacing(position);
                }
                viewHolder.clearVerticalMargin(SPACING_ZERO, SPACING_DEFAULT);
                break;
            case IGNORE_BOTTOM:
                if (isEd1){
                    clearBottomSpacing(position);
                }
                viewHolder.clearVerticalMargin(SPACING_DEFAULT, SPACING_ZERO);
                break;
        }
    }

    private void clearTopSpacing(int position) {
        // Only a cached holder above is changed; nothing is recorded when it is missing.
        if (position - 1 >= 0 && viewHolders.get(position - 1) != null) {
            viewHolders.get(position - 1).clearVerticalMargin(SPACING_DEFAULT, SPACING_ZERO);
        }
    }

    private void clearBottomSpacing(int position) {
        // A cached holder below is changed directly. When the holder below
        // isn't available, IGNORE_TOP is recorded for its position and applied when it is created.
        // Records are never removed.
        if (viewHolders.get(position + 1) != null) {
            viewHolders.get(position + 1).clearVerticalMargin(SPACING_ZERO, SPACING_DEFAULT);
        } else {
            spacingRecords.put(position + 1, PropertyValue.IGNORE_TOP);
        }
    }

    /**
     * Callback run at the end of onBind for every holder.
     */
    public interface PageEntryListener {
        void onEntryBind(BasePageEntryViewHolder viewHolder);
    }
}
