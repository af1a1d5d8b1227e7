/*
 * Creates the view holder for an image entry. One image view model is made from the page and
 * entry. H9 then wraps it in H9ViewModel with the H9 row layout, while ED1 passes it straight to
 * Ed1ViewHolder with the ED1 layout. Any other template throws IllegalStateException naming it.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.ImageEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.editorial.viewholder.Ed1ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ImageEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H9ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H9ViewModel;

import java.text.MessageFormat;

public class ImageEntryVhFactory {
    private final ImageEntryVmFactory vmFactory;

    public ImageEntryVhFactory(ImageEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder createImageEntryVh(View itemView, Page page, PageEntry pageEntry) {
        // Created before the switch, so the model exists even when the template is then rejected.
        ImageEntryViewModel imageEntryViewModel = vmFactory.getImageEntryVm(page, pageEntry);
        PageEntryTemplate template = PageEntryTemplate.fromString(pageEntry.getTemplate());
        // If fromString returns null, this switch throws NullPointerException rather than reaching
        // the default branch.
        switch (template) {
            case H9:
                return new H9ViewHolder(itemView, new H9ViewModel(imageEntryViewModel), R.layout.h9_row_layout);
            case ED1:
                // Ed1ViewHolder takes the plain model, which it reads for properties, images and
                // link opening.
                return new Ed1ViewHolder(itemView, imageEntryViewModel, R.layout.ed1_view_holder);
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as an image entry template", template));
        }
    }
}
