/*
 * Binds GenericAlertDialogFragment's progress bar, title and two buttons from the inflated layout,
 * and wires each button's click to the matching fragment method. unbind clears the fields and
 * listeners, and it throws if called a second time.
 */
package axis.androidtv.sdk.wwe.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

/**
 * to bind dialog views
 */
public class GenericAlertDialogFragment_ViewBinding implements Unbinder {
    private GenericAlertDialogFragment target;

    /**
     * view2131427518 holds the positive button and view2131427517 holds the negative button, so
     * unbind can remove their click listeners.
     */
    private View view2131427518;
    private View view2131427517;

    public GenericAlertDialogFragment_ViewBinding(final GenericAlertDialogFragment target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'",
                ProgressBar.class);
        View view;
        // Each button is found once as a View, cast to Button for the field, stored for unbind,
        // and given a debouncing listener so quick repeated clicks do not fire the callback twice.
        view = Utils.findRequiredView(source, R.id.btn_negative, "field 'negativeButton' and method 'onNegativeButtonClicked'");
        target.negativeButton = Utils.castView(view, R.id.btn_negative, "field 'negativeButton'", Button.class);
        view2131427517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNegativeButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_positive, "field 'positiveButton' and method 'onPositiveButtonClicked'");
        target.positiveButton = Utils.castView(view, R.id.btn_positive, "field 'positiveButton'", Button.class);
        view2131427518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPositiveButtonClicked();
            }
        });
        // The title lookup uses butterknife.R.id.title, matching the id the fragment's BindView
        // annotation declares.
        target.titleTextView = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleTextView'",
                TextView.class);
    }

    @Override
    public void unbind() {
        GenericAlertDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.progressBar = null;
        target.negativeButton = null;
        target.positiveButton = null;
        target.titleTextView = null;

        // Detaching both listeners releases the anonymous classes' references to the fragment held
        // by the buttons.
        view2131427517.setOnClickListener(null);
        view2131427517 = null;
        view2131427518.setOnClickListener(null);
        view2131427518 = null;
    }
}
