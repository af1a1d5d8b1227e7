/*
 * Shows a list rail that can be swapped for a list tied to a child id, and tells the hosting
 * fragment whether the rail has any items. bindPageEntry keeps the fragment as an
 * EpisodeSelectedListener when it implements that interface. populate and loadAnotherList then
 * report content available or not available through it, but only while a listener is set.
 * loadAnotherList builds a list id of the form defaultId|id:childId, fetches that list
 * asynchronously, replaces the view model's item list and repopulates. A successful load therefore
 * also ends in a listener callback.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.show;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.wwe.ui.show.EpisodeSelectedListener;

import com.meltavex.wwe_asb_app.R;

import java.util.Objects;

public class WWEctxt1ViewHolder extends ListEntryViewHolder {

    private static final int FIRST_PAGE = 1;
    private static final int DEFAULT_PAGE_SIZE = 15;
    private static final String PARAM_ID = "id:";
    /**
     * For a default list id "L1" and child id "42" this formats to "L1|id:42".
     */
    private static final String FORMAT_ID_WITH_CHILD_ID = "%s|" + PARAM_ID + "%s";

    View viewContainer;

    private EpisodeSelectedListener listener;

    public WWEctxt1ViewHolder(View view, ListEntryViewModel listEntryViewModel, int listEntryItemResourceId) {
        super(view, listEntryViewModel, listEntryItemResourceId);
    }

    @Override
    protected void setupRowLayout() {
        super.setupRowLayout();
        viewContainer = itemView.findViewById(R.id.list_entry_container);
    }

    @Override
    public void populate() {
        super.populate();
        ViewUtil.populateTextView(txtRowTitle, TextUtils.isEmpty(listEntryViewModel.getRowTitle())
                ? listEntryViewModel.getTitle() : listEntryViewModel.getRowTitle());

        // Hides both the row and its container when there is no adapter or it holds zero items, so
        // an empty rail takes no space.
        int contentEmptyFlag = isContentProvided() ? View.VISIBLE : View.GONE;
        UiUtils.setViewVisibility(itemView, contentEmptyFlag);
        UiUtils.setViewVisibility(viewContainer, contentEmptyFlag);

        // The listener is set only when bindPageEntry received a fragment implementing
        // EpisodeSelectedListener; without it no availability callback is sent.
        if (listener == null) {
            return;
        }
        if (isContentProvided()) {
            listener.onContextContentAvailable();
        } else {
            listener.onContextContentNotAvailable();
        }
    }

    @Override
    public void registerViewItems() {
        super.registerViewItems();
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Removes the row's bottom margin; the cast requires the item view to sit inside a
        // RecyclerView.
        lp.bottomMargin = 0;
        itemView.setLayoutParams(lp);
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        // The listener is set before calling super so it is already in place for anything the base
        // binding triggers.
        if (fragment instanceof EpisodeSelectedListener) {
            listener = (EpisodeSelectedListener) fragment;
        }
        super.bindPageEntry(fragment);
    }

    @Override
    protected boolean validateRowEntry() {
        // Accepts every row regardless of its entry data; an empty row is hidden in populate
        // instead.
        return true;
    }

    public void loadAnotherList(String childId) {
        ItemList prevItemList = listEntryViewModel.getItemList();
        if (prevItemList != null) {
            String prevParam = prevItemList.getParameter();
            // Skips the fetch when the current list was already loaded for this child. Everything
            // after the first PARAM_ID.length() characters is compared, so a parameter "id:42"
            // matches childId "42". The listener is still told the current availability.
            if (prevParam != null && prevParam.contains(PARAM_ID) && Objects.equals(childId, prevParam.substring(PARAM_ID.length()))) {
                if (listener != null) {
                    if (isContentProvided()) {
                        listener.onContextContentAvailable();
                    } else {
                        listener.onContextContentNotAvailable();
                    }
                }
                return;
            }
        }

        listEntryViewModel.getListConfigHelper().setAdapterUpdatable(true);
        ListParams listParams = listEntryViewModel.getDefaultListParams(FIRST_PAGE, DEFAULT_PAGE_SIZE);
        String seasonDefaultListId = listParams.getId();
        // The child id is appended to the id of the default list params, which ask for page 1 with
        // 15 items.
        String currentListId = String.format(FORMAT_ID_WITH_CHILD_ID, seasonDefaultListId, childId);
        CollectionFormats.CSVParams listIds = new CollectionFormats.CSVParams(currentListId);
        loadListsWithFilter(listIds, listParams);
    }

    private void loadListsWithFilter(CollectionFormats.CSVParams listIds, ListParams listParams) {
        disposable.add(listEntryViewModel.getListActions().getItemLists(listIds, listParams)
                .doOnSuccess(itemList -> {
                    // Clears the adapter before swapping the item list so populate rebuilds the
                    // rail from the new items. A failure is only logged: the current rail stays
                    // and no listener callback is sent.
                    listEntryView.setAdapter(null);
                    listEntryViewModel.updateItemList(itemList);
                    populate();
                })
                .subscribeWith(CommonSubscribers.Singles.<ItemList>listenToError(throwable -> AxisLogger.instance()
                        .e("Cant load context rail", throwable))));
    }

    private boolean isContentProvided() {
        // False both before any adapter exists and when the adapter holds zero items.
        return listEntryItemAdapter != null && listEntryItemAdapter.getItemCount() > 0;
    }
}
