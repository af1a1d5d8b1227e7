package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.CustomEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.viewholder.DefaultViewHolder;

public class CustomEntryVhFactory {
    private final CustomEntryVmFactory vmFactory;

    public CustomEntryVhFactory(CustomEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    /**
     * The launcher rows (ATV1, ATV2, apps grid) belong to the operator-tier launcher build; this
     * app draws none of them, so they take no room.
     */
    public BasePageEntryViewHolder getAtvLauncherEntryVh(View itemView, Page page, PageEntry pageEntry) {
        return new DefaultViewHolder(itemView);
    }
}
