/*
 * Binds ParentalControlsFragment's five view fields to views in the inflated layout and clears
 * them on unbind. There are no click listeners here, because that fragment handles key presses
 * through onKeyUp.
 */
package axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class ParentalControlsFragment_ViewBinding implements Unbinder {
    private ParentalControlsFragment target;

    @UiThread
    public ParentalControlsFragment_ViewBinding(ParentalControlsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested type, naming
        // the field in the message.
        target.toggleStatueTextView = Utils.findRequiredViewAsType(source, R.id.text_toggle_statue, "field 'toggleStatueTextView'", TextView.class);
        target.toggleButton = Utils.findRequiredViewAsType(source, R.id.toggle_button, "field 'toggleButton'", Button.class);
        target.changePinButton = Utils.findRequiredViewAsType(source, R.id.change_pin_button, "field 'changePinButton'", Button.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'rootLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentalControlsFragment target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the destroyed views be collected while the fragment lives on.
        target.toggleStatueTextView = null;
        target.toggleButton = null;
        target.changePinButton = null;
        target.progressBar = null;
        target.rootLayout = null;
    }
}
