/*
 * Shows one landing category as a list of page entry rows inside the landing pager. newInstance
 * stores the route and a featured flag as arguments, and the page is then loaded through a
 * PageViewModel scoped to this fragment. bindPage hides the progress bar, rewrites CS2 entries
 * into WWE category rows and attaches the entry adapter. A "back_to_top" main action scrolls the
 * list to its start and has the first row reset itself.
 */
package axis.androidtv.sdk.wwe.ui.landing.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.ui.widget.CustomLayoutManager;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavex.wwe_asb_app.R;

import java.text.MessageFormat;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LandingCategoryPageFragment extends BaseDynamicPageFragment {

    @BindView(R.id.pb_page_load)
    ProgressBar progressBar;

    @BindView(R.id.rv_list)
    WWECategoryRecyclerView categoryRecyclerView;

    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;

    private BasePageEntryAdapter pageEntryAdapter;

    public static LandingCategoryPageFragment newInstance(PageRoute pageRoute) {
        Bundle args = new Bundle();
        // Uses the same "page_route" argument key that BaseLandingFragment reads from its own
        // arguments.
        args.putParcelable("page_route", pageRoute);
        args.putBoolean("is_featured", true);
        LandingCategoryPageFragment fragment = new LandingCategoryPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return categoryRecyclerView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Views are bound to the inherited rootView before super runs, so both bound fields are
        // set before the base class's onViewCreated.
        ButterKnife.bind(this, rootView);
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    protected void setupLayout() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_landing_category_page;
    }

    @Override
    protected void bindPage() {
        super.bindPage();
        Page page = pageViewModel.page;
        getPageProgressBar().setVisibility(View.GONE);
        CustomLayoutManager gvlm = new CustomLayoutManager(getContext());
        categoryRecyclerView.setLayoutManager(gvlm);
        categoryRecyclerView.disableResetChildFocus(true);
        // Entries must be rewritten before the adapter is built below, so the adapter is created
        // from the WWECS2 templates and the page's list.
        feedItemListToRows(page, page.getEntries());

        pageEntryAdapter = new BasePageEntryAdapter(page, this, new PageEntryFactory(this, pageViewModel.getContentActions()));
        categoryRecyclerView.setAdapter(pageEntryAdapter);
    }

    @Override
    public void onMainAction(String actionDetail) {
        if ("back_to_top".equals(actionDetail)) {
            categoryRecyclerView.scrollToPosition(0);
            // Assumes at least one view holder exists. Index 0 is the top row, which is asked to
            // handle the back-to-top after the scroll.
            BasePageEntryViewHolder basePageEntryViewHolder = pageEntryAdapter.getViewHolders().get(0);
            basePageEntryViewHolder.handleBackToTop();
        }
    }


    // Turns CS2 entries into WWE category rows fed with the page's own list
    protected void feedItemListToRows(Page page, List<PageEntry> pageEntryList) {
        PageEntryTemplate pageEntryTemplate;
        for (PageEntry pageEntry : pageEntryList) {
            pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());
            switch (pageEntryTemplate) {
                case CS2:
                    // Each CS2 entry is retyped to WWECS2, loses its custom fields and takes the
                    // page's own list. Because every such entry then shares that one list object,
                    // clearing its description clears it on the page's list too.
                    pageEntry.setTemplate(PageEntryTemplate.WWECS2.toString());
                    pageEntry.setCustomFields(null);
                    pageEntry.setList(page.getList());
                    pageEntry.getList().setDescription(null);
                    break;
                default:
                    // Any other template is left unchanged and only logged as a warning.
                    AxisLogger.instance().w(MessageFormat.format("PageEntryTemplate : {0} not identified as a CS row", pageEntryTemplate));
                    break;
            }
        }
    }

    @Override
    public ProgressBar getPageProgressBar() {
        return progressBar;
    }

    @Override
    protected PageViewModel providePageViewModel() {
        // ViewModelProviders.of(this, ...) scopes the PageViewModel to this fragment, so each
        // category page keeps its own instance, built by the injected factory.
        return ViewModelProviders.of(this, viewModelFactory).get(PageViewModel.class);
    }
}
