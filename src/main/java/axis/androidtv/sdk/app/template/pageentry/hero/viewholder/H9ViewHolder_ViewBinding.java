/*
 * Assigns each of H9ViewHolder's five @BindView fields from the source view by id. It uses
 * findRequiredView for plain views and findRequiredViewAsType where a specific type is needed, and
 * the field name in each message identifies which view was missing. unbind clears the fields and
 * can run only once.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class H9ViewHolder_ViewBinding implements Unbinder {
  private H9ViewHolder target;

  public H9ViewHolder_ViewBinding(H9ViewHolder target, View source) {
    this.target = target;

    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imageContainer'", ImageContainer.class);
    target.txtImageText = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'txtImageText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.rowLayout = Utils.findRequiredView(source, R.id.h9_row_layout, "field 'rowLayout'");
    target.bottomLine = Utils.findRequiredView(source, R.id.h9_bottom_line, "field 'bottomLine'");
  }

  @Override
  public void unbind() {
    H9ViewHolder target = this.target;
    // The target is cleared before the fields, so a second call throws instead of nulling the
    // fields of a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageContainer = null;
    target.txtImageText = null;
    target.titleLayout = null;
    target.rowLayout = null;
    target.bottomLine = null;
  }
}
