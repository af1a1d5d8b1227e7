/*
 * Finds the password field, the error text and both buttons in the inflated layout and assigns
 * them to the fragment, throwing if an id is missing or has the wrong type. unbind sets them and
 * the stored target to null.
 */
package axis.androidtv.sdk.app.template.pageentry.account.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EnterPasswordFragment_ViewBinding implements Unbinder {
    private EnterPasswordFragment target;

    public EnterPasswordFragment_ViewBinding(EnterPasswordFragment target, View source) {
        this.target = target;

        target.enterPasswordText = Utils.findRequiredViewAsType(source, R.id.enter_password_text, "field 'enterPasswordText'", EditText.class);
        target.errorMsg = Utils.findRequiredViewAsType(source, R.id.enter_password_error_message, "field 'errorMsg'", TextView.class);
        target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.enter_password_confirm_btn, "field 'confirmBtn'", TextView.class);
        target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.enter_password_cancel_btn, "field 'cancelBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        EnterPasswordFragment target = this.target;
        // A second unbind finds target already null and throws, so the fragment's views are
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.enterPasswordText = null;
        target.errorMsg = null;
        target.confirmBtn = null;
        target.cancelBtn = null;
    }
}
