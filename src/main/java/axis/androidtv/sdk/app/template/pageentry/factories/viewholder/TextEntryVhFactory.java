/*
 * Builds hero view holders for text-only page entries, picking the holder class and layout from
 * the template parsed from the entry. Both supported templates wrap their text view model in
 * H10ViewModel, and any other template throws IllegalStateException with the template name in the
 * message.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.TextEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.TextEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H10ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H10ViewModel;
import axis.androidtv.sdk.wwe.ui.template.pageentry.hero.viewholder.H11ViewHolder;

import java.text.MessageFormat;

public class TextEntryVhFactory {
    private final TextEntryVmFactory vmFactory;

    public TextEntryVhFactory(TextEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    /**
     * Throws IllegalStateException for every template: H10 throws inside the switch, and all other
     * values fall through to the throw after it. It never returns a holder.
     */
    public BasePageEntryViewHolder getPageHeaderEditorial(View itemView, Page page, PageEntry pageEntry) {
        PageEntryTemplate template = PageEntryTemplate.fromString(pageEntry.getTemplate());
        switch (template) {
            case H10:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a text entry template", template));
        }
        throw new IllegalStateException(MessageFormat.format("{0} Not identified as a text entry template", template));
    }


    /**
     * The view model getter, holder class and layout are chosen together per template. For
     * example, H11 calls getH11TextEntryVm and uses H11ViewHolder with the h11 layout, but still
     * wraps its view model in H10ViewModel.
     */
    public BasePageEntryViewHolder createTextEntryVh(View itemView, Page page, PageEntry pageEntry) {
        PageEntryTemplate template = PageEntryTemplate.fromString(pageEntry.getTemplate());
        switch (template) {
            case H10:
                TextEntryViewModel textEntryViewModel = vmFactory.getTextEntryVm(page, pageEntry);
                return new H10ViewHolder(itemView, new H10ViewModel(textEntryViewModel),
                        R.layout.h10_viewholder_layout);

            case H11:
                TextEntryViewModel h11TextEntryViewModel = vmFactory.getH11TextEntryVm(page, pageEntry);
                return new H11ViewHolder(itemView, new H10ViewModel(h11TextEntryViewModel),
                        R.layout.h11_viewholder_layout);

            // A template that parses but is neither H10 nor H11 ends here; the message starts with
            // the template's name.
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a text entry template", template));
        }
    }
}
