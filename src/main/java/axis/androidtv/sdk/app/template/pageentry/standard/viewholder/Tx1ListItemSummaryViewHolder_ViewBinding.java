/*
 * Assigns Tx1ListItemSummaryViewHolder's two view fields by looking up their ids under the given
 * source view, and clears both fields on unbind.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Tx1ListItemSummaryViewHolder_ViewBinding implements Unbinder {
  private Tx1ListItemSummaryViewHolder target;

  @UiThread
  public Tx1ListItemSummaryViewHolder_ViewBinding(Tx1ListItemSummaryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view
    // has a different type.
    target.linksButton = Utils.findRequiredViewAsType(source, R.id.btn_asset_link, "field 'linksButton'", TextView.class);
    target.rowContainer = Utils.findRequiredViewAsType(source, R.id.row_entry_container, "field 'rowContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Tx1ListItemSummaryViewHolder target = this.target;
    // Unbinding works once: the target is cleared here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linksButton = null;
    target.rowContainer = null;
  }
}
