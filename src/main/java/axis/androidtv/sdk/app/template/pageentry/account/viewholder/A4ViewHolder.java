/*
 * Shows the account's profiles in an eight-column grid and drives the edit-or-delete flow for a
 * picked profile. bindPageEntry runs its setup once per holder: it subscribes to edit-cancel
 * events, account changes and PIN requests, adds each subscription to disposable, and fills the
 * grid. A click on an edit tile stores that profile in the view model, then either asks for a PIN
 * when the profile is locked or opens the SelectEditOrDeleteFragment dialog. A click on the create
 * tile goes to the view model's onItemClick. The dialog's choice comes back through
 * profileSelectedListener to open the edit page or delete the profile.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.rx.AppTvRxBus;
import axis.androidtv.sdk.app.template.page.account.ui.SelectEditOrDeleteFragment;
import axis.androidtv.sdk.app.template.pageentry.account.adapter.ProfileListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.account.model.ProfileUiModel;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.A4ViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.AccountEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.utils.DialogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class A4ViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<AccountEntryViewModel> {

    @BindView(R.id.txt_row_title)
    TextView txtRowTitle;

    @BindView(R.id.rcv_profiles)
    CustomRecycleView profileList;

    /**
     * Span count of the grid, so eight tiles sit in each row.
     */
    private static final int MANAGER_ROW_COUNT = 8;
    /**
     * Delays in milliseconds before dismissing the dialog and before moving focus after a list
     * change.
     */
    private static final int DELAY_CLOSE_DIALOG = 300;
    private static final long DELAY_LOAD_LIST = 200;

    private final int rowResourceId;
    private final A4ViewModel a4ViewModel;
    /**
     * Adapter position of the tile focused at the last click, used to give focus back when an edit
     * is cancelled.
     */
    private int childAdapterPosition;
    private SelectEditOrDeleteFragment selectEditOrDeleteFragment;
    /**
     * Set on the first bindPageEntry and not cleared in this class, so repeat calls return early
     * and add no duplicate subscriptions.
     */
    private boolean isBind = false;

    public A4ViewHolder(View view, A4ViewModel a4ViewModel, int rowResourceId) {
        super(view);
        this.rowResourceId = rowResourceId;
        this.a4ViewModel = a4ViewModel;
        registerViewItems();
    }

    @Override
    public void initialise(AccountEntryViewModel pageModel) {}

    @Override
    public void registerViewItems() {
        addView(rowResourceId);
        ButterKnife.bind(this, itemView);
        // The layout manager is set at construction, before populate attaches an adapter.
        setupListView();
    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        if (isBind) {
            return;
        }
        isBind = true;
        super.bindPageEntry(pageFragment);

        // Every edit-cancel event restores focus through handleEditProfileCancel; the Boolean it
        // carries is ignored.
        disposable.add(AppTvRxBus.getInstance().getEditProfileCancelObservable().subscribe(aBoolean -> handleEditProfileCancel()));

        populate();
        disposable.add(a4ViewModel.getAccountUpdates().doOnNext(this::handleAccountUpdates)
                .subscribeWith(CommonSubscribers.Observables.doNothingOnError()));

        // A PIN request shows the confirm-PIN dialog. Only a POSITIVE button leads to validation
        // of the entered PIN with that profile, other buttons do nothing, and errors on the
        // request stream go to the analytics error event.
        disposable.add(a4ViewModel.getRequestPin().subscribe(profileUiModel ->
                        RxEventBus.getInstance().postShowConfirmPinDialog(buttonActionStringPair -> {
                            if (buttonActionStringPair.first == ButtonAction.POSITIVE) {
                                bindValidatePin(buttonActionStringPair.second, profileUiModel);
                            }
                        }),
                a4ViewModel::triggerAnalyticsErrorEvent));

    }

    private void handleEditProfileCancel(){
        // Refocus runs 200 ms later on the main thread; requestChildFocus skips it when no child
        // exists at that index.
        disposable.add(Completable.timer(DELAY_LOAD_LIST, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(() -> requestChildFocus(childAdapterPosition)));
    }

    public void populate() {
        UiUtils.setTextWithVisibility(txtRowTitle, a4ViewModel.getRowTitle());

        // A new adapter is built from the view model's current profile list each time, so every
        // populate replaces the whole grid. The two layouts are for the create tile and the
        // regular tiles, and getCanCreateProfile is passed through to the adapter.
        ProfileListItemAdapter adapter = new ProfileListItemAdapter(a4ViewModel.getProfileUiModels(),
                R.layout.profile_list_item_create, R.layout.profile_list_item,
                this::onClickEvent, a4ViewModel.getCanCreateProfile());
        profileList.setAdapter(adapter);
    }

    private void setupListView() {
        profileList.setHasFixedSize(true);
        profileList.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.itemView.getContext(), MANAGER_ROW_COUNT);
        profileList.setLayoutManager(gridLayoutManager);
    }

    private void onClickEvent(ProfileUiModel profileUiModel) {
        // The position is recorded first so a later cancel can return focus to this tile.
        childAdapterPosition = getListFocusPosition();
        a4ViewModel.setCurrentProfileUiModel(profileUiModel);
        // Only EDIT tiles go to onProfileClick; CREATE and a null type both take the else branch
        // to onItemClick.
        if (profileUiModel.getProfileType() == ProfileUiModel.Type.EDIT) {
            onProfileClick(profileUiModel);
        } else {
            a4ViewModel.onItemClick();
        }
    }

    private void handleAccountUpdates(AccountModel.Action action) {
        // Added and modified profiles only rebuild the grid. A deletion also focuses the last
        // child 200 ms later, so with 4 children left index 3 gets focus. Other actions are
        // ignored.
        if (action == AccountModel.Action.PROFILE_ADDED || action == AccountModel.Action.PROFILE_MODIFIED) {
            populate();
        } else if (action == AccountModel.Action.PROFILE_DELETED) {
            populate();
            disposable.add(Completable.timer(DELAY_LOAD_LIST, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(() -> requestChildFocus(profileList.getChildCount() - 1)));

        }
    }

    private void requestChildFocus(int position) {
        // getChildAt returns null for an index with no child, and then nothing is focused.
        if (this.profileList.getChildAt(position) != null) {
            this.profileList.getChildAt(position).requestFocus();
        }
    }

    private int getListFocusPosition() {
        return profileList.getChildAdapterPosition(profileList.getFocusedChild());
    }

    private void onProfileClick(ProfileUiModel profileUiModel) {
        // The lock is read from the stored current model, which onClickEvent has just set to this
        // same profile.
        if (a4ViewModel.getCurrentProfileUiModel().isLocked()) {
            a4ViewModel.requestPinForEdit(profileUiModel);
        } else {
            openEditProfileSelectedPage();
        }
    }

    private void bindValidatePin(String pin, final ProfileUiModel profileUiModel) {
        // When validation completes the edit-or-delete dialog opens. On failure the error message
        // is pushed to the confirm-PIN result relay and the error is not passed on.
        disposable.add(a4ViewModel.validatePin(pin, profileUiModel)
                .doOnComplete(this::openEditProfileSelectedPage).subscribeWith(
                        CommonSubscribers.Completables.listenToError(throwable ->
                                RxEventBus.getInstance().getConfirmPinResultRelay().accept(throwable.getMessage()))));
    }

    private void openEditProfileSelectedPage() {
        // Posts "confirm_ok" to the confirm-PIN result relay before building the dialog; this runs
        // after a successful PIN check and also directly for unlocked profiles.
        RxEventBus.getInstance().getConfirmPinResultRelay().accept("confirm_ok");
        Bundle bundle = new Bundle();
        // The dialog receives the profile's full name and whether deletion is allowed, under these
        // two keys.
        bundle.putString("edit_or_delete_profile_name_key", a4ViewModel.getCurrentProfileUiModel().getFullName());
        bundle.putBoolean("edit_or_delete_profile_CAN_DELETE_key", a4ViewModel.getProfileCanDelete());
        selectEditOrDeleteFragment = SelectEditOrDeleteFragment.newInstance(bundle);
        // The listener field is initialised before the constructor body runs, so it is already set
        // by the time a dialog is opened.
        selectEditOrDeleteFragment.setClickListener(profileSelectedListener);
        selectEditOrDeleteFragment.show(pageFragment.requireFragmentManager(), SelectEditOrDeleteFragment.TAG);
    }

    private void openEditProfilePage() {
        // The edit page opens first; the dialog saved in selectEditOrDeleteFragment is dismissed
        // afterwards.
        a4ViewModel.openEditPage();

        if (selectEditOrDeleteFragment != null) {
            // The edit page is opened first, then the dialog is dismissed after a short delay on
            // the main thread, when this page is on the back stack with its fragment manager
            // stopped: a plain dismiss() would throw there, and the dialog come back with the page.
            disposable.add(Observable.timer(DELAY_CLOSE_DIALOG, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> selectEditOrDeleteFragment.dismissAllowingStateLoss()));
        }
    }

    private void deleteProfile() {
        // The progress bar shows first. The dialog closes only on success; on error a dialog shows
        // code 108 with the message, and the error then ends quietly in the subscriber.
        selectEditOrDeleteFragment.showProgressBar();
        disposable.add(a4ViewModel.deleteSelectedProfile().doOnComplete(this::closeSelectEditOrDeleteFragment)
                .doOnError(throwable -> DialogUtils.showDialogWithCodeAndMessage(108, throwable.getMessage())).subscribeWith(CommonSubscribers.Completables.doNothingOnError()));
    }

    private void closeSelectEditOrDeleteFragment() {
        // Dismisses only when a dialog has been opened.
        if (selectEditOrDeleteFragment != null) {
            selectEditOrDeleteFragment.dismiss();
        }
    }

    @Override
    public void unbind() {}

    /**
     * Index of the choice made in the edit-or-delete dialog: EDIT_BUTTON_CLICK edits,
     * DELETE_BUTTON_CLICK deletes. Any other value is ignored.
     */
    private Action1<Integer> profileSelectedListener = selected -> {
        // Both branches act on the dialog saved in selectEditOrDeleteFragment by
        // openEditProfileSelectedPage.
        switch (selected) {
            case SelectEditOrDeleteFragment.EDIT_BUTTON_CLICK:
                openEditProfilePage();
                break;
            case SelectEditOrDeleteFragment.DELETE_BUTTON_CLICK:
                deleteProfile();
                break;
        }
    };

}
