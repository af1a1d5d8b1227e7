/*
 * Connects the fragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields and attaches listeners that forward focus changes, post-edit
 * text and clicks to the fragment's handler methods. unbind reverses this: it nulls the fragment's
 * view fields and detaches every listener, so the views no longer call into the fragment.
 */
package axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.androidtv.sdk.wwe.ui.widget.CustomEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class VerifyPinFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private VerifyPinFragment target;

  /**
   * These views and the watcher are kept only so that unbind can detach exactly the listeners
   * added here.
   */
  private View pinEditTextView;
  private TextWatcher pinEditTextWatcher;
  private View doneButtonView;
  private View forgetPinTextView;
  private View backButtonView;

  public VerifyPinFragment_ViewBinding(final VerifyPinFragment target, View source) {
    this.target = target;

    // The required-view lookups throw if the layout lacks the id or the view has the wrong type,
    // so the layout and the fragment's fields must stay in step.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.load_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    View view;
    // One lookup serves the field and both handlers; the view must be a TextView subtype for the
    // cast that adds the watcher.
    view = Utils.findRequiredView(source, R.id.pin_edit_text, "field 'pinEditText', method 'onFocusChange', and method 'onTextChanged'");
    target.pinEditText = Utils.castView(view, R.id.pin_edit_text, "field 'pinEditText'", CustomEditText.class);
    pinEditTextView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Only afterTextChanged forwards, passing the whole Editable, so the fragment's handler sees
    // the full current text rather than the changed range.
    pinEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(pinEditTextWatcher);
    target.pinNumberView1 = Utils.findRequiredViewAsType(source, R.id.pin_edit_text_1, "field 'pinNumberView1'", TextView.class);
    target.pinNumberView2 = Utils.findRequiredViewAsType(source, R.id.pin_edit_text_2, "field 'pinNumberView2'", TextView.class);
    target.pinNumberView3 = Utils.findRequiredViewAsType(source, R.id.pin_edit_text_3, "field 'pinNumberView3'", TextView.class);
    target.pinNumberView4 = Utils.findRequiredViewAsType(source, R.id.pin_edit_text_4, "field 'pinNumberView4'", TextView.class);
    target.pinTitleTextView = Utils.findRequiredViewAsType(source, R.id.pin_title, "field 'pinTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.done_button, "field 'doneButton' and method 'onDoneClicked'");
    target.doneButton = Utils.castView(view, R.id.done_button, "field 'doneButton'", Button.class);
    doneButtonView = view;
    // The debouncing listener ignores a rapid repeat click, so a double press of Done is handled
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pin_text_view, "method 'onForgetPinClicked'");
    forgetPinTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPinClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPinFragment target = this.target;
    // Guards against a second unbind; the fragment calls it once in each onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.rootLayout = null;
    target.pinEditText = null;
    target.pinNumberView1 = null;
    target.pinNumberView2 = null;
    target.pinNumberView3 = null;
    target.pinNumberView4 = null;
    target.pinTitleTextView = null;
    target.doneButton = null;

    // Detaching the focus listener and watcher stops later events on this view from reaching a
    // fragment whose view fields are now null.
    pinEditTextView.setOnFocusChangeListener(null);
    ((TextView) pinEditTextView).removeTextChangedListener(pinEditTextWatcher);
    pinEditTextWatcher = null;
    pinEditTextView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    forgetPinTextView.setOnClickListener(null);
    forgetPinTextView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
