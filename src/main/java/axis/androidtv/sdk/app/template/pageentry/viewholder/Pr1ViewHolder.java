/*
 * Shows one image tile in a page row, sized to span a number of grid columns, and loads the view
 * model's item images into it. Focus and click behaviour come from Pr1ViewModel listeners. After
 * bindPageEntry, each focus-relay emission starts a delayed check, and the view model fires its
 * focus event only if the tile still has focus. The constructor inflates the given layout, then
 * binds the views, sizes the container and loads the image, in that order.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.client.util.image.ImageType;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.viewmodel.Pr1ViewModel;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;
import axis.androidtv.sdk.app.utils.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Pr1ViewHolder extends BasePageEntryViewHolder {

    @BindView(R.id.img_container)
    ImageContainer imageContainer;

    @BindView(R.id.row_layout)
    CustomRelativeLayout currentLayout;

    private ImageType imageType;
    private ImageLoader imageLoader;
    private int width = 0;
    /**
     * True while a delayed focus check is pending, so relay emissions that arrive in that window
     * are ignored rather than queued.
     */
    private boolean duringTriggerFocusEvent;
    /**
     * Number of grid columns the tile spans, used to compute its pixel width.
     */
    private int itemColumn;
    private Pr1ViewModel pr1ViewModel;

    public Pr1ViewHolder(View itemView, ImageType imageType, int itemColumn, int layout, Pr1ViewModel viewModel) {
        super(itemView);
        duringTriggerFocusEvent = false;
        this.imageType = imageType;
        this.itemColumn = itemColumn;
        this.pr1ViewModel = viewModel;
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        ((ViewGroup) itemView).addView(inflater.inflate(layout, null, false));
        // The item context is cast to Activity, so the holder must be created with an Activity
        // context.
        imageLoader = new axis.android.sdk.client.util.image.ImageLoader((Activity) itemView.getContext());
        registerViewItems();
    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        super.bindPageEntry(pageFragment);
        // Each bind adds a relay subscription to the base class's disposable container.
        disposable.add(pr1ViewModel.getFocusEventRelay().subscribe(
                action -> sendFocusEvent()));
    }

    @Override
    public void unbind() {
    }

    private void registerViewItems() {
        ButterKnife.bind(this, itemView);
        currentLayout.setFocusable(true);
        if (imageLoader != null) {
            imageContainer.getImageView().setVisibility(View.VISIBLE);
        }

        currentLayout.setTag(R.string.tag_ignore_horizontal_focus, R.string.tag_ignore_horizontal_focus);
        currentLayout.setOnFocusChangeListener(pr1ViewModel.getOnFocusChangeListener(imageContainer));
        currentLayout.setOnClickListener(pr1ViewModel.getOnClickListener(itemView.getContext()));
        // Sizing must run before populateImage because the image load uses the width computed
        // here; otherwise the load would use width 0.
        setupContainerSize();
        populateImage();
    }

    private void setupContainerSize() {
        // Column width comes from the grid offset margin, column count and gutter resources, and
        // item width from that and itemColumn, so changing these resources resizes every Pr1 tile.
        int containerMarginOffset = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.grid_offset_margin_size);
        int numItemsInRow = itemView.getContext().getResources().getInteger(R.integer.num_of_grid_columns);
        int itemSpacing = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.grid_gutter_size);
        int columnSize = PageUiUtils.getColumnSize(itemView.getContext(),containerMarginOffset,numItemsInRow,itemSpacing);
        width = PageUiUtils.getItemWidth(itemColumn,columnSize,itemSpacing);

        imageContainer.requestAspectSizing(imageType, width);

        ViewGroup.LayoutParams layoutParams = currentLayout.getLayoutParams();
        layoutParams.height = (int) itemView.getResources().getDimension(R.dimen.height_pr1_layout);
    }

    private void populateImage() {
        // An invalid row entry hides the whole item view and skips image loading.
        if (!pr1ViewModel.isRowEntryValid()) {
            itemView.setVisibility(View.GONE);
            return;
        }
        imageContainer.loadImage(pr1ViewModel.getItem().getImages(), imageType, width);
    }

    private void sendFocusEvent() {
        if (duringTriggerFocusEvent) {
            return;
        }

        duringTriggerFocusEvent = true;
        disposable.add(CommonUtils.createFocusEventCompletable().subscribe(() -> {
            // Focus is checked again after the wait, so a tile the user has already moved past
            // does not fire. The flag resets in both cases.
            if (currentLayout.hasFocus() && pr1ViewModel.getItem() != null) {
                pr1ViewModel.triggerFocusEvent();
            }

            duringTriggerFocusEvent = false;
        }));
    }
}
