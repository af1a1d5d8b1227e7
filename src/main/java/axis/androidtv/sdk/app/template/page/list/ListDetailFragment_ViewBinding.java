/*
 * Looks up four ListDetailFragment views by id in a root view and assigns them to its fields;
 * unbind nulls them again. findRequiredView and findRequiredViewAsType throw when an id is missing
 * or has the wrong type, naming the field in the message.
 */
package axis.androidtv.sdk.app.template.page.list;

import android.view.View;
import android.widget.RelativeLayout;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListDetailFragment_ViewBinding implements Unbinder {
  private ListDetailFragment target;

  public ListDetailFragment_ViewBinding(ListDetailFragment target, View source) {
    this.target = target;

    target.gradientView = Utils.findRequiredView(source, R.id.gradient_view, "field 'gradientView'");
    target.imgContainer = Utils.findRequiredViewAsType(source, R.id.iv_hero_detail, "field 'imgContainer'", ImageContainer.class);
    target.heroLayout = Utils.findRequiredViewAsType(source, R.id.hero_layout, "field 'heroLayout'", RelativeLayout.class);
    target.wallpaperBackground = Utils.findRequiredView(source, R.id.wallpaper_bg_layout, "field 'wallpaperBackground'");
  }

  @Override
  public void unbind() {
    ListDetailFragment target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradientView = null;
    target.imgContainer = null;
    target.heroLayout = null;
    target.wallpaperBackground = null;
  }
}
