/*
 * Wires the jump-to TextView into CustomJumpToViewHolder and routes its clicks through a
 * debouncing listener to onJumpToClick. unbind undoes both and may run only once.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomJumpToViewHolder_ViewBinding implements Unbinder {

    private CustomJumpToViewHolder target;
    private View jumpToView;

    public CustomJumpToViewHolder_ViewBinding(final CustomJumpToViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if sub_category_nav is absent, and the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.sub_category_nav, "field 'jumpTo' and method 'onJumpToClick'");
        target.jumpTo = Utils.castView(view, R.id.sub_category_nav, "field 'jumpTo'", TextView.class);
        jumpToView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onJumpToClick();
            }
        });
    }

    @Override
    public void unbind() {
        CustomJumpToViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jumpTo = null;

        jumpToView.setOnClickListener(null);
        jumpToView = null;
    }
}
