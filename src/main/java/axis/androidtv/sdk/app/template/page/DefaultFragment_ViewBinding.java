/*
 * ButterKnife binding that assigns the fragment_title TextView of the given view to
 * DefaultFragment.title and nulls it in unbind; a second unbind throws IllegalStateException.
 */
package axis.androidtv.sdk.app.template.page;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DefaultFragment_ViewBinding implements Unbinder {
  private DefaultFragment target;

  public DefaultFragment_ViewBinding(DefaultFragment target, View source) {
    this.target = target;

    // Throws if the layout has no TextView with this id.
    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    DefaultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
