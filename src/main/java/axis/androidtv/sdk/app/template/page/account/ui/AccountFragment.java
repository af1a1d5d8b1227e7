/*
 * Shows the account page as a list of page entries once the base page fragment has bound its page.
 * For an authorized session, bindPage appends a sign-out entry, attaches an adapter built from the
 * view model's page, and after a 200 ms timer hooks the first list holder. When an account header
 * holder reports it is populated, the fragment simulates a D-pad down press. The view model comes
 * from the injected factory named PageViewModel, and the views are bound in setupLayout.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.AccountHeaderViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.Ah3ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class AccountFragment extends BaseDynamicPageFragment {

    /**
     * Milliseconds to wait before looking up the first view holder, giving the list time to create
     * it.
     */
    private static final int WATCH_AH_DELAY = 200;

    @BindView(R.id.pb_page_load)
    ProgressBar progressBar;

    @BindView(R.id.rv_list)
    RecyclerView accountList;

    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;

    private BasePageEntryAdapter pageEntryAdapter;

    @Override
    protected void bindPage() {
        super.bindPage();
        init();
    }

    @Override
    public void onMainAction(String action) {
        // Only "back_to_top" is handled, and only after init has created the adapter; for an
        // unauthorized session it is ignored. The list scrolls to position 0 before the first
        // holder is told to handle the action.
        if("back_to_top".equals(action) && pageEntryAdapter != null) {
            accountList.scrollToPosition(0);
            pageEntryAdapter.getViewHolders().get(0).handleBackToTop();
        }
    }

    @Override
    public ProgressBar getPageProgressBar() {
        return this.progressBar;
    }

    @Override
    protected void setupLayout() {
        // Keeps the ButterKnife Unbinder in the inherited unbinder field so the bound views can be
        // released through it.
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    protected PageViewModel providePageViewModel() {
        // Scoped to this fragment, so repeated calls return the same PageViewModel; the injected
        // factory builds it only on the first request.
        return ViewModelProviders.of(this, viewModelFactory).get(PageViewModel.class);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return accountList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account;
    }

    private void init() {
        // With an unauthorized session nothing is set up, and pageEntryAdapter stays null.
        if (pageViewModel.isSessionAuthorized()) {
            // The sign-out entry is added before the adapter is built, so the adapter sees the
            // page including it.
            pageViewModel.addSignOutToPage();

            pageEntryAdapter = new BasePageEntryAdapter(pageViewModel.page,
                    this, new PageEntryFactory(this, pageViewModel.getContentActions()));
            // The timer below fires on RxJava's computation scheduler, so the holder lookup is
            // posted back to the list's UI thread. The subscription joins disposables with the
            // fragment's other subscriptions.
            accountList.setAdapter(pageEntryAdapter);

            //takes time to populate
            disposables.add(
                    Observable.timer(WATCH_AH_DELAY, TimeUnit.MILLISECONDS)
                            .subscribe((time) -> accountList.post(() -> listenAhPopulate(pageEntryAdapter.getViewHolders().get(0))))
            );
        }
    }

    /**
     * Only the two account header holder types get a populate listener; a null or any other holder
     * leaves nothing to hook.
     */
    private void listenAhPopulate(BasePageEntryViewHolder holder) {
        if(holder == null) {
            return;
        }
        if(holder instanceof AccountHeaderViewHolder) {
            ((AccountHeaderViewHolder) holder).setPopulateListener(() -> simulateDpadDownEvent());
        } else if(holder instanceof Ah3ViewHolder) {
            ((Ah3ViewHolder) holder).setPopulateListener(() -> simulateDpadDownEvent());
        }
    }
}
