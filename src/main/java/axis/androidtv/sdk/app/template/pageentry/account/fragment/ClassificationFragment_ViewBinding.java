/*
 * Assigns the fragment's title and menu views from the inflated layout and fails if either id is
 * missing or has the wrong type; unbind sets them to null again.
 */
package axis.androidtv.sdk.app.template.pageentry.account.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClassificationFragment_ViewBinding implements Unbinder {
    private ClassificationFragment target;

    public ClassificationFragment_ViewBinding(ClassificationFragment target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.sub_category_title, "field 'title'", TextView.class);
        target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ClassificationFragment target = this.target;
        // Setting target to null before the views are cleared makes any second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.menuLayout = null;
    }
}
