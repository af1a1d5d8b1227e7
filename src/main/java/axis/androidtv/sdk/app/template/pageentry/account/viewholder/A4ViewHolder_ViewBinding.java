/*
 * Finds the holder's title text and profile grid in the source view by id and assigns them, then
 * clears both on unbind. A missing id or wrong view type makes the lookup fail with the field name
 * in its message.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class A4ViewHolder_ViewBinding implements Unbinder {
    private A4ViewHolder target;

    public A4ViewHolder_ViewBinding(A4ViewHolder target, View source) {
        this.target = target;

        target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);
        target.profileList = Utils.findRequiredViewAsType(source, R.id.rcv_profiles, "field 'profileList'", CustomRecycleView.class);
    }

    @Override
    public void unbind() {
        A4ViewHolder target = this.target;
        // Target is nulled after the first unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtRowTitle = null;
        target.profileList = null;

    }
}
