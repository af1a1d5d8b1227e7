/*
 * Assigns H10ViewHolder's four view fields from the views with matching ids in the item view, and
 * clears them in unbind. A lookup fails when a view is missing or, for the three text fields, is
 * not a TextView; the background may be any View. Calling unbind twice throws.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class H10ViewHolder_ViewBinding implements Unbinder {
  private H10ViewHolder target;

  public H10ViewHolder_ViewBinding(H10ViewHolder target, View source) {
    this.target = target;

    target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txtHeading'", TextView.class);
    target.txtSubHeading = Utils.findRequiredViewAsType(source, R.id.txt_sub_heading, "field 'txtSubHeading'", TextView.class);
    target.jumpTo = Utils.findRequiredViewAsType(source, R.id.sub_category_nav, "field 'jumpTo'", TextView.class);
    target.backgroundView = Utils.findRequiredView(source, R.id.background_view, "field 'backgroundView'");
  }

  @Override
  public void unbind() {
    H10ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeading = null;
    target.txtSubHeading = null;
    target.jumpTo = null;
    target.backgroundView = null;
  }
}
