/*
 * Shows a single hero image with a title overlay, sized and aligned from an H9ViewModel. The
 * constructor stores the margin on the view model, passes the row resource to addView and wires
 * focus and click handling, then applies alignment and colour properties when the entry has them.
 * bindPageEntry later calls populate, which sizes the image and loads it, and a width of zero from
 * the view model hides both the image and the title.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H9ViewModel;
import axis.androidtv.sdk.app.utils.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class H9ViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<H9ViewModel> {
    @BindView(R.id.img_container)
    ImageContainer imageContainer;
    @BindView(R.id.title_view)
    TextView txtImageText;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.h9_row_layout)
    View rowLayout;
    @BindView(R.id.h9_bottom_line)
    View bottomLine;
    /**
     * Layout resource passed to addView when the views are registered.
     */
    private final int rowResourceId;
    private final H9ViewModel h9ViewModel;

    public H9ViewHolder(View itemView, H9ViewModel h9ViewModel, int rowResourceId) {
        super(itemView);
        this.rowResourceId = rowResourceId;
        this.h9ViewModel = h9ViewModel;
        // The margin is stored on the view model before any layout work starts.
        int marginSize = (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.h9_margin_size);
        h9ViewModel.setContentMargin(marginSize);
        registerViewItems();
        // Custom properties are applied only when the entry has properties, and only after
        // registerViewItems has bound the views they style.
        if (h9ViewModel.getPageEntryProperties() != null) {
            setupCustomProperties();
        }
    }

    @Override
    public void registerViewItems() {
        addView(rowResourceId);
        setupLayout();
    }

    @Override
    public void initialise(H9ViewModel viewModel) {

    }

    @Override
    public void populate() {
        txtImageText.setText(h9ViewModel.getImageText());
        // The width is recomputed from the current context on every populate, and the height is
        // read from the view model after that.
        h9ViewModel.calculateImgHeroWidth(itemView.getContext());

        // A zero width hides both the image and the title rather than laying out an empty box.
        if (h9ViewModel.getImgHeroWidth() != 0) {
            ViewGroup.LayoutParams params = imageContainer.getLayoutParams();
            int width = h9ViewModel.getImgHeroWidth();
            int height = h9ViewModel.getCalculatedImgHeroHeight();
            params.width = width;
            params.height = height;
            imageContainer.setVisibility(View.VISIBLE);
            txtImageText.setVisibility(View.VISIBLE);

            // The inner image view gets the same size, and that width is the one requested from
            // loadImage.
            imageContainer.getImageView().setLayoutParams(new FrameLayout.LayoutParams(width, height));
            imageContainer.loadImage(h9ViewModel.getImages(), h9ViewModel.getImageType(), width);
        } else {
            imageContainer.setVisibility(View.GONE);
            txtImageText.setVisibility(View.GONE);
        }
    }

    @Override
    public void unbind() {

    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        populate();
    }

    protected void setupLayout() {
        ButterKnife.bind(this, itemView);
        imageContainer.getImageView().setVisibility(View.VISIBLE);
        imageContainer.setFocusable(true);
        // Focus shows a light background and the bottom line. Losing focus restores a transparent
        // background and hides the line while keeping its space.
        imageContainer.setOnFocusChangeListener((fieldView, hasFocus) -> {
            int colorId = hasFocus ? R.color.white_one_10 : R.color.transparent;
            imageContainer.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), colorId));
            bottomLine.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        });

        rowLayout.setOnClickListener(v -> {
            // Without a link, a click moves focus down to the next entry
            if (StringUtils.isNull(h9ViewModel.getLink())) {
                CommonUtils.simulateAction(KeyEvent.KEYCODE_DPAD_DOWN, true);
            } else {
                h9ViewModel.openPage();
            }
        });
    }

    protected void setupCustomProperties() {
        // Text alignment sets both the text and the title layout's gravity; values other than
        // LEFT, CENTER and RIGHT leave the gravity as it was.
        PropertyValue textAlignment = h9ViewModel.getTextHorizontalAlignment();
        if (textAlignment != null) {
            PageUiUtils.setTextAlignment(textAlignment, txtImageText);
            switch (textAlignment) {
                case LEFT:
                    titleLayout.setGravity(Gravity.START);
                    break;
                case CENTER:
                    titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                    break;
                case RIGHT:
                    titleLayout.setGravity(Gravity.END);
                    break;
                default:
                    break;
            }
        }

        PropertyValue vAlignment = h9ViewModel.getTextVerticalAlignment();
        if (vAlignment != null) {
            PageUiUtils.setRelativeLayoutRules(vAlignment, txtImageText);
        }

        // The image follows its own horizontal alignment only when its width is given as a
        // percentage; otherwise it is centred.
        PageUiUtils.setRelativeLayoutRules(h9ViewModel.getImageWidth() == PropertyValue.WIDTH_PERCENTAGE
                ? h9ViewModel.getImgHorizontalAlignment() : PropertyValue.CENTER, imageContainer);

        PageUiUtils.setTextColorProperty(txtImageText, h9ViewModel.getTextColorProperty());
    }
}
