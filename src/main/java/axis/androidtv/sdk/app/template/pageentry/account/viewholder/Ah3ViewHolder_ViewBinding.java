package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Attaches an Ah3ViewHolder to its layout: finds the profile name text and switch button by id for
 * the holder, and clears both fields on unbind.
 */
public class Ah3ViewHolder_ViewBinding implements Unbinder {
    private Ah3ViewHolder target;

    @UiThread
    public Ah3ViewHolder_ViewBinding(Ah3ViewHolder target, View source) {
        this.target = target;

        // The lookup fails if either id is missing from the layout or is not a TextView.
        target.txtProfileName = Utils.findRequiredViewAsType(source, R.id.txt_profile_name, "field 'txtProfileName'", TextView.class);
        target.switchProfile = Utils.findRequiredViewAsType(source, R.id.btn_switch_profile, "field 'switchProfile'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Ah3ViewHolder target = this.target;
        // Unbinding twice throws, because the target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtProfileName = null;
        target.switchProfile = null;
    }
}
