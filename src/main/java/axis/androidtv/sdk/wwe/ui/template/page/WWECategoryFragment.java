/*
 * Shows a page's entries in a vertical list and moves initial focus to the first focusable view
 * once the list has been laid out. On subcategory pages whose key asks for a jump-to control, an
 * extra "CustomJumpTo" entry is inserted at the top before the adapter is attached. Jump clicks
 * scroll to a row and focus it after a short delay, the "back_to_top" action returns to the first
 * row and the first focused view, and destroying the view broadcasts an intent carrying the page
 * path.
 */
package axis.androidtv.sdk.wwe.ui.template.page;

import android.content.Intent;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;
import axis.androidtv.sdk.app.ui.widget.CustomLayoutManager;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;

import com.meltavex.wwe_asb_app.R;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class WWECategoryFragment extends BaseDynamicPageFragment {
    /**
     * Milliseconds to wait after scrolling before looking up the row's view holder, which may not
     * yet be laid out right after the scroll call.
     */
    private static final int GET_FOCUS_DELAY = 200;

    /**
     * Matched as a substring of the lowercased page key to decide whether the jump-to entry is
     * inserted.
     */
    public static final String JUMP_TO_GENRES_KEY = "genres";
    /**
     * Template of the inserted entry; also used to detect that it is already first, so it is not
     * added twice.
     */
    private static final String CUSTOM_JUMP_TO = "CustomJumpTo";
    public static final String JUMP_TO_AZ_KEY = "az";

    /**
     * Sent on view destruction with the "action_context" extra holding the page path, or null when
     * no page is loaded.
     */
    public static final String ACTION_CATEGORY_DESTROY = "action_category_destroy";

    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;

    protected WWECategoryRecyclerView listView;
    protected BasePageEntryAdapter pageEntryAdapter;

    private ProgressBar progressBar;
    protected View firstFocusViewInPage;

    /**
     * Keeps adapter creation and the jump-to insertion to one run, even though super.bindPage
     * executes on every call.
     */
    private boolean hasBound = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    protected void setupLayout() {
        this.listView = rootView.findViewById(R.id.rv_list);
        this.progressBar = rootView.findViewById(R.id.pb_page_load);
        CustomLayoutManager linearLayoutManager = new CustomLayoutManager(getContext());
        listView.setLayoutManager(linearLayoutManager);
        // The listener fires on every layout pass; onRecyclerViewLayoutReady acts only until a
        // first focus view has been found.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(this::onRecyclerViewLayoutReady);
        // When the page is not loaded yet, binding is left to a later bindPage call.
        if (getPage() != null) {
            bindPage();
        }
    }

    @Override
    protected PageViewModel providePageViewModel() {
        return ViewModelProviders.of(this, viewModelFactory).get(PageViewModel.class);
    }

    /**
     * Searches downward from the list's parent with a null start view, which yields the first
     * focusable view in that direction. If that view is a CustomRecycleView inside the h5 metadata
     * layout, its focused child is used instead. When nothing is found, the search repeats on the
     * next layout pass.
     */
    protected void onRecyclerViewLayoutReady() {
        if (this.firstFocusViewInPage == null) {
            FocusFinder focusFinder = android.view.FocusFinder.getInstance();
            this.firstFocusViewInPage = focusFinder.findNextFocus((ViewGroup) listView.getParent(), null, View.FOCUS_DOWN);
            if (this.firstFocusViewInPage != null) {
                if (((View) this.firstFocusViewInPage.getParent()).getId() == R.id.h5_metadata_layout && firstFocusViewInPage instanceof CustomRecycleView) {
                    this.firstFocusViewInPage = ((CustomRecycleView) this.firstFocusViewInPage).getFocusedView();
                }
                this.firstFocusViewInPage.requestFocus();
            }
        }
    }

    @Override
    protected void bindPage() {
        super.bindPage();
        if (hasBound) {
            return;
        }
        hasBound = true;
        createAdapter();
        if (getPage() != null) {
            // Inserts the jump-to entry into the page's entries list before the adapter attached
            // to the list is built.
            setupForSubcategory(getPage());
            pageEntryAdapter = new BasePageEntryAdapter(getPage(), this,
                    new PageEntryFactory(this, pageViewModel.getContentActions()));
            listView.setFocusable(true);
            listView.setAdapter(pageEntryAdapter);
        }
    }

    /**
     * Requires all three conditions: a SUBCATEGORY template, showCustomJumpToButton true, and a
     * first entry that is not already CustomJumpTo. Because of short-circuiting, an empty entries
     * list stops at showCustomJumpToButton before get(0) is reached.
     */
    private void setupForSubcategory(Page page) {
        if (PageTemplate.fromString(page.getTemplate()) == PageTemplate.SUBCATEGORY && showCustomJumpToButton()
                && !CUSTOM_JUMP_TO.equals(page.getEntries().get(0).getTemplate())) {
            PageEntry pageEntry = new PageEntry();
            pageEntry.setTemplate(CUSTOM_JUMP_TO);
            pageEntry.setTitle(page.getTitle());
            page.getEntries().add(0, pageEntry);
        }
    }

    /**
     * Returns false for a page without entries; otherwise true only when the lowercased key
     * contains "genres" or "az" and the first entry's template is neither H10 nor H11. For
     * example, key "Browse-AZ" with a first entry of another template returns true.
     */
    private boolean showCustomJumpToButton() {
        final String pageKey = getPage().getKey().toLowerCase();
        if (getPage().getEntries().isEmpty()) {
            return false;
        }

        PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(getPage().getEntries().get(0).getTemplate());
        return getPage() != null && (pageKey.contains(JUMP_TO_GENRES_KEY) || pageKey.contains(JUMP_TO_AZ_KEY))
                && pageEntryTemplate != PageEntryTemplate.H11 && pageEntryTemplate != PageEntryTemplate.H10;
    }

    protected void createAdapter() {
        pageEntryAdapter = new BasePageEntryAdapter(getPage(), this,
                new PageEntryFactory(this, pageViewModel.getContentActions()));
    }

    @Override
    public ProgressBar getPageProgressBar() {
        return progressBar;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return listView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Intent intent = new Intent();
        intent.setAction(ACTION_CATEGORY_DESTROY);
        intent.putExtra("action_context", getPage() != null ? getPage().getPath() : null);
        requireActivity().sendBroadcast(intent);
    }

    @Override
    public void onMainAction(String action) {
        if (StringUtils.isNull(action)) {
            return;
        }
        switch (action) {
            case "back_to_top":
                if (getPage().getTemplate().equals(PageTemplate.ABOUT.toString()) ||
                        getPage().getTemplate().equals(PageTemplate.SUPPORT.toString())) {
                    listView.smoothScrollToPosition(0);
                } else {
                    listView.scrollToPosition(0);
                }
                if (firstFocusViewInPage != null) {
                    firstFocusViewInPage.requestFocus();
                }
                break;
        }
    }

    /**
     * Places the target row height_h11_row pixels below the list's top, then focuses its view
     * holder after GET_FOCUS_DELAY; if the holder is still not bound, focus stays where it was.
     * The timer is added to disposables.
     */
    public void onJumpClick(final int position) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) listView.getLayoutManager();
        linearLayoutManager.scrollToPositionWithOffset(position,
                requireContext().getResources().getDimensionPixelOffset(R.dimen.height_h11_row));

        disposables.add(Completable.timer(GET_FOCUS_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    final RecyclerView.ViewHolder holder = listView.findViewHolderForAdapterPosition(position);
                    if (holder != null) {
                        holder.itemView.requestFocus();
                    }
                }));
    }

    public void onJumpFocus() {
        listView.smoothScrollToPosition(0);
    }

    /**
     * Reads the page held by the view model; it can be null before the page has loaded.
     */
    private Page getPage() {
        return pageViewModel.page;
    }
}
