/*
 * Looks up the policy/terms fragment's four views in the source view when constructed and assigns
 * them to the fragment's fields. A missing view or a wrong type fails there, and the error quotes
 * the field name. unbind drops the target and nulls each field; a second call throws.
 */
package axis.androidtv.sdk.wwe.ui.signup;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

/**
 * Binds the privacy / terms page's title, content, divider line and progress bar, and clears them
 * in unbind().
 */
public final class SignUpPolicyTermsFragment_ViewBinding implements Unbinder {
  private SignUpPolicyTermsFragment target;

  public SignUpPolicyTermsFragment_ViewBinding(SignUpPolicyTermsFragment target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTextView'", TextView.class);
    // The divider only needs to be a View, so it skips the type check that the other lookups make.
    target.lineView = Utils.findRequiredView(source, R.id.line, "field 'lineView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SignUpPolicyTermsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind hits the guard
    // above.
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.lineView = null;
    target.progressBar = null;
  }
}
