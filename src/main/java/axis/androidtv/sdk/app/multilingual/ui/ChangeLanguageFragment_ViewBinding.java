/*
 * Binds ChangeLanguageFragment's title and menu layout from the inflated view, and fails if either
 * id is missing or has the wrong type. unbind nulls both fields and can succeed only once, because
 * a second call throws IllegalStateException.
 */
package axis.androidtv.sdk.app.multilingual.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChangeLanguageFragment_ViewBinding implements Unbinder {
  private ChangeLanguageFragment target;

  public ChangeLanguageFragment_ViewBinding(ChangeLanguageFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.sub_category_title, "field 'title'", TextView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeLanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call hit the exception above.
    this.target = null;

    target.title = null;
    target.menuLayout = null;
  }
}
