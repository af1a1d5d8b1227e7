/*
 * Finds the five views that FullDescriptionDialogFragment declares with BindView, assigns them to
 * its fields, and clears those fields again in unbind. The constructor throws if the layout lacks
 * any of these ids.
 */
package axis.androidtv.sdk.wwe.ui.dialog;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.wwe.ui.widget.ObservableScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class FullDescriptionDialogFragment_ViewBinding implements Unbinder {
    private FullDescriptionDialogFragment target;

    public FullDescriptionDialogFragment_ViewBinding(FullDescriptionDialogFragment target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_content, "field " +
                "'descriptionTextView'", TextView.class);

        // The gradient views are found without a cast because their fields are declared as plain
        // View.
        target.bottomGradientView = Utils.findRequiredView(source, R.id.view_bottom_gradient, "field " +
                "'bottomGradientView'");
        target.topGradientView = Utils.findRequiredView(source, R.id.view_top_gradient, "field 'topGradientView'");
        target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_content, "field " +
                "'contentScrollView'", ObservableScrollView.class);
    }

    @Override
    public void unbind() {
        FullDescriptionDialogFragment target = this.target;
        // unbind may run only once per binding, and a second call throws. No listeners are set
        // here, so clearing the fields is all that is needed.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTextView = null;
        target.descriptionTextView = null;
        target.bottomGradientView = null;
        target.topGradientView = null;
        target.contentScrollView = null;
    }
}
