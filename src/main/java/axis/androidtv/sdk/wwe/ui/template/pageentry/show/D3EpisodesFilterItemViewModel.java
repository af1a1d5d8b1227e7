/*
 * Drives an episode list page. load starts paging the page's episodes and sets the title, and the
 * mapper turns each ItemSummary into a ShowHeaderModel that D3EpisodeShowDetailViewHolder binds.
 * setupFilterManager picks the filter strategy from the page entry's template. applyFilter builds
 * a FilterParam from a chosen sub-filter, replacing one part and keeping the other from
 * lastFilter. Route lookups and page changes go through the PageActions taken from contentActions.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.show;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.WWESubFilter;
import axis.android.sdk.wwe.shared.ui.metadata.show.ShowMetadataHandler;
import axis.android.sdk.wwe.shared.ui.paging.datasource.BasePagedListSource;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;
import axis.android.sdk.wwe.shared.ui.paging.model.FilterParam;
import axis.android.sdk.wwe.shared.ui.paging.viewmodel.BasePagedAssetsViewModel;
import axis.android.sdk.wwe.shared.ui.paging.viewmodel.FiltersByEpisodes;
import axis.android.sdk.wwe.shared.ui.paging.viewmodel.TwoTypeFilters;
import axis.android.sdk.wwe.shared.util.EntitlementUtils;
import axis.android.sdk.wwe.shared.util.ItemSummaryUtil;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;

import java.util.Map;

public class D3EpisodesFilterItemViewModel extends BasePagedAssetsViewModel {

    private final PageActions pageActions;

    public D3EpisodesFilterItemViewModel(Page page, PageEntry pageEntry, ContentActions contentActions) {
        super(contentActions);
        // page and pageEntry are inherited fields. load and setupFilterManager both read them, so
        // they are set here first.
        this.page = page;
        this.pageEntry = pageEntry;
        this.pageActions = contentActions.getPageActions();
    }

    public void load() {
        loadEpisodes(page);
        setPageTitle(page.getTitle());
    }

    @Override
    public ContentActions getContentActions() {
        return this.contentActions;
    }

    @Override
    protected BasePagedListSource.Mapper provideMapper() {
        return new BasePagedListSource.Mapper() {

            private static final String HEADER_IMAGE_URL_KEY = "wallpaper";

            @Override
            public BaseListItem map(ItemSummary item) {
                // Each call builds a fresh model holding metadata, poster, path, id, entitlement,
                // paid flag and progress, which the holder reads on bind.
                ShowHeaderModel uiModel = new ShowHeaderModel();
                ShowMetadataHandler showMetadataHandler = new ShowMetadataHandler(item);

                uiModel.setShowMetadataUIModel(showMetadataHandler.process());

                initPosterImageView(item, uiModel);

                uiModel.setPath(item.getPath());
                uiModel.setId(item.getId());

                uiModel.setHasVideoEntitlement(hasVideoEntitlement(item));
                uiModel.setPaidAsset(EntitlementUtils.isPaidContent(item));
                // The holder treats a result of -1 as no progress and hides the bar.
                uiModel.setProgress(ItemSummaryUtil.calculateProgress(item, contentActions));

                return uiModel;
            }

            // posterUrl stays unset when the images map or its "wallpaper" entry is missing. Each
            // case logs a different message.
            private void initPosterImageView(ItemSummary item, ShowHeaderModel uiModel) {
                Map<String, String> images = item.getImages();

                if (images != null) {
                    String imageUrl = images.get(HEADER_IMAGE_URL_KEY);
                    if (imageUrl != null) {
                        uiModel.setPosterUrl(images.get(HEADER_IMAGE_URL_KEY));
                    } else {
                        AxisLogger.instance().i("ItemSummary: Image URL is null.");
                    }
                } else {
                    AxisLogger.instance().i("ItemSummary: There are no images.");
                }
            }
        };
    }

    public PageRoute lookupPageRouteWithPath(String externalPagePath) {
        return this.pageActions.lookupPageRouteWithPath(externalPagePath);
    }

    public void changePageWithExternal(String externalPagePath) {
        this.pageActions.changePage(externalPagePath, false);
    }

    @Override
    protected String getTag(FilterParam filterParam) {
        return "";
    }

    @Override
    protected Filtering setupFilterManager(Page page) {
        BasePagedAssetsViewModel.Filtering filtering;
        // A null page entry or any template other than D3 gets TwoTypeFilters, and only D3 entries
        // use FiltersByEpisodes. Either way init runs with the page before the strategy is
        // returned.
        if (pageEntry == null || !PageEntryTemplate.D3.getTemplateValue().equals(pageEntry.getTemplate())) {
            filtering = new TwoTypeFilters(this);
        } else {
            filtering = new FiltersByEpisodes(this, false);
        }
        filtering.init(page);
        return filtering;
    }

    public void applyFilter(WWESubFilter filter){
        // lastFilter is dereferenced here, so it must already be set. In seasonal mode a value "3"
        // becomes the first FilterParam argument and the year is kept from lastFilter. Otherwise
        // "3" replaces the year and the show is kept.
        applyFilter(isSeasonal ? new FilterParam(filter.getValue(), lastFilter.getYear(), isSeasonal) :
                new FilterParam(lastFilter.getShow(), filter.getValue(), isSeasonal));
    }

    private boolean hasVideoEntitlement(ItemSummary item) {
        // All three checks must pass. The null path test comes first so no route lookup runs for
        // an item without a path, and the path must resolve to a player detail page.
        return item.getPath() != null
                && PageFactory.isPlayerDetailPage(contentActions.getPageActions().lookupPageRouteWithPath(item.getPath()))
                && EntitlementUtils.hasVideoEntitlement(item);
    }
}
