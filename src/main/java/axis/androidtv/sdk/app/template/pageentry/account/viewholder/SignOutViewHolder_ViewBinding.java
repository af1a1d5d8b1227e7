/*
 * Sets the sign-out text and its surrounding CustomRelativeLayout on a SignOutViewHolder from the
 * given view, and sets both to null on unbind. A missing id or a view of the wrong type makes
 * findRequiredViewAsType throw.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SignOutViewHolder_ViewBinding implements Unbinder {
    private SignOutViewHolder target;

    public SignOutViewHolder_ViewBinding(SignOutViewHolder target, View source) {
        this.target = target;

        target.signOut = Utils.findRequiredViewAsType(source, R.id.sign_out_text, "field 'signOut'", TextView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.sign_out_layout, "field 'bottomLayout'", CustomRelativeLayout.class);
    }

    @Override
    public void unbind() {
        SignOutViewHolder target = this.target;
        // A repeat call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signOut = null;
        target.bottomLayout = null;
    }
}
