/*
 * Maps a page entry to the view holder that renders it, choosing by the template constant parsed
 * from the entry's template string. Most branches build a fresh view-model factory around the
 * shared ContentActions and pass it to a view-holder factory. A few branches construct the holder
 * and its view model directly. Many templates share a branch and differ only in which
 * ListVhFactory method or RowType is used. D1 and D3 branch again on the page key, and
 * unrecognised templates are logged and fall back to a default holder.
 */
package axis.androidtv.sdk.app.template.pageentry;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemDetailType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.Ah3ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.SignOutViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.BasePageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.AccountEntryVhFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.BrandedVhFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.CustomEntryVhFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.HeroCarousalVhFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.ImageEntryVhFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.ItemDetailVhFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.ListVhFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.PeopleVhFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.TextEntryVhFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.UserEntryVhFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.AccountEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.CustomEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ImageEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ItemDetailVmFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ListEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.PeopleEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.TextEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.UserEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.D2ViewPagerVh;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.EpisodesViewPagerVh;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.EpisodesListEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.listdetail.viewholder.LhViewHolder;
import axis.androidtv.sdk.app.template.pageentry.listdetail.viewmodel.ListHeaderViewModel;
import axis.androidtv.sdk.app.template.pageentry.viewholder.CustomJumpToViewHolder;
import axis.androidtv.sdk.app.template.pageentry.viewholder.DefaultViewHolder;
import axis.androidtv.sdk.app.template.pageentry.viewholder.Pr1ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.viewmodel.Pr1ViewModel;
import axis.androidtv.sdk.app.ui.image.AppImageType;
import axis.androidtv.sdk.wwe.ui.player.WWEControllerViewHolder;
import axis.androidtv.sdk.wwe.ui.template.page.WWEItemDetailBottomViewHolder;

public class PageEntryFactory extends BasePageEntryFactory {

    /**
     * This is the only state the factory keeps. It is handed to every view-model factory and view
     * model built below, and all of those are created anew on each call.
     */
    private final ContentActions contentActions;

    public PageEntryFactory(Fragment fragment, ContentActions contentActions) {
        super(fragment);
        this.contentActions = contentActions;
    }

    /**
     * Nothing is cached between entries: each call allocates its own view-model factory and
     * view-holder factory, and the view is passed straight through to the holder.
     */
    @Override
    protected BasePageEntryViewHolder createPageEntryViewHolder(View view, PageEntry entry, Page page) {
        // Switching on an enum throws NullPointerException if fromString returns null. Any
        // constant not listed below reaches the default branch.
        PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(entry.getTemplate());
        switch (pageEntryTemplate) {
            // Search results and these list and detail rails all share the plain list holder with
            // single-height STANDARD rows.
            case SEARCH_MOVIES:
            case SEARCH_TV:
            case P2:
            case T2:
            case B1:
            case B2:
            case S1:
            case S2:
            case TL1:
            case D5:
            case D6:
            case D7:
                return new ListVhFactory(new ListEntryVmFactory(contentActions))
                        .createListEntryVh(view, page, entry, RowType.STANDARD);

            // These are the same as the standard list rows but built through the counter variant
            // of the list holder.
            case P1:
            case T1:
                return new ListVhFactory(new ListEntryVmFactory(contentActions))
                        .createListEntryVhWithCounter(view, page, entry, RowType.STANDARD);

            case WWENOWT1:
                return new ListVhFactory(new ListEntryVmFactory(contentActions))
                        .createWWENowT1Vh(view, page, entry);

            // This is the only list branch that passes an extra boolean flag, which is forwarded
            // unchanged to createWwemt1Vh.
            case WWEMT1:
                return new ListVhFactory(new ListEntryVmFactory(contentActions))
                        .createWwemt1Vh(view, page, entry, true);

            // These templates use the same list holder as the STANDARD group but with
            // RowType.DOUBLE.
            case T4:
            case T3:
            case B3:
            case S3:
                return new ListVhFactory(new ListEntryVmFactory(contentActions))
                        .createListEntryVh(view, page, entry, RowType.DOUBLE);
            case D8:
                return new ListVhFactory(new ListEntryVmFactory(contentActions))
                        .createD8EntryVh(view, page, entry);
            case D4:
                return new ListVhFactory(new ListEntryVmFactory(contentActions))
                        .createD4EntryVh(view, page, entry);
            case H7:
                return new ListVhFactory(new ListEntryVmFactory(contentActions))
                        .createH7EntryVh(view, page, entry);
            // Hero carousels still take view models from ListEntryVmFactory but get their holder
            // from HeroCarousalVhFactory.
            case H1:
            case H2:
            case H5:
                return new HeroCarousalVhFactory(new ListEntryVmFactory(contentActions))
                        .createHeroListVh(view, page, entry);
            // These two templates go through the image view-model factory rather than the list
            // one.
            case H9:
            case ED1:
                return new ImageEntryVhFactory(new ImageEntryVmFactory(contentActions))
                        .createImageEntryVh(view, page, entry);
            // TextEntryVmFactory is built without ContentActions, unlike the other view-model
            // factories here.
            case H10:
            case H11:
                return new TextEntryVhFactory(new TextEntryVmFactory())
                        .createTextEntryVh(view, page, entry);
            // This is the only item-detail branch that passes no entry, only the view and the
            // page.
            case SUPERSTAR_FULL_METADATA:
                return new ItemDetailVhFactory(new ItemDetailVmFactory(contentActions))
                        .getSuperstarMetadataVh(view, page);
            // Three hero-style templates share one item-detail holder method.
            case WWEH1:
            case WWEEPGH1:
            case WWENOWH1:
                return new ItemDetailVhFactory(new ItemDetailVmFactory(contentActions))
                        .getWWEH1HeroMetadataVh(view, page, entry);
            case DH1:
            case DH2:
                return new ItemDetailVhFactory(new ItemDetailVmFactory(contentActions))
                        .getDetailHeroVh(view, page, entry);
            case D10:
                return new ItemDetailVhFactory(new ItemDetailVmFactory(contentActions))
                        .getD10EntryVh(view, page, entry);
            case D9:
                return new ItemDetailVhFactory(new ItemDetailVmFactory(contentActions))
                        .getD9EntryVh(view, page, entry);
            case SEARCH_PEOPLE:
                return new PeopleVhFactory(new PeopleEntryVmFactory(contentActions))
                        .createPeopleEntryVh(view, page, entry);
            // Account header templates use the user-entry factory, as do U1 to U4 further down,
            // but through createAccountHeaderVh.
            case AH1:
            case AH2:
                return new UserEntryVhFactory(new UserEntryVmFactory(contentActions))
                        .createAccountHeaderVh(view, page, entry);
            // Branded templates reuse the list view-model factory with a dedicated branded holder
            // factory.
            case PB1:
            case PB3:
            case PB4:
            case SB1:
            case SB4:
            case TB4:
            case TB1:
            case T5:
                return new BrandedVhFactory(new ListEntryVmFactory(contentActions)).createBrandedVh(view, page, entry);
            // AH3 is built directly with its own AccountViewModel and layout. Page actions are
            // injected through a setter before the holder is returned, so the holder never leaves
            // this method without them.
            case AH3:
                Ah3ViewHolder ah3ViewHolder = new Ah3ViewHolder(view, new AccountViewModel(contentActions), R.layout.ah3_view_holder);
                ah3ViewHolder.setPageActions(contentActions.getPageActions());
                return ah3ViewHolder;
            // These three holders take no view model: the jump-to holder gets the page, and the
            // bottom and sign-out holders get only the view.
            case CUSTOM_JUMP_TO:
                return new CustomJumpToViewHolder(view, page);
            case PAGE_BOTTOM:
                return new WWEItemDetailBottomViewHolder(view);
            case SIGN_OUT:
                return new SignOutViewHolder(view);
            // The PR1 view model is created first and handed to the holder. The holder's image
            // type is parsed from a fixed key, and its column count is read from an integer
            // resource using the view's context.
            case PR1:
                Pr1ViewModel pr1ViewModel = new Pr1ViewModel(page, entry, contentActions);
                return new Pr1ViewHolder(view, AppImageType.fromString("hero7x1"),
                        UiUtils.getIntegerRes(view.getContext(), R.integer.column_count_pr1), R.layout.single_image_row_view_holder, pr1ViewModel);
            // D2 always uses the pager holder with an episodes view model, whatever the page key.
            case D2:
                return new D2ViewPagerVh(view, new EpisodesListEntryViewModel(page, entry, contentActions));
            // D1 and D3 choose by page key. EPISODE_DETAIL gives the episodes holder, and either
            // show-detail key gives the filter holder. Any other key, including null, falls
            // through to EpisodesViewPagerVh, because equals is called on the constant string
            // rather than on the key.
            case D1:
            case D3:
                if (ItemDetailType.EPISODE_DETAIL.toString().equals(page.getKey())) {
                    return new ListVhFactory(new ListEntryVmFactory(contentActions)).createWWED3EpisodesViewHolder(view, page, entry);
                }
                else if (ItemDetailType.ORIGINALS_SHOW_DETAIL.toString().equals(page.getKey())
                        || ItemDetailType.IN_RING_SHOW_DETAIL.toString().equals(page.getKey())) {
                    return new ListVhFactory(new ListEntryVmFactory(contentActions)).createWWED3EpisodesFilterViewHolder(view, page, entry);
                }
                return new EpisodesViewPagerVh(view, new EpisodesListEntryViewModel(page, entry, contentActions));
            // These remaining WWE rows each have their own ListVhFactory method with no row type
            // argument.
            case WWEFCS2:
                return new ListVhFactory(new ListEntryVmFactory(contentActions)).createWWEFCS2ViewHolder(view, page, entry);
            case WWECTXT1:
                return new ListVhFactory(new ListEntryVmFactory(contentActions)).createWWECTXT1EntryVh(view, page, entry);
            case TX1:
                return new ListVhFactory(new ListEntryVmFactory(contentActions))
                        .createTx1EntryVh(view, page, entry);
            // List headers bypass the factories: the view model is built from the page and entry
            // alone and paired with a fixed layout.
            case LH1:
            case LH2:
            case LH3:
                return new LhViewHolder(view, new ListHeaderViewModel(page, entry), R.layout.lh_view_holder);
            // Five CS templates and two WWE templates share createCsEntryVh.
            case CS1:
            case CS2:
            case CS3:
            case CS4:
            case CS5:
            case WWECS2:
            case WWET2:
                return new ListVhFactory(new ListEntryVmFactory(contentActions)).createCsEntryVh(view, page, entry);
            // All four user templates share one holder method, and any difference between them is
            // left to that factory.
            case U1:
            case U2:
            case U3:
            case U4:
                return new UserEntryVhFactory(new UserEntryVmFactory(contentActions)).createUserEntryVh(view, page, entry);
            case A1:
            case A4:
            case A5:
                return new AccountEntryVhFactory(new AccountEntryVmFactory(contentActions)).createAccountEntryVh(view, page, entry);
            // Editorial headers use the text factory's page-header method rather than
            // createTextEntryVh.
            case ED3:
            case ED2:
                return new TextEntryVhFactory(new TextEntryVmFactory()).getPageHeaderEditorial(view, page, entry);
            // The player holder is built from the view alone, with no view model.
            case PLAYER:
                return new WWEControllerViewHolder(view);
            // Launcher templates are the only ones routed through the custom-entry factories.
            case ATV1:
            case ATV2:
            case ATV_LAUNCHER_APPS_GRID:
                return new CustomEntryVhFactory(new CustomEntryVmFactory(contentActions)).getAtvLauncherEntryVh(view, page, entry);
            case WATCH_HISTORY:
                return new ListVhFactory(new ListEntryVmFactory(contentActions)).createWatchedEntryVh(view, page, entry);
            case EPG3:
                return new ListVhFactory(new ListEntryVmFactory(contentActions)).createEpg3Vh(view, page, entry);
            // CH2 and CHD2 share createCh2Vh.
            case CH2:
            case CHD2:
                return new ListVhFactory(new ListEntryVmFactory(contentActions)).createCh2Vh(view, page, entry);
            // The error log carries both the parsed constant and the raw template string. The
            // entry still gets a DefaultViewHolder, so a page containing it can be built instead
            // of failing.
            default:
                AxisLogger.instance().e(pageEntryTemplate.toString() + " is not supported. Original " + entry.getTemplate());
                return new DefaultViewHolder(view);
        }
    }

}
