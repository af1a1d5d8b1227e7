/*
 * ButterKnife binding for ChoosePlanView that looks up its title, description and price text views
 * and clears them on unbind. The one-argument constructor uses the view itself as the search root,
 * matching ButterKnife.bind(this) in the view's constructor.
 */
package axis.androidtv.sdk.wwe.ui.chooseplan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class ChoosePlanView_ViewBinding implements Unbinder {
    private ChoosePlanView target;

    public ChoosePlanView_ViewBinding(ChoosePlanView target) {
        this(target, target);
    }

    public ChoosePlanView_ViewBinding(ChoosePlanView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not a TextView.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.choose_plan_view_title, "field 'titleView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.choose_plan_view_tv_description, "field 'descriptionView'", TextView.class);
        target.priceView = Utils.findRequiredViewAsType(source, R.id.choose_plan_view_tv_price, "field 'priceView'", TextView.class);
    }

    @Override
    public void unbind() {
        ChoosePlanView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.descriptionView = null;
        target.priceView = null;
    }
}
