/*
 * Connects the about layout to AboutFragment's fields. Each view is looked up by id in the source
 * view, and the lookup throws if a view is missing or has the wrong type. The policy and terms
 * rows are routed to onPolicyOrTermsClicked. unbind reverses every assignment and removes both
 * listeners.
 */
package axis.androidtv.sdk.wwe.ui.template.page.about;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * These two references are kept only so that unbind can detach the click listeners.
   */
  private View policyClickView;

  private View termsClickView;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    target.aboutVersionTextView = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'aboutVersionTextView'", TextView.class);
    target.environmentTextView = Utils.findRequiredViewAsType(source, R.id.about_environment, "field 'environmentTextView'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.about_location_info, "field 'locationTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.about_policy, "field 'policyView' and method 'onPolicyOrTermsClicked'");
    target.policyView = view;
    policyClickView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyOrTermsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_terms, "field 'termsView' and method 'onPolicyOrTermsClicked'");
    target.termsView = view;
    termsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyOrTermsClicked(p0);
      }
    });
    target.btnThrowCrash = Utils.findRequiredViewAsType(source, R.id.about_throw_crash_button, "field 'btnThrowCrash'", Button.class);
    target.btnStyleGuide = Utils.findRequiredViewAsType(source, R.id.about_style_guide, "field 'btnStyleGuide'", Button.class);
    target.btnResetAuthToken = Utils.findRequiredViewAsType(source, R.id.btnResetAuthToken, "field 'btnResetAuthToken'", Button.class);
    target.btnDeleteUserToken = Utils.findRequiredViewAsType(source, R.id.btnDeleteUserToken, "field 'btnDeleteUserToken'", Button.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutVersionTextView = null;
    target.environmentTextView = null;
    target.locationTextView = null;
    target.policyView = null;
    target.termsView = null;
    target.btnThrowCrash = null;
    target.btnStyleGuide = null;
    target.btnResetAuthToken = null;
    target.btnDeleteUserToken = null;

    // Detaching the listeners stops the views from keeping the fragment reachable after unbinding.
    policyClickView.setOnClickListener(null);
    policyClickView = null;
    termsClickView.setOnClickListener(null);
    termsClickView = null;
  }
}
