/*
 * Looks up WWEProfileFragment's three required views by id in the inflated view and assigns them.
 * unbind clears those fields again, and can be called only once.
 */
package axis.androidtv.sdk.wwe.ui.profile;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class WWEProfileFragment_ViewBinding implements Unbinder {
    private WWEProfileFragment target;

    public WWEProfileFragment_ViewBinding(WWEProfileFragment target, View source) {
        this.target = target;
        // Throws when the id is missing or the view has another type, naming the field in the
        // message.
        target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", RadioGroup.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.profile_content_layout, "field 'rootLayout'", CustomRelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        WWEProfileFragment target = this.target;
        // The target is cleared before the fields, so a second unbind always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.menuLayout = null;
        target.rootLayout = null;
        target.progressBar = null;
    }
}
