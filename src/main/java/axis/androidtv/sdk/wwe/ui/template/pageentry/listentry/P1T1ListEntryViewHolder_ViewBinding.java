/*
 * Binds the P1T1 list-entry holder's counter view, its side padding and its over-limit string from
 * the given root view, and clears the view reference again on unbind.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.listentry;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class P1T1ListEntryViewHolder_ViewBinding implements Unbinder {
    private P1T1ListEntryViewHolder target;

    public P1T1ListEntryViewHolder_ViewBinding(P1T1ListEntryViewHolder target, View source) {
        this.target = target;

        // Throws if the root has no view with this id or the view is not a TextView.
        target.txtCounter = Utils.findRequiredViewAsType(source, R.id.txt_list_items_count, "field 'txtCounter'", TextView.class);
        Resources res = source.getContext().getResources();
        target.padding = res.getDimensionPixelSize(R.dimen.search_rail_advanced_side_padding);
        target.overLimitString = res.getString(R.string.search_rail_counter_over_limit);
    }

    @Override
    public void unbind() {
        P1T1ListEntryViewHolder target = this.target;
        // A second unbind throws, because the first one has already set the target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view reference is cleared; the padding and string values stay on the holder.
        target.txtCounter = null;
    }
}
