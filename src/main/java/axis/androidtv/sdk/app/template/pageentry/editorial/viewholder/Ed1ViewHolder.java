/*
 * Shows one editorial image entry as a focusable row. The constructor inflates the given layout
 * and finds its views, and bindPageEntry then fills the title, tag line, caption and image from
 * the image entry view model. A click on the row container opens the page named by the entry's
 * link property. populate reads the pageFragment field for the image loader, and bindPageEntry
 * calls it only after the base bind.
 */
package axis.androidtv.sdk.app.template.pageentry.editorial.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.ImageEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;

/**
 * ED1 editorial row: a full-width image with its title, tag line and caption, linking to a page.
 * The entry's vertical spacing property can remove the gap to its neighbours.
 */
public class Ed1ViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<ImageEntryViewModel> {

    private final ImageEntryViewModel imageEntryViewModel;
    /**
     * Layout that registerViewItems inflates into the row.
     */
    private final int rowResourceId;
    private ImageView imgHero;
    private TextView txtTitle;
    private TextView txtTagLine;
    private TextView txtCaption;

    public Ed1ViewHolder(View itemView, ImageEntryViewModel imageEntryViewModel, int rowResourceId) {
        super(itemView);
        this.imageEntryViewModel = imageEntryViewModel;
        this.rowResourceId = rowResourceId;
        // Called from the constructor so the views exist before any bind. It relies on
        // rowResourceId, which is assigned just above, so this order must stay.
        registerViewItems();
    }

    /**
     * The spacing the entry asks for between itself and its neighbours, or null.
     */
    public PropertyValue getVerticalSpacing() {
        // Uses null as the fallback, so callers must handle an entry that sets no spacing.
        return imageEntryViewModel.getPageEntryProperties()
                .getCustomPropertyValue(PropertyKey.IMAGE_VERTICAL_SPACING, null);
    }

    @Override
    public void initialise(ImageEntryViewModel item) {
        // the view model is given to the constructor
    }

    @Override
    public void registerViewItems() {
        addView(rowResourceId);
        imgHero = itemView.findViewById(R.id.img_hero);
        txtTitle = itemView.findViewById(R.id.txt_list_title);
        txtTagLine = itemView.findViewById(R.id.txt_list_custom_tag_line);
        txtCaption = itemView.findViewById(R.id.txt_caption);
        View rowLayout = itemView.findViewById(R.id.row_entry_container);
        // Made focusable so the row can take remote focus and receive the click.
        rowLayout.setFocusable(true);
        rowLayout.setOnClickListener(v -> {
            // The link is read on each click, not at setup, so it follows the current properties;
            // a null or empty link does nothing.
            String link = imageEntryViewModel.getPageEntryProperties().getStringPropertyValue(PropertyKey.LINK);
            if (link != null && !link.isEmpty()) {
                imageEntryViewModel.openPage(link);
            }
        });
    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        super.bindPageEntry(pageFragment);
        populate();
    }

    @Override
    public void populate() {
        // Runs before the loader call below, which passes getWidth and getHeight.
        imageEntryViewModel.initDimensions(itemView.getContext());
        // Each text view goes through setTextWithVisibility, which receives the possibly absent
        // property value directly.
        UiUtils.setTextWithVisibility(txtTitle, imageEntryViewModel.getRowTitle());
        UiUtils.setTextWithVisibility(txtTagLine, imageEntryViewModel.getPageEntryProperties()
                .getStringPropertyValue(PropertyKey.CUSTOM_TAG_LINE));
        UiUtils.setTextWithVisibility(txtCaption, imageEntryViewModel.getPageEntryProperties()
                .getStringPropertyValue(PropertyKey.CAPTION));
        // A new ImageLoader is made on every populate, tied to the page fragment held from bind.
        new ImageLoader(pageFragment).loadImage(imgHero, imageEntryViewModel.getImages(),
                imageEntryViewModel.getImageType(), imageEntryViewModel.getWidth(),
                imageEntryViewModel.getHeight(), null);
    }

    @Override
    public void unbind() {
        // nothing held
    }
}
