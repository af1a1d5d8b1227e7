/*
 * Connects the menu fragment's search button, setting button and category layout to views found
 * under a root view. Click and focus events on the buttons are forwarded to handler methods on the
 * fragment. unbind later clears those fields and detaches the listeners.
 */
package axis.androidtv.sdk.wwe.ui.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class WWEMenuFragment_ViewBinding implements Unbinder {

  private WWEMenuFragment target;

  /**
   * Kept so that unbind can still detach the listeners after the fragment's own field has been set
   * to null.
   */
  private View searchButtonView;
  private View settingButtonView;

  public WWEMenuFragment_ViewBinding(final WWEMenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and methods in that error.
    view = Utils
        .findRequiredView(source, R.id.menu_search_button,
            "field 'searchButton', method 'onSearchBtnClicked', and method 'onSearchBtnFocusedChange'");
    target.searchButton = Utils
        .castView(view, R.id.menu_search_button, "field 'searchButton'", RadioButton.class);
    searchButtonView = view;
    // DebouncingOnClickListener filters repeated clicks that come in quick succession, so one
    // press of the button calls onSearchBtnClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBtnClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onSearchBtnFocusedChange();
      }
    });
    view = Utils
        .findRequiredView(source, R.id.menu_setting_button,
            "field 'settingButton' and method 'onSettingBtnClicked'");
    target.settingButton = Utils
        .castView(view, R.id.menu_setting_button, "field 'settingButton'", RadioButton.class);
    settingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingBtnClicked();
      }
    });
    target.categoryLayout = Utils
        .findRequiredViewAsType(source, R.id.category_layout, "field 'categoryLayout'",
            LinearLayout.class);
  }

  @Override
  public void unbind() {
    WWEMenuFragment target = this.target;
    // The first call nulls target, so any later call reaches this check and throws instead of
    // clearing the bindings twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.searchButton = null;
    target.settingButton = null;
    target.categoryLayout = null;

    // Clearing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer keep it reachable.
    searchButtonView.setOnClickListener(null);
    searchButtonView.setOnFocusChangeListener(null);
    searchButtonView = null;
    settingButtonView.setOnClickListener(null);
    settingButtonView = null;
  }
}
