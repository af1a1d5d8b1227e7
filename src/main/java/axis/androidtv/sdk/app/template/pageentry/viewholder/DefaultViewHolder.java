/*
 * Page-entry view holder that adds nothing to the item view it is given and has no bindings to
 * release.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.View;

import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;

public class DefaultViewHolder extends BasePageEntryViewHolder {
    public DefaultViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void unbind() {

    }
}
