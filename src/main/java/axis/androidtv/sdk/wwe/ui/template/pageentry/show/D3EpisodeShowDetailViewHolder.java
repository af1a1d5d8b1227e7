/*
 * Binds one episode card in a paged list. bindEpisode casts the item to ShowHeaderModel, loads the
 * poster with Glide and stores a playable flag as a tag on the card view. It also sets the lock
 * badge, then fills title, subtitle, synopsis, languages and tagline, hiding empty ones, and shows
 * a watch progress bar. The constructor's focus listener later reads that tag and the held
 * uiModel. It shows the play icon only on a focused, playable card and swaps the poster background
 * to a selected frame. showMetadata lets the adapter show the text block on just the selected row.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.show;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.wwe.shared.ui.metadata.show.ShowMetadataHandler;
import axis.android.sdk.wwe.shared.ui.metadata.show.ShowMetadataUIModel;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;
import axis.android.sdk.wwe.shared.util.PageUtils;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.wwe.utils.EntitlementUtilHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltavex.wwe_asb_app.R;

public class D3EpisodeShowDetailViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.poster)
    ImageView imgPoster;

    @BindView(R.id.metadata_title)
    TextView txtTitle;

    @BindView(R.id.metadata_subtitle)
    TextView txtSubtitle;

    @BindView(R.id.metadata_description)
    TextView txtSynopsis;

    @BindView(R.id.metadata_tagline)
    TextView txtTagline;

    @BindView(R.id.metadata_available_languages)
    TextView txtLanguageAvailability;

    @BindView(R.id.metadata_container)
    View metadataView;

    @BindView(R.id.lock_icon)
    ImageView lockBadge;

    @BindView(R.id.watch_icon)
    ImageView watchIcon;

    @BindView(R.id.pb_watch_progress)
    ProgressBar progressView;

    /**
     * Set by bindEpisode and read again by the focus listener on every focus change, so it must
     * always be the item currently shown in this holder.
     */
    ShowHeaderModel uiModel;

    D3EpisodeShowDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Runs on each focus change of the card, not once. It recomputes the play icon from the
        // tag that setupWatchAndLockBadge wrote on the latest bind.
        itemView.setOnFocusChangeListener((view, hasFocus) -> {
            imgPoster.setBackground(ContextCompat.getDrawable(view.getContext(),
                    hasFocus ? R.drawable.image_card_view_selected
                            : R.drawable.wwe_image_bg_drawable));
            // The tag comes back as Object and is null-checked before the boolean cast, because a
            // card that was never bound has no tag.
            Object isItemPlayable = view.getTag(R.id.tag_item_playable);
            // The visibility change is posted to the icon's message queue, so it is applied after
            // the current focus dispatch has finished.
            watchIcon.post(() -> ViewUtil.setViewVisibility(
                    watchIcon, //Play only if there is an entitlement
                    hasFocus
                            && isItemPlayable != null
                            && (boolean) isItemPlayable
                            && hasDiceId(uiModel.getShowMetadataUIModel().getItemSummary())
                            ? View.VISIBLE
                            : View.GONE));
        });
    }

    public void showMetadata(boolean visible) {
        metadataView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void bindEpisode(BaseListItem item) {

        // PagedListAdapter hands out null for items not yet loaded. Returning here leaves the
        // holder showing whatever it showed before.
        if (item == null) {
            return;
        }

        // The cast relies on every list item coming from the mapper in
        // D3EpisodesFilterItemViewModel, which only builds ShowHeaderModel instances.
        this.uiModel = (ShowHeaderModel) item;
        populatePoster(uiModel.getPosterUrl());

        // This runs before the null check on the metadata model below, so it checks that model
        // itself before reading its item summary.
        setupWatchAndLockBadge(uiModel);

        ShowMetadataUIModel showMetadataUIModel = uiModel.getShowMetadataUIModel();

        // Without a metadata model the text views and progress bar keep the values from the
        // previously bound item.
        if (showMetadataUIModel == null) {
            return;
        }

        ShowMetadataHandler.fillMetaPlayer(showMetadataUIModel,
                value -> ViewUtil.populateTextViewOrSetToGone(txtTitle, value),
                value -> ViewUtil.populateTextViewOrSetToGone(txtSubtitle, value),
                value -> ViewUtil.populateTextViewOrSetToGone(txtSynopsis, value),
                value -> ViewUtil.populateTextViewOrSetToGone(txtLanguageAvailability, value),
                value -> ViewUtil.populateTextViewOrSetToGone(txtTagline, value));

        // With a progress of 40 the bar is shown and set to 40. With -1 it is hidden, so a reused
        // holder does not keep an old bar.
        int progress = uiModel.getProgress();
        // -1 means there is no progress for this asset
        if (progress != -1) {
            ViewUtil.setViewVisibility(progressView, View.VISIBLE);
            progressView.setProgress(progress);
        } else {
            ViewUtil.setViewVisibility(progressView, View.GONE);
        }
    }

    private void populatePoster(String imageUrl) {
        // If the load fails, the leanback error colour is drawn in place of the poster.
        RequestOptions requestOptions =
                new RequestOptions().error(androidx.leanback.R.color.lb_error_message);

        Glide.with(imgPoster.getContext())
                .load(imageUrl)
                .apply(requestOptions)
                .into(imgPoster);
    }

    /**
     * The playable tag is true only with a video entitlement, a metadata model and an item summary
     * that passes hasDiceId. EntitlementUtilHelper picks the lock icon from the entitlement and
     * paid flags.
     */
    private void setupWatchAndLockBadge(ShowHeaderModel uiModel) {
        boolean hasVideoEntitlements = this.uiModel.hasVideoEntitlement();
        boolean paidContent = this.uiModel.isPaidAsset();
        //Play only if there is an entitlement
        itemView.setTag(R.id.tag_item_playable, hasVideoEntitlements
                && uiModel.getShowMetadataUIModel() != null
                && hasDiceId(uiModel.getShowMetadataUIModel().getItemSummary()));
        EntitlementUtilHelper.setupIcon(lockBadge, hasVideoEntitlements, paidContent);
    }

    private boolean hasDiceId(ItemSummary itemSummary){
        // Null is the default when the custom field is absent, so an item without that key counts
        // as having no id.
        Double diceId = PageUtils.getCustomFieldValueByKey(itemSummary, "DiceVideoId", Double.class, null);
        return diceId != null;
    }

}
