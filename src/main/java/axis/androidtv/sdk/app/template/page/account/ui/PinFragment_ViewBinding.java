/*
 * Binds each annotated view field of PinFragment to its view in the inflated layout by id, and
 * clears those fields again on unbind. Every lookup is required, so a missing id or a wrong view
 * type fails at bind time rather than later.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PinFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, so a second unbind throws IllegalStateException.
   */
  private PinFragment target;

  public PinFragment_ViewBinding(PinFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.load_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.pin_result_title, "field 'resultTitle'", TextView.class);
    // The focus holder is bound as a plain View, so no type check is applied to it.
    target.focusHolder = Utils.findRequiredView(source, R.id.focus_holder, "field 'focusHolder'");
    target.pinEditText = Utils.findRequiredViewAsType(source, R.id.pin_edit_text, "field 'pinEditText'", EditText.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.pin_edit_text_1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.pin_edit_text_2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.pin_edit_text_3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.pin_edit_text_4, "field 'text4'", TextView.class);
  }

  @Override
  public void unbind() {
    PinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding cannot be reused after the call.
    this.target = null;

    target.progressBar = null;
    target.resultTitle = null;
    target.focusHolder = null;
    target.pinEditText = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
  }
}
