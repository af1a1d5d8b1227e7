/*
 * Assigns the footer's back_to_top TextView to PageBottomViewHolder and clears it again on unbind,
 * which may run only once. The lookup throws if the view is missing or of another type.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PageBottomViewHolder_ViewBinding implements Unbinder {

    private PageBottomViewHolder target;
    public PageBottomViewHolder_ViewBinding(PageBottomViewHolder target, View source) {
        this.target = target;
        target.backToTop = Utils.findRequiredViewAsType(source, R.id.back_to_top, "field 'backToTop'",
                TextView.class);
    }

    @Override
    public void unbind() {
        PageBottomViewHolder target = this.target;
        // A second call sees the cleared target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backToTop = null;
    }
}
