/*
 * Binds WelcomeFragment's four view fields and its two click methods under a source view. The
 * constructor looks up each view by id, failing when one is missing or of the wrong type, and
 * wraps each button click in a debouncing listener. unbind clears the fields, detaches both
 * listeners and drops the button references; a second call throws.
 */
package axis.androidtv.sdk.wwe.ui.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment target;

  /**
   * Kept so unbind can remove the listeners set here.
   */
  private View btnExploreView;
  private View btnSignInView;

  public WelcomeFragment_ViewBinding(final WelcomeFragment target, View source) {
    this.target = target;

    target.wweLogo = Utils.findRequiredViewAsType(source, R.id.wwe_logo, "field 'wweLogo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_explore, "method 'onButtonExploreClicked'");
    btnExploreView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double press starts the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonExploreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'onButtonSignInClicked'");
    btnSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonSignInClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wweLogo = null;
    target.title = null;
    target.subtitle = null;
    target.mRootLayout = null;

    // Removing the listeners stops clicks from reaching a fragment whose view fields have been
    // cleared.
    btnExploreView.setOnClickListener(null);
    btnExploreView = null;
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
  }
}
