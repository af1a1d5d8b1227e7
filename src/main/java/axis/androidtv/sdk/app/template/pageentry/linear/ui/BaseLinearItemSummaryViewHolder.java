/*
 * Shows one programme tile of a linear row and keeps its progress bar current. bind(LinearUiModel)
 * records the model and derives isOngoing from its status. It then fills the title, duration,
 * progress, logo visibility and image, in that order. bind(ListItemRowElement) first wraps a plain
 * item into a model that has no schedule. onTimeTick rebuilds the model from the same item and
 * schedule and redraws only the progress. Clicks and focus go to listeners held by the
 * ListItemConfigHelper, and analytics report the model's item summary.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.joda.time.DateTime;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.linear.ItemStatus;
import axis.android.sdk.client.linear.LinearExtensionsKt;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

/**
 * Tile of a programme on a channel: its title, its time, how far it has run, and the channel's
 * logo. The progress moves on with each time tick.
 */
public abstract class BaseLinearItemSummaryViewHolder extends BaseListItemSummaryViewHolder {

    /**
     * Null until the first bind; the click listener and onTimeTick both check for that.
     */
    protected LinearUiModel uiModel;
    /**
     * Cached from the model's status and read by bindProgress, so it must be set before
     * bindProgress runs.
     */
    protected boolean isOngoing;
    protected TextView txtTitle;
    protected TextView txtDuration;
    private ProgressBar progressBar;
    private ImageView imgLogo;

    protected BaseLinearItemSummaryViewHolder(Fragment pageFragment, View itemView,
                                              ListItemConfigHelper listItemConfigHelper) {
        super(pageFragment, itemView, listItemConfigHelper);
    }

    @Override
    protected void registerViewItems() {
        imageContainer = itemView.findViewById(R.id.img_container);
        txtTitle = itemView.findViewById(R.id.txt_title);
        txtDuration = itemView.findViewById(R.id.txt_duration);
        progressBar = itemView.findViewById(R.id.pb_watch_progress);
        imgLogo = itemView.findViewById(R.id.img_logo);
        itemView.setFocusable(true);
        // The click listener is looked up at click time, so a listener set on the helper after
        // registration still receives the model.
        itemView.setOnClickListener(v -> {
            if (uiModel != null && listItemConfigHelper.getScheduleClickListener() != null) {
                listItemConfigHelper.getScheduleClickListener().call(uiModel);
            }
        });
        itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (listItemConfigHelper.getOnFocusListener() != null) {
                    listItemConfigHelper.getOnFocusListener().call(getAdapterPosition());
                }
                startTriggerFocusEvent();
            }
        });
    }

    @Override
    public void bind(ListItemRowElement listItemRowElement) {
        this.listItemRowElement = listItemRowElement;
        // A null schedule means bindDuration hides the time, and the title and image come from the
        // item summary.
        bind(LinearUiModel.Companion.create(listItemRowElement.getItemSummary(), null));
    }

    public void bind(LinearUiModel uiModel) {
        this.uiModel = uiModel;
        isOngoing = uiModel.getItemStatus() instanceof ItemStatus.ONGOING;
        ItemSchedule schedule = uiModel.getItemSchedule();
        // The schedule's own item is preferred for the image and the title fallback. Without a
        // schedule, or when the schedule has no item, the model's item summary is used.
        ItemSummary programme = schedule != null && schedule.getItem() != null ? schedule.getItem() : uiModel.getItemSummary();
        // When a schedule exists, its title is shown even if the schedule has no item of its own.
        UiUtils.setTextWithVisibility(txtTitle, schedule != null ? schedule.getTitle() : programme.getTitle());
        bindDuration(schedule);
        bindProgress();
        setupCustomProperties();
        // Only a CustomImageContainer loads the image, sized to the config helper's computed item
        // width; other containers are left untouched.
        if (imageContainer instanceof CustomImageContainer) {
            ((CustomImageContainer) imageContainer).loadImage(programme.getImages(),
                    listItemConfigHelper.getImageType(), listItemConfigHelper.getCalculatedItemWidth());
        }
    }

    @Override
    protected void setupCustomProperties() {
        imgLogo.setVisibility(shouldShowChannelLogo(uiModel) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected ItemSummary getItemSummary() {
        // Analytics events from the base class therefore carry the model's item summary, or null
        // before the first bind.
        return getItemSummaryForAnalytics();
    }

    protected ItemSummary getItemSummaryForAnalytics() {
        return uiModel != null ? uiModel.getItemSummary() : null;
    }

    /**
     * Shows "start - end" of a programme that has a schedule.
     */
    protected void bindDuration(ItemSchedule schedule) {
        if (isScheduleAvailable(schedule)) {
            txtDuration.setText(LinearExtensionsKt.getFormattedDuration(schedule));
            txtDuration.setVisibility(View.VISIBLE);
        } else {
            txtDuration.setVisibility(View.GONE);
        }
    }

    protected boolean isScheduleAvailable(ItemSchedule schedule) {
        // Any non-null schedule qualifies here; an overriding subclass can hide the time for some
        // schedules.
        return schedule != null;
    }

    /**
     * A channel with a logo image shows it.
     */
    protected boolean shouldShowChannelLogo(LinearUiModel item) {
        // A null model hides the logo, and a non-null model is expected to carry an item summary.
        // The key is the string form of the ImageType built from "logo".
        return item != null && item.getItemSummary().getImages() != null
                && item.getItemSummary().getImages().get(ImageType.fromString("logo").toString()) != null;
    }

    /**
     * Moves the progress of an ongoing programme on.
     */
    public void onTimeTick(DateTime time) {
        // Tiles without a schedule have no progress to move, so ticks leave them unchanged.
        if (uiModel != null && uiModel.getItemSchedule() != null) {
            // The model is rebuilt from its own item and schedule so that its status is derived
            // again. The tick's time argument is not read here.
            uiModel = LinearUiModel.Companion.create(uiModel.getItemSummary(), uiModel.getItemSchedule());
            isOngoing = uiModel.getItemStatus() instanceof ItemStatus.ONGOING;
            bindProgress();
        }
    }

    private void bindProgress() {
        if (isOngoing) {
            progressBar.setVisibility(View.VISIBLE);
            // The cast holds because isOngoing was taken from this same model's status.
            progressBar.setProgress(((ItemStatus.ONGOING) uiModel.getItemStatus()).getProgressPercent());
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }
}
