/*
 * Attaches the row's title and tag line views to the holder. The constructor looks each one up by
 * id in the source view, failing if it is missing or of the wrong type. unbind clears both fields.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseLinearListEntryViewHolder_ViewBinding implements Unbinder {
    private BaseLinearListEntryViewHolder target;

    @UiThread
    public BaseLinearListEntryViewHolder_ViewBinding(BaseLinearListEntryViewHolder target, View source) {
        this.target = target;

        target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_list_title, "field 'txtRowTitle'", TextView.class);
        target.txtCustomTagLine = Utils.findRequiredViewAsType(source, R.id.txt_list_custom_tag_line, "field 'txtCustomTagLine'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseLinearListEntryViewHolder target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtRowTitle = null;
        target.txtCustomTagLine = null;
    }
}
