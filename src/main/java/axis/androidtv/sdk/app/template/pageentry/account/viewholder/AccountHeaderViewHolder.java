/*
 * Shows the account header: the active profile name, a switch-profile button and, when the page
 * has no other entries, a background and bottom padding. Layout setup finds the views and links
 * the button to the view model. Before the first populate, it subscribes to account updates so
 * that adding, changing or removing a profile renders the header again. After each populate, an
 * optional listener is told that rendering finished.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.AccountHeaderViewModel;

import java.text.MessageFormat;

public class AccountHeaderViewHolder extends UserEntryViewHolder {

    /**
     * Profile names longer than this are cut with an ellipsis before they are shown.
     */
    static final int MAX_PROFILE_NAME_LENGTH = 15;

    private final AccountHeaderViewModel accountHeaderViewModel;
    private TextView txtProfileName;
    private TextView switchProfile;
    private RelativeLayout accountHeaderLayout;
    private Action populateListener;

    public AccountHeaderViewHolder(View view,
                                    AccountHeaderViewModel accountHeaderViewModel,
                                    int rowResourceId) {
        super(view, accountHeaderViewModel, rowResourceId);
        this.accountHeaderViewModel = accountHeaderViewModel;
    }

    @Override
    protected void setupLayout() {
        super.setupLayout();
        clearVerticalMargin(-1, 0);
        txtProfileName = itemView.findViewById(R.id.txt_profile_name);
        switchProfile = itemView.findViewById(R.id.btn_switch_profile);
        accountHeaderLayout = itemView.findViewById(R.id.account_header_layout);
        // The click is handed to the view model with the item's context, so the view model decides
        // where switching profiles leads.
        switchProfile.setOnClickListener(view -> accountHeaderViewModel.onClickListener(itemView.getContext()));
    }

    @Override
    protected void prePopulate() {
        super.prePopulate();
        // The subscription lives in the inherited disposable container and calls populate again
        // for profile changes only.
        disposable.add(accountHeaderViewModel.getAccountUpdates()
                .subscribe(this::handleAccountUpdates)
        );
    }

    @Override
    public void populate() {
        super.populate();
        // set value for states
        switchProfile.setVisibility(accountHeaderViewModel.getProfiles().size() > 1 ? View.VISIBLE : View.GONE);
        // Fills the format string with the prefix, the name cut to 15 characters and the suffix,
        // so a 20-character name shows its first part followed by an ellipsis.
        String profileNameString = MessageFormat.format(UiUtils.getStringRes(itemView.getContext(), R.string.txt_profile_name_format),
                UiUtils.getStringRes(itemView.getContext(), R.string.txt_profile_name_prefix),
                StringUtils.subStringWithEllipsis(accountHeaderViewModel.getProfileName(), MAX_PROFILE_NAME_LENGTH),
                UiUtils.getStringRes(itemView.getContext(), R.string.txt_profile_name_end));
        UiUtils.setTextWithVisibility(txtProfileName, profileNameString, true);

        // With no other entries, the header gets its own background and bottom padding.
        if (accountHeaderViewModel.getActualListSize() <= 0) {
            accountHeaderLayout.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.account_background_resource));
            accountHeaderLayout.setPadding(0, 0, 0, itemView.getResources().getDimensionPixelSize(R.dimen.margin_bottom_ah3_layout));
        }
        // Runs after each populate, including those triggered by profile updates.
        if (populateListener != null) {
            populateListener.call();
        }
    }

    public void setPopulateListener(Action listener) {
        populateListener = listener;
    }

    private void handleAccountUpdates(AccountModel.Action action) {
        if (action == AccountModel.Action.PROFILE_ADDED
                || action == AccountModel.Action.PROFILE_MODIFIED
                || action == AccountModel.Action.PROFILE_DELETED) {
            populate();
        }
    }
}
