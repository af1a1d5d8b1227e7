/*
 * Gives typed access to the fragment_edit_content_watching layout. The layout has a title and
 * subtitle, a leanback VerticalGridView for the list, cancel and remove buttons in an options
 * container, a separator, a progress bar, and an included empty-state view. The inflate overloads
 * load the layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order, wraps the empty-state include in a nested LayoutEmptyContinueWatchingBinding, and either
 * builds the holder or throws for the first missing id. The root RelativeLayout is returned by
 * getRoot and is also exposed as landingPageRootView.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentEditContentWatchingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout landingPageRootView;

  @NonNull
  public final TextView landingPageTitle;

  @NonNull
  public final VerticalGridView manageListGridView;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final LayoutEmptyContinueWatchingBinding viewEmptyUserList;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private FragmentEditContentWatchingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnRemove, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout landingPageRootView, @NonNull TextView landingPageTitle,
      @NonNull VerticalGridView manageListGridView, @NonNull LinearLayout optionsLayout,
      @NonNull ProgressBar pbPageLoad, @NonNull View separator, @NonNull TextView txtSubtitle,
      @NonNull LayoutEmptyContinueWatchingBinding viewEmptyUserList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRemove = btnRemove;
    this.contentLayout = contentLayout;
    this.landingPageRootView = landingPageRootView;
    this.landingPageTitle = landingPageTitle;
    this.manageListGridView = manageListGridView;
    this.optionsLayout = optionsLayout;
    this.pbPageLoad = pbPageLoad;
    this.separator = separator;
    this.txtSubtitle = txtSubtitle;
    this.viewEmptyUserList = viewEmptyUserList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContentWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContentWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than the parent, which is
    // what bind needs; attaching is done separately below.
    @NonNull View root = inflater.inflate(R.layout.fragment_edit_content_watching, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContentWatchingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Some ids in this layout are camelCase, such as btnCancel, and others are snake_case, such
      // as landing_page_title; the field names match them either way, so a lookup must use the id
      // exactly as it is declared.
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      Button btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // landingPageRootView is the root itself, so it needs no lookup or null check; this cast and
      // the one in the constructor call require the layout root to be a RelativeLayout.
      RelativeLayout landingPageRootView = (RelativeLayout) rootView;

      id = R.id.landing_page_title;
      TextView landingPageTitle = rootView.findViewById(id);
      if (landingPageTitle == null) {
        break missingId;
      }

      id = R.id.manage_list_grid_view;
      // The grid is typed as leanback's VerticalGridView, so the layout element with this id must
      // be that class or a subclass, or the assignment fails with a cast error.
      VerticalGridView manageListGridView = rootView.findViewById(id);
      if (manageListGridView == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = rootView.findViewById(id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = rootView.findViewById(id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is kept as a plain View because only its View behavior is exposed; unlike the
      // include below, it gets no nested binding.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = rootView.findViewById(id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.view_empty_user_list;
      View viewEmptyUserList = rootView.findViewById(id);
      if (viewEmptyUserList == null) {
        break missingId;
      }
      // The empty-state include is found as a plain View and wrapped by
      // LayoutEmptyContinueWatchingBinding.bind, so its children are reached through this nested
      // binding.
      LayoutEmptyContinueWatchingBinding binding_viewEmptyUserList = LayoutEmptyContinueWatchingBinding.bind(viewEmptyUserList);

      return new FragmentEditContentWatchingBinding((RelativeLayout) rootView, btnCancel, btnRemove,
          contentLayout, landingPageRootView, landingPageTitle, manageListGridView, optionsLayout,
          pbPageLoad, separator, txtSubtitle, binding_viewEmptyUserList);
    }
    // For example, if every id up to optionsLayout is found but pb_page_load is not, id holds
    // R.id.pb_page_load, the message names it, and separator, txtSubtitle and view_empty_user_list
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
