package axis.androidtv.sdk.app.template.pageentry;

import android.text.TextUtils;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BaseItemEntryViewModel;

/**
 * Row that shows a text: the entry's text, else its title, unless a text is set.
 */
public class TextEntryViewModel extends BaseItemEntryViewModel {

    private String text;

    public TextEntryViewModel(Page page, PageEntry pageEntry) {
        super(page, pageEntry);
        text = TextUtils.isEmpty(pageEntry.getText()) ? pageEntry.getTitle() : pageEntry.getText();
    }

    @Override
    public void init() {
        // nothing to load
    }

    @Override
    public boolean isRowEntryValid() {
        return !TextUtils.isEmpty(text);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
