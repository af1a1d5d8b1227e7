/*
 * Assigns the activity's tvView and errorMsg fields to the views with matching ids, searching the
 * window's decor view when no source view is given. unbind clears both fields and the stored
 * target. A second unbind call throws, because the target is already null.
 */
package axis.androidtv.sdk.app.launcher.input;

import android.media.tv.TvView;
import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InputPlayerActivity_ViewBinding implements Unbinder {
    private InputPlayerActivity target;

    public InputPlayerActivity_ViewBinding(InputPlayerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InputPlayerActivity_ViewBinding(InputPlayerActivity target, View source) {
        this.target = target;

        target.tvView = Utils.findRequiredViewAsType(source, R.id.input_tv_view, "field 'tvView'", TvView.class);
        target.errorMsg = Utils.findRequiredViewAsType(source, R.id.input_play_error_msg, "field 'errorMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        InputPlayerActivity target = this.target;
        // A null target means unbind already ran, so repeated calls fail instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvView = null;
        target.errorMsg = null;
    }
}
