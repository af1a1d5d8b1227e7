/*
 * Binds the fragment's title, text and menu views by id when built, and throws if any is missing
 * or of the wrong type. unbind clears those fields and the stored target.
 */
package axis.androidtv.sdk.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomDialogFragment_ViewBinding implements Unbinder {
    private CustomDialogFragment target;

    public CustomDialogFragment_ViewBinding(CustomDialogFragment target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.sub_category_title, "field 'title'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.sub_category_text, "field 'text'", TextView.class);
        target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CustomDialogFragment target = this.target;
        // A second call to unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.title = null;
        target.text = null;
        target.menuLayout = null;
    }
}
