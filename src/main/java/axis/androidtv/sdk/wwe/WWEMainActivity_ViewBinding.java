/*
 * Binds the side menu chevron ImageView of WWEMainActivity through ButterKnife and clears it again
 * on unbind.
 */
package axis.androidtv.sdk.wwe;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class WWEMainActivity_ViewBinding implements Unbinder {
  private WWEMainActivity target;

  public WWEMainActivity_ViewBinding(WWEMainActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WWEMainActivity_ViewBinding(WWEMainActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the view is missing or is not an ImageView; the quoted field
    // name is used in that message.
    target.sideMenuIndicatorIv = Utils.findRequiredViewAsType(source, R.id.side_menu_chevron, "field 'sideMenuIndicatorIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    WWEMainActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sideMenuIndicatorIv = null;
  }
}
