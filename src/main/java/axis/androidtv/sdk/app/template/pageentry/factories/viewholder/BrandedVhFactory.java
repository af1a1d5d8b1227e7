/*
 * Builds the view holder for a branded list entry. A list view model of the branded row type is
 * made first, and the template then only picks which of two layouts the shared ListEntryViewHolder
 * inflates. No template is rejected here: anything not matched gets the background layout.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.RowType;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ListEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

public class BrandedVhFactory {
    private final ListEntryVmFactory vmFactory;

    public BrandedVhFactory(ListEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    /**
     * Branded rows: PB1, SB1 and TB1 lead with a brand image, the others lie on a brand
     * background.
     */
    public BasePageEntryViewHolder createBrandedVh(View itemView, Page page, PageEntry pageEntry) {
        // Made before the switch because both branches use the same view model.
        ListEntryViewModel listEntryViewModel = vmFactory.getListEntryVm(itemView.getContext(), page,
                pageEntry, RowType.BRANDED);
        switch (PageEntryTemplate.fromString(pageEntry.getTemplate())) {
            case PB1:
            case SB1:
            case TB1:
                return new ListEntryViewHolder(itemView, listEntryViewModel, R.layout.branded_image_view_holder);
            // Every other template, including one that is not recognised, gets the background
            // layout rather than an error.
            default:
                return new ListEntryViewHolder(itemView, listEntryViewModel, R.layout.branded_background_view_holder);
        }
    }
}
