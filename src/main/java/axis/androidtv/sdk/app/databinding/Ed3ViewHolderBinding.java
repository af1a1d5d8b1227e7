/*
 * Gives typed access to the views of the ed3_view_holder layout: a RelativeLayout root with a
 * focus holder text, an expanded-description scroll view and a list title. Both inflate overloads
 * build the tree from the layout resource and pass it to bind. bind finds each required child by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class Ed3ViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView focusHolder;

  /**
   * Refers to the same object as the root, since bind takes it from the passed view rather than
   * from an id lookup.
   */
  @NonNull
  public final RelativeLayout rowEntryContainer;

  @NonNull
  public final ScrollView scrollviewExpandedDescription;

  @NonNull
  public final TextView txtListTitle;

  private Ed3ViewHolderBinding(@NonNull RelativeLayout rootView, @NonNull TextView focusHolder,
      @NonNull RelativeLayout rowEntryContainer,
      @NonNull ScrollView scrollviewExpandedDescription, @NonNull TextView txtListTitle) {
    this.rootView = rootView;
    this.focusHolder = focusHolder;
    this.rowEntryContainer = rowEntryContainer;
    this.scrollviewExpandedDescription = scrollviewExpandedDescription;
    this.txtListTitle = txtListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ed3ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ed3ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout params for the root, while false leaves
    // attaching to the caller. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.ed3_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ed3ViewHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.focus_holder;
      TextView focusHolder = rootView.findViewById(id);
      if (focusHolder == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a RelativeLayout throws ClassCastException
      // after the focus holder is found but before the other lookups.
      RelativeLayout rowEntryContainer = (RelativeLayout) rootView;

      id = R.id.scrollview_expanded_description;
      ScrollView scrollviewExpandedDescription = rootView.findViewById(id);
      if (scrollviewExpandedDescription == null) {
        break missingId;
      }

      id = R.id.txt_list_title;
      TextView txtListTitle = rootView.findViewById(id);
      if (txtListTitle == null) {
        break missingId;
      }

      return new Ed3ViewHolderBinding((RelativeLayout) rootView, focusHolder, rowEntryContainer,
          scrollviewExpandedDescription, txtListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
