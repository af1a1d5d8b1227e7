/*
 * Attaches the Ch2 row's placeholder on top of the base row bindings. The parent constructor binds
 * the title and tag line first, then this class binds the placeholder. unbind clears its own field
 * before delegating, so a repeated unbind throws here before reaching the parent.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.R;

import butterknife.internal.Utils;

public class Ch2ListEntryViewHolder_ViewBinding extends BaseLinearListEntryViewHolder_ViewBinding {
    private Ch2ListEntryViewHolder target;

    @UiThread
    public Ch2ListEntryViewHolder_ViewBinding(Ch2ListEntryViewHolder target, View source) {
        // Binds the title and tag line into the same target.
        super(target, source);

        this.target = target;

        target.noScheduleContainer = Utils.findRequiredViewAsType(source, R.id.txt_no_schedule_container, "field 'noScheduleContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        Ch2ListEntryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noScheduleContainer = null;

        super.unbind();
    }
}
