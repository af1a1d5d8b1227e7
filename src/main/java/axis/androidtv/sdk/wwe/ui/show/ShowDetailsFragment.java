/*
 * Shows a show's detail page as a vertical leanback grid of page entries, with a header title, and
 * with a subtitle and a fading top edge that appear only once selection leaves the first row.
 * Choosing an episode puts its title in the subtitle, hides the more line on D3 and WWEFCS2 filter
 * rows, and asks each WWECTXT1 contextual rail to load a list for that episode id.
 * onContextContentAvailable shows the more line again. Load errors go to the base class first and
 * then to an error dialog. Views are bound in setupLayout, so that must run before any callback or
 * action touches them.
 */
package axis.androidtv.sdk.wwe.ui.show;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.wwe.shared.ui.base.ErrorDetail;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.itemdetail.PageDetailBaseFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogFactory;
import axis.androidtv.sdk.wwe.ui.template.pageentry.show.WWED3EpisodesFilterViewHolder;
import axis.androidtv.sdk.wwe.ui.template.pageentry.show.WWEctxt1ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavex.wwe_asb_app.R;

import javax.inject.Inject;
import javax.inject.Named;

public class ShowDetailsFragment extends PageDetailBaseFragment implements EpisodeSelectedListener {

    @BindView(R.id.pb_page_load)
    ProgressBar progressBar;

    @BindView(R.id.rv_detail_list)
    BaseGridView detailList;

    @BindView(R.id.txt_list_title)
    TextView title;

    @BindView(R.id.txt_list_sub_title)
    TextView subTitle;

    /**
     * Top-edge overlay, visible only while a row after the first is selected.
     */
    @BindView(R.id.fading_top_edge)
    View fadingEdge;

    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;

    private static final int INVALID_ADAPTER_POSITION = -1;
    private static final String TAG_ERROR_ALERT = "error_alert";
    /**
     * Grid alignment offset percent used while the first row is selected.
     */
    public static final int WINDOW_ALIGNMENT_OFFSET_INITIAL_STATE = 60;
    /**
     * Alignment offset percent that replaces the initial 60 once selection moves past the first
     * row.
     */
    private static final int WINDOW_ALIGNMENT_OFFSET_SCROLLED_STATE = 28;

    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected RecyclerView getRecyclerView() {
        return detailList;
    }

    @Override
    public ProgressBar getPageProgressBar() {
        return progressBar;
    }

    @Override
    protected void setupLayout() {
        // Binding has to come first because every later line here, and the selection listener,
        // uses the bound views.
        ButterKnife.bind(this, rootView);

        // With no item animator, adapter changes are applied without animation.
        detailList.setItemAnimator(null);
        // Aligns the selected row against the low edge of the window, at the offset percent set on
        // the next line.
        detailList.setWindowAlignment(BaseGridView.WINDOW_ALIGN_LOW_EDGE);
        detailList.setWindowAlignmentOffsetPercent(WINDOW_ALIGNMENT_OFFSET_INITIAL_STATE);

        // Both animations are loaded once and reused by the listener for every show and hide.
        final Animation anim_in = AnimationUtils.loadAnimation(subTitle.getContext(), R.anim.pop_up_fade_in);
        final Animation anim_out = AnimationUtils.loadAnimation(subTitle.getContext(), R.anim.pop_up_fade_out);

        // Show the subtitle once the list scrolls past the first row, hide it again at the top
        detailList.addOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);

                // The visibility checks make each transition fire only once per crossing. For
                // example, moving from row 1 to row 2 with the subtitle already visible does
                // nothing, while returning to row 0 fades it out and restores the 60 percent
                // offset.
                if (position > 0 && subTitle.getVisibility() == View.INVISIBLE) {
                    fadingEdge.setVisibility(View.VISIBLE);
                    setSubtitleVisibilityWithAnimation(anim_in, View.VISIBLE);
                    detailList.setWindowAlignmentOffsetPercent(WINDOW_ALIGNMENT_OFFSET_SCROLLED_STATE);
                } else if (position == 0 && subTitle.getVisibility() == View.VISIBLE) {
                    fadingEdge.setVisibility(View.INVISIBLE);
                    setSubtitleVisibilityWithAnimation(anim_out, View.INVISIBLE);
                    detailList.setWindowAlignmentOffsetPercent(WINDOW_ALIGNMENT_OFFSET_INITIAL_STATE);
                }
            }
        });
    }

    @Override
    public void onMainAction(String action) {
        // Only back_to_top is handled, and any other action is ignored. The grid scrolls to the
        // top, then the first view holder handles its own reset, which requires at least one view
        // holder in the list.
        if ("back_to_top".equals(action)) {
            detailList.scrollToPosition(0);
            pageEntryAdapter.getViewHolders().get(0).handleBackToTop();
        }
    }

    @Override
    protected PageViewModel providePageViewModel() {
        // The injected factory builds the model, scoped to this fragment, so repeated calls return
        // the same PageViewModel.
        return ViewModelProviders.of(this,viewModelFactory).get(PageViewModel.class);

    }

    @Override
    protected void populateError(ErrorDetail errorDetail) {
        // Base error handling runs first, then the message appears in a dialog with a single OK
        // button.
        super.populateError(errorDetail);
        showAlertDialog(getString(R.string.dlg_title_service_error), errorDetail.getErrorMessage(), getString(R.string.dlg_btn_ok));
    }

    @Override
    protected void bindPage() {
        super.bindPage();
        // The title comes from the page already loaded into pageViewModel, after the base binding
        // has run.
        ViewUtil.populateTextViewOrSetToInvisible(title, pageViewModel.page.getTitle());
    }

    /**
     * Left empty because this screen has no hero image to fill.
     */
    @Override
    protected void populateHeroImage() {
        // no-op
    }

    /**
     * Left empty because this screen sets up no hero image view.
     */
    @Override
    protected void setupHeroImage() {
        // no- op
    }

    /**
     * The dialog is added under TAG_ERROR_ALERT, and requireFragmentManager throws if the fragment
     * is not attached.
     */
    private void showAlertDialog(String title, String message, String nextAlert) {
        DialogFactory.createErrorMessageDialog(title, message, nextAlert, null, null)
                .show(requireFragmentManager(), TAG_ERROR_ALERT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_original_show_details;
    }

    /**
     * Hides the more line first, then shows the episode title as the subtitle. It then scans every
     * adapter position and tells each WWECTXT1 rail whose holder is a WWEctxt1ViewHolder to load
     * the list for this id. Every matching rail is updated, not just the first, and a matching
     * entry with another holder type is skipped. With an empty adapter only the subtitle changes.
     */
    @Override
    public void onEpisodeSelected(String id, String title) {
        setMoreVisibility(false);
        subTitle.setText(title);

        for(int position = 0; position < pageEntryAdapter.getItemCount(); position++) {
            PageEntry pageEntry = pageEntryAdapter.getPageEntry(position);
            if (PageEntryTemplate.WWECTXT1.getTemplateValue().equals(pageEntry.getTemplate())) {
                // View holders are looked up by the same index as page entries, so the two lists
                // must stay in step.
                BasePageEntryViewHolder basePageEntryViewHolder = pageEntryAdapter.getViewHolders().get(position);
                if (basePageEntryViewHolder instanceof WWEctxt1ViewHolder) {
                    final WWEctxt1ViewHolder viewHolder = (WWEctxt1ViewHolder) basePageEntryViewHolder;
                    viewHolder.loadAnotherList(id);
                }
            }
        }
    }

    @Override
    public void onContextContentAvailable() {
        // Brings back the more line that onEpisodeSelected hid.
        setMoreVisibility(true);

    }
    @Override
    public void onContextContentNotAvailable() {
        // do nothing for empty context.
        if (!pageEntryAdapter.isBottomEntryAdded()) {
        }
    }

    /**
     * Sets the more line on every D3 or WWEFCS2 entry whose holder is a
     * WWED3EpisodesFilterViewHolder. Other entries are left alone, and an empty adapter changes
     * nothing.
     */
    private void setMoreVisibility(boolean isVisible) {
        for(int position = 0; position < pageEntryAdapter.getItemCount(); position++) {
            PageEntry pageEntry = pageEntryAdapter.getPageEntry(position);
            if (PageEntryTemplate.D3.getTemplateValue().equals(pageEntry.getTemplate()) || PageEntryTemplate.WWEFCS2.getTemplateValue().equals(pageEntry.getTemplate())) {
                BasePageEntryViewHolder basePageEntryViewHolder = pageEntryAdapter.getViewHolders().get(position);
                if (basePageEntryViewHolder instanceof WWED3EpisodesFilterViewHolder) {
                    WWED3EpisodesFilterViewHolder viewHolder = (WWED3EpisodesFilterViewHolder) basePageEntryViewHolder;
                    viewHolder.moreLineVisibility(isVisible);
                }
            }
        }
    }

    private int getContextualRailAdapterPosition() {
        if (pageEntryAdapter == null) return INVALID_ADAPTER_POSITION;
        for(int position = 0; position < pageEntryAdapter.getItemCount(); position++) {
            PageEntry pageEntry = pageEntryAdapter.getPageEntry(position);
            if (PageEntryTemplate.WWECTXT1.getTemplateValue().equals(pageEntry.getTemplate())) {
                return position;
            }
        }
        return INVALID_ADAPTER_POSITION;
    }

    private void setSubtitleVisibilityWithAnimation(Animation animation, int visibility) {
        // Visibility is set before the animation starts, so the view keeps its final state after
        // the animation ends.
        subTitle.setVisibility(visibility);
        subTitle.startAnimation(animation);
    }
}
