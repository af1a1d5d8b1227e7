/*
 * ButterKnife binding that connects ChoosePlanFragment's view fields and click handlers to the
 * inflated layout, and undoes that on unbind. The constructor looks up each view by id, stores it
 * in the fragment, and attaches click listeners that call the fragment's handlers. It also keeps
 * the clicked views so unbind can detach those listeners later. unbind nulls the fragment's fields
 * and the listeners. It may run only once per binding.
 */
package axis.androidtv.sdk.wwe.ui.chooseplan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class ChoosePlanFragment_ViewBinding implements Unbinder {
    private ChoosePlanFragment target;

    private View plan1ClickView;
    private View plan2ClickView;
    private View skipClickView;

    public ChoosePlanFragment_ViewBinding(final ChoosePlanFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted text names the field in that error.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.choose_plan_progressbar, "field 'progressBar'", ProgressBar.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.choose_plan_layout_root, "field 'rootLayout'", ViewGroup.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.choose_plan_tv_title, "field 'titleTextView'", TextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.choose_plan_tv_subtitle, "field 'subtitleTextView'", TextView.class);
        View view;
        // Each plan card is both a bound field and a click target, so one lookup serves both, and
        // the view is then cast to ChoosePlanView.
        view = Utils.findRequiredView(source, R.id.choose_plan_plan1, "field 'plan1' and method 'onPlan1Clicked'");
        target.plan1 = Utils.castView(view, R.id.choose_plan_plan1, "field 'plan1'", ChoosePlanView.class);
        plan1ClickView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double press runs
        // the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlan1Clicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.choose_plan_plan2, "field 'plan2' and method 'onPlan2Clicked'");
        target.plan2 = Utils.castView(view, R.id.choose_plan_plan2, "field 'plan2'", ChoosePlanView.class);
        plan2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlan2Clicked();
            }
        });

        // The skip button has no field; only its view is kept so its listener can be removed on
        // unbind.
        view = Utils.findRequiredView(source, R.id.choose_plan_btn_skip, "method 'onSkipClicked'");
        skipClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSkipClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChoosePlanFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.progressBar = null;
        target.rootLayout = null;
        target.titleTextView = null;
        target.subtitleTextView = null;
        target.plan1 = null;
        target.plan2 = null;

        // Removing the listeners stops the views from keeping the fragment reachable through the
        // anonymous listener classes.
        plan1ClickView.setOnClickListener(null);
        plan1ClickView = null;
        plan2ClickView.setOnClickListener(null);
        plan2ClickView = null;
        skipClickView.setOnClickListener(null);
        skipClickView = null;
    }
}
