/*
 * Finds the three views the holder's fields need in the source view by id, assigns them, and
 * clears them again on unbind. A missing id or wrong view type makes the lookup fail with the
 * field name in its message.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class A1ViewHolder_ViewBinding implements Unbinder {
    private A1ViewHolder target;

    public A1ViewHolder_ViewBinding(A1ViewHolder target, View source) {
        this.target = target;

        target.rowLayout = Utils.findRequiredView(source, R.id.a1_view_holder_layout, "field 'rowLayout'");
        target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);
        target.accountDetailUrl = Utils.findRequiredViewAsType(source, R.id.account_detail_web_url, "field 'accountDetailUrl'", TextView.class);

    }

    @Override
    public void unbind() {
        A1ViewHolder target = this.target;
        // Target is nulled after the first unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rowLayout = null;
        target.txtRowTitle = null;
        target.accountDetailUrl = null;

    }
}
