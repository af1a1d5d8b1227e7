/*
 * Shows an item detail page as one focusable recycler list with no hero image, using the same
 * ItemDetailPageVm as the item detail screen. The inherited bindPage attaches the adapter and this
 * class then gives the list focus. A "back_to_top" action scrolls to the first row and moves focus
 * into the list.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.ui.widget.CustomLayoutManager;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;
import javax.inject.Named;

public class ChannelDetailFragment extends DetailBaseFragment {
    @Inject
    @Named("ItemDetailPageViewModel")
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.pb_page_load)
    ProgressBar progressBar;

    @BindView(R.id.rv_list)
    WWECategoryRecyclerView recyclerView;

    @Override
    public void onMainAction(String action) {
        if ("back_to_top".equals(action)) {
            recyclerView.scrollToPosition(0);
            // pageEntryAdapter stays null until bindPage has run, so an action arriving earlier
            // only scrolls. A row whose item view still has zero height is passed over in favour
            // of the next one.
            if (pageEntryAdapter != null && pageEntryAdapter.getViewHolders().size() > 0) {
                // Focus the first row that is actually laid out
                for (int i = 0; i < pageEntryAdapter.getViewHolders().size(); i++) {
                    RecyclerView.ViewHolder viewHolder = pageEntryAdapter.getViewHolders().get(i);
                    if (viewHolder.itemView.getHeight() > 0) {
                        viewHolder.itemView.requestFocus();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public ProgressBar getPageProgressBar() {
        return progressBar;
    }

    /**
     * Both hero hooks are empty, so the populateHeroImage call made by DetailBaseFragment.bindPage
     * does nothing here.
     */
    @Override
    protected void populateHeroImage() { }
    @Override
    protected void setupHeroImage() { }
    @Override
    protected RecyclerView getRecyclerView() { return recyclerView; }
    @Override
    protected void bindPage() {
        super.bindPage();
        // Runs after super.bindPage, so the adapter is already attached when the list takes focus.
        recyclerView.requestFocus();
    }

    @Override
    protected void setupLayout() {
        // Binding must come first because it is what fills recyclerView.
        unbinder = ButterKnife.bind(this, rootView);

        CustomLayoutManager customLayoutManager = new CustomLayoutManager(getContext());
        recyclerView.setLayoutManager(customLayoutManager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    protected PageViewModel providePageViewModel() {
        // Needs viewModelFactory to be injected already; the ViewModel is scoped to this fragment,
        // so repeated calls return the same instance.
        return ViewModelProviders.of(this, viewModelFactory).get(ItemDetailPageVm.class);
    }
}
