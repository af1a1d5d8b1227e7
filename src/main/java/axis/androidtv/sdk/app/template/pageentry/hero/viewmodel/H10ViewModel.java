/*
 * Exposes a text heading row's values to its view by reading them from a wrapped text entry view
 * model: the heading text, the sub-heading, the alignment and colour properties from the entry's
 * properties, and the path, template, key and rows of the page that holds the entry. Nothing is
 * cached, so each getter reads the current value.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewmodel;

import java.util.List;

import axis.android.sdk.client.ui.pageentry.ColorProperty;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.TextEntryViewModel;

/**
 * Text heading row (H10, H11): a heading, an optional sub-heading, and the page's rows that
 * "jump to" offers.
 */
public class H10ViewModel {

    private final TextEntryViewModel textEntryViewModel;

    /**
     * The wrapped model supplies both the entry's properties and its page, and every getter here
     * goes through it.
     */
    public H10ViewModel(TextEntryViewModel textEntryViewModel) {
        this.textEntryViewModel = textEntryViewModel;
    }

    public String getHeading() {
        return textEntryViewModel.getText();
    }

    public void setHeading(String heading) {
        textEntryViewModel.setText(heading);
    }

    public String getSubHeading() {
        return textEntryViewModel.getPageEntryProperties().getStringPropertyValue(PropertyKey.SUB_HEADING);
    }

    public PropertyValue getTextHorizontalAlignment() {
        // Passes null as the default, so callers get null when no alignment is configured.
        return textEntryViewModel.getPageEntryProperties()
                .getCustomPropertyValue(PropertyKey.TEXT_HORIZONTAL_ALIGNMENT, null);
    }

    public ColorProperty getTextColorProperty() {
        return textEntryViewModel.getPageEntryProperties().getColorProperty(PropertyKey.TEXT_COLOR);
    }

    public ColorProperty getBackgroundColorProperty() {
        return textEntryViewModel.getPageEntryProperties().getColorProperty(PropertyKey.BACKGROUND_COLOR);
    }

    /**
     * The page's rows; this heading is the first of them.
     */
    public List<PageEntry> getEntries() {
        return textEntryViewModel.getPage().getEntries();
    }

    public String getPagePath() {
        return textEntryViewModel.getPage().getPath();
    }

    public String getPageTemplate() {
        return textEntryViewModel.getPage().getTemplate();
    }

    public String getKey() {
        // A page without a key yields an empty string, so callers never see null here.
        String key = textEntryViewModel.getPage().getKey();
        return key != null ? key : "";
    }
}
