/*
 * Shows a rail of user-specific items that loads its own list through UserEntryViewModel and
 * reloads it whenever an eligible profile change arrives. prePopulate subscribes to profile
 * updates and fetches the list if it is not yet resolved. Each fetched list is stored in the view
 * model, marked resolved, and shown through populate, which reveals the hidden container only when
 * items exist. The title, list and margins are then shown or collapsed by the result size. Focus
 * held inside the list is parked on the row during the update and handed back after a delay, and
 * every subscription goes into the shared disposable.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.text.TextUtils;
import android.view.View;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.UserEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.androidtv.sdk.app.utils.CommonUtils;
import axis.androidtv.sdk.app.utils.FocusUtils;
import axis.androidtv.sdk.wwe.ui.template.pageentry.listentry.WWEListEntryItemAdapter;

/**
 * UserEntryViewHolder for user related entry.
 */
public class UserEntryViewHolder extends ListEntryViewHolder {

    private static final String TAG = UserEntryViewHolder.class.getSimpleName();

    /**
     * This delay is passed to CommonUtils.createDelayCompletable before focus is handed back from
     * the row to the list.
     */
    private static final int RESTORE_FOCUS_DELAY = 500;
    private final UserEntryViewModel userEntryViewModel;

    private View listEntryContainer;

    public UserEntryViewHolder(View itemView, UserEntryViewModel userEntryViewModel, int screenSizeId) {
        super(itemView, userEntryViewModel.getListEntryViewModel(), screenSizeId);
        this.userEntryViewModel = userEntryViewModel;

        // Only a valid row marks the adapter updatable, registers its views and passes list params
        // to the item config helper. listEntryContainer is assigned only through
        // registerViewItems.
        if (validateRowEntry()) {
            listEntryViewModel.getListConfigHelper().setAdapterUpdatable(true);
            registerViewItems();
            setHelperListParams();
        }
    }

    @Override
    public void handleBackToTop() {
        // Focus goes to the first list child. An empty list falls back to the switch-profile
        // button, but only when that button exists and is visible; otherwise focus stays where it
        // is.
        View view = listEntryView.getChildAt(0);
        if (view == null) {
            view = itemView.findViewById(R.id.btn_switch_profile);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                view.requestFocus();
            }
        } else {
            view.requestFocus();
        }
    }

    @Override
    public void populate() {
        // An empty list leaves the container hidden and skips the base population entirely.
        if (userEntryViewModel.getActualListSize() > 0) {
            // the container stays hidden until the list has items
            listEntryContainer.setVisibility(View.VISIBLE);
            super.populate();
        }
    }

    @Override
    protected void prePopulate() {
        // Each prePopulate call adds a new profile-update subscription to disposable.
        disposable.add(userEntryViewModel.getProfileUpdates()
                .subscribe(this::handleProfileUpdate));

        // An already resolved list is not fetched again here; later reloads come from
        // handleProfileUpdate.
        if ((!userEntryViewModel.isTheListResolved())) {
            getItemList();
        }
    }

    @Override
    public void registerViewItems() {
        super.registerViewItems();
        listEntryContainer = itemView.findViewById(R.id.list_entry_container);
        // The container is hidden at registration, and populate reveals it once the list has
        // items.
        listEntryContainer.setVisibility(View.GONE);
    }

    @Override
    protected boolean isPreRegister() {
        return false;
    }

    @Override
    protected void bindItemAdapter() {
        listEntryViewModel.getListItemConfigHelper().setOnFocusCustomListener(onItemFocusCustomListener);
        listEntryViewModel.getListItemConfigHelper().setTriggerFocusEventListener(this::triggerItemFocusEvent);
        // An empty custom link falls back to the list path. The link reaches the adapter only when
        // the list does not lazy-load; with lazy loading the adapter gets null.
        String customLink = listEntryViewModel.getCustomLink();
        if (TextUtils.isEmpty(customLink)) {
            customLink = listEntryViewModel.getListPath();
        }

        listEntryItemAdapter = new WWEListEntryItemAdapter(pageFragment,
                listEntryViewModel.getItemList(),
                listEntryViewModel.getListItemConfigHelper(),
                listEntryViewModel.getContentActions(),
                listEntryViewModel.shouldLazyLoad() ? null : customLink);
        // Stable ids let RecyclerView match items across updates when a reload replaces the list.
        listEntryItemAdapter.setHasStableIds(true);
        listEntryView.setAdapter(listEntryItemAdapter);
    }

    @Override
    protected boolean validateRowEntry() {
        return this.userEntryViewModel.isRowEntryValid();
    }

    private void setHelperListParams() {
        // When there is no item config helper, this returns without setting list params.
        if (userEntryViewModel.getListEntryViewModel().getListItemConfigHelper() == null) {
            return;
        }
        userEntryViewModel.getListEntryViewModel().getListItemConfigHelper()
                .setListParams(userEntryViewModel.getListParams());
    }

    private void handleProfileUpdate(ProfileModel.Action action) {
        // Profile actions the view model does not accept are ignored, so not every profile change
        // triggers a fetch.
        if (userEntryViewModel.isEligibleForProfileUpdates(action)) {
            getItemList();
        }
    }

    private void getItemList() {
        // Errors are logged in doOnError before reaching the doNothingOnError subscriber.
        // onUpdateItemList runs only on success, so a failed fetch changes no views.
        if (validateRowEntry()) {
            this.disposable.add(userEntryViewModel.getUserRelatedItemList()
                    .doOnSuccess(this::onUpdateItemList)
                    .doOnError(error -> AxisLogger.instance().e(TAG, error.getMessage()))
                    .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
        }
    }

    private void onUpdateItemList(ItemList itemList) {
        // The order matters. The list is stored and marked resolved before populate, which reads
        // the list size from the view model. Focus is parked before the list is rebuilt.
        userEntryViewModel.updateItemList(itemList);
        userEntryViewModel.setTheListResolved(true);
        processFocusForListUpdate();
        populate();

        if (itemList.getSize() > 0) {
            txtRowTitle.setVisibility(View.VISIBLE);
            listEntryView.setVisibility(View.VISIBLE);
            // For example, a non-empty list under an account header gets a bottom margin of 0, and
            // any other non-empty list gets margin_bottom_list; the top argument stays -1.
            int bottomMargin = userEntryViewModel.isAccountHeader()
                    ? 0
                    : (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.margin_bottom_list);
            clearVerticalMargin(-1, bottomMargin);
        } else {
            txtRowTitle.setVisibility(View.GONE);
            listEntryView.setVisibility(View.GONE);
            // An empty list hides the title and the list and sets both margins to 0, so the row
            // shows nothing.
            clearVerticalMargin(0, 0);
        }
    }

    private boolean isContinueWatchingRail() {
        String listId = userEntryViewModel.getListId();
        if (TextUtils.isEmpty(listId)) {
            return false;
        }

        ListItemType listItemType = ListItemType.fromString(listId);
        return listItemType != null && listItemType == ListItemType.WATCHED;
    }

    private void processFocusForListUpdate() {
        // The row takes focus itself only when focus is inside the list, which keeps focus from
        // leaving the row while the items are replaced.
        if (listEntryView.findFocus() == null) {
            // no view has focus - do nothing
            return;
        }

        itemView.setFocusable(true);
        itemView.requestFocus();
        // After the delay, focus returns to the list only if the row still holds it and the list
        // is visible. The row is made unfocusable again in either case.
        disposable.add(CommonUtils.createDelayCompletable(RESTORE_FOCUS_DELAY)
                .subscribe(() -> {
                    if (itemView.hasFocus() && FocusUtils.isViewVisible(listEntryView)) {
                        listEntryView.requestFocus();
                    }
                    itemView.setFocusable(false);
                }));
    }
}
