/*
 * Attaches the view-full tile's container, background and title views to the holder. The
 * constructor looks each one up by id in the source view and fails if a required view is missing;
 * the container and title must also have the expected type. unbind clears all three fields and can
 * run only once.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LinearLinkItemSummaryViewHolder_ViewBinding implements Unbinder {
    private LinearLinkItemSummaryViewHolder target;

    @UiThread
    public LinearLinkItemSummaryViewHolder_ViewBinding(LinearLinkItemSummaryViewHolder target,
                                                       View source) {
        this.target = target;

        target.fullContainer = Utils.findRequiredViewAsType(source, R.id.linear_list_item_view_full, "field 'fullContainer'", FrameLayout.class);
        // Looked up without a type check, since the field is a plain View.
        target.backgroundHolder= Utils.findRequiredView(source, R.id.background_holder, "field 'backgroundHolder'");
        target.txtViewFull = Utils.findRequiredViewAsType(source, R.id.txt_view_full_title, "field 'txtViewFull'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        LinearLinkItemSummaryViewHolder target = this.target;
        // target is cleared on the first unbind, so a repeated call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fullContainer = null;
        target.backgroundHolder = null;
        target.txtViewFull = null;
    }
}
