/*
 * Connects BaseUserListFragment's view fields and click handlers to an inflated layout using
 * ButterKnife. The constructor looks up each view by id, casts it to the field's type, and sets
 * debounced click listeners that call manageList and onBrowseVideoClick. unbind undoes this: it
 * nulls the fields and removes the listeners.
 */
package axis.androidtv.sdk.wwe.ui.profile.base;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.leanback.widget.VerticalGridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class BaseUserListFragment_ViewBinding implements Unbinder {
  private BaseUserListFragment target;

  private View btnManageView;

  private View browseVideoButtonView;

  public BaseUserListFragment_ViewBinding(final BaseUserListFragment target, View source) {
    this.target = target;

    // Required lookups fail when the id is missing from the layout.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
    target.emptyHintLayout = Utils.findRequiredViewAsType(source, R.id.view_empty_user_list, "field 'emptyHintLayout'", RelativeLayout.class);
    // Optional lookup, so manageListLayout may be null if the layout lacks this view.
    target.manageListLayout = Utils.findOptionalViewAsType(source, R.id.layout_manage_list, "field 'manageListLayout'", RelativeLayout.class);
    target.manageListView = Utils.findRequiredViewAsType(source, R.id.manage_list_grid_view, "field 'manageListView'", VerticalGridView.class);
    View view;
    // The manage button is optional, so it is looked up without a required check, and its listener
    // is set only when the button exists.
    view = source.findViewById(R.id.btnManage);
    target.btnManage = Utils.castView(view, R.id.btnManage, "field 'btnManage'", Button.class);
    if (view != null) {
      btnManageView = view;
      // Debouncing drops repeated clicks that arrive in quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.manageList();
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.button_browse_video, "method 'onBrowseVideoClick'");
    browseVideoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBrowseVideoClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseUserListFragment target = this.target;
    // Calling unbind a second time throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.emptyHintLayout = null;
    target.manageListLayout = null;
    target.manageListView = null;
    target.btnManage = null;

    // Null check matches the optional lookup above; the browse button is always present, so it is
    // cleared without one.
    if (btnManageView != null) {
      btnManageView.setOnClickListener(null);
      btnManageView = null;
    }
    browseVideoButtonView.setOnClickListener(null);
    browseVideoButtonView = null;
  }
}
