/*
 * Shows a user's saved items, such as a watch list or continue-watching list, as a three-column
 * grid, and lets the user open an editor for that list. Subclasses supply the layout, view model,
 * list type, content actions, subscriptions and starting items. onCreateView binds the views, then
 * creates the view model, the content actions, the adapter and the subscriptions, in that order.
 * Three layout states set which of the empty hint, the grid and the manage button are visible.
 * When the editor returns having removed items, the view model and subscriptions are rebuilt so
 * the grid reloads.
 */
package axis.androidtv.sdk.wwe.ui.profile.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment;
import axis.android.sdk.wwe.shared.ui.profile.userlist.viewmodel.UserListViewModel;
import axis.android.sdk.wwe.shared.ui.profile.watchlist.viewmodel.WatchlistViewModelFactory;
import axis.android.sdk.wwe.shared.util.ToastHelper;
import axis.android.sdk.wwe.shared.util.ViewUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.meltavex.wwe_asb_app.R;

import javax.inject.Inject;

public abstract class BaseUserListFragment extends AnalyticsBaseFragment {
    /**
     * Key for the starting item list in fragment arguments; EditUserListActivity writes the list
     * under this key.
     */
    public static final String ARG_INITIAL_ITEMS = "args_initial_items";
    private static final int WATCH_LIST_SPAN_COUNT = 3;
    /**
     * Sitemap key that the browse button looks up to find the page to open.
     */
    private static final String SITEMAP_HOME_KEY = "Home";
    /**
     * Request code passed when opening the editor and checked again in onActivityResult.
     */
    public static final int KEY_REQUEST_CODE_MANAGE_LIST = 10003;
    private Unbinder unbinder;

    /**
     * Assigned through BaseUserListFragment_MembersInjector.
     */
    @Inject
    WatchlistViewModelFactory watchlistListViewModelFactory;

    @BindView(R.id.btnManage)
    Button btnManage;

    @BindView(R.id.view_empty_user_list)
    RelativeLayout emptyHintLayout;

    @BindView(R.id.layout_manage_list)
    RelativeLayout manageListLayout;

    @BindView(R.id.manage_list_grid_view)
    VerticalGridView manageListView;

    @BindView(R.id.pb_page_load)
    protected ProgressBar progressBar;

    /**
     * Built in initAdapter during setupListView, so it is null until onCreateView has run.
     */
    protected BaseUserListAdapter adapter;

    /**
     * Assigned in onCreateView before setupListView, because initAdapter passes it to the adapter.
     */
    protected ContentActions contentActions;

    private ToastHelper toastHelper;

    @Override
    protected abstract int getLayoutId();

    protected abstract UserListViewModel getViewModel();

    protected abstract ListItemType getListItemType();

    protected abstract ContentActions initContentActions();

    protected abstract void initViewModel();

    protected abstract void initSubscriptions();

    /**
     * Items handed to the editor activity as its starting list; when this is null, the editor gets
     * no arguments.
     */
    protected abstract ItemList getInitialItemList();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an editor result that reports removals causes a reload; any other result code
        // leaves the grid as it is.
        if (requestCode == KEY_REQUEST_CODE_MANAGE_LIST && resultCode == EditUserListActivity.RESULT_ITEMS_REMOVED) {
            initViewModel();
            initSubscriptions();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toastHelper = new ToastHelper();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by the superclass; the unbinder is kept so that
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        initViewModel();
        // Must come before setupListView, otherwise the adapter would get a null contentActions.
        contentActions = initContentActions();
        setupListView();
        initSubscriptions();
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    protected void setupListView() {
        manageListView.setNestedScrollingEnabled(false);
        // With no item animator, list changes show at once without animation.
        manageListView.setItemAnimator(null);
        manageListView.setNumColumns(WATCH_LIST_SPAN_COUNT);
        manageListView.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.manage_list_vertical_space));
        initAdapter();
        manageListView.setAdapter(adapter);
    }

    protected void initAdapter() {
        adapter = new BaseUserListAdapter(requireContext(), this::onItemClick, contentActions);
        // The list type is set after the adapter is built, before the adapter is attached to the
        // grid.
        adapter.setListItemType(getListItemType());
    }

    protected void onItemClick(ItemSummary item, int position) {
        // Analytics positions start at one, so the tile at adapter position 0 is reported as 1.
        getViewModel().onItemClickAnalytics(item, "tile", position + 1);

        PageActions pageActions = contentActions.getPageActions();
        pageActions.changePage(item.getPath(), false);
    }

    protected void hideProgress() {
        ViewUtil.setViewVisibility(progressBar, View.GONE);
    }

    /**
     * Empty state: hides the grid and the manage button and shows only the hint.
     */
    protected void showEmptyHintLayout() {
        ViewUtil.setViewVisibility(btnManage, View.GONE);
        ViewUtil.setViewVisibility(manageListLayout, View.GONE);
        ViewUtil.setViewVisibility(emptyHintLayout, View.VISIBLE);
    }

    /**
     * Shows the grid area but hides the manage button, so there is nothing to open the editor
     * from.
     */
    protected void showEmptyWatchlistLayout() {
        ViewUtil.setViewVisibility(emptyHintLayout, View.GONE);
        ViewUtil.setViewVisibility(manageListLayout, View.VISIBLE);
        ViewUtil.setViewVisibility(btnManage, View.GONE);
    }

    /**
     * Full state: the grid and the manage button are both shown.
     */
    protected void showWatchlistLayout() {
        ViewUtil.setViewVisibility(emptyHintLayout, View.GONE);
        ViewUtil.setViewVisibility(manageListLayout, View.VISIBLE);
        ViewUtil.setViewVisibility(btnManage, View.VISIBLE);
    }

    protected void showToast(String Message) {
        toastHelper.showToastTop(requireContext(), Message, R.layout.layout_toast_wwe, R.id.text_view);
    }

    protected void showGeneralErrorMessage() {
        showToast(getString(R.string.manage_list_message_videos_removed_error));
    }

    private void openManagePage() {
        // The editor is started from the host activity with the list type and the starting items.
        EditUserListActivity.startActivityForResult(
                requireActivity(),
                KEY_REQUEST_CODE_MANAGE_LIST,
                getListItemType(),
                getInitialItemList());
    }

    @OnClick(R.id.button_browse_video)
    void onBrowseVideoClick() {
        PageActions pageActions = contentActions.getPageActions();
        PageRoute pageRoute = pageActions.lookupPageRouteWithKey(SITEMAP_HOME_KEY);
        // If the sitemap has no route for the Home key, the click does nothing.
        if (pageRoute == null) return;
        pageActions.changePage(pageRoute.getPath(), true);
    }

    @SuppressWarnings("WeakerAccess")
    @Optional
    @OnClick(R.id.btnManage)
    void manageList() {
        // The hook runs before the editor opens, so subclasses can act first.
        onManageClicked();
        openManagePage();
    }

    /**
     * Does nothing by default.
     */
    protected void onManageClicked(){
        //Block for future overrides
    }

}
