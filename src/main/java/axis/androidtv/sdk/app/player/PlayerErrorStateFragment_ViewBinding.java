/*
 * Binds the message and button views of the error dialog into the fragment's fields, throwing if
 * either id is missing. unbind clears them again and may run only once.
 */
package axis.androidtv.sdk.app.player;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PlayerErrorStateFragment_ViewBinding implements Unbinder {
  private PlayerErrorStateFragment target;

  public PlayerErrorStateFragment_ViewBinding(PlayerErrorStateFragment target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'message'", TextView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.error_ok_btn, "field 'okBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerErrorStateFragment target = this.target;
    // Guards against a second unbind, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.okBtn = null;
  }
}
