/*
 * Shows a text row with a heading, an optional subheading and a background. On subcategory pages
 * whose entry key contains "genres" or "az", it also shows a jump-to button that opens a dialog
 * listing the entries. Construction does all the layout: registerViewItems adds the row layout,
 * binds views, wires the jump-to button when it applies, and applies alignment and colours from
 * the view model. bindPageEntry then fills the text, and in jump-to rows populate first rewrites
 * the stored heading so that each word starts with a capital. The dialog is created on the first
 * click, and its selections and the button's focus are forwarded only when the page fragment is a
 * WWECategoryFragment.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import axis.android.sdk.client.ui.pageentry.ColorProperty;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H10ViewModel;
import axis.androidtv.sdk.app.ui.CustomDialogFragment;
import axis.androidtv.sdk.wwe.ui.template.page.WWECategoryFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.MessageFormat;

public class H10ViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<H10ViewModel> {
    /**
     * Bounds of the first character of each word, which is the part that is upper-cased.
     */
    private static final int HEADING_TEXT_CAMEL_BEGIN_INDEX = 0;
    private static final int HEADING_TEXT_CAMEL_END_INDEX = 1;

    @BindView(R.id.txt_heading)
    protected TextView txtHeading;
    @BindView(R.id.txt_sub_heading)
    TextView txtSubHeading;
    @BindView(R.id.sub_category_nav)
    TextView jumpTo;
    @BindView(R.id.background_view)
    View backgroundView;

    /**
     * Created on the first click and reused for every later click, so the entries and page path
     * are those read at the first click.
     */
    private CustomDialogFragment customDialogFragment;

    private final int rowResourceId;

    protected final H10ViewModel h10ViewModel;

    public H10ViewHolder(View itemView, H10ViewModel h10ViewModel, int rowResourceId) {
        super(itemView);
        this.rowResourceId = rowResourceId;
        this.h10ViewModel = h10ViewModel;
        registerViewItems();
    }

    @Override
    public void registerViewItems() {
        // setupCustomProperties uses the views bound in setupLayout, so it must come after it.
        addView(rowResourceId);
        setupLayout();
        setupCustomProperties();
    }

    @Override
    public void initialise(H10ViewModel viewModel) {
    }

    @Override
    public void populate() {
        // Converting before the heading is set means the capitalised text is shown, and the view
        // model keeps it too. For example, "all genres" becomes "All Genres".
        if (showJumpToButton()) {
            setHeadingConvertToCamelCase();
        }

        UiUtils.setTextWithVisibility(txtHeading, h10ViewModel.getHeading());

        // With no subheading, the heading's bottom margin is set from the subheading dimension
        // resource.
        if (StringUtils.isNull(h10ViewModel.getSubHeading())) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) txtHeading.getLayoutParams();
            layoutParams.bottomMargin = (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.margin_bottom_hero_text_row_subheading);
            txtHeading.setLayoutParams(layoutParams);
        }
        UiUtils.setTextWithVisibility(txtSubHeading, h10ViewModel.getSubHeading());
    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        // Text is filled each time a page fragment is bound, after the base class handles the
        // binding.
        super.bindPageEntry(pageFragment);
        populate();
    }

    protected void setupCustomProperties() {
        PropertyValue textHorizontalAlignmentProp = h10ViewModel.getTextHorizontalAlignment();
        ColorProperty textColorProperty = h10ViewModel.getTextColorProperty();

        PageUiUtils.setTextAlignment(textHorizontalAlignmentProp, txtHeading);
        PageUiUtils.setTextAlignment(textHorizontalAlignmentProp, txtSubHeading);

        PageUiUtils.setTextColorProperty(txtHeading, textColorProperty);
        PageUiUtils.setTextColorProperty(txtSubHeading, textColorProperty);

        ColorProperty backgroundColorProperty = h10ViewModel.getBackgroundColorProperty();
        PageUiUtils.setBackgroundColorProperty(backgroundView, backgroundColorProperty);
    }

    private void setupLayout() {
        ButterKnife.bind(this, itemView);

        if (showJumpToButton()) {
            jumpTo.setVisibility(View.VISIBLE);
            // Pointing left and right focus at itself keeps D-pad focus on the button in those
            // directions.
            jumpTo.setNextFocusLeftId(jumpTo.getId());
            jumpTo.setNextFocusRightId(jumpTo.getId());
            jumpTo.setTag(R.string.sub_category_jump_to_key, R.string.sub_category_jump_to_key);

            setJumpToListeners();
        }
    }

    private void setJumpToListeners() {
        jumpTo.setOnClickListener(v -> {
            if (customDialogFragment == null) {
                customDialogFragment = CustomDialogFragment.newInstance(h10ViewModel.getEntries(),
                        h10ViewModel.getPagePath());
                // The chosen position is passed on only when the page is a WWECategoryFragment;
                // otherwise the selection is ignored.
                customDialogFragment.setListener(position -> {
                    if (pageFragment instanceof WWECategoryFragment)
                        ((WWECategoryFragment) pageFragment).onJumpClick(position);
                });
            }
            // This cast needs the item view's context to be a FragmentActivity; the dialog is
            // shown with an empty tag.
            customDialogFragment.show(((FragmentActivity) itemView.getContext()).getSupportFragmentManager(), "");
        });

        // Only gaining focus is reported, and again only to a WWECategoryFragment.
        jumpTo.setOnFocusChangeListener((view, b) -> {
            if (b && pageFragment instanceof WWECategoryFragment) {
                ((WWECategoryFragment) pageFragment).onJumpFocus();
            }
        });
    }

    /**
     * The key is lower-cased before matching, so "Genres" or "AZ" also count. The match is a
     * substring test, so any key containing "az" qualifies.
     */
    private boolean showJumpToButton() {
        PageTemplate template = PageTemplate.fromString(h10ViewModel.getPageTemplate());
        String title = h10ViewModel.getKey().toLowerCase();
        return template == PageTemplate.SUBCATEGORY && (title.contains("genres") || title.contains("az"));
    }

    private void setHeadingConvertToCamelCase() {
        // Splitting on single spaces yields empty strings for repeated spaces, and these are
        // skipped. The result joins words with one space, so "top  picks" becomes "Top Picks".
        final String[] split = h10ViewModel.getHeading().split(" ");
        String headingCamel = "";
        for (String headingText : split) {
            if (headingText.isEmpty()) {
                continue;
            }
            headingCamel = MessageFormat.format("{0}{1}{2} ", headingCamel, headingText.substring(HEADING_TEXT_CAMEL_BEGIN_INDEX, HEADING_TEXT_CAMEL_END_INDEX).toUpperCase(), headingText.substring(HEADING_TEXT_CAMEL_END_INDEX));
        }
        h10ViewModel.setHeading(headingCamel.trim());
    }

    @Override
    public void unbind() {

    }
}
