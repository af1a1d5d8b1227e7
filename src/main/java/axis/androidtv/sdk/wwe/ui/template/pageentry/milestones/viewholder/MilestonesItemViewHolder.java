/*
 * Row holder for one milestone card. On focus change it notifies the config helper's custom
 * listener, swaps the image background between the selected and default drawables, shows the play
 * icon only while focused, and reports the change to the milestones view model. The view model is
 * fetched only when the page fragment is the player detail fragment; otherwise it stays null and
 * focus changes are not reported. Binding hides the subtitle on player rails.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.milestones.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment;
import axis.androidtv.sdk.wwe.ui.template.pageentry.listentry.WWEListItemSummaryViewHolder;
import axis.androidtv.sdk.wwe.ui.template.pageentry.milestones.MilestonesViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavex.wwe_asb_app.R;

public class MilestonesItemViewHolder extends WWEListItemSummaryViewHolder {
    @BindView(R.id.play_icon)
    ImageView playIconImage;

    private MilestonesViewModel milestonesViewModel;
    private boolean isPlayerRail;

    public MilestonesItemViewHolder(Fragment pageFragment,
                                    View view,
                                    ListItemConfigHelper listItemConfigHelper,
                                    ContentActions contentActions,
                                    boolean isPlayerRail) {
        super(pageFragment, view, listItemConfigHelper, contentActions);
        // Fills playIconImage, which the binding treats as required, so the layout must contain
        // the play icon.
        ButterKnife.bind(this, view);
        if (pageFragment instanceof WWEPlayerDetailFragment) {
            milestonesViewModel = ((WWEPlayerDetailFragment) pageFragment).getMilestonesViewModel();
        }
        this.isPlayerRail = isPlayerRail;
    }

    @Override
    protected void registerViewItems() {
        super.registerViewItems();
        // Set after super.registerViewItems, so this replaces any focus listener the parent put on
        // itemView.
        itemView.setOnFocusChangeListener(this::onFocusChange);
    }

    @Override
    public void bind(ListItemRowElement listItemRowElement) {
        super.bind(listItemRowElement);
        // Runs after super.bind so this visibility wins over any the parent set on the subtitle.
        setSubtitleVisibility();
    }

    private void setSubtitleVisibility() {
        if (txtAssetSubtitle != null) {
            txtAssetSubtitle.setVisibility(isPlayerRail ? View.GONE : View.VISIBLE);
        }
    }

    private void onFocusChange(View view, boolean hasFocus) {
        if (listItemConfigHelper.getOnFocusCustomListener() != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is detached
            // from its data.
            listItemConfigHelper.getOnFocusCustomListener().call(hasFocus, getAdapterPosition());
        }
        imageContainer.setBackground(ContextCompat.getDrawable(view.getContext(), hasFocus ? R.drawable.image_card_view_selected : R.drawable.wwe_image_bg_drawable));
        ViewUtil.setViewVisibility(playIconImage, hasFocus ? View.VISIBLE : View.GONE);
        // A null row element, a null item summary or a missing view model skips the report; the
        // visual changes above still happen.
        if (listItemRowElement != null && listItemRowElement.getItemSummary() != null && milestonesViewModel != null) {
            milestonesViewModel.onItemFocusChange(listItemRowElement.getItemSummary(), hasFocus);
        }
    }
}
