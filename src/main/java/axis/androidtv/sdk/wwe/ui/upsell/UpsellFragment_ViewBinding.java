/*
 * Connects UpsellFragment's @BindView fields and @OnClick methods to views inside the source view,
 * and undoes that in unbind. The constructor looks up each id and fails if a view is missing or
 * has the wrong type. It wires the create-account, sign-in and skip views to debounced listeners
 * that call the fragment's handlers. Those three views are kept so unbind can detach their
 * listeners and drop every reference.
 */
package axis.androidtv.sdk.wwe.ui.upsell;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class UpsellFragment_ViewBinding implements Unbinder {
  private UpsellFragment target;

  private View createAccountView;

  private View signInView;

  private View skipView;

  public UpsellFragment_ViewBinding(final UpsellFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.itemRootLayout = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'itemRootLayout'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'rootLayout'", RelativeLayout.class);
    // The create-account view is both a bound field and a click target, so it is looked up once,
    // then cast for the field.
    View view = Utils.findRequiredView(source, R.id.btn_create_free_account, "field 'createAccountBtn' and method 'onCreateAccountClicked'");
    target.createAccountBtn = Utils.castView(view, R.id.btn_create_free_account, "field 'createAccountBtn'", Button.class);
    createAccountView = view;
    // The debouncing listener drops a click that follows the previous one too quickly, so a fast
    // double press calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccountClicked();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'subtitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'onSignInClicked'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onSkipClicked'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpsellFragment target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.itemRootLayout = null;
    target.rootLayout = null;
    target.createAccountBtn = null;
    target.titleTextView = null;
    target.subtitleTextView = null;

    // Listeners are removed so the views no longer hold references back to the fragment.
    createAccountView.setOnClickListener(null);
    createAccountView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
