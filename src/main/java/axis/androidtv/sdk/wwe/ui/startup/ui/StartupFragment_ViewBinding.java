/*
 * Binds the force-update overlay into the fragment and clears it on unbind.
 */
package axis.androidtv.sdk.wwe.ui.startup.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class StartupFragment_ViewBinding implements Unbinder {
  private StartupFragment target;

  public StartupFragment_ViewBinding(StartupFragment target, View source) {
    this.target = target;

    // Fails if the layout has no force_update_overlay.
    target.forceUpdateLayout = Utils.findRequiredView(source, R.id.force_update_overlay, "field 'forceUpdateLayout'");
  }

  @Override
  public void unbind() {
    StartupFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forceUpdateLayout = null;
  }
}
