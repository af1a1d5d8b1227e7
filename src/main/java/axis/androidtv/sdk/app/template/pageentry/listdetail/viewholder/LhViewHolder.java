/*
 * Fills a list header row from its ListHeaderViewModel. The constructor adds the row layout and
 * looks up its views. bindPageEntry then calls populate, which sets the title and tag line and
 * loads the brand and logo images. Each image view is hidden when the images map is missing or has
 * no entry for its key.
 */
package axis.androidtv.sdk.app.template.pageentry.listdetail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Map;

import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.listdetail.viewmodel.ListHeaderViewModel;
import axis.androidtv.sdk.app.ui.image.AppImageType;

/**
 * List header row: the list's title and tag line, with its brand image and logo when the list
 * has them.
 */
public class LhViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<ListHeaderViewModel> {

    private final ListHeaderViewModel listHeaderViewModel;
    private final int rowResourceId;
    private TextView txtTitle;
    private TextView txtTagLine;
    private ImageView imgBrandedTitle;
    private ImageView imgLogo;

    public LhViewHolder(View itemView, ListHeaderViewModel listHeaderViewModel, int rowResourceId) {
        super(itemView);
        this.listHeaderViewModel = listHeaderViewModel;
        this.rowResourceId = rowResourceId;
        // Views are registered in the constructor, so they exist before initialise or
        // bindPageEntry runs.
        registerViewItems();
    }

    @Override
    public void initialise(ListHeaderViewModel item) {
        // the view model is given to the constructor
    }

    @Override
    public void registerViewItems() {
        // The layout is added first, because the lookups below expect the views it brings in.
        addView(rowResourceId);
        txtTitle = itemView.findViewById(R.id.txt_lh_title);
        txtTagLine = itemView.findViewById(R.id.txt_lh_tag_line);
        imgBrandedTitle = itemView.findViewById(R.id.img_branded_title);
        imgLogo = itemView.findViewById(R.id.img_logo);
    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        // The base binding runs before populate, whose image loading uses pageFragment.
        super.bindPageEntry(pageFragment);
        populate();
    }

    @Override
    public void populate() {
        UiUtils.setTextWithVisibility(txtTitle, listHeaderViewModel.getTitle());
        UiUtils.setTextWithVisibility(txtTagLine, listHeaderViewModel.getTagLine());
        Map<String, String> images = listHeaderViewModel.getImages();
        loadImage(imgBrandedTitle, images, "brand");
        loadImage(imgLogo, images, "logo");
    }

    private void loadImage(ImageView imageView, Map<String, String> images, String imageType) {
        // The keys are the literal strings "brand" and "logo", matched against the map as given.
        if (images == null || images.get(imageType) == null) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        // Width and height are the view's current size, which is 0 for a view that has not been
        // laid out yet.
        new ImageLoader(pageFragment).loadImage(imageView, images, AppImageType.fromString(imageType),
                imageView.getWidth(), imageView.getHeight(), null);
    }

    @Override
    public void unbind() {
        // nothing held
    }
}
