/*
 * Wires ForgotPinFragment's view fields and click handlers to views in its inflated layout and
 * undoes that wiring on unbind. The constructor looks up each view by id, casts it to its field
 * type and attaches debouncing click listeners that call the fragment's handlers. It keeps the
 * clicked views so unbind can detach their listeners.
 */
package axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class ForgotPinFragment_ViewBinding implements Unbinder {
    private ForgotPinFragment target;

    private View tvShowView;
    private View btnBackView;

    @UiThread
    public ForgotPinFragment_ViewBinding(final ForgotPinFragment target, View source) {
        this.target = target;

        View view;
        // If the id is absent from the layout this throws, and the description string names the
        // field and method in the error.
        view = Utils.findRequiredView(source, R.id.tv_show, "field 'showTextView' and method 'onShowClicked'");
        target.showTextView = Utils.castView(view, R.id.tv_show, "field 'showTextView'", TextView.class);
        // Kept so unbind can remove this view's listener.
        tvShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onShowClicked();
            }
        });
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'passwordEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onButtonClick'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onButtonClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ForgotPinFragment target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.showTextView = null;
        target.passwordEditText = null;

        // Clearing listeners stops the views from keeping the fragment reachable through the
        // anonymous listeners.
        tvShowView.setOnClickListener(null);
        tvShowView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
