/*
 * Connects an A5ViewHolder to its layout: the constructor finds each view by id and stores it in
 * the holder's fields, and unbind clears them again.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class A5ViewHolder_ViewBinding implements Unbinder {
    private A5ViewHolder target;

    @UiThread
    public A5ViewHolder_ViewBinding(A5ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the view is missing or has another type, so the layout must contain
        // all seven ids.
        target.toggleLayout = Utils.findRequiredViewAsType(source, R.id.parental_lock_toggle_layout, "field 'toggleLayout'", RelativeLayout.class);
        target.rowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'rowTitle'", TextView.class);
        target.toggleTextView = Utils.findRequiredViewAsType(source, R.id.parental_lock_toggle, "field 'toggleTextView'", TextView.class);
        target.toggleHelpTextView = Utils.findRequiredViewAsType(source, R.id.parental_lock_help, "field 'toggleHelpTextView'", TextView.class);
        target.parentalLockMsg = Utils.findRequiredViewAsType(source, R.id.parental_lock_message_txt, "field 'parentalLockMsg'", TextView.class);
        target.parentalLockPG = Utils.findRequiredViewAsType(source, R.id.parental_lock_pg_txt, "field 'parentalLockPG'", TextView.class);
        target.arrowDownImg = Utils.findRequiredViewAsType(source, R.id.parental_lock_arrow_down_img, "field 'arrowDownImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        A5ViewHolder target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toggleLayout = null;
        target.rowTitle = null;
        target.toggleTextView = null;
        target.toggleHelpTextView = null;
        target.parentalLockMsg = null;
        target.parentalLockPG = null;
        target.arrowDownImg = null;
    }
}
