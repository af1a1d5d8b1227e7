/*
 * Fragment that shows a dynamic page as a vertical list of page entries and manages D-pad focus on
 * it. setupLayout binds the views and installs a layout manager, and bindPage, which relies on
 * listView being bound, builds the adapter from the view model's page and schedules initial focus.
 * When the first entry is a header with a custom image, bindPage also shows that image behind the
 * list and moves it with the scroll. Jump and back-to-top actions scroll first and request focus
 * after a short delay, with every timer held in the shared disposables.
 */
package axis.androidtv.sdk.app.template.page;

import android.content.Intent;
import android.view.FocusFinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.ui.widget.CustomLayoutManager;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;
import axis.androidtv.sdk.app.utils.CommonUtils;
import axis.androidtv.sdk.wwe.ui.browse.viewholder.HeroHeaderViewHolder;
import axis.androidtv.sdk.wwe.ui.widget.LinearLayoutManagerAccurateOffset;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class CategoryFragment extends BaseDynamicPageFragment {

    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.rv_list)
    protected WWECategoryRecyclerView listView;

    @BindView(R.id.pb_page_load)
    ProgressBar progressBar;

    protected RelativeLayout navigationBar;
    protected ImageView wweh1Background;

    protected BasePageEntryAdapter pageEntryAdapter;
    /**
     * Adapter index of the first row that can take focus, read from the view model in bindPage. It
     * is used as an index into both the adapter's view holders and the list's attached children.
     */
    private int firstFocusableRowPos = 0;

    private static final String WWEH1_TEMPLATE_KEY = PageEntryTemplate.WWEH1.getTemplateValue();

    private static final String WWEH1_IMAGE_TYPE = "custom";

    /**
     * Milliseconds to wait after binding or scrolling before requesting focus, shared by
     * initFocus, onJumpClick and onBackToTop.
     */
    private static final int GET_FOCUS_DELAY = 200;

    /**
     * Only the page's first entry is checked for the header background.
     */
    private static final int WWEH1_ENTRY_POSITION = 0;

    public static final String ACTION_CATEGORY_DESTROY = "action_category_destroy";

    public static final String JUMP_TO_AZ_KEY = "az";
    public static final String JUMP_TO_GENRES_KEY = "genres";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    protected void bindPage() {
        super.bindPage();
        // Must be set before initFocus's timer fires, because requestHeaderFocus reads it.
        firstFocusableRowPos = pageViewModel.findFirstFocusableRowPosition();

        listView.setFocusable(true);
        createAdapter();
        listView.setAdapter(pageEntryAdapter);

        // Only schedules the request: focus is asked for GET_FOCUS_DELAY ms later, after the
        // adapter set above has been attached.
        initFocus();
        simulateDpadDownEvent();

        // When the first entry qualifies, this replaces the layout manager installed in
        // setupLayout.
        setupWweh1Background(pageViewModel.page);
        simulateDpadDownEvent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Intent intent = new Intent();
        intent.setAction(ACTION_CATEGORY_DESTROY);
        // Receivers get the page path under action_context, or null when no page was loaded.
        intent.putExtra("action_context", pageViewModel.page != null ? pageViewModel.page.getPath() : null);
        requireActivity().sendBroadcast(intent);
    }

    @Override
    public void onMainAction(String context) {
        // Only the back_to_top context is handled; any other value is ignored.
        if ("back_to_top".equals(context)) {
            onBackToTop();
        }
    }

    @Override
    public ProgressBar getPageProgressBar() {
        return progressBar;
    }

    @Override
    public WWECategoryRecyclerView getRecyclerView() {
        return listView;
    }

    @Override
    protected void setupLayout() {
        unbinder = ButterKnife.bind(this, rootView);
        CustomLayoutManager layoutManager = new CustomLayoutManager(getContext());
        listView.setLayoutManager(layoutManager);
        // Looked up in the host activity rather than this fragment's layout; null when the
        // fragment is detached.
        navigationBar = getActivity() == null ? null : getActivity().findViewById(R.id.navigation_bar);
        wweh1Background = rootView.findViewById(R.id.wweh1Background);
    }

    @Override
    protected PageViewModel providePageViewModel() {
        return ViewModelProviders.of(this, viewModelFactory).get(PageViewModel.class);
    }

    /**
     * Scrolls so the row at the given adapter position sits one height_h11_row below the top.
     * After GET_FOCUS_DELAY it focuses that row if a view holder is bound; if the row is still not
     * laid out, focus stays where it was. The cast requires a LinearLayoutManager subclass.
     */
    public void onJumpClick(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) listView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position,requireContext().getResources().getDimensionPixelOffset(R.dimen.height_h11_row));

        disposables.add(CommonUtils.createDelayCompletable(GET_FOCUS_DELAY)
                .subscribe(() -> {
                    RecyclerView.ViewHolder viewHolder = listView.findViewHolderForAdapterPosition(position);
                    if (viewHolder != null) {
                        viewHolder.itemView.requestFocus();
                    }
                }));
    }

    /**
     * Smooth-scrolls to the first adapter row without moving focus.
     */
    public void onJumpFocus() {
        listView.smoothScrollToPosition(0);
    }

    /**
     * Builds the adapter from the view model's current page, with a PageEntryFactory given this
     * fragment and the view model's content actions.
     */
    protected void createAdapter() {
        pageEntryAdapter = new BasePageEntryAdapter(pageViewModel.page, this, new PageEntryFactory(this, pageViewModel.contentActions));
    }

    /**
     * Returns without changes unless the page's first entry has the header template key and an
     * item whose images map has a custom entry. In every other case the background view keeps the
     * visibility its layout gives it.
     */
    private void setupWweh1Background(Page page) {
        if (page == null || page.getEntries() == null || page.getEntries().isEmpty()) {
            return;
        }
        PageEntry pageEntry = page.getEntries().get(WWEH1_ENTRY_POSITION);
        if (pageEntry == null) {
            return;
        }
        String template = pageEntry.getTemplate();
        if (WWEH1_TEMPLATE_KEY.equals(template)) {
            ItemSummary item = pageEntry.getItem();
            if (item == null) {
                return;
            }
            Map<String, String> images = item.getImages();
            if (images == null) {
                return;
            }
            String imageUrl = images.get(WWEH1_IMAGE_TYPE);
            if (imageUrl == null) {
                return;
            }
            wweh1Background.setVisibility(View.VISIBLE);
            Glide.with(requireContext())
                    .load(imageUrl)
                    .apply(new RequestOptions()
                            .error(R.color.watch_header_image_error_color))
                    .into(wweh1Background);
            // Replaces the layout manager set in setupLayout; the scroll listener below reads
            // computeVerticalScrollOffset from this manager.
            listView.setLayoutManager(new LinearLayoutManagerAccurateOffset(requireContext()));
            // Moves the header background together with the list scroll
            listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Example: after the list scrolls 300 px the background is translated to -300,
                    // so it rises in step with the rows.
                    int scrollY = listView.computeVerticalScrollOffset();
                    wweh1Background.setTranslationY(-scrollY);
                }
            });
        }
    }

    /**
     * Waits GET_FOCUS_DELAY and then, on the main thread, focuses the header if possible.
     * Otherwise FocusFinder, given no current focus, picks the first focusable view going down
     * inside the list.
     */
    protected void initFocus() {
        disposables.add(Observable.timer(GET_FOCUS_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (requestHeaderFocus()) {
                        return;
                    }

                    View nextView = FocusFinder.getInstance().findNextFocus(listView, null, View.FOCUS_DOWN);
                    if (nextView != null) {
                        nextView.requestFocus();
                    }
                }));
    }

    /**
     * True only when an adapter is set, the holder at firstFocusableRowPos is a
     * HeroHeaderViewHolder, and that holder accepts focus; any other case lets initFocus fall back
     * to FocusFinder.
     */
    private boolean requestHeaderFocus() {
        if (listView.getAdapter() == null) {
            return false;
        }
        BasePageEntryViewHolder viewHolder = ((BasePageEntryAdapter) listView.getAdapter()).getViewHolders().get(firstFocusableRowPos);
        return viewHolder instanceof HeroHeaderViewHolder && ((HeroHeaderViewHolder) viewHolder).requestFocus();
    }

    /**
     * Scrolls to the top, then after the delay focuses the row at firstFocusableRowPos unless that
     * row contains the h7 scroll view, and lets that row's holder run its own back-to-top
     * handling.
     */
    private void onBackToTop() {
        scrollToTop();
        disposables.add(Completable.timer(GET_FOCUS_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    View view = listView.getChildAt(firstFocusableRowPos);
                    // getChildAt indexes currently attached children, not adapter positions. The
                    // flag is true when that child exists and has no h7_scroll_view inside it.
                    boolean isH7focused = view != null && view.findViewById(R.id.h7_scroll_view) == null;
                    if (isH7focused) {
                        listView.getChildAt(firstFocusableRowPos).requestFocus();
                    }
                    if (listView.getAdapter() instanceof BasePageEntryAdapter) {
                        ((BasePageEntryAdapter) listView.getAdapter()).getViewHolders().get(firstFocusableRowPos).handleBackToTop();
                    }
                }));
    }

    /**
     * Jumps instantly when the list has scrolled more than one screen height, and animates
     * otherwise. Example: on a 1080 px screen an offset of 2500 px jumps, while 600 px
     * smooth-scrolls.
     */
    private void scrollToTop() {
        if (listView.computeVerticalScrollOffset() > UiUtils.getScreenHeight(requireContext())) {
            listView.scrollToPosition(0);
        } else {
            listView.smoothScrollToPosition(0);
        }
    }
}
