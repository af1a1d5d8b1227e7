/*
 * Binds an UpsellItemView's image and text fields to the views with ids iv and tv under a source
 * view, and clears them again on unbind. A missing or wrongly typed view makes the constructor
 * fail through ButterKnife's required-view lookup.
 */
package axis.androidtv.sdk.wwe.ui.upsell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class UpsellItemView_ViewBinding implements Unbinder {
  private UpsellItemView target;

  /**
   * Uses the target itself as the view root, so the target must already hold its child views.
   */
  public UpsellItemView_ViewBinding(UpsellItemView target) {
    this(target, target);
  }

  public UpsellItemView_ViewBinding(UpsellItemView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    UpsellItemView target = this.target;
    // The target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
