/*
 * Page header row that shows the current profile's user name and a button that opens the
 * "SwitchProfiles" page route. The constructor inflates the row and binds the views, and
 * bindPageEntry renders it and then re-renders on every profile add, change or delete from the
 * account updates. setPageActions must be called before the button is clicked, since the click
 * handler looks up the route through pageActions.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.util.ToastUtils;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.MessageFormat;

public class Ah3ViewHolder extends BasePageEntryViewHolder {
    protected PageActions pageActions;
    @BindView(R.id.txt_profile_name)
    TextView txtProfileName;
    @BindView(R.id.btn_switch_profile)
    TextView switchProfile;
    private final int rowResourceId;
    private final AccountViewModel accountViewModel;
    private Action populateListener;

    public Ah3ViewHolder(View itemView, AccountViewModel accountViewModel, int rowResourceId) {
        // registerViewItems runs last, after rowResourceId is set, because it inflates that
        // layout.
        super(itemView);
        this.rowResourceId = rowResourceId;
        this.accountViewModel = accountViewModel;
        registerViewItems();
    }

    @Override
    public void unbind() {

    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        populate();
        // Subscribes after the first populate, so later profile changes redraw the header.
        disposable.add(accountViewModel.getAccountUpdates()
                .subscribe(this::handleAccountUpdates)
        );
    }

    @Override
    public void handleBackToTop() {
        // Focus goes to the switch button only when it is visible; otherwise focus stays where it
        // is.
        if (switchProfile.getVisibility() == View.VISIBLE) {
            switchProfile.requestFocus();
        }
    }

    public void setPopulateListener(Action listener) {
        populateListener = listener;
    }

    public void setPageActions(PageActions pageActions) {
        this.pageActions = pageActions;
    }

    protected void registerViewItems() {
        addView(rowResourceId);
        // Views are bound after inflating, so the click listener below can be attached to the
        // bound button.
        clearVerticalMargin(-1, 0);
        ButterKnife.bind(this, itemView);
        switchProfile.setOnClickListener(v -> {
            // If no route matches, a toast is shown instead of changing page.
            PageRoute profilePageRoute = pageActions.lookupPageRouteWithPath("SwitchProfiles");
            if (profilePageRoute != null) {
                pageActions.changePage(profilePageRoute.getPath(), false);
            } else {
                ToastUtils.showToast(itemView.getContext(), "Page template not yet implemented");
            }
        });
    }

    protected void populate() {
        // set value for states
        switchProfile.setVisibility(accountViewModel.getProfiles().size() > 1 ? View.VISIBLE : View.GONE);
        String profileNameString = MessageFormat.format(UiUtils.getStringRes(itemView.getContext(), R.string.txt_profile_name_format),
                UiUtils.getStringRes(itemView.getContext(), R.string.txt_profile_name_prefix),
                StringUtils.subStringWithEllipsis(accountViewModel.getProfileUserName(), 15),
                UiUtils.getStringRes(itemView.getContext(), R.string.txt_profile_name_end));
        UiUtils.setTextWithVisibility(txtProfileName, profileNameString, true);
        if (populateListener != null) {
            populateListener.call();
        }
    }

    private void handleAccountUpdates(AccountModel.Action action) {
        if (action == AccountModel.Action.PROFILE_ADDED
                || action == AccountModel.Action.PROFILE_MODIFIED
                || action == AccountModel.Action.PROFILE_DELETED) {
            populate();
        }
    }
}
