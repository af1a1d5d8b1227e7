/*
 * Binds the fragment's title and menu container by view id from the inflated root.
 * Utils.findRequiredViewAsType fails if a view is missing or has the wrong type. unbind nulls both
 * fields and then refuses a second call.
 */
package axis.androidtv.sdk.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SwitchEnvironmentFragment_ViewBinding implements Unbinder {
  private SwitchEnvironmentFragment target;

  @UiThread
  public SwitchEnvironmentFragment_ViewBinding(SwitchEnvironmentFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.sub_category_title, "field 'title'", TextView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchEnvironmentFragment target = this.target;
    // target is cleared just below, so a second call to unbind ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.menuLayout = null;
  }
}
