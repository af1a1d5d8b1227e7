/*
 * Shows an account row with a title and a line of account-detail text built from the view model's
 * website URL. Construction adds the row layout, binds its views and fills the URL text once.
 * bindPageEntry then only refreshes the title.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.AccountEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

public class A1ViewHolder extends BasePageEntryViewHolder {

    @BindView(R.id.a1_view_holder_layout)
    View rowLayout;
    @BindView(R.id.txt_row_title)
    TextView txtRowTitle;
    @BindView(R.id.account_detail_web_url)
    TextView accountDetailUrl;

    private final AccountEntryViewModel accountEntryViewModel;
    private final int rowResourceId;

    public A1ViewHolder(View itemView, AccountEntryViewModel accountEntryViewModel, int resourceId) {
        super(itemView);
        rowResourceId = resourceId;
        this.accountEntryViewModel = accountEntryViewModel;
        // Must run after both fields are assigned, because it reads rowResourceId and
        // accountEntryViewModel.
        registerViewItems();
    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        super.bindPageEntry(pageFragment);
        UiUtils.setTextWithVisibility(txtRowTitle, accountEntryViewModel.getRowTitle());
    }

    public void registerViewItems() {
        // The row layout is added before binding so the bound ids exist inside itemView.
        addView(rowResourceId);
        ButterKnife.bind(this, itemView);
        // Tags the row layout under the tag_ignore_horizontal_focus key, with that same string
        // resource id as the value.
        rowLayout.setTag(R.string.tag_ignore_horizontal_focus, R.string.tag_ignore_horizontal_focus);
        // The website URL is passed as the format argument of the txt_account_detail_url string
        // resource.
        accountDetailUrl.setText(itemView.getResources().getString(R.string.txt_account_detail_url,accountEntryViewModel.getWebSiteUrl()));
    }

    @Override
    public void unbind() {}
}
