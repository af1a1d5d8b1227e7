/*
 * Base for factories that turn a page entry into a row view holder: createViewHolder passes the
 * view, entry and page straight to the subclass hook, and subclasses can reach the owning fragment
 * through pageFragment.
 */
package axis.androidtv.sdk.app.template.pageentry.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;

public abstract class BasePageEntryFactory {

    protected final Fragment pageFragment;

    public BasePageEntryFactory(Fragment pageFragment) {
        this.pageFragment = pageFragment;
    }

    public BasePageEntryViewHolder createViewHolder(View view, PageEntry pageEntry, Page page) {
        return createPageEntryViewHolder(view, pageEntry, page);
    }

    protected abstract BasePageEntryViewHolder createPageEntryViewHolder(View view, PageEntry pageEntry, Page page);
}
