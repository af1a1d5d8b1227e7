/*
 * Butter Knife binding for BaseSeasonItemFragment. The constructor finds the required season
 * description TextView in the source view, and unbind sets it back to null.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseSeasonItemFragment_ViewBinding implements Unbinder {
  private BaseSeasonItemFragment target;

  public BaseSeasonItemFragment_ViewBinding(BaseSeasonItemFragment target, View source) {
    this.target = target;

    target.txtSeasonDescription = Utils.findRequiredViewAsType(source, R.id.txt_season_description, "field 'txtSeasonDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseSeasonItemFragment target = this.target;
    // A second unbind call throws, because the first clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSeasonDescription = null;
  }
}
