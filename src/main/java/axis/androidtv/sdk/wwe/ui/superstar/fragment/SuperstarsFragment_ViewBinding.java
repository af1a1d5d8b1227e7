/*
 * Binds SuperstarsFragment's view fields and click handlers to views under a source view, and
 * undoes this in unbind. Required views throw if they are missing. The secondary menu, right
 * button row, placeholder and both buttons may be absent, which leaves the fields null, and the
 * fragment null-checks them.
 */
package axis.androidtv.sdk.wwe.ui.superstar.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.leanback.widget.VerticalGridView;

import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class SuperstarsFragment_ViewBinding implements Unbinder {
  private SuperstarsFragment target;

  private View skipBtnView;

  private View nextBtnView;

  public SuperstarsFragment_ViewBinding(final SuperstarsFragment target, View source) {
    this.target = target;

    View view;
    target.primaryMenuLayout = Utils.findRequiredViewAsType(source, R.id.primary_menu_layout, "field 'primaryMenuLayout'", LinearLayout.class);
    target.secondaryMenuLayout = Utils.findOptionalViewAsType(source, R.id.secondary_menu_layout, "field 'secondaryMenuLayout'", LinearLayout.class);
    target.superstarsRecycler = Utils.findRequiredViewAsType(source, R.id.superstars_content_recycler, "field 'superstarsRecycler'", VerticalGridView.class);
    // Looked up without a type check; null when the inflated layout has no placeholder.
    target.noFavoriteLayout = source.findViewById(R.id.superstars_no_favs_layout);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
    target.superstarsContentLayout = Utils.findRequiredViewAsType(source, R.id.superstars_content_layout, "field 'superstarsContentLayout'", CustomRelativeLayout.class);
    target.rightBtnLayout = Utils.findOptionalViewAsType(source, R.id.right_button_layout, "field 'rightBtnLayout'", LinearLayout.class);
    view = source.findViewById(R.id.next_btn);
    // castView passes null through, so nextBtn is null in the layout that lacks it.
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    if (view != null) {
      nextBtnView = view;
      // The debounced listener ignores rapid repeat clicks; the view is kept so unbind can detach
      // exactly the listeners that were set.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onNextBtnClicked();
        }
      });
    }
    view = source.findViewById(R.id.skip_btn);
    if (view != null) {
      skipBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onSkipBtnClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    SuperstarsFragment target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primaryMenuLayout = null;
    target.secondaryMenuLayout = null;
    target.superstarsRecycler = null;
    target.noFavoriteLayout = null;
    target.progressBar = null;
    target.superstarsContentLayout = null;
    target.rightBtnLayout = null;
    target.nextBtn = null;

    if (nextBtnView != null) {
      nextBtnView.setOnClickListener(null);
      nextBtnView = null;
    }
    if (skipBtnView != null) {
      skipBtnView.setOnClickListener(null);
      skipBtnView = null;
    }
  }
}
