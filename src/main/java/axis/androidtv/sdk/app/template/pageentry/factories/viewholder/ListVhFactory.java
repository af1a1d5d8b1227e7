/*
 * Builds the view holder for each list-style page entry row. Each method first gets or builds a
 * view model for the row's Page and PageEntry, then wraps it in a view holder class with a layout
 * resource. The one vmFactory field supplies the list view models, which take their Context from
 * itemView, and the content actions passed to view models built directly here. Some methods change
 * the PageEntry before its view model is built, by loading trailers or replacing its list, so
 * those steps must come first.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.RowType;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.continuous.viewholder.CsViewHolder;
import axis.androidtv.sdk.app.template.pageentry.continuous.viewmodel.CsViewModel;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ListEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H7ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.D8ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.CreditsViewModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.ItemDetailViewModel;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.Ch2ListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.Epg3ListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.Ch2EntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.Epg3EntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.Tx1ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.WatchedEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.WatchedViewModel;
import axis.androidtv.sdk.wwe.ui.onnow.viewholder.WWEOnNowViewHolder;
import axis.androidtv.sdk.wwe.ui.template.pageentry.episodesrail.EpisodesItemViewModel;
import axis.androidtv.sdk.wwe.ui.template.pageentry.episodesrail.WWED3EpisodesViewHolder;
import axis.androidtv.sdk.wwe.ui.template.pageentry.listentry.P1T1ListEntryViewHolder;
import axis.androidtv.sdk.wwe.ui.template.pageentry.milestones.viewholder.MilestonesViewHolder;
import axis.androidtv.sdk.wwe.ui.template.pageentry.show.D3EpisodesFilterItemViewModel;
import axis.androidtv.sdk.wwe.ui.template.pageentry.show.WWED3EpisodesFilterViewHolder;
import axis.androidtv.sdk.wwe.ui.template.pageentry.show.WWEFCS2EpisodesFilterViewHolder;
import axis.androidtv.sdk.wwe.ui.template.pageentry.show.WWEFCS2EpisodesFilterViewModel;
import axis.androidtv.sdk.wwe.ui.template.pageentry.show.WWEctxt1ViewHolder;

/**
 * Factory for standard `PageEntry` view holder creation
 */
public class ListVhFactory {

    /**
     * Shared by every create method; it builds the view models and supplies the content actions
     * passed to view models constructed in this class.
     */
    private final ListEntryVmFactory vmFactory;

    public ListVhFactory(ListEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    /**
     * Passes rowType through unchanged and uses the WWE list entry layout.
     */
    public BasePageEntryViewHolder createListEntryVh(View itemView, Page page, PageEntry pageEntry, RowType rowType) {
        ListEntryViewModel pageEntryViewModel = vmFactory.getListEntryVm(itemView.getContext(), page, pageEntry, rowType);
        return new ListEntryViewHolder(itemView, pageEntryViewModel, R.layout.wwe_list_entry_view_holder);
    }

    /**
     * Builds the same view model as createListEntryVh; only the holder class and the counter
     * variant of the layout differ.
     */
    public BasePageEntryViewHolder createListEntryVhWithCounter(View itemView, Page page, PageEntry pageEntry, RowType rowType) {
        ListEntryViewModel pageEntryViewModel = vmFactory.getListEntryVm(itemView.getContext(), page, pageEntry, rowType);
        return new P1T1ListEntryViewHolder(itemView, pageEntryViewModel, R.layout.wwe_list_entry_view_holder_counter);
    }


    /**
     * The credits view model is built here from the factory's content actions rather than fetched
     * from vmFactory. The holder gets two layouts, one for the entry and one for each credit item.
     */
    public BasePageEntryViewHolder createD8EntryVh(View itemView, Page page, PageEntry pageEntry) {
        CreditsViewModel creditsViewModel = new CreditsViewModel(page, pageEntry, vmFactory.getContentActions());
        return new D8ViewHolder(itemView, creditsViewModel, R.layout.list_entry_view_holder, R.layout.d8_list_item);
    }

    /**
     * The item detail view model is used only for its effect on pageEntry and is never handed to
     * the holder; the list view model is then built as a STANDARD row.
     */
    public BasePageEntryViewHolder createD4EntryVh(View itemView, Page page, PageEntry pageEntry) {
        // Load the trailers into the page entry before building the list view model.
        ItemDetailViewModel itemDetailViewModel =
                new ItemDetailViewModel(page, pageEntry, vmFactory.getContentActions());
        itemDetailViewModel.updatePageEntryWithTrailers();
        ListEntryViewModel pageEntryViewModel =
                vmFactory.getListEntryVm(itemView.getContext(), page, pageEntry, RowType.STANDARD);
        return new ListEntryViewHolder(itemView, pageEntryViewModel, R.layout.list_entry_view_holder);
    }

    public BasePageEntryViewHolder createH7EntryVh(View itemView, Page page, PageEntry pageEntry) {
        ListEntryViewModel pageEntryViewModel =
                vmFactory.getListEntryVm(itemView.getContext(), page, pageEntry, RowType.STANDARD);
        // H7ViewHolder takes no layout id, and it gets page actions from the content actions after
        // it is built.
        H7ViewHolder h7ViewHolder = new H7ViewHolder(itemView, pageEntryViewModel);
        h7ViewHolder.setPageActions(vmFactory.getContentActions().getPageActions());
        return h7ViewHolder;
    }

    /**
     * Uses RowType.CUSTOM, unlike most other methods here, which build STANDARD rows.
     */
    public BasePageEntryViewHolder createTx1EntryVh(View itemView, Page page, PageEntry pageEntry) {
        ListEntryViewModel pageEntryViewModel =
                vmFactory.getListEntryVm(itemView.getContext(), page, pageEntry, RowType.CUSTOM);
        return new Tx1ViewHolder(itemView, pageEntryViewModel, R.layout.list_entry_view_holder);
    }

    /**
     * Also a CUSTOM row, shown with its own context layout.
     */
    public BasePageEntryViewHolder createWWECTXT1EntryVh(View itemView, Page page, PageEntry pageEntry) {
        ListEntryViewModel pageEntryViewModel =
                vmFactory.getListEntryVm(itemView.getContext(), page, pageEntry, RowType.CUSTOM);
        return new WWEctxt1ViewHolder(itemView, pageEntryViewModel, R.layout.list_entry_view_holder_d3_ctx1);
    }

    /**
     * Continuous rows take a dedicated view model from vmFactory and need no RowType.
     */
    public BasePageEntryViewHolder createCsEntryVh(View itemView, Page page, PageEntry pageEntry) {
        CsViewModel csViewModel =
                vmFactory.getCsListEntryVm(itemView.getContext(), page, pageEntry);
        return new CsViewHolder(itemView, csViewModel, R.layout.cs_entry_view_holder);
    }

    /**
     * isPlayerRail is passed straight to MilestonesViewHolder; the view model does not see it.
     */
    public BasePageEntryViewHolder createWwemt1Vh(View itemView, Page page, PageEntry pageEntry, boolean isPlayerRail) {
        ListEntryViewModel pageEntryViewModel =
                vmFactory.getListEntryVm(itemView.getContext(), page, pageEntry, RowType.STANDARD);
        return new MilestonesViewHolder(itemView, pageEntryViewModel, R.layout.wwe_list_entry_view_holder, isPlayerRail);
    }

    public BasePageEntryViewHolder createWWED3EpisodesViewHolder(
            View itemView, Page page, PageEntry pageEntry) {
        // The row config is derived from the entry's template string, so the episodes view model
        // follows that template's standard row settings.
        ListConfigHelper listConfigHelper = vmFactory.createStandardRowConfig(
                itemView.getContext(),
                PageEntryTemplate.fromString(pageEntry.getTemplate())
        );

        EpisodesItemViewModel episodesItemViewModel = new EpisodesItemViewModel(
                page,
                pageEntry,
                listConfigHelper,
                vmFactory.getContentActions()
        );

        return new WWED3EpisodesViewHolder(
                itemView,
                episodesItemViewModel,
                R.layout.wwe_list_entry_view_holder
        );
    }

    /**
     * Builds two view models for one holder: the filter view model and a list view model over the
     * entry's episodes.
     */
    public BasePageEntryViewHolder createWWED3EpisodesFilterViewHolder(
            View itemView, Page page, PageEntry pageEntry) {
        D3EpisodesFilterItemViewModel itemViewModel = new D3EpisodesFilterItemViewModel(
                page, pageEntry, vmFactory.getContentActions()
        );

        // Replaces the entry's list with the episodes of its item before the list view model is
        // built, so the rail shows those episodes. The cast requires getItem() to return an
        // ItemDetail, or it throws ClassCastException.
        pageEntry.setList(((ItemDetail) pageEntry.getItem()).getEpisodes());

        ListEntryViewModel listEntryViewModel = vmFactory.getListEntryVm(
                itemView.getContext(), page, pageEntry, RowType.STANDARD);

        return new WWED3EpisodesFilterViewHolder(
                itemView, itemViewModel, R.layout.wwe_d3_filter_view_holder, listEntryViewModel
        );
    }

    /**
     * Same shape as the D3 filter holder, and it reuses that layout, but it leaves the entry's
     * list as it is.
     */
    public BasePageEntryViewHolder createWWEFCS2ViewHolder(
            View itemView, Page page, PageEntry pageEntry) {
        WWEFCS2EpisodesFilterViewModel itemViewModel = new WWEFCS2EpisodesFilterViewModel(
                page, pageEntry, vmFactory.getContentActions()
        );

        ListEntryViewModel listEntryViewModel = vmFactory.getListEntryVm(
                itemView.getContext(), page, pageEntry, RowType.STANDARD);

        return new WWEFCS2EpisodesFilterViewHolder(
                itemView, itemViewModel, R.layout.wwe_d3_filter_view_holder, listEntryViewModel
        );
    }


    public BasePageEntryViewHolder createWWENowT1Vh(View itemView, Page page, PageEntry pageEntry) {
        // Swaps in an empty ItemList before the view model is built, so the row starts with no
        // items and any list already on the entry is dropped.
        pageEntry.setList(new ItemList());
        ListEntryViewModel pageEntryViewModel =
                vmFactory.getListEntryVm(itemView.getContext(), page, pageEntry, RowType.STANDARD);
        // Set after creation on the view model's own config helper, so the row is treated as
        // future content.
        pageEntryViewModel.getListItemConfigHelper().setFutureContent(true);
        return new WWEOnNowViewHolder(itemView, pageEntryViewModel, R.layout.wwe_list_entry_view_holder);
    }

    /**
     * Watched rows use a dedicated view model from vmFactory rather than the generic list view
     * model.
     */
    public BasePageEntryViewHolder createWatchedEntryVh(View itemView, Page page, PageEntry pageEntry) {
        WatchedViewModel watchedEntryVm =
                vmFactory.getWatchedListEntryVm(itemView.getContext(), page, pageEntry);
        return new WatchedEntryViewHolder(itemView, watchedEntryVm, R.layout.watched_entry_view_holder);
    }

    /**
     * The EPG row gets its own view model type but shares the generic list entry layout.
     */
    public BasePageEntryViewHolder createEpg3Vh(View itemView, Page page, PageEntry pageEntry) {
        Epg3EntryViewModel epg3EntryViewModel =
                vmFactory.getEpg3EntryVm(itemView.getContext(), page, pageEntry);
        return new Epg3ListEntryViewHolder(itemView, epg3EntryViewModel, R.layout.list_entry_view_holder);
    }

    /**
     * Channel rows get their own view model and layout.
     */
    public BasePageEntryViewHolder createCh2Vh(View itemView, Page page, PageEntry pageEntry) {
        Ch2EntryViewModel ch2EntryViewModel =
                vmFactory.getCh2EntryVm(itemView.getContext(), page, pageEntry);
        return new Ch2ListEntryViewHolder(itemView, ch2EntryViewModel, R.layout.ch2_entry_view_holder);
    }
}
