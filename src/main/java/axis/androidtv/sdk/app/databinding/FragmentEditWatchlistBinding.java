/*
 * Holds typed references to the views of the fragment_edit_watchlist layout, so callers use fields
 * instead of repeated findViewById lookups. Both inflate overloads build the view tree and end in
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up each required
 * child by id in a fixed order and wraps the included empty-list view in its own
 * LayoutEmptyWatchlistBinding. If a required view is absent it throws rather than return a partly
 * filled object. All fields are final and set once in the private constructor, so a binding stays
 * tied to the tree it was bound to.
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

public final class FragmentEditWatchlistBinding implements ViewBinding {
  /**
   * Root of the inflated tree; landingPageRootView holds this same object.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button btnCancel;

  @NonNull public final Button btnRemove;

  @NonNull public final RelativeLayout contentLayout;

  @NonNull public final RelativeLayout landingPageRootView;

  @NonNull public final TextView landingPageTitle;

  @NonNull public final VerticalGridView manageListGridView;

  @NonNull public final LinearLayout optionsLayout;

  @NonNull public final ProgressBar pbPageLoad;

  @NonNull public final View separator;

  @NonNull public final TextView txtSubtitle;

  /**
   * A nested binding rather than a plain view, built by passing the view with id
   * view_empty_user_list to LayoutEmptyWatchlistBinding.bind.
   */
  @NonNull public final LayoutEmptyWatchlistBinding viewEmptyUserList;

  private FragmentEditWatchlistBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnRemove, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout landingPageRootView, @NonNull TextView landingPageTitle,
      @NonNull VerticalGridView manageListGridView, @NonNull LinearLayout optionsLayout,
      @NonNull ProgressBar pbPageLoad, @NonNull View separator, @NonNull TextView txtSubtitle,
      @NonNull LayoutEmptyWatchlistBinding viewEmptyUserList) {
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
  public static FragmentEditWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached until
    // the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters; false keeps it from
    // attaching, so the returned view is always the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_edit_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditWatchlistBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the block returns only when
    // all lookups succeed.
    missingId: {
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

      // The root serves as this field, so there is no lookup and id is not updated; a root of
      // another type fails this cast with ClassCastException instead of the missing-view
      // exception.
      RelativeLayout landingPageRootView = (RelativeLayout) rootView;

      id = R.id.landing_page_title;
      TextView landingPageTitle = rootView.findViewById(id);
      if (landingPageTitle == null) {
        break missingId;
      }

      id = R.id.manage_list_grid_view;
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
      // Binding the included layout here makes its own required children part of this bind, so a
      // fault inside that include surfaces while the outer binding is being built.
      LayoutEmptyWatchlistBinding binding_viewEmptyUserList = LayoutEmptyWatchlistBinding.bind(viewEmptyUserList);

      return new FragmentEditWatchlistBinding((RelativeLayout) rootView, btnCancel, btnRemove,
          contentLayout, landingPageRootView, landingPageTitle, manageListGridView, optionsLayout,
          pbPageLoad, separator, txtSubtitle, binding_viewEmptyUserList);
    }
    // Reached only through break, with id holding the lookup that failed. For example, if
    // separator is absent, the seven lookups before it have succeeded, the message names
    // separator's resource, and txtSubtitle and view_empty_user_list are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
